/*
 * Receives the string passed on by DataReceiver.getDialogDaataOut, which requires a registered
 * listener.
 */
package com.velvotec.Deligates;

public interface OnDialogOutListener {
    void onData(String res);
}
