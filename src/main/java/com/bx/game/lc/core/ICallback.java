package com.bx.game.lc.core;

/** 接口回调 **/
public interface ICallback {
    /** 成功回调 **/
    void onSuccess();
    /** 失败回调 **/
    void onError(int code, String message);
}
