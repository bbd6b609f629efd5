package com.bx.game.lc.core;

/** 接口回调 **/
public interface IValueCallback<T> {
    /** 成功回调 **/
    void onSuccess(T value);
    /** 失败回调 **/
    void onError(int code, String message);
}
