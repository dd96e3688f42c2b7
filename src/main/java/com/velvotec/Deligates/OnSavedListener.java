/*
 * Receives the status string passed on by DataReceiver.getSaveStatusFromServer.
 */
package com.velvotec.Deligates;

public interface OnSavedListener
{
    void onData(String status);
}
