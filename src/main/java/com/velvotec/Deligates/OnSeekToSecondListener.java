/*
 * Receives the second value passed on by DataReceiver.seekToSecond.
 */
package com.velvotec.Deligates;

public interface OnSeekToSecondListener {
    void onData(int second);
}
