/*
 * Shows a web page in a full-screen dialog that cannot be cancelled, with a new GameWebView as its
 * only content. The web view gets close as its close callback, so the page side can end the
 * dialog. close destroys the web view and then dismisses the dialog. isShow records whether the
 * dialog is open; close checks it, and callers can read it through isShow().
 */
package com.bx.game.lc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bx.game.lc.R;
import com.bx.game.lc.widget.GameWebClient;
import com.bx.game.lc.widget.GameWebView;

public class H5Dialog {

    private Dialog mDialog;
    private GameWebView mWebView;
    private boolean isShow = false;

    public void show(Context context, String url){

        // A fresh web view is created on every show; close destroys it and drops the reference.
        mWebView = new GameWebView(context);

        mWebView.setCloseCallback(this::close);

        // The web view is configured before loadUrl, so the setup is already in place for the
        // first page load.
        GameWebClient.Companion.initWebView(mWebView);
        mWebView.loadUrl(url);

        //定义Dialog布局和参数
        mDialog = new Dialog(context, R.style.LoadingDialog);
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.setCancelable(false);
        mDialog.setContentView(mWebView,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        mDialog.getWindow().setAttributes(lp);
        mDialog.show();

        isShow = true;
    }

    /**
     * The web view is destroyed before the dialog is dismissed. Unlike the other dialogs, this
     * does not call GameActivity.showUI. Repeated calls, or one before show, do nothing.
     */
    public void close(){
        if (!isShow)
            return;

        mWebView.destroy();
        mWebView = null;

        mDialog.dismiss();
        isShow = false;
    }

    public boolean isShow(){
        return isShow;
    }
}
