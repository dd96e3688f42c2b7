/*
 * Receives the second value that DataReceiver.getCallInfoNewSecondListener passes in as id.
 */
package com.velvotec.Deligates;

public interface OnCallInfoNewSecondListener {
    void onData(int id);
}
