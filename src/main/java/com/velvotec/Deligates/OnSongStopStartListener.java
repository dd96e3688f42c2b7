/*
 * Receives the status, as id, and the URL from DataReceiver.getSongStopStartStatus.
 */
package com.velvotec.Deligates;

public interface OnSongStopStartListener {
    void onData(int id,String url);
}
