package com.bx.game.lc.core;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.UUID;

/**
 * Stand-in for the game's native core and its server (in the real app, the engine's C++ library
 * behind GameController's native methods), as a Robolectric shadow of those methods. It holds the
 * player's state, read from stubs/game-core.json: the account, the balances, the newest app
 * version and the notices.
 */
@Implements(value = GameController.class, isInAndroidSdk = false)
public class ShadowGameController {
    public static final String DATA_FILE = "stubs/game-core.json";
    /** The core's state; balances change as the player spends them. */
    public static JSONObject data;
    private static String token;

    static {
        reset();
    }

    /** Reads the data file again and logs out. */
    public static void reset() {
        try {
            data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA_FILE, e);
        }
        token = null;
    }

    @Implementation
    protected void nativeLogin(String userName, String passWord, ICallbackCenter callback) {
        if (userName.equals(data.getString("phone")) && passWord.equals(data.getString("password"))) {
            token = UUID.randomUUID().toString();
            callback.success();
        } else {
            callback.fail(1001, "账号或密码错误");
        }
    }

    @Implementation
    protected boolean nativeLoginOut() {
        boolean wasLogin = token != null;
        token = null;
        return wasLogin;
    }

    @Implementation
    protected void nativeDoFertilization(double count, ICallbackCenter callback) {
        spend("manure", count, "肥料不足", callback);
    }

    @Implementation
    protected void nativeDoResumptionIntegral(String url, double count, ICallbackCenter callback) {
        spend("integral", count, "积分不足", callback);
    }

    private void spend(String balance, double count, String shortMessage, ICallbackCenter callback) {
        if (token == null) {
            callback.fail(401, "请先登录");
            return;
        }
        double left = data.getDoubleValue(balance);
        if (count > left) {
            callback.fail(1002, shortMessage);
            return;
        }
        data.put(balance, left - count);
        callback.success();
    }

    /** Type 1 sets the integral, 2 the yuan bao, 3 the manure. */
    @Implementation
    protected void nativeUpdateAccount(int accountType, double count) {
        String[] balances = {null, "integral", "yuanBao", "manure"};
        if (accountType >= 1 && accountType <= 3) {
            data.put(balances[accountType], count);
        }
    }

    @SuppressWarnings("unchecked")
    @Implementation
    protected void nativeGetNotice(ICallbackCenter callback) {
        JSONArray notices = data.getJSONArray("notices");
        callback.success(notices == null || notices.isEmpty() ? "" : notices.toJSONString());
    }

    @SuppressWarnings("unchecked")
    @Implementation
    protected void nativeGetAppVersion(ICallbackCenter callback) {
        callback.success(data.getJSONObject("version").toJSONString());
    }

    @Implementation
    protected boolean nativeIsLogin() {
        return token != null;
    }

    @Implementation
    protected String nativeGetUserToken() {
        return token == null ? "" : token;
    }
}
