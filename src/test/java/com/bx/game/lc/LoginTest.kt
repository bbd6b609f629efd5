/*
 * Robolectric tests of the login form in two places, the overlay that GameActivity.login() shows
 * and LoginActivity, plus RegisterActivity's agreement links and code countdown. Both login forms
 * use the same ids, so the helpers below drive either one. Each form is taken through the same
 * order of refusals before anything reaches the core. A wrong password then keeps the form open
 * with the user logged out, and the right one logs in. The agreement text's clickable spans are
 * picked by position, so their order in the text matters.
 */
package com.bx.game.lc

import android.app.Dialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.bx.game.lc.activity.GameActivity
import com.bx.game.lc.activity.LoginActivity
import com.bx.game.lc.activity.RegisterActivity
import com.bx.game.lc.dialog.LoadingDialog
import com.bx.game.lc.views.LoginView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LoginTest : TestSupport() {

    private fun type(form: View, phone: String, password: String) {
        form.findViewById<EditText>(R.id.tv_phone).setText(phone)
        form.findViewById<EditText>(R.id.tv_password).setText(password)
    }

    private fun submit(form: View): String? { form.findViewById<View>(R.id.login_btn).performClick(); return toast() }

    /** The agreement text's spans in order: the lead-in, the user agreement, the privacy policy. */
    private fun spans(form: View): List<ClickableSpan> {
        // Sorted by start position, so indexes 0, 1 and 2 follow the text rather than the order
        // getSpans returns.
        val text = form.findViewById<TextView>(R.id.tx_protocol).text as Spanned
        return text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
    }

    /** Each refusal of the form, in the order the form checks them, then the lead-in ticking the box. */
    private fun refusesIncompleteForm(form: View) {
        assertEquals("请输入手机号码", submit(form))
        // A password of a single space counts as no password.
        type(form, "13800000000", " ")
        assertEquals("请输入密码", submit(form))
        type(form, "13800000000", "farm2026")
        assertEquals("请阅读并同意用户协议及隐私协议", submit(form))
        val box = form.findViewById<CheckBox>(R.id.tv_protocol)
        // The lead-in span ticks the box itself, so the later submits get past the agreement
        // check.
        spans(form)[0].onClick(form)
        assertTrue(box.isChecked)
    }

    @Test
    fun loginOverlayChecksLinksAndLogsIn() {
        val activity = launchGame()
        GameActivity.login()
        val form = overlay<LoginView>(activity)
        assertEquals(View.VISIBLE, form.visibility)
        refusesIncompleteForm(form)

        val base = "https://h5.example"
        spans(form)[1].onClick(form)
        // While logged out, the agreement and account pages get an empty value after token=.
        assertEquals("$base/personal/userAgreement/index?token=", urlOf(nextStarted(activity)))
        spans(form)[2].onClick(form)
        assertEquals("$base/personal/privacyPolicy/index?token=", urlOf(nextStarted(activity)))
        form.findViewById<View>(R.id.tv_register).performClick()
        assertEquals("$base/personal/register/index?token=", urlOf(nextStarted(activity)))
        form.findViewById<View>(R.id.tv_resetPwd).performClick()
        assertEquals("$base/personal/setting/account_security/forget_pwd?token=", urlOf(nextStarted(activity)))

        type(form, "13800000000", "wrong")
        assertEquals("账号或密码错误", submit(form))
        assertEquals(View.VISIBLE, form.visibility)
        assertFalse(core.isLogin)

        type(form, "13800000000", "farm2026")
        form.findViewById<View>(R.id.login_btn).performClick()
        // The LoadingDialog is showing while the login request runs, and it is dismissed once
        // idle() lets the result reach the main thread.
        val loading: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(loading is LoadingDialog && loading.isShowing)
        idle()
        assertFalse(loading.isShowing)
        assertEquals(View.GONE, form.visibility)
        assertTrue(core.isLogin)
    }

    @Test
    fun loginActivityChecksAndFinishesOnSuccess() {
        // LoginActivity's content uses the overlay's ids, so the same helpers read it from
        // android.R.id.content.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val form = activity.findViewById<View>(android.R.id.content)
        refusesIncompleteForm(form)
        type(form, "13800000000", "wrong")
        assertEquals("账号或密码错误", submit(form))
        assertFalse(activity.isFinishing)
        type(form, "13800000000", "farm2026")
        submit(form)
        // Here a successful login finishes the activity instead of hiding a view.
        assertTrue(activity.isFinishing)
        assertTrue(core.isLogin)
    }

    @Test
    fun registerAgreementAndCodeCountdown() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val form = activity.findViewById<View>(android.R.id.content)
        // In RegisterActivity the lead-in ticks the box as in login, but the other two spans show
        // a toast.
        spans(form)[0].onClick(form)
        assertTrue(form.findViewById<CheckBox>(R.id.tv_protocol).isChecked)
        spans(form)[1].onClick(form)
        assertEquals("点击用户协议", toast())
        spans(form)[2].onClick(form)
        assertEquals("点击隐私政策", toast())

        val code = form.findViewById<EditText>(R.id.tx_code)
        code.setText("1234")
        val button = form.findViewById<TextView>(R.id.get_code_btn)
        button.performClick()
        // After one second the label carries a remaining count starting with 5 and the button is
        // not clickable. After 60 more seconds the plain label and clickability come back, and the
        // typed code is never touched.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(button.text.startsWith("获取验证码(5"))
        assertFalse(button.isClickable)
        assertEquals("1234", code.text.toString())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("获取验证码", button.text.toString())
        assertTrue(button.isClickable)
    }
}
