/*
 * Receives the type, title and description, as message, from DataReceiver.getSettingInfoListener.
 */
package com.velvotec.Deligates;

public interface OnSettingShowInfoListener {
    void onData(int type,String title,String message);
}
