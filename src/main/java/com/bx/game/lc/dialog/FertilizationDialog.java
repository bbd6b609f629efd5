/*
 * Builds a full-screen dialog where the player enters an amount of fertilizer, no more than the
 * usable amount given to show, and sends it through GameController.doFertilization. While the
 * request runs a loading indicator is shown. Both callbacks post their work to the UI thread and
 * hide that indicator, and the success path also closes the dialog. The dialog cannot be
 * cancelled, so the close button and a successful request are the only ways out. dismiss uses
 * mDialog and isShow to act only on a dialog that is open, then restores the game UI through
 * GameActivity.showUI.
 */
package com.bx.game.lc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bx.game.lc.R;
import com.bx.game.lc.activity.GameActivity;
import com.bx.game.lc.core.GameController;
import com.bx.game.lc.core.ICallback;
import com.bx.game.lc.core.ICallbackCenter;
import com.bx.game.lc.utils.BackgroundTasks;
import com.bx.game.lc.utils.ToastUtil;

public class FertilizationDialog {
    private Context context;
    private boolean isShow;

    private TextView tx_usableFertilizer;
    private TextView tx_all_fertilizer;
    private EditText te_input;

    private Dialog mDialog;

    private double usableFertilizer;

    public FertilizationDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call inflates a new layout and builds a new Dialog, so any text typed earlier is not
     * kept.
     */
    public void show(final double usableFertilizer) {
        this.usableFertilizer = usableFertilizer;
        //获取控件
        View view = View.inflate(context, R.layout.fertilization_dialog, null);

        //找到相应的控件
        tx_usableFertilizer = view.findViewById(R.id.tx_usableFertilizer);
        te_input = view.findViewById(R.id.te_input);

        tx_usableFertilizer.setText("当前可施肥：" + usableFertilizer);


        tx_all_fertilizer = view.findViewById(R.id.tx_all_fertilizer);
        tx_all_fertilizer.setText("全部施肥：" + "：" + usableFertilizer);
        // Tapping the "all" label fills the input with the full usable amount. For example, 12.5
        // becomes "12.5", which passes the upper bound check because an equal value is accepted.
        tx_all_fertilizer.setOnClickListener(v -> {
            te_input.setText(usableFertilizer + "");
        });


        view.findViewById(R.id.button).setOnClickListener(v -> {
            // Empty input is checked before parsing so the user gets its own prompt instead of the
            // invalid-number toast.
            if (te_input.getText().length() == 0) {
                ToastUtil.showShort("请输入施肥数量");
                return;
            }

            double m;
            // Text that is not a number, such as "abc", makes Double.valueOf throw; the toast is
            // shown and the dialog stays open.
            try {
                m = Double.valueOf(te_input.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtil.showShort("请输入有效的数量");
                return;
            }
            // A value equal to the usable amount is accepted. Zero, negative and larger values are
            // refused here.
            if (m <= 0 || m > usableFertilizer){
                ToastUtil.showShort("请输入有效的数量");
                return;
            }

            // Loading is shown before the request, and both callback branches hide it again.
            GameActivity.showLoading();
            GameController.getInstance().doFertilization(m, new ICallbackCenter<>(new ICallback(){
                @Override
                public void onSuccess() {
                    // Posting to the UI thread lets the toast and dismiss touch views whatever
                    // thread runs the callback.
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        GameActivity.hideLoading();
                        ToastUtil.showShort("施肥成功");
                        dismiss();
                    });
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // On error the dialog stays open and shows the server message, so the user can
                    // correct the amount and submit again.
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        GameActivity.hideLoading();
                        ToastUtil.showShort(errorMessage);
                    });
                }
            }));
        });

        view.findViewById(R.id.close_btn).setOnClickListener(v -> {
            dismiss();
        });

    /*
      定义Dialog布局和参数
     */
        mDialog = new Dialog(context, R.style.FertilizationDialog);
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside touches do not close the dialog, so dismiss runs only from the
        // close button or after success.
        mDialog.setCancelable(false);
        mDialog.setContentView(view,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
        // The window size is forced to full screen after the content is set, matching the
        // MATCH_PARENT content params.
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        mDialog.getWindow().setAttributes(lp);
        mDialog.show();


    isShow = true;
}

    public void dismiss() {
        // A repeated call, or one made before show, returns here and does nothing.
        if (mDialog == null || !isShow)
            return;

        mDialog.dismiss();
        GameActivity.showUI();

        // Clearing the reference makes later dismiss calls no-ops until show builds a new dialog.
        mDialog = null;
        isShow = false;
    }

}
