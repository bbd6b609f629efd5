/*
 * Lets the player commit points to one land parcel. show takes the land type, parcel number,
 * available points and maximum, themes the dialog by land type and limits the input field. The
 * submit button validates the amount against the available points and sends it with parcelNo to
 * GameController.doResumptionIntegral. Both callbacks run on the UI thread: they hide the loading
 * indicator, and on success they close the dialog. dismiss checks mDialog and isShow, so it acts
 * only on an open dialog and then calls GameActivity.showUI.
 */
package com.bx.game.lc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bx.game.lc.R;
import com.bx.game.lc.activity.GameActivity;
import com.bx.game.lc.core.GameController;
import com.bx.game.lc.core.ICallback;
import com.bx.game.lc.core.ICallbackCenter;
import com.bx.game.lc.utils.BackgroundTasks;
import com.bx.game.lc.utils.InputFilterMinMax;
import com.bx.game.lc.utils.ToastUtil;

public class ResumptionIntegralDialog {

    private Context context;
    private ConstraintLayout dialog_content;

    private ImageView tv_image;
    private Dialog mDialog;
    private boolean isShow;
    private String parcelNo;
    private int landType;
    private double userIntegral;
    private double maxIntegral;

    private EditText te_input;
    private TextView tx_tips;
    private TextView tx_number;

    public ResumptionIntegralDialog(Context context) {
        this.context = context;
    }

    /**
     * All four arguments are stored in fields before the view is built. The click handler reads
     * parcelNo and userIntegral from those fields when the button is pressed.
     */
    public void show(final int landType, final String parcelNo, final double userIntegral, final double maxIntegral) {
        this.landType = landType;
        this.parcelNo = parcelNo;
        this.userIntegral = userIntegral;
        this.maxIntegral = maxIntegral;
        View view = View.inflate(context, R.layout.resumption_dialog, null);


        te_input = view.findViewById(R.id.te_input);
        dialog_content = view.findViewById(R.id.dialog_content);
        tx_tips = view.findViewById(R.id.tx_tips);
        tx_number = view.findViewById(R.id.tx_number);
        tv_image = view.findViewById(R.id.tv_image);
        // The input is bounded by InputFilterMinMax using 0 and maxIntegral cast to float. The
        // submit check further down compares against userIntegral instead, so both limits apply.
        te_input.setFilters(new InputFilter[]{new InputFilterMinMax(0, (float) maxIntegral)});
        // Land types 1 to 4 each choose a background and crop image. Any other value matches no
        // case, and the images from the layout stay as they are.
        switch (landType) {
            case 1:
                dialog_content.setBackgroundResource(R.mipmap.foodstuff_land_dilaog_bg);
                tv_image.setImageResource(R.mipmap.crop_1);
                break;
            case 2:
                dialog_content.setBackgroundResource(R.mipmap.economy_land_dialog_bg);
                tv_image.setImageResource(R.mipmap.crop_2);
                break;
            case 3:
                dialog_content.setBackgroundResource(R.mipmap.aquaculture_land_dialog_bg);
                tv_image.setImageResource(R.mipmap.crop_3);
                break;
            case 4:
                dialog_content.setBackgroundResource(R.mipmap.breed_land_dialog_bg);
                tv_image.setImageResource(R.mipmap.crop_4);
                break;
        }

        tx_tips.setText("当前最大挂果投入：" + maxIntegral + "积分");
        tx_number.setText("可用" + userIntegral);

        view.findViewById(R.id.close_btn).setOnClickListener(v -> {
            dismiss();
        });


        view.findViewById(R.id.button).setOnClickListener(v -> {
            // Empty input gets the same prompt as unparseable input and non-positive amounts.
            if (te_input.getText().length() == 0){
                ToastUtil.showShort("请输入积分");
                return;
            }
            double m;
            try {
                m = Double.valueOf(te_input.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtil.showShort("请输入积分");
                return;
            }
            // Zero and negative amounts are refused before the points check.
            if (m <= 0){
                ToastUtil.showShort("请输入积分");
                return;
            }
            // An amount above the available points is refused with its own message. For example,
            // with userIntegral 50, an input of 60 is rejected and 50 is accepted.
            if (m > userIntegral){
                ToastUtil.showShort("当前可用积分数量不足");
                return;
            }

            // Loading is shown here and hidden by whichever callback branch runs.
            GameActivity.showLoading();
            // The parcelNo stored by show identifies the parcel that receives the points.
            GameController.getInstance().doResumptionIntegral(parcelNo, m, new ICallbackCenter<>(new ICallback(){
                @Override
                public void onSuccess() {
                    // The success work is posted to the UI thread before it hides loading, shows
                    // the toast and dismisses the dialog.
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        GameActivity.hideLoading();
                        ToastUtil.showShort("操作成功");
                        dismiss();
                    });
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // On error the dialog stays open and shows the returned message, so the user
                    // can retry.
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        GameActivity.hideLoading();
                        ToastUtil.showShort(errorMessage);
                    });
                }
            }));
        });


        //定义Dialog布局和参数
        mDialog = new Dialog(context, R.style.FertilizationDialog);
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog cannot be cancelled, so only the close button or a successful request
        // dismisses it.
        mDialog.setCancelable(false);
        mDialog.setContentView(view,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        mDialog.getWindow().setAttributes(lp);
        mDialog.show();

        isShow = true;
    }

    public void dismiss() {
        // Calls that are repeated or come before show return without touching the activity UI.
        if (mDialog == null || !isShow)
            return;

        mDialog.dismiss();
        GameActivity.showUI();

        mDialog = null;
        isShow = false;
    }
}
