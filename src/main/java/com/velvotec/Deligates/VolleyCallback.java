/*
 * Callback with two outcomes: onSuccess gets a result string, and onErrorResponse gets an error
 * message.
 */
package com.velvotec.Deligates;

public interface VolleyCallback{
    void onSuccess(String result);
    void onErrorResponse(String message);
}
