/*
 * Full-screen activity that shows one web page in a GameWebView added to the layout's root
 * container. To is the entry point. It completes the URL and passes it in the "url" extra, which
 * onCreate reads back and loads. onDestroy then destroys the view.
 */
package com.bx.game.lc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bx.game.lc.R;
import com.bx.game.lc.constants.Constants;
import com.bx.game.lc.core.GameController;
import com.bx.game.lc.widget.GameWebClient;
import com.bx.game.lc.widget.GameWebView;
import com.gyf.immersionbar.ImmersionBar;

public class H5Activity extends AppCompatActivity {

    private static final String PARAMS = "url";
    private LinearLayout root;
    private String url;
    private GameWebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing "url" key yields an empty string, which is what gets loaded.
        url = getIntent().getExtras().getString(PARAMS, "");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h5_activity);
        root = findViewById(R.id.root);
        mWebView = new GameWebView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        mWebView.setLayoutParams(layoutParams);
        root.addView(mWebView);
        // The web view is configured after it is attached and before the URL is loaded.
        GameWebClient.Companion.initWebView(mWebView);
        mWebView.loadUrl(url);
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .fullScreen(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after super.onDestroy, and the reference is cleared.
        mWebView.destroy();
        mWebView = null;
    }

    /**
     * Builds the URL the same way GameActivity.openWebView does: relative paths get the base H5
     * URL prefixed, and a token parameter is appended unless "token" appears past index 0.
     */
    public static void To(Context context, String url) {
        if (!url.startsWith("http")) {
            url = Constants.INSTANCE.getBaseH5Url() + url;
        }
        if (url.indexOf("token") <= 0) {
            if (url.indexOf("?") > 0) {
                url = url + "&token=" + GameController.getInstance().getUserToken();
            } else {
                url = url + "?token=" + GameController.getInstance().getUserToken();
            }
        }
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(PARAMS, url);
        context.startActivity(intent);
    }
}
