/*
 * Receives the id passed on by DataReceiver.getNewSelectedRecordFilter.
 */
package com.velvotec.Deligates;

public interface OnRecordFilterListener {
    void onData(int id);
}
