/*
 * Receives the id that DataReceiver.getNewSelectedFilter passes through onNewFilterListener.
 */
package com.velvotec.Deligates;

public interface OnFilterListener {
    void onData(int id);
}
