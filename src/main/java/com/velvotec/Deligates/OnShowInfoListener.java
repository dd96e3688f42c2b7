/*
 * Receives the type, title, message and id from DataReceiver.getInfoListener.
 */
package com.velvotec.Deligates;

public interface OnShowInfoListener {
    void onData(int type,String title,String message,int id);
}
