/*
 * Shows a non-cancellable dialog whose ring animates only while it is visible. show() puts the
 * window up before starting the ring, and dismiss() stops the ring before taking the window down.
 */
package com.bx.game.lc.dialog;

import android.app.Dialog;
import android.content.Context;

import com.bx.game.lc.R;
import com.bx.game.lc.widget.CircularRing;

/**
 * Full-screen loading dialog; its ring turns only while it is showing.
 */
public class LoadingDialog extends Dialog {
    private final CircularRing mLoadingView;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
        // The ring can only be found after setContentView has inflated the loading layout.
        mLoadingView = findViewById(R.id.lvcr_loading);
    }

    @Override
    public void show() {
        super.show();
        mLoadingView.startAnim();
    }

    @Override
    public void dismiss() {
        mLoadingView.stopAnim();
        super.dismiss();
    }
}
