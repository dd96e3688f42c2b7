/*
 * Receives the id passed on by DataReceiver.setPlayStoped.
 */
package com.velvotec.Deligates;

public interface OnPlayStopListener {
    void onData(int id);
}
