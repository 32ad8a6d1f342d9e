package com.raldarix;

import android.content.Context;
import android.os.Handler;

import com.belsanex.cn.ganga.helper.SFOnlineUser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Keeps the signed-in channel user and whether the game's login server accepted it. The login
 * thread writes the state and the main thread reads it, so both fields are volatile.
 */
public final class LoginHelper {
    private static final LoginHelper instance = new LoginHelper();
    /** When on, the login server is not asked and every SDK login counts as checked. */
    private static final boolean DEBUG = false;
    /**
     * Connect and each read get their own 10 s limit, so one GET can wait longer than 10 s in all.
     */
    private static final int TIMEOUT_MILLIS = 10000;

    private volatile boolean login;
    private volatile SFOnlineUser onlineUser;
    /**
     * Read and written only inside the synchronized getHandler, so it needs no volatile.
     */
    private Handler handler;

    private LoginHelper() {
    }

    public static LoginHelper instance() {
        return instance;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public SFOnlineUser getOnlineUser() {
        return onlineUser;
    }

    public void setOnlineUser(SFOnlineUser onlineUser) {
        this.onlineUser = onlineUser;
    }

    public boolean isDebug() {
        return DEBUG;
    }

    /** A handler on the main looper. */
    public synchronized Handler getHandler(Context context) {
        // Later calls return the first handler, whatever context they pass.
        if (handler == null) {
            handler = new Handler(context.getMainLooper());
        }
        return handler;
    }

    /** GETs url and returns the body, or null when the request fails or the status is not 200. */
    public static String executeHttpGet(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            // Any status but 200, even another 2xx, gives null before the body is read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            // The body is decoded as UTF-8 whatever charset the response declares.
            return body.toString("UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            // connection stays null when the URL cannot be parsed or opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
