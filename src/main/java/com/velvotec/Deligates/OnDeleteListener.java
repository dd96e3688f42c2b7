/*
 * Receives the id from DataReceiver.getDeleteListener, which requires a registered listener.
 */
package com.velvotec.Deligates;

public interface OnDeleteListener {
    void onData(int id);
}
