/*
 * Callback for an operation that reports only success or failure, carrying no data.
 */
package com.dradanor.orunningplus.utils;

public interface ResultListener {

    void onError();

    void onSuccess();
}
