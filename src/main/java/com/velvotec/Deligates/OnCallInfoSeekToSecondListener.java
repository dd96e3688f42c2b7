/*
 * Receives the second value passed on by DataReceiver.seekToSecondCallInfo.
 */
package com.velvotec.Deligates;

public interface OnCallInfoSeekToSecondListener {
    void onData(int second);
}
