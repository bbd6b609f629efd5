/*
 * Overlay panel that inflates the notice layout into itself and starts hidden. show renders the
 * given text as HTML and makes the panel visible, while the close button and hide set it back to
 * GONE.
 */
package com.bx.game.lc.activity;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bx.game.lc.R;

public class NoticeView extends LinearLayout {

    private TextView tx_notice;

    public NoticeView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setVisibility(View.GONE);
        LayoutInflater.from(context).inflate(R.layout.notice_dialog, this, true);
        tx_notice = findViewById(R.id.tx_notice);
        findViewById(R.id.close_btn).setOnClickListener(v -> setVisibility(GONE));
    }

    public void show(String content) {
        // Html.fromHtml turns markup in content into styled text rather than showing the tags.
        tx_notice.setText(Html.fromHtml(content));
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

}
