package com.bx.game.lc.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bx.game.lc.R;
import com.bx.game.lc.activity.GameActivity;
import com.bx.game.lc.activity.H5Activity;
import com.bx.game.lc.activity.LoginActivity;
import com.bx.game.lc.core.GameController;

/**
 * Game menu bar that inflates eight buttons and sends every click to one handler. A click while
 * logged out opens LoginActivity and nothing else. Once logged in, each button opens an
 * app-relative web route. Some routes open in a separate H5Activity with this view's context;
 * others go through GameActivity's static openWebView.
 */
public class GameMenuView extends LinearLayout implements View.OnClickListener {

    public GameMenuView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * The AttributeSet constructors let the view be inflated from layout XML. GameUiView then
     * finds it by id in its own inflated layout.
     */
    public GameMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_menu, this, true);
        buildEvents();
    }

    private void buildEvents() {
        findViewById(R.id.activity_btn).setOnClickListener(this);
        findViewById(R.id.jf_btn).setOnClickListener(this);
        findViewById(R.id.market_btn).setOnClickListener(this);
        findViewById(R.id.help_btn).setOnClickListener(this);
        findViewById(R.id.share_btn).setOnClickListener(this);
        findViewById(R.id.friends_btn).setOnClickListener(this);
        findViewById(R.id.booster_btn).setOnClickListener(this);
        findViewById(R.id.toolbox_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Login is checked on every click, before the switch. A logged-out tap opens only the
        // login screen, and the pressed button is not remembered after login.
        boolean isLogin = GameController.getInstance().isLogin();
        if (!isLogin) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            getContext().startActivity(intent);
            return;
        }
        // activity, market, help and toolbox go to H5Activity. Task, share, team and accelerator
        // go to GameActivity.openWebView, which takes no context. Any other id that reaches here
        // does nothing.
        switch (view.getId()) {
            case R.id.activity_btn:
                H5Activity.To(this.getContext(), "/village/activity/index");
                break;
            case R.id.jf_btn:
                GameActivity.openWebView("/dialog/task");
                break;
            case R.id.market_btn:
                H5Activity.To(this.getContext(), "/shopMall/index");
                break;
            case R.id.help_btn:
                H5Activity.To(this.getContext(), "/personal/study/index");
                break;
            case R.id.share_btn: {
                GameActivity.openWebView("/personal/share/index");
                break;
            }
            case R.id.friends_btn: {
                GameActivity.openWebView("/dialog/team");
                break;
            }
            case R.id.booster_btn: {
                GameActivity.openWebView("/village/accelerator/index");
                break;
            }
            case R.id.toolbox_btn: {
                H5Activity.To(this.getContext(), "/village/userTools/index");
                break;
            }
        }
    }
}
