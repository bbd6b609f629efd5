package com.bx.game.lc.utils;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Builds random strings of digits and uppercase letters using SecureRandom.
 */
public class RandomUtil {

    private final static String SYMBOLS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final Random RANDOM = new SecureRandom();

    public static String getRandomNumber(int count) {
        char[] buf = new char[count];
        for (int idx = 0; idx < buf.length; idx++) {
            // Each character is drawn uniformly from the 36 symbols. A count of 0 gives an empty
            // string, and a negative count throws when the array is created.
            buf[idx] = SYMBOLS.charAt(RANDOM.nextInt(SYMBOLS.length()));
        }
        return new String(buf);
    }
}
