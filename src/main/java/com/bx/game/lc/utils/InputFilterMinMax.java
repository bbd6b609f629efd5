package com.bx.game.lc.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

/**
 * Accepts an edit only if the field still parses as a number within the bounds and has at most two
 * decimals.
 */
public class InputFilterMinMax implements InputFilter {

    private float min, max;

    public InputFilterMinMax(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this.min = Float.valueOf(min);
        this.max = Float.valueOf(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            Log.e("CharSequence", "CharSequence");
            //source表示当前所要添加的字符，dest表示输入框中原本的内容
            if (source.equals(".") && dest.toString().length() == 0) {
                // Typing "." into an empty field inserts "0." instead.
                return "0.";
            }
            // The candidate text is the existing text with the typed text put in place of the
            // selection (an empty one at the cursor).
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            if (result.contains(".")) {
                int index = result.indexOf(".");
                int mlength = result.substring(index).length();
                // More than three characters from the dot onward is more than two decimals, e.g.
                // "1.253", so the edit is refused.
                if (mlength > 3) {

                    return "";
                }
            }
            // Returning null keeps the edit; a parse failure falls into the catch and is refused
            // with "".
            float input = Float.valueOf(result);
            if (isInRange(min, max, input))
                return null;
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * The bounds may be given in either order.
     */
    private boolean isInRange(float min, float max, float input) {
        if (max > min)
            return (input >= min && input <= max);
        else
            return input >= max && input <= min;
    }
}
