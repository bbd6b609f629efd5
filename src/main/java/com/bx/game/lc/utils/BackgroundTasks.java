package com.bx.game.lc.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs view work on the main thread: at once when already on it, otherwise posted to it.
 */
public class BackgroundTasks {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static BackgroundTasks getInstance() {
        return BackgroundTasksHolder.backgroundTasks;
    }

    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private static class BackgroundTasksHolder {
        private static final BackgroundTasks backgroundTasks = new BackgroundTasks();
    }
}
