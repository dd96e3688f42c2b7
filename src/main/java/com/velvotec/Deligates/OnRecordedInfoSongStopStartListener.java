/*
 * Receives the status, as id, and the URL from DataReceiver.getRecordedInfoSongStopStartStatus.
 */
package com.velvotec.Deligates;

public interface OnRecordedInfoSongStopStartListener {
    void onData(int id,String url);
}
