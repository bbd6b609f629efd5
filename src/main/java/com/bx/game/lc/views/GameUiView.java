package com.bx.game.lc.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bx.game.lc.R;
import com.bx.game.lc.model.UserInfo;

/**
 * Game overlay built from a layout that holds a UserDataView and a GameMenuView. show and hide
 * toggle both together, and updateData passes user data to the data view only.
 */
public class GameUiView extends FrameLayout {

    private UserDataView userDataView;
    private GameMenuView menuView;

    public GameUiView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_game_ui, this, true);
        // The layout must contain these ids with these view types. Otherwise the assignment fails
        // with a cast error, or later calls hit null.
        userDataView = findViewById(R.id.tv_user_data_view);
        menuView = findViewById(R.id.tv_menu_view);

    }

    public void hide() {
        userDataView.setVisibility(View.GONE);
        menuView.setVisibility(View.GONE);
    }

    public void show() {
        userDataView.setVisibility(View.VISIBLE);
        menuView.setVisibility(View.VISIBLE);
    }

    /**
     * Only the data view is refreshed; the menu checks login itself on each click.
     */
    public void updateData(UserInfo userInfo) {
        userDataView.updateData(userInfo);
    }

}
