package com.alibaba.security.realidentity;

/**
 * Stand-in for Alibaba's identity verification SDK: told how a verification ended.
 */
public abstract class RPEventListener {
    public abstract void onFinish(RPResult result, String code, String message);
}
