/*
 * Receives the state string from DataReceiver.getActionListenerSplash, which must have a listener
 * registered first.
 */
package com.velvotec.Deligates;

public interface OnActionListenerSplash
{
    void onData(String state);
}
