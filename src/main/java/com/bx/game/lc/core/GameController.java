/*
 * Game-facing entry point that hands login, logout, fertilizing, point restoration, account
 * updates, notice and app-version requests to native methods. Results come back through the
 * ICallbackCenter passed in, which the native side completes and which delivers to the listener on
 * the main thread. init only stores the Context in the IContext singleton; every other method
 * passes its arguments straight through to its native counterpart. One shared instance is reached
 * through getInstance.
 */
package com.bx.game.lc.core;

import android.content.Context;

public class GameController {

    public static GameController getInstance() {
        // GameControllerHolder is first loaded here, so the single instance is created on the
        // first call, and class loading makes that creation thread-safe without locking.
        return GameControllerHolder.gameController;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // The stored Context is only what IContext.getApplicationContext later returns; posting
        // callbacks to the main thread does not depend on it.
        IContext.getInstance().init(context);
    }

    /**
     * 登录
     * @param userName 用户名
     * @param passWord 密码
     * @param callback 登录回调
     */
    public void login(String userName, String passWord, ICallbackCenter<Void> callback) {
        nativeLogin(userName, passWord, callback);
    }

    /**
     * 退出登录
     */
    public void loginOut() {
        // The boolean from nativeLoginOut is not passed on, so this method reports nothing to its
        // caller.
        nativeLoginOut();
    }

    /**
     * 施肥
     * @param count 施肥数量
     * @param callback 施肥回调
     */
    public void doFertilization(double count, ICallbackCenter callback) {
        nativeDoFertilization(count, callback);
    }

    /**
     * 恢复积分
     * @param url 恢复地址
     * @param count 数量
     */
    public void doResumptionIntegral(String url, double count, ICallbackCenter callback) {
        nativeDoResumptionIntegral(url, count, callback);
    }

    /**
     * 更新用户信息
     */
    public void updateAccount(int accountType, double count) {
        // No ICallbackCenter is taken, so nothing reports completion or an error back to Java for
        // this call.
        nativeUpdateAccount(accountType, count);
    }

    /**
     * 获取公告信息
     */
    public void getNotice(ICallbackCenter callback){
        nativeGetNotice(callback);
    }

    /**
     * 获取APP版本信息
     */
    public void getAppVersion(ICallbackCenter callback){
        nativeGetAppVersion(callback);
    }


    /**
     * 是否登录
     * @return true 已登录 false 未登录
     */
    public boolean isLogin() {
        // Login state comes entirely from the native side; nothing on the Java side caches it.
        return nativeIsLogin();
    }

    /**
     * 获取用户Token
     * @return token
     */
    public String getUserToken() {
        return nativeGetUserToken();
    }

    protected native void nativeLogin(String userName, String passWord, ICallbackCenter callback);

    protected native boolean nativeLoginOut();

    protected native void nativeDoFertilization(double count, ICallbackCenter callback);

    protected native void nativeDoResumptionIntegral(String url, double count, ICallbackCenter callback);

    protected native void nativeUpdateAccount(int accountType, double count);

    protected native void nativeGetNotice(ICallbackCenter callback);

    protected native void nativeGetAppVersion(ICallbackCenter callback);

    protected native boolean nativeIsLogin();

    protected native String nativeGetUserToken();


    /**
     * Initialization-on-demand holder: gameController is built only when this nested class is
     * first touched, which happens in getInstance.
     */
    private static class GameControllerHolder {
        private static final GameController gameController = new GameController();
    }

    private static final String TAG = "GameController";
}
