/*
 * Shows a span as plain text in the given color, with no underline and transparent background and
 * link colors, and passes clicks to the optional listener, ignoring them when it is null.
 */
package com.bx.game.lc.widget

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkClickableSpan(private var color: Int, private val clickListener: View.OnClickListener?) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        //设置文字颜色
        ds.color = color
        ds.bgColor = Color.TRANSPARENT
        ds.linkColor = Color.TRANSPARENT
        // 去掉下划线
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        clickListener?.onClick(widget)
    }

}
