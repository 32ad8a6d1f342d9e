/*
 * Hosts an Egret native game view and bridges it to the SFOnline SDK for login, payment, role data
 * and exit. onCreate starts the SDK, shows a loading overlay whose bar is driven by a worker
 * thread, and then configures and starts the game runtime. The game calls in through named
 * external interfaces. onLogin stops the bar, hides the overlay and starts SDK login. Login
 * results are checked on a background thread and posted to the main-looper handler, which calls
 * loginOk, loginFailed or loginChange in the game. Lifecycle callbacks are forwarded to both the
 * runtime and the SDK.
 */
package com.raldarix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity implements SFOnlineLoginListener {
    private final String TAG = "MainActivity";

    /**
     * Set in onCreate and read in onWindowFocusChanged to decide whether immersive mode is
     * reapplied.
     */
    private static boolean hasNavigationBar = false;
    private EgretNativeAndroid nativeAndroid;
    private View loading_view;
    private WindowManager.LayoutParams loading_Params;
    private TextView textView;
    private ProgressBar progressBar;
    /**
     * Shared by the loader thread, onLogin and the handler. It stays in 0–99 while the bar cycles,
     * and 100 means stop.
     */
    private volatile int barValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is added, which initLoadingView and
        // initGame do next.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        hasNavigationBar = checkDeviceHasNavigationBar(getApplicationContext());
        Log.i("devuser", String.valueOf(hasNavigationBar));

        // Order matters: the overlay exists before initGame, which re-adds it after setContentView
        // replaces the content.
        initSdk();
        initLoadingView();
        initGame();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SFOnlineHelper.onStop(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        SFOnlineHelper.onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nativeAndroid != null) {
            nativeAndroid.resume();
        }
        SFOnlineHelper.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (nativeAndroid != null) {
            nativeAndroid.pause();
        }
        SFOnlineHelper.onPause(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive flags can be cleared while another window has focus, so they are set again
        // each time focus returns.
        if (hasFocus && hasNavigationBar) {
            hideNavigationBar();
        }
    }

    /**
     * Starts from the framework's config_showNavigationBar resource, then lets the
     * qemu.hw.mainkeys system property override it. "1" means no bar, "0" forces a bar, and any
     * other value keeps the resource answer.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // SystemProperties is a hidden API, so it is reached by reflection, and any failure
            // keeps the resource-based answer.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // get is static, so the object passed to invoke is ignored.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }


    private void hideNavigationBar() {
        final View decorView = getWindow().getDecorView();
        // Below API 19 nothing is changed and the bar stays visible.
        if (Build.VERSION.SDK_INT >= 19) {
            // 19 added a flag to keep the nav bar hidden after using it to reveal the bar.
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int flags) {
                    // The system clears FULLSCREEN when it shows the bars, so a cleared bit
                    // triggers setting the same flags again.
                    if ((flags & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                }
            });
        }
    }


    /**
     * Setting barValue to 100 ends the loading thread's loop, which must stop before the overlay
     * goes away. The lock keeps doWork from wrapping that 100 back to 0.
     */
    private void onLogin() {
        synchronized (this) {
            barValue = 100;
        }
        if (loading_view != null) {
            loading_view.setVisibility(View.GONE);
        }

        // The listener is registered before login starts, so onLoginSuccess, onLoginFailed and
        // onLogout reach this activity.
        SFOnlineHelper.setLoginListener(this, MainActivity.this);
        SFOnlineHelper.login(this, "Login");
    }

    /**
     * Creates and configures the Egret runtime. If the GL ES check or initialize fails, it shows a
     * toast and returns before setContentView, so the game view is never shown.
     */
    private void initGame() {
        nativeAndroid = new EgretNativeAndroid(this);
        if (!nativeAndroid.checkGlEsVersion()) {
            Toast.makeText(this, "This device does not support OpenGL ES 2.0.", Toast.LENGTH_LONG).show();
            return;
        }
        nativeAndroid.config.showFPS = false;
        /**
         * Frame rate log interval
         */
        nativeAndroid.config.fpsLogTime = 30;
        /**
         * Disable native rendering
         */
        nativeAndroid.config.disableNativeRender = true;
        /**
         * Set whether to clear cache
         */
        nativeAndroid.config.clearCache = false;
        /**
         * Loading timeout
         */
        nativeAndroid.config.loadingTimeout = 0;

        setExternalInterfaces();
        if (!nativeAndroid.initialize("https://client.example:9002/datacenter/dcapi/client/btshop_client.htm")) {
            Toast.makeText(this, "Initialize native failed.", Toast.LENGTH_LONG).show();
            return;
        }

        // setContentView removes every view in the content area, including the overlay added in
        // initLoadingView, so the overlay must be added again on top of the game.
        setContentView(nativeAndroid.getRootFrameLayout());
        addContentView(loading_view, loading_Params);
    }

    /**
     * One tick of the fake loading bar every 50 ms; at 100 the value wraps to 0, so the bar cycles
     * until onLogin sets 100 from outside, which is left as it is.
     */
    private void doWork() {
        synchronized (this) {
            if (barValue < 100) {
                // Example: 99 becomes 100 and is reset to 0 within the same lock, so the loader
                // loop never sees 100 from here.
                barValue++;
                if (barValue >= 100) {
                    barValue = 0;
                }
            }
        }
        try {
            // The sleep is outside the lock, so onLogin never waits on it. One full cycle of 100
            // ticks takes about 5 s.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void initSdk() {
        SFOnlineHelper.onCreate(this);


    }

    /**
     * Inflates the bar overlay, pins it bottom-centre over the content, and starts the thread that
     * animates it.
     */
    private void initLoadingView() {
        loading_Params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        loading_Params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        loading_view = LayoutInflater.from(this).inflate(R.layout.loading_view, null);
        addContentView(loading_view, loading_Params);
        progressBar = this.loading_view.findViewById(R.id.bar);
        textView = this.loading_view.findViewById(R.id.textLoading);
        textView.setText(R.string.txt_download);
        progressBar.setProgress(0);
        textView.setText(R.string.txt_loading);
        // Must be below 100 before the thread starts, or its loop would not run at all.
        barValue = 0;

        // Runs off the main thread; the bar is only touched in the handler on the main looper.
        // barValue is volatile; this thread and onLogin change it under the activity's lock.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Only onLogin can make this false. Each pass posts MESSAGE_BAR_VALUE, so the bar
                // itself is only updated on the main thread.
                while (barValue < 100) {
                    doWork();
                    handler.sendEmptyMessage(MessageId.MESSAGE_BAR_VALUE);
                }
            }
        }.start();

    }

    /**
     * Each name is a function the game script can call. The string argument is whatever the game
     * passes.
     */
    private void setExternalInterfaces() {
        nativeAndroid.setExternalInterface("onLogin", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                Log.e("devuser", "set external interfalce onlogin");
                onLogin();
            }
        });

        nativeAndroid.setExternalInterface("onPay", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {

                try {
                    // The JSON needs unitPrice and count as ints, plus itemName, callBackInfo and
                    // callBackUrl. A missing field is logged and no payment starts. Unparseable
                    // text throws RuntimeException from GetJSON.
                    onRecharge(JSONUtil.GetJSON(message));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        nativeAndroid.setExternalInterface("onGameStart", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                JSONObject jsonObject = JSONUtil.GetJSON(message);
                try {
                    // All five role fields are read as strings, and any missing key skips the
                    // whole call.
                    SFOnlineHelper.setRoleData(MainActivity.this, jsonObject.getString("roleId"), jsonObject.getString("roleName"), jsonObject.getString("roleLevel"), jsonObject.getString("zoneId"), jsonObject.getString("zoneName"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        nativeAndroid.setExternalInterface("onEnterServer", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String s) {
                // enterServer is always sent, and two specific channel ids also receive the same
                // payload under extra keys.
                SFOnlineHelper.setData(MainActivity.this, "enterServer", s);
                if ("{02458D65-120AA96F}".equals(IUtils.getChannelId(MainActivity.this))) {
                    SFOnlineHelper.setData(MainActivity.this, "gamestart", s);
                }
                if ("{05930680-2E28F21C}".equals(IUtils.getChannelId(MainActivity.this))) {
                    SFOnlineHelper.setData(MainActivity.this, "postRoleLoginData", s);
                }

            }
        });

        nativeAndroid.setExternalInterface("onCreateRole", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String s) {
                // createrole is always sent, and each of two channel ids gets one extra key with
                // the same payload.
                SFOnlineHelper.setData(MainActivity.this, "createrole", s);
                if ("{05930680-2E28F21C}".equals(IUtils.getChannelId(MainActivity.this))) {
                    SFOnlineHelper.setData(MainActivity.this, "postActivitionData", s);
                }

                if ("{D61E8AC0-DA70BD83}".equals(IUtils.getChannelId(MainActivity.this))) {
                    SFOnlineHelper.setData(MainActivity.this, "tutorialstarts", s);
                }
            }
        });

        nativeAndroid.setExternalInterface("onLevelUp", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String s) {
                SFOnlineHelper.setData(MainActivity.this, "levelup", s);
            }
        });

        nativeAndroid.setExternalInterface("onTutorialEnd", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String s) {
                // Only this one channel id gets tutorialcompletes. For every other channel the
                // call does nothing.
                if ("{D61E8AC0-DA70BD83}".equals(IUtils.getChannelId(MainActivity.this))) {
                    SFOnlineHelper.setData(MainActivity.this, "tutorialcompletes", s);
                }
            }
        });

    }

    /**
     * Reads the pay fields and passes them in the order price, name, count, ext, callback URL. Any
     * missing field throws before pay is called.
     */
    private void onRecharge(JSONObject data) throws JSONException {
        int unitPrice = data.getInt("unitPrice");
        int count = data.getInt("count");
        String productName = data.getString("itemName");
        String ext = data.getString("callBackInfo");
        String callBackUrl = data.getString("callBackUrl");
        // Results are only logged and toasted; nothing is sent back to the game.
        SFOnlineHelper.pay(this, unitPrice, productName, count, ext, callBackUrl, new SFOnlinePayResultListener() {

            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "onSuccess " + s);
                Toast.makeText(MainActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String s) {
                Log.e(TAG, "onFailed " + s);
                Toast.makeText(MainActivity.this, "支付失败/取消", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOderNo(String s) {
                Log.e("devuser", "onOderNo " + s);

            }
        });
    }

    @Override
    public void onLoginFailed(String s, Object obj) {
        Log.e("devuser", "onLoginFailed:" + s + ", " + obj);
        Toast.makeText(this, "账户登陆失败", Toast.LENGTH_SHORT).show();
        // The handler reports loginFailed to the game on the main thread.
        handler.sendEmptyMessage(MessageId.MESSAGE_LOGIN_FAILED);
    }

    @Override
    public void onLoginSuccess(SFOnlineUser user, Object obj) {
        LoginHelper helper = LoginHelper.instance();
        if (helper != null) {
            // Being logged in while a different channel user id arrives means an account switch,
            // so the game gets loginChange before the new user replaces the old one.
            if (helper.isLogin() && !helper.getOnlineUser().getChannelUserId().equals(user.getChannelUserId())) {
                handler.sendEmptyMessage(MessageId.MESSAGE_LOGIN_CHANGE);
            }
            helper.setOnlineUser(user);
        }
        // createLoginURL and the MESSAGE_LOGIN case read the stored user, which is why it is set
        // before this check.
        LoginCheck(user);

        Log.e("devuser", "onLoginSuccess");
    }

    @Override
    public void onLogout(Object obj) {
        Log.e("devuser", "onLogout:" + obj);
        LoginHelper helper = LoginHelper.instance();
        if (helper != null) {
            // The game is told of the change only if a user was logged in. Stored state is cleared
            // either way.
            if (helper.isLogin()) {
                handler.sendEmptyMessage(MessageId.MESSAGE_LOGIN_CHANGE);
            }
            helper.setOnlineUser(null);
            helper.setLogin(false);
            // After the state is cleared, SDK login is requested again 200 ms later.
            helper.getHandler(this).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e("devuser", "logout in postAtTime");
                    SFOnlineHelper.login(MainActivity.this, "Login");
                }
            }, 200);
        }
    }

    public void LoginCheck(final SFOnlineUser onlineUser) {
        Log.e("devuser", "LoginCheck user:" + onlineUser.toString());
        // Runs on a new thread because executeHttpGet does network I/O, which Android does not
        // allow on the main thread. Every outcome goes back through the handler.
        new Thread() {
            @Override
            public void run() {
                super.run();

                LoginHelper helper = LoginHelper.instance();
                if (helper == null) {
                    Toast.makeText(MainActivity.this, "Error, helper为null", Toast.LENGTH_SHORT).show();
                    return;
                } else if (helper.isDebug()) {
                    helper.setLogin(true);
                    handler.sendEmptyMessage(MessageId.MESSAGE_LOGIN);
                } else {
                    String fullURL = null;
                    try {
                        fullURL = "https://login.example:9001/openGame/getUserLoginStatus.htm" + createLoginURL();
                        // the query carries the session token, so it is not logged
                        Log.e("devuser", "LoginCheck url created");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (fullURL != null) {
                        String response = LoginHelper.executeHttpGet(fullURL);
                        Log.e("devuser", "LoginCheck result:" + response);
                        // Only a reply of "0" or "SUCCESS" in any case counts as verified. null or
                        // any other text marks the login failed.
                        if (response != null && (response.equals("0") || response.equalsIgnoreCase("SUCCESS"))) {
                            helper.setLogin(true);
                            handler.sendEmptyMessage(MessageId.MESSAGE_LOGIN);
                        } else {
                            helper.setLogin(false);
                            handler.sendEmptyMessage(MessageId.MESSAGE_LOGIN_FAILED);
                        }
                    }
                }
            }
        }.start();

    }

    @Override
    public void onBackPressed() {
        // If the SDK runs its own exit flow, a true result ends the game and the activity. If it
        // has no exit UI, a local confirm dialog is shown instead.
        SFOnlineHelper.exit(MainActivity.this, new SFOnlineExitListener() {
            @Override
            public void onSDKExit(boolean result) {
                if (result) {
                    nativeAndroid.exitGame();
                    MainActivity.this.finish();
                }

            }

            @Override
            public void onNoExiterProvide() {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("确定要退出游戏吗？");
                // Not cancelable, so the dialog closes only through its two buttons.
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MainActivity.this.finish();
                        nativeAndroid.exitGame();
                    }
                });
                // Cancel only dismisses the dialog and the game keeps running.
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
    }

    /**
     * Builds "?app=…&sdk=…&uin=…&sess=…" from the stored user, with each value UTF-8 URL-encoded.
     * For example, a uin of "a b" becomes "a+b". It returns null when no user is stored.
     */
    private String createLoginURL() throws UnsupportedEncodingException {
        String fullURL = null;

        LoginHelper helper = LoginHelper.instance();
        if (helper != null && helper.getOnlineUser() != null) {
            SFOnlineUser onlineUser = helper.getOnlineUser();
            StringBuilder builder = new StringBuilder();

            builder.append("?app=");
            builder.append(URLEncoder.encode(onlineUser.getProductCode(), "utf-8"));
            builder.append("&sdk=");
            builder.append(URLEncoder.encode(onlineUser.getChannelId(), "utf-8"));
            builder.append("&uin=");
            builder.append(URLEncoder.encode(onlineUser.getChannelUserId(), "utf-8"));
            builder.append("&sess=");
            builder.append(URLEncoder.encode(onlineUser.getToken(), "utf-8"));

            fullURL = builder.toString();
        } else
            Toast.makeText(this, "未登录", Toast.LENGTH_SHORT).show();

        return fullURL;
    }

    /**
     * Bound to the main looper, so worker threads can update the bar and call into the game just
     * by sending message codes.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MessageId.MESSAGE_BAR_VALUE:
                    // Shows the latest barValue, which the loader thread has already changed.
                    progressBar.setProgress(barValue);
                    break;
                case MessageId.MESSAGE_INIT_GAME:
                    initGame();
                    break;
                case MessageId.MESSAGE_LOGIN:
                    Toast.makeText(MainActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                    // The loginOk payload holds os, the URL-encoded userid and token, a fixed pid,
                    // appid and via. On an encoding or JSON error, only the fields put before the
                    // error are sent.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        SFOnlineUser user = LoginHelper.instance().getOnlineUser();
                        jsonObject.put("os", "android");
                        jsonObject.put("userid", URLEncoder.encode(user.getChannelUserId(), "utf-8"));
                        jsonObject.put("pid", "btshop");
                        jsonObject.put("appid", user.getProductCode());
                        jsonObject.put("via", user.getChannelId());
                        jsonObject.put("token", URLEncoder.encode(user.getToken(), "utf-8"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    nativeAndroid.callExternalInterface("loginOk", jsonObject.toString());
                    break;
                case MessageId.MESSAGE_LOGIN_FAILED:
                    Toast.makeText(MainActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    // The game receives a fixed string rather than details of the failure.
                    nativeAndroid.callExternalInterface("loginFailed", "loginFailed");
                    break;
                case MessageId.MESSAGE_LOGIN_CHANGE:
                    Toast.makeText(MainActivity.this, "账号退出", Toast.LENGTH_SHORT).show();
                    nativeAndroid.callExternalInterface("loginChange", "loginChange");
                    break;
                default:
                    break;
            }
        }
    };
}
