/*
 * Shows the registration screen with the same protocol line as LoginActivity, where tapping the
 * lead text toggles the checkbox and the two titles only show toasts. It also wires a get-code
 * button to a countdown timer.
 */
package com.bx.game.lc.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import com.bx.game.lc.databinding.ActivityRegisterBinding
import com.bx.game.lc.utils.CountDownTimerUtils
import com.bx.game.lc.utils.ToastUtil
import com.bx.game.lc.widget.LinkClickableSpan
import com.gyf.immersionbar.ImmersionBar

class RegisterActivity : AppCompatActivity() {
    private lateinit var binding:ActivityRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).transparentStatusBar().fullScreen(true).init()

        binding.txProtocol.setMovementMethod(LinkMovementMethod.getInstance())
        val str = "已阅读并同意《用户协议》和《隐私政策》"
        val spannableString = SpannableString(str)
        // The span ranges match LoginActivity: 0..6, 6..12 and 13..19 in the 19-character string.
        spannableString.setSpan(LinkClickableSpan(binding.txProtocol.currentTextColor, {
            binding.tvProtocol.isChecked=!binding.tvProtocol.isChecked
        }),str.indexOf("已阅读并同意"),str.indexOf("已阅读并同意")+6, Spanned.SPAN_MARK_MARK)

        spannableString.setSpan(LinkClickableSpan(Color.parseColor("#62BF62") ,
            {
                ToastUtil.showShort("点击用户协议")
            }),str.indexOf("《用户协议》"),str.indexOf("《用户协议》")+6,Spanned.SPAN_MARK_MARK)

        spannableString.setSpan(LinkClickableSpan(Color.parseColor("#62BF62"),
            {
                ToastUtil.showShort("点击隐私政策")
            }),str.indexOf("《隐私政策》"),str.indexOf("《隐私政策》")+6,Spanned.SPAN_MARK_MARK)

        binding.txProtocol.text = spannableString
        binding.txProtocol.highlightColor = Color.TRANSPARENT

        // The countdown lasts 60 * 1000 = 60000 ms and ticks every 1000 ms, so it runs sixty
        // one-second steps on getCodeBtn.
        val countDownTimer = CountDownTimerUtils(binding.getCodeBtn,60*1000L,1000L)

        // Each click calls start on the same timer instance. No request is sent here; the click
        // only starts the countdown.
        binding.getCodeBtn.setOnClickListener {
            countDownTimer.start()
        }
    }
}
