package com.bx.game.lc.widget;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * X5 web view whose page can ask to be closed (jsbridge://navigate_close); the close callback
 * says what closing means where it is shown.
 */
public class GameWebView extends WebView {

    private CloseCallback closeCallback;

    public GameWebView(Context context) {
        super(context);
    }

    public CloseCallback getCloseCallback() {
        return closeCallback;
    }

    public void setCloseCallback(CloseCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    public interface CloseCallback {
        void onClose();
    }
}
