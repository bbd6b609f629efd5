/*
 * Hosts the Cocos2d-x game screen and stacks native Android overlays on its frame layout: a game
 * UI panel, a notice panel, an update prompt, a login view and a loading view, plus two dialogs.
 * onCreate builds these once and keeps them in static fields, so the static methods can reach them
 * without an activity reference. Every static method except the three toast ones posts its view
 * work through BackgroundTasks to the UI thread. At startup the server app version is fetched. A
 * match with the installed version name leads to a notice fetch that shows the first notice, and
 * any other value shows the update view.
 */
package com.bx.game.lc.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.bx.game.lc.constants.Constants;
import com.bx.game.lc.core.GameController;
import com.bx.game.lc.core.ICallbackCenter;
import com.bx.game.lc.core.IValueCallback;
import com.bx.game.lc.dialog.FertilizationDialog;
import com.bx.game.lc.dialog.ResumptionIntegralDialog;
import com.bx.game.lc.model.NoticeInfo;
import com.bx.game.lc.model.SystemAppVersionInfo;
import com.bx.game.lc.model.UserInfo;
import com.bx.game.lc.utils.AppUtils;
import com.bx.game.lc.utils.BackgroundTasks;
import com.bx.game.lc.utils.ToastUtil;
import com.bx.game.lc.views.AppUpdateView;
import com.bx.game.lc.views.GameUiView;
import com.bx.game.lc.views.LoadingView;
import com.bx.game.lc.views.LoginView;
import com.bx.game.lc.widget.GameWebClient;
import com.bx.game.lc.widget.GameWebView;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameActivity extends Cocos2dxActivity {

    /**
     * Static copy of the parent's mFrameLayout so the static openWebView can add and remove web
     * views.
     */
    private static FrameLayout staticFrameLayout;
    private static Cocos2dxGLSurfaceView surfaceView;
    /**
     * Shared match-parent params reused for the login, loading and web views.
     */
    private static FrameLayout.LayoutParams FRAME_LAYOUT_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    private static GameUiView gameUiView;
    private static NoticeView noticeView;
    private static LoginView loginView;
    private static LoadingView loadingView;
    private static AppUpdateView appUpdateView;
    private static ResumptionIntegralDialog resumptionIntegralDialog;
    private static FertilizationDialog fertilizationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setEnableVirtualButton(false);
        // mFrameLayout and the GL surface view are read only after this call, which sets them up
        // in the parent.
        super.onCreate(savedInstanceState);
        resumptionIntegralDialog = new ResumptionIntegralDialog(this);
        staticFrameLayout = mFrameLayout;
        surfaceView = getGLSurfaceView();
        fertilizationDialog = new FertilizationDialog(this);

        // The dialogs and layout references are set above, but the overlay views below stay null
        // unless this activity is the task root. Static methods that use them need that to have
        // happened.
        if (!isTaskRoot()) {
            return;
        }
        // 解决刘海屏全屏显示的问题，刘海屏手机使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attr);
        }

        // Order of addView sets drawing order: later children draw above earlier ones, so loading
        // is topmost, then login, the update view, the notice panel and finally the game UI at the
        // bottom.
        gameUiView = new GameUiView(this);
        mFrameLayout.addView(gameUiView);

        noticeView = new NoticeView(this);
        mFrameLayout.addView(noticeView);

        appUpdateView = new AppUpdateView(this);
        mFrameLayout.addView(appUpdateView);

        loginView = new LoginView(this);
        mFrameLayout.addView(loginView, FRAME_LAYOUT_PARAMS);

        loadingView = new LoadingView(this);
        // Starts hidden. showLoading and hideLoading toggle it later.
        loadingView.setVisibility(View.GONE);
        mFrameLayout.addView(loadingView, FRAME_LAYOUT_PARAMS);

        GameController.getInstance().getAppVersion(new ICallbackCenter<String>(new IValueCallback<String>() {
            @Override
            public void onSuccess(String result) {
                SystemAppVersionInfo appVersion = JSONObject.parseObject(result, SystemAppVersionInfo.class);
                // Exact string comparison. Server "1.2.0" against installed "1.2.0" fetches
                // notices, while "1.2.0" against "1.1.9" (in either direction) shows the update
                // view instead.
                if (appVersion.getVersion().equals(AppUtils.getVersionName(Cocos2dxActivity.getContext()))) {
                    GameController.getInstance().getNotice(new ICallbackCenter<>(new IValueCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // An empty response skips parsing. Of a non-empty list, only the first
                            // notice's content is shown.
                            if (!result.isEmpty()) {
                                List<NoticeInfo> noticeInfos = JSONObject.parseArray(result, NoticeInfo.class);
                                if (!noticeInfos.isEmpty()) {
                                    noticeView.show(noticeInfos.get(0).getContent());
                                }
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            Log.e("GameActivity", String.format("getNotice error:%s", msg));
                        }
                    }));
                } else {
                    BackgroundTasks.getInstance().runOnUiThread(() -> appUpdateView.show(appVersion));
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Failures are only logged; no update view or notice appears.
                Log.e("GameActivity", String.format("getAppVersion error:%s", msg));
            }
        }));
    }

    public static void login() {
        BackgroundTasks.getInstance().runOnUiThread(() -> loginView.setVisibility(View.VISIBLE));
    }

    public static void showLoading() {
        // Delegates to the String overload with a fixed default text.
        BackgroundTasks.getInstance().runOnUiThread(() -> showLoading("正在请求中..."));
    }

    public static void shoResumptionIntegralDialog(int landType, String parcelNo, double userIntegral, double maxIntegral) {
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            // The game UI panel is hidden before the dialog opens.
            gameUiView.hide();
            resumptionIntegralDialog.show(landType, parcelNo, userIntegral, maxIntegral);
        });

    }

    public static void showFertilizationDialog(double amount) {
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            gameUiView.hide();
            fertilizationDialog.show(amount);
        });
    }

    /**
     * Worked example: "farm/index" does not start with "http", so the base H5 URL is prefixed.
     * With no "token" and no "?", it gains "?token=" plus the user token, while "page?a=1" gains
     * "&token=" instead.
     */
    public static void openWebView(String url) {
        if (!url.startsWith("http")) {
            url = Constants.INSTANCE.getBaseH5Url() + url;
        }
        // Only a "token" found past index 0 counts as present. A "?" at index 0 is treated as
        // absent.
        if (url.indexOf("token") <= 0) {
            if (url.indexOf("?") > 0) {
                url = url + "&token=" + GameController.getInstance().getUserToken();
            } else {
                url = url + "?token=" + GameController.getInstance().getUserToken();
            }
        }
        // url is reassigned above, so an effectively final copy is needed for the lambda to
        // capture it.
        final String finalUrl = url;
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            gameUiView.hide();
            // A new web view is created on every call and added on top of all other overlays.
            GameWebView mWebView = new GameWebView(GameActivity.getContext());
            GameWebClient.Companion.initWebView(mWebView);
            staticFrameLayout.addView(mWebView, FRAME_LAYOUT_PARAMS);
            mWebView.loadUrl(finalUrl);
            // Closing restores the game UI, destroys this web view and removes it from the layout,
            // so nothing holds it afterwards.
            mWebView.setCloseCallback(() -> {
                gameUiView.show();
                mWebView.destroy();
                staticFrameLayout.removeView(mWebView);
            });
        });
    }

    public static void showUI() {
        BackgroundTasks.getInstance().runOnUiThread(() -> gameUiView.show());
    }

    public static void hideUI() {
        BackgroundTasks.getInstance().runOnUiThread(() -> gameUiView.hide());
    }

    public static void hideLoading() {
        BackgroundTasks.getInstance().runOnUiThread(() -> loadingView.hide());
    }

    public static void showLoading(String content) {
        BackgroundTasks.getInstance().runOnUiThread(() -> loadingView.show(content));
    }

    public static void updateUserData(String data) {
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            // Null or empty data passes null to the panel. Otherwise the JSON is parsed into a
            // UserInfo.
            if (TextUtils.isEmpty(data)) {
                gameUiView.updateData(null);
            } else {
                UserInfo userInfo = JSONObject.parseObject(data, UserInfo.class);
                gameUiView.updateData(userInfo);
            }
        });
    }

    public static void showNotice(String content) {
        BackgroundTasks.getInstance().runOnUiThread(() -> noticeView.show(content));
    }

    /**
     * Unlike the view methods, the toast methods call ToastUtil directly on the caller's thread
     * without posting.
     */
    public static void toastLong(String msg) {
        ToastUtil.showLong(msg);
    }

    public static void toastShort(String msg) {
        ToastUtil.showShort(msg);
    }

    public static void toast(String msg, long duration) {
        // Durations of 1 or less (including 0 and negatives) give a short toast. For example,
        // toast(msg, 1) is short and toast(msg, 3000) is long.
        if (duration <= 1L) {
            toastShort(msg);
        } else {
            toastLong(msg);
        }
    }
}
