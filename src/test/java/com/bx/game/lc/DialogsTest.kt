/*
 * Robolectric tests of the two amount dialogs, the standalone integral view and the decimal input
 * filter, run against the shadowed game core that TestSupport resets before each test. Each dialog
 * test opens its dialog through a GameActivity entry point, reads it back from ShadowDialog, then
 * drives it with confirm(). Refusals are checked in order while logged out, then login() lets the
 * successful call through. The result is read back from ShadowGameController's data.
 */
package com.bx.game.lc

import android.app.Dialog
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bx.game.lc.activity.GameActivity
import com.bx.game.lc.core.ShadowGameController
import com.bx.game.lc.utils.InputFilterMinMax
import com.bx.game.lc.views.GameUiView
import com.bx.game.lc.views.ResumptionIntegralView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogsTest : TestSupport() {

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Types the input, presses confirm and returns the latest toast's text after idling. If a
     * click shows no new toast, the previous text comes back, so consecutive expectations should
     * differ.
     */
    private fun confirm(view: View, input: String): String? {
        view.findViewById<EditText>(R.id.te_input).setText(input)
        view.findViewById<View>(R.id.button).performClick()
        return toast()
    }

    /**
     * The menu is hidden while a dialog is open and shown again once a successful confirm closes
     * it.
     */
    private fun menuVisibility(activity: GameActivity) =
        overlay<GameUiView>(activity).findViewById<View>(R.id.tv_menu_view).visibility

    @Test
    fun fertilizationDialogChecksAmountAndFertilizes() {
        val activity = launchGame()
        // 100.0 is the usable amount: it appears in the label, and the all-fertilizer button
        // copies it into the input.
        GameActivity.showFertilizationDialog(100.0)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val view = dialog.window!!.decorView
        assertTrue(dialog.isShowing)
        assertEquals(View.GONE, menuVisibility(activity))
        assertEquals("当前可施肥：100.0", text(view, R.id.tx_usableFertilizer))
        view.findViewById<View>(R.id.tx_all_fertilizer).performClick()
        assertEquals("100.0", text(view, R.id.te_input))

        assertEquals("请输入施肥数量", confirm(view, ""))
        // 100.5 is above the usable 100.0, and a lone dot is not a number; both get the same
        // refusal.
        assertEquals("请输入有效的数量", confirm(view, "100.5"))
        assertEquals("not a number", "请输入有效的数量", confirm(view, "."))
        assertEquals("logged out: the core refuses", "请先登录", confirm(view, "10"))
        login()
        assertEquals("past the core's balance of 80", "肥料不足", confirm(view, "90"))
        assertTrue(dialog.isShowing)

        // 30 succeeds, and the core's manure goes from 80 to 80 − 30 = 50, which also closes the
        // dialog.
        assertEquals("施肥成功", confirm(view, "30"))
        assertEquals(50.0, ShadowGameController.data.getDoubleValue("manure"), 0.0)
        assertFalse(dialog.isShowing)
        assertEquals(View.VISIBLE, menuVisibility(activity))
    }

    @Test
    fun integralDialogSetsLandChecksAndPutsIntegral() {
        val activity = launchGame()
        // Land types 1 to 4 map, in this order, to a dialog background and a crop image. The loop
        // passes index + 1 as the type, so reordering this list breaks the checks.
        val lands = listOf(R.mipmap.foodstuff_land_dilaog_bg to R.mipmap.crop_1, R.mipmap.economy_land_dialog_bg to R.mipmap.crop_2,
            R.mipmap.aquaculture_land_dialog_bg to R.mipmap.crop_3, R.mipmap.breed_land_dialog_bg to R.mipmap.crop_4)
        for ((landType, land) in lands.withIndex()) {
            GameActivity.shoResumptionIntegralDialog(landType + 1, "P${landType + 1}", 50.0, 100.0)
            val view = ShadowDialog.getLatestDialog().window!!.decorView
            assertEquals(land.first, shadowOf(view.findViewById<View>(R.id.dialog_content).background).createdFromResId)
            assertEquals(land.second, shadowOf(view.findViewById<ImageView>(R.id.tv_image).drawable).createdFromResId)
        }
        // The last loop pass left land type 4's dialog on top, and the rest of the test drives
        // that one.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val view = dialog.window!!.decorView
        assertEquals(View.GONE, menuVisibility(activity))
        assertEquals("当前最大挂果投入：100.0积分", text(view, R.id.tx_tips))
        assertEquals("可用50.0", text(view, R.id.tx_number))
        view.findViewById<EditText>(R.id.te_input).setText("100.5")
        // The filter, bounded 0 to max, drops 100.5 whole rather than clamping it, so the field
        // stays empty.
        assertEquals("the filter keeps 0 to max", "", text(view, R.id.te_input))

        assertEquals("请输入积分", confirm(view, ""))
        // Deleting the zero of "0." leaves a bare ".", which confirm must refuse like an empty
        // field.
        view.findViewById<EditText>(R.id.te_input).apply { setText("0."); text.delete(0, 1) }
        view.findViewById<View>(R.id.button).performClick()
        assertEquals("\".\" left by a deletion", "请输入积分", toast())
        // 60 is over the 50.0 available and is refused even while logged out, so the balance check
        // comes before the login check; 20 is then refused only for the login.
        assertEquals("当前可用积分数量不足", confirm(view, "60"))
        assertEquals("请先登录", confirm(view, "20"))
        assertTrue(dialog.isShowing)
        login()
        assertEquals("操作成功", confirm(view, "20"))
        // Putting 20 leaves 480, so the reset data starts integral at 500.
        assertEquals(480.0, ShadowGameController.data.getDoubleValue("integral"), 0.0)
        assertFalse(dialog.isShowing)
        assertEquals(View.VISIBLE, menuVisibility(activity))
    }

    @Test
    fun integralViewTypesConfirmsAndCloses() {
        val activity = launchGame()
        login()
        // Built directly instead of through GameActivity, and shown with the same arguments: land
        // type 2, a name, 50.0 available and 100.0 max.
        val view = ResumptionIntegralView(activity)
        view.show(2, "P2", 50.0, 100.0)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(R.mipmap.economy_land_dialog_bg, shadowOf(view.findViewById<View>(R.id.dialog_content).background).createdFromResId)
        assertEquals("可用50.0", text(view, R.id.tx_number))
        assertEquals("当前可用积分数量不足", confirm(view, "60"))
        assertEquals("操作成功", confirm(view, "12.5"))
        // 500 − 12.5 = 487.5: an amount with one decimal reaches the core intact.
        assertEquals(487.5, ShadowGameController.data.getDoubleValue("integral"), 0.0)
        view.findViewById<View>(R.id.close_btn).performClick()
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun inputFilterKeepsRangeAndTwoDecimals() {
        // Calls filter() as an EditText would when key is inserted into field over the range
        // at..to, which is empty at the end by default. Null accepts the text unchanged and ""
        // drops the key.
        fun typed(filter: InputFilterMinMax, field: String, key: String, at: Int = field.length, to: Int = at) =
            filter.filter(key, 0, key.length, SpannableStringBuilder(field), at, to)
        val filter = InputFilterMinMax(0f, 100f)
        assertNull(typed(filter, "9", "9"))
        assertEquals("past max", "", typed(filter, "10", "1"))
        // A leading dot is accepted by returning "0." in its place.
        assertEquals("0.", typed(filter, "", "."))
        assertNull(typed(filter, "1.2", "5"))
        assertEquals("a third decimal", "", typed(filter, "1.25", "1"))
        assertEquals("not a number", "", typed(filter, "", "a"))
        // Inserted at 0, "3" would make 350.0, past 100.
        assertEquals("typed before the number, past max", "", typed(filter, "50.0", "3", 0))
        // Replacing both digits of 99 with 5 gives 5, which is in range.
        assertNull("typed over a selection", typed(filter, "99", "5", 0, 2))
        // Inserted at 0, "3" makes 31.25, which still has two decimals and is under 100.
        assertNull("typed before the dot of two decimals", typed(filter, "1.25", "3", 0))
        // With the string bounds given max first, "50" is still accepted and "-1" refused, so the
        // range holds whichever bound comes first.
        val reversed = InputFilterMinMax("100", "0")
        assertNull(typed(reversed, "5", "0"))
        assertEquals("", typed(reversed, "-", "1"))
    }
}
