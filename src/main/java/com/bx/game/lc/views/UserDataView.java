/*
 * Header panel showing the user's avatar, nickname, level badge and three balances. updateData
 * stores a UserInfo and redraws. With null, it shows the default avatar, a login prompt and zero
 * balances; otherwise Glide loads the avatar and the fields are filled from the bean. The avatar
 * and each balance area open a personal web page when logged in, or start login otherwise.
 */
package com.bx.game.lc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bx.game.lc.R;
import com.bx.game.lc.activity.GameActivity;
import com.bx.game.lc.activity.H5Activity;
import com.bx.game.lc.core.GameController;
import com.bx.game.lc.glide.GlideTopRoundTransform;
import com.bx.game.lc.model.UserInfo;

public class UserDataView extends LinearLayout {
    private ImageView img_avatar;
    private TextView tx_nick_name;
    private TextView tx_manure;
    private TextView tx_yuan_bao;
    private ImageView img_level;
    private TextView tx_integral;

    /**
     * The last value given to updateData; null selects the logged-out display.
     */
    private UserInfo userInfo;

    public UserDataView(Context context) {
        super(context);
        initView(context);
    }

    public UserDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_user_data_view, this, true);
        img_avatar = findViewById(R.id.img_avatar);
        tx_nick_name = findViewById(R.id.tx_nick_name);
        tx_manure = findViewById(R.id.tx_manure);
        tx_yuan_bao = findViewById(R.id.tx_yuan_bao);
        tx_integral = findViewById(R.id.tx_integral);
        img_level = findViewById(R.id.img_level);
        buildEvents();
    }

    /**
     * Each listener checks GameController's login state at click time, not userInfo. The page
     * opened follows the real login even if this panel has not been refreshed.
     */
    private void buildEvents() {
        img_avatar.setOnClickListener((view) -> {
            boolean isLogin = GameController.getInstance().isLogin();
            if (isLogin) {
                H5Activity.To(this.getContext(), "/personal/setting/index");
            } else {
                GameActivity.login();
            }
        });
        // Clicks go to the tv_ containers, not the tx_ texts. tv_yuan_bao opens type=2,
        // tv_integral opens type=1 and tv_manure opens type=3.
        findViewById(R.id.tv_yuan_bao).setOnClickListener((view) -> {
            boolean isLogin = GameController.getInstance().isLogin();
            if (isLogin) {
                H5Activity.To(this.getContext(), "/personal/wealth/list/index?type=2");
            } else {
                GameActivity.login();
            }
        });
        findViewById(R.id.tv_integral).setOnClickListener((view) -> {
            boolean isLogin = GameController.getInstance().isLogin();
            if (isLogin) {
                H5Activity.To(this.getContext(), "/personal/wealth/list/index?type=1");
            } else {
                GameActivity.login();
            }
        });
        findViewById(R.id.tv_manure).setOnClickListener((view) -> {
            boolean isLogin = GameController.getInstance().isLogin();
            if (isLogin) {
                H5Activity.To(this.getContext(), "/personal/wealth/list/index?type=3");
            } else {
                GameActivity.login();
            }
        });
    }

    private void setViewData() {
        if (userInfo == null) {
            img_avatar.setImageResource(R.mipmap.defalut_avatar);
            findViewById(R.id.tv_data_info_view).setVisibility(View.GONE);
            findViewById(R.id.tv_login_tips).setVisibility(View.VISIBLE);
            // Balances reset to the text 0.00. The nickname and level badge keep whatever was last
            // set.
            tx_yuan_bao.setText("0.00");
            tx_integral.setText("0.00");
            tx_manure.setText("0.00");
        } else {
            RequestOptions options = new RequestOptions();
            options.centerCrop();
            options.override(img_avatar.getWidth(), img_avatar.getHeight());
            options.transform(new GlideTopRoundTransform(6));
            options.placeholder(R.mipmap.defalut_avatar);
            // Glide ties the load to this view's lifecycle, and the default avatar shows while the
            // portrait loads.
            Glide.with(this).load(userInfo.getPortrait()).apply(options).into(img_avatar);
            // Levels 1 to 5 pick a badge; any other level leaves the previous badge in place.
            switch (userInfo.getVillageLevel()) {
                case 1:
                    img_level.setImageResource(R.mipmap.level_1);
                    break;
                case 2:
                    img_level.setImageResource(R.mipmap.level_2);
                    break;
                case 3:
                    img_level.setImageResource(R.mipmap.level_3);
                    break;
                case 4:
                    img_level.setImageResource(R.mipmap.level_4);
                    break;
                case 5:
                    img_level.setImageResource(R.mipmap.level_5);
                    break;
            }

            // Concatenating with "" prints a null field as "null" and doubles in default form,
            // such as 12.5 or 3.0, not the 0.00 used in the logged-out branch.
            tx_nick_name.setText("" + userInfo.getNickName());
            tx_yuan_bao.setText("" + userInfo.getYuanBao());
            tx_integral.setText("" + userInfo.getVillagePoint());
            tx_manure.setText("" + userInfo.getVillageFertilizer());
            // The data block and the login prompt swap visibility, the reverse of the null branch.
            findViewById(R.id.tv_data_info_view).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_login_tips).setVisibility(View.GONE);
        }
    }

    public void updateData(UserInfo userInfo) {
        this.userInfo = userInfo;
        setViewData();
    }
}
