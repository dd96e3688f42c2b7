/*
 * Receives the second value that DataReceiver.getNewSecondListener passes in as id.
 */
package com.velvotec.Deligates;

public interface OnNewSecondListener {
    void onData(int id);
}
