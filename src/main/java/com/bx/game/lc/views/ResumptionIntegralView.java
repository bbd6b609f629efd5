/*
 * Dialog in which the user commits integral to a land parcel. show stores the land type, parcel
 * number, balance and cap, resets the input filter to the cap, picks art by land type and reveals
 * the dialog. The confirm button parses the input and rejects empty, unparsable, non-positive or
 * over-balance values. It then shows the loading overlay and calls
 * GameController.doResumptionIntegral. Either callback hides the overlay and shows a toast on the
 * UI thread.
 */
package com.bx.game.lc.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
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

public class ResumptionIntegralView extends ConstraintLayout implements GameView {
    private EditText te_input;
    private ConstraintLayout dialog_content;
    private TextView tx_tips;
    private TextView tx_number;
    private ImageView tv_image;
    /**
     * Set by show and sent with the request; it stays null until show runs.
     */
    private String parcelNo;
    private double userIntegral;//用户身上拥有的积分
    private double maxIntegral;//最大可挂果的订单金额
    private int landType;

    public ResumptionIntegralView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        requestFocus();
        LayoutInflater.from(context)
                .inflate(R.layout.resumption_dialog, this, true);
        te_input = findViewById(R.id.te_input);
        te_input.setFocusable(true);
        te_input.setFocusableInTouchMode(true);

        dialog_content = findViewById(R.id.dialog_content);
        tx_tips = findViewById(R.id.tx_tips);
        tx_number = findViewById(R.id.tx_number);
        tv_image = findViewById(R.id.tv_image);
        // maxIntegral is still 0.0 here, so this first filter accepts only 0 until show installs
        // one with the real cap.
        te_input.setFilters(new InputFilter[]{new InputFilterMinMax(0, (float) maxIntegral)});
        findViewById(R.id.close_btn).setOnClickListener((view) -> {
            // Closing only hides the view. The stored values and the typed text stay for the next
            // show, because show does not clear the input.
            this.setVisibility(GONE);
        });

        te_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("G", "beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("G", "onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("G", "afterTextChanged");
            }
        });

        findViewById(R.id.button).setOnClickListener((view) -> {
            if (te_input.getText().length() == 0) {
                ToastUtil.showShort("请输入积分");
                return;
            }
            // The filter has already kept typed text within 0 to maxIntegral with at most two
            // decimals, but a deletion can leave "." or 0; the next checks refuse those and cap
            // the value at the user's balance.
            double value;
            try {
                value = Double.valueOf(te_input.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtil.showShort("请输入积分");
                return;
            }
            if (value <= 0) {
                ToastUtil.showShort("请输入积分");
                return;
            }
            // This checks the balance, not the cap, which only the input filter enforces. For
            // example, with balance 50, cap 100 and input 80, the input passes the filter and is
            // refused here as insufficient.
            if (value > userIntegral) {
                ToastUtil.showShort("当前可用积分数量不足");
                return;
            } else {
                // The overlay is shown before the request, and each callback hides it. The dialog
                // itself stays open after success.
                GameActivity.showLoading();
                GameController.getInstance().doResumptionIntegral(parcelNo, value, new ICallbackCenter<>(new ICallback() {
                    @Override
                    public void onSuccess() {
                        // The callbacks post their view and toast work through BackgroundTasks to
                        // the UI thread.
                        BackgroundTasks.getInstance().runOnUiThread(() -> {
                            GameActivity.hideLoading();
                            ToastUtil.showShort("操作成功");
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        BackgroundTasks.getInstance().runOnUiThread(() -> {
                            GameActivity.hideLoading();
                            // The server's message is shown as given; the code argument is not
                            // used.
                            ToastUtil.showShort(msg);
                        });
                    }
                }));
            }
        });
    }

    /**
     * Reports GameView's root layer index.
     */
    @Override
    public int getIndex() {
        return GameView.ROOT_VIEW_INDEX;
    }

    public void show(int landType, String parcelNo, double userIntegral, double maxIntegral) {
        this.landType = landType;
        this.parcelNo = parcelNo;
        this.userIntegral = userIntegral;
        this.maxIntegral = maxIntegral;
        // 按当前的最大值重新设置输入范围
        te_input.setFilters(new InputFilter[]{new InputFilterMinMax(0, (float) maxIntegral)});
        // Land types 1 to 4 pick the background and crop art; any other value keeps the previous
        // images.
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
        // The doubles print in Java's default form, for example 100.0 and 37.5.
        tx_tips.setText("当前最大挂果投入：" + maxIntegral + "积分");
        tx_number.setText("可用" + userIntegral);
        tx_number.setEnabled(true);
        setVisibility(VISIBLE);
        // Focus moves to the input so the user can type right away.
        te_input.requestFocus();
    }


}
