/*
 * Process-wide holder for an application Context and a Handler bound to the main thread;
 * ICallbackCenter posts every listener call through runOnMainThread.
 */
package com.bx.game.lc.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 上下文
 */
public class IContext {
    private static final String TAG = "IContext";
    private Context mContext;
    private Handler mMainHandler;

    private static class Holder {
        public static IContext instance = new IContext();
    }

    private IContext() {
        // Binding to the main Looper makes each posted Runnable run on the UI thread, whatever
        // thread calls runOnMainThread.
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    public static IContext getInstance() {
        return IContext.Holder.instance;
    }

    public void init(Context context) {
        this.mContext = context;
    }

    public Context getApplicationContext() {
        // Returns null until init has stored a Context.
        return mContext;
    }

    public void runOnMainThread(Runnable runnable) {
        mMainHandler.post(runnable);
    }
}
