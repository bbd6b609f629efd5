/*
 * A login panel built over a bound layout that starts hidden, renders a consent sentence with
 * tappable spans, and sends register and password-reset taps to web pages. Pressing login checks
 * phone, password and consent in that order and stops at the first failure with a toast. When all
 * checks pass, it shows a loading dialog while the game controller logs in. Either outcome closes
 * the dialog; success hides the panel, and an error toasts its description.
 */
package com.bx.game.lc.views

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bx.game.lc.activity.H5Activity
import com.bx.game.lc.core.GameController
import com.bx.game.lc.core.ICallback
import com.bx.game.lc.core.ICallbackCenter
import com.bx.game.lc.databinding.ActivityLoginBinding
import com.bx.game.lc.dialog.LoadingDialog
import com.bx.game.lc.utils.ToastUtil
import com.bx.game.lc.widget.LinkClickableSpan

class LoginView(context: Context) : ConstraintLayout(context) {

    private lateinit var binding: ActivityLoginBinding

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // The panel starts hidden; nothing in this class shows it, and a successful login sets it
        // back to GONE.
        visibility = View.GONE
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(context), this, true)

        // The link movement method is what lets the clickable spans set below receive taps.
        binding.txProtocol.movementMethod = LinkMovementMethod.getInstance()
        val str = "已阅读并同意《用户协议》和《隐私政策》"
        val spanString = SpannableString(str)
        val defaultColor = binding.txProtocol.currentTextColor
        // The leading six-character phrase toggles the consent checkbox, so tapping the text acts
        // like tapping the box; it keeps the normal text color.
        spanString.setSpan(
            LinkClickableSpan(defaultColor) {
                binding.tvProtocol.isChecked = !binding.tvProtocol.isChecked
            },
            str.indexOf("已阅读并同意"),
            str.indexOf("已阅读并同意") + 6,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val accentColor = Color.parseColor("#62BF62")
        // Each title spans six characters including its brackets; for example, 《用户协议》 runs from
        // index 6 to 12 and 《隐私政策》 from 13 to 19, and each one opens its own agreement page.
        spanString.setSpan(
            LinkClickableSpan(accentColor) {
                H5Activity.To(context, "/personal/userAgreement/index")
            },
            str.indexOf("《用户协议》"),
            str.indexOf("《用户协议》") + 6,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spanString.setSpan(
            LinkClickableSpan(accentColor) {
                H5Activity.To(context, "/personal/privacyPolicy/index")
            },
            str.indexOf("《隐私政策》"),
            str.indexOf("《隐私政策》") + 6,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.txProtocol.text = spanString
        // A transparent highlight avoids a colored flash behind a span when it is pressed.
        binding.txProtocol.highlightColor = Color.TRANSPARENT


        buildEvent()
    }

    private fun buildEvent() {
        binding.loginBtn.setOnClickListener(this::onLoginButtonClick)
        binding.tvRegister.setOnClickListener {
            H5Activity.To(context, "/personal/register/index")
        }
        binding.tvResetPwd.setOnClickListener {
            H5Activity.To(context, "/personal/setting/account_security/forget_pwd")
        }
    }

    /**
     * Blank means empty or whitespace only, so a phone field holding only spaces is rejected
     * before any request is made.
     */
    private fun onLoginButtonClick(v: View) {
        if (binding.tvPhone.text.isNullOrBlank()) {
            ToastUtil.showLong("请输入手机号码")
            return
        }

        if (binding.tvPassword.text.isNullOrBlank()) {
            ToastUtil.showLong("请输入密码")
            return
        }

        if (!binding.tvProtocol.isChecked) {
            ToastUtil.showLong("请阅读并同意用户协议及隐私协议")
            return
        }

        // Both callbacks capture this dialog, so it is dismissed whichever way the login ends.
        val dialog = LoadingDialog(context)
        dialog.show()

        GameController.getInstance().login(
            binding.tvPhone.text.toString(),
            binding.tvPassword.text.toString(),
            ICallbackCenter(object : ICallback {
                override fun onSuccess() {
                    dialog.dismiss()
                    this@LoginView.visibility = GONE
                }

                override fun onError(code: Int, desc: String) {
                    dialog.dismiss()
                    ToastUtil.showLong(desc)
                }
            })
        )
    }
}
