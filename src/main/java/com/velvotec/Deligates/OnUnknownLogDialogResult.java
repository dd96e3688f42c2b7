/*
 * Receives the id from DataReceiver.getUnknownLogDialogResult, which requires a registered
 * listener.
 */
package com.velvotec.Deligates;

public interface OnUnknownLogDialogResult {
    void onData(int id);
}
