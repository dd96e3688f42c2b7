/*
 * Receives the id passed on by DataReceiver.setCallInfoPlayStoped.
 */
package com.velvotec.Deligates;

public interface OnCallInfoPlayStopListener {
    void onData(int id);
}
