package com.bx.game.lc.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bx.game.lc.R;
import com.bx.game.lc.widget.CircularRing;

/**
 * Loading overlay with a ring animation and a message. show sets the text, starts the ring and
 * reveals the view; hide stops the ring and removes the view from layout.
 */
public class LoadingView extends LinearLayout {
    private CircularRing mLoadingView;
    private TextView loadingText;

    public LoadingView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.dialog_loading, this, true);

        loadingText = findViewById(R.id.loading_text);
        // This default text ("requesting…") stays until show replaces it; every show call sets its
        // own text.
        loadingText.setText("正在请求中...");
        mLoadingView = findViewById(R.id.lvcr_loading);
    }

    public void show(String text) {
        this.loadingText.setText(text);
        mLoadingView.startAnim();
        setVisibility(VISIBLE);
    }

    public void hide() {
        // hide stops what show started, so the two calls are meant to be made in pairs.
        mLoadingView.stopAnim();
        setVisibility(GONE);
    }
}
