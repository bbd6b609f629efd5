package com.alibaba.security.realidentity;

import android.content.Context;

/**
 * Stand-in for Alibaba's identity verification SDK (a sign-in service, not rebuilt): no one is
 * ever verified.
 */
public class RPVerify {

    public static void start(Context context, String verifyToken, RPEventListener listener) {
        listener.onFinish(RPResult.AUDIT_NOT, "-1", "not verified");
    }
}
