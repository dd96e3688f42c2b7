/*
 * Receives the id passed on by DataReceiver.setnewFragmentSelected.
 */
package com.velvotec.Deligates;

public interface OnNewFragmentSelected {
    void onData(int id);
}
