/*
 * Wraps either an ICallback or an IValueCallback and delivers success or failure to it on the
 * Android main thread through IContext.runOnMainThread. Each constructor sets just one of the two
 * fields, so one listener receives the result, and when both are set the ICallback branch is
 * checked first.
 */
package com.bx.game.lc.core;

/** 接口回调中心 **/
public class ICallbackCenter<T> {
    protected ICallback callback;
    protected IValueCallback<T> valueCallback;

    public ICallbackCenter(ICallback eventCallback) {
        this.callback = eventCallback;
    }

    public ICallbackCenter(IValueCallback<T> callback) {
        this.valueCallback = callback;
    }

    /**
     * 成功回调
     */
    public void success(T value) {
        // The Runnable reads the fields when it runs, not when success is called, and it runs on a
        // later main-loop pass even when success is called from the main thread.
        IContext.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess();
                } else if (valueCallback != null) {
                    // Reached only when no ICallback is set; the ICallback branch drops value
                    // because its onSuccess takes no argument.
                    valueCallback.onSuccess(value);
                }
            }
        });
    }

    /**
     * 成功回调
     */
    public void success() {
        // Only an ICallback listener is notified; a center built with an IValueCallback gets
        // nothing from this overload.
        IContext.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * 失败回调
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    public void fail(int errorCode, String errorMessage) {
        IContext.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                } else if (valueCallback != null) {
                    valueCallback.onError(errorCode, errorMessage);
                }
            }
        });
    }

    /**
     * value is handed to neither listener; both get just the code and message, exactly as in the
     * two-argument overload.
     */
    public void fail(int errorCode, String errorMessage, T value) {
        IContext.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                } else if (valueCallback != null) {
                    valueCallback.onError(errorCode, errorMessage);
                }
            }
        });
    }
}
