/*
 * Receives the state string from DataReceiver.getNewVersionCheckListener, which requires a
 * registered listener.
 */
package com.velvotec.Deligates;

public interface OnNewVersionCheckListener
{
    void onData(String state);
}
