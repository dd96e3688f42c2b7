/*
 * Receives an id and a size, in that order, from DataReceiver.getNewDataOnRefresh.
 */
package com.velvotec.Deligates;

public interface OnNewDataOnRefresh {
    void onData(int id,int size);
}
