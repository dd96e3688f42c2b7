/*
 * Receives the code string passed on by DataReceiver.getNewVerifyCode.
 */
package com.velvotec.Deligates;

public interface OnNewSmsVerifyCode {
    void onData(String code);
}
