/*
 * Each execute call submits perform again to AsyncTask's shared thread pool; nothing is returned
 * to the caller or posted back to it.
 */
package com.github.brivoro.emvnfccard.utils;

import android.os.AsyncTask;

/**
 * Work that runs off the main thread once execute() is called.
 */
public abstract class AsyncAction {

    protected abstract void perform();

    public void execute() {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(this::perform);
    }
}
