/*
 * Declares the layer index that game views report; ResumptionIntegralView returns ROOT_VIEW_INDEX.
 */
package com.bx.game.lc.views;

public interface GameView {
    public static final int ROOT_VIEW_INDEX = 5;


    public int getIndex();
}
