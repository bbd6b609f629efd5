package com.bx.game.lc.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bx.game.lc.R;
import com.bx.game.lc.model.SystemAppVersionInfo;

/**
 * Update panel that starts hidden. show stores the version info, fills in the version and the HTML
 * notes, and makes the panel visible. Its button opens the download link through a browser
 * chooser. The click reads the appVersionInfo that show stored, so show must run first.
 */
public class AppUpdateView extends LinearLayout {
    private TextView tx_new_version;
    private TextView tx_content;
    private SystemAppVersionInfo appVersionInfo;

    public AppUpdateView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setVisibility(GONE);
        LayoutInflater.from(context)
                .inflate(R.layout.app_update_dialog, this, true);
        tx_new_version = findViewById(R.id.tx_new_version);
        tx_content = findViewById(R.id.tx_content);
        findViewById(R.id.button).setOnClickListener((view) -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(appVersionInfo.getDownloadUrl()));
            // The chooser opens only when some activity can handle the link; otherwise the click
            // does nothing.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
            }
        });
    }

    public void show(SystemAppVersionInfo appVersionInfo) {
        this.appVersionInfo = appVersionInfo;
        // Html.fromHtml turns the notes' markup into styled text.
        tx_content.setText(Html.fromHtml(appVersionInfo.getContent()));
        tx_new_version.setText("(" + appVersionInfo.getVersion() + ")");
        setVisibility(VISIBLE);
    }
}
