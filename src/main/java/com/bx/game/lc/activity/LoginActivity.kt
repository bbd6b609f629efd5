/*
 * Shows the login screen: a protocol line with three clickable ranges, register and reset-password
 * links that open H5Activity pages, and a login button. A login click validates the input, shows a
 * LoadingDialog and passes the credentials to GameController. The callback closes the dialog and
 * then either finishes the activity or shows the error text in a toast.
 */
package com.bx.game.lc.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bx.game.lc.core.GameController
import com.bx.game.lc.core.ICallback
import com.bx.game.lc.core.ICallbackCenter
import com.bx.game.lc.databinding.ActivityLoginBinding
import com.bx.game.lc.dialog.LoadingDialog
import com.bx.game.lc.utils.ToastUtil
import com.bx.game.lc.widget.LinkClickableSpan
import com.gyf.immersionbar.ImmersionBar

class LoginActivity : AppCompatActivity() {
    private lateinit var binding:ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
        binding.txProtocol.setMovementMethod(LinkMovementMethod.getInstance())
        val str = "已阅读并同意《用户协议》和《隐私政策》"
        val spannableString = SpannableString(str)
        // The string is 19 characters long: the lead text covers 0..6, the agreement title 6..12
        // and the privacy title 13..19, so each end is indexOf plus the six-character length.
        // Tapping the lead text toggles the checkbox instead of opening a page.
        spannableString.setSpan(LinkClickableSpan(binding.txProtocol.currentTextColor, {
            binding.tvProtocol.isChecked=!binding.tvProtocol.isChecked
        }),str.indexOf("已阅读并同意"),str.indexOf("已阅读并同意")+6,Spanned.SPAN_MARK_MARK)


        spannableString.setSpan(LinkClickableSpan(Color.parseColor("#62BF62") , { H5Activity.To(this,"/personal/userAgreement/index")}),str.indexOf("《用户协议》"),str.indexOf("《用户协议》")+6,Spanned.SPAN_MARK_MARK)

        spannableString.setSpan(LinkClickableSpan(Color.parseColor("#62BF62"), { H5Activity.To(this,"/personal/privacyPolicy/index") }),str.indexOf("《隐私政策》"),str.indexOf("《隐私政策》")+6,Spanned.SPAN_MARK_MARK)

        binding.txProtocol.text = spannableString
        // 若想点击文字后整体背景不变色可用如下代码：
        binding.txProtocol.highlightColor = Color.TRANSPARENT
        ImmersionBar.with(this).transparentStatusBar().fullScreen(true).init()

        buildEvent()
    }

    private fun buildEvent(){
        binding.loginBtn.setOnClickListener(::onLoginButtonClick)
        binding.tvRegister.setOnClickListener{
            H5Activity.To(this,"/personal/register/index")
        }
        binding.tvResetPwd.setOnClickListener {
            H5Activity.To(this,"/personal/setting/account_security/forget_pwd")
        }
    }

    /**
     * The checks run in the order phone, password, agreement. The first one that fails shows a
     * toast and returns before any dialog is shown or any request is made.
     */
    private fun onLoginButtonClick(v:View){
        val tp = binding.tvPhone.text
        if(tp.isNullOrBlank()){
            ToastUtil.showLong("请输入手机号码")
            return
        }
        val pd = binding.tvPassword.text
        if(pd.isNullOrBlank()){
            ToastUtil.showLong("请输入密码")
            return
        }

        if(!binding.tvProtocol.isChecked){
            ToastUtil.showLong("请阅读并同意用户协议及隐私协议")
            return
        }
        val loading = LoadingDialog(this)
        loading.show()
        // ICallbackCenter wraps the listener. Both branches dismiss the dialog, so it closes on
        // either outcome, and only success also finishes this activity.
        GameController.getInstance().login(binding.tvPhone.text.toString(),binding.tvPassword.text.toString(),ICallbackCenter(object : ICallback{
            override fun onSuccess() {
                loading.dismiss()
                finish()
            }

            override fun onError(code: Int, desc: String) {
                loading.dismiss()
                ToastUtil.showLong(desc)
            }
        }))
    }
}
