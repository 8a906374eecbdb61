package com.obvilor.pigtreat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.luck.picture.lib.utils.DoubleUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.obvilor.pigtreat.activity.LoginActivity;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import server.BackendServer;

/** Does the host's part for tests and the start: the backend stand-in, starting screens, waiting, reading the screen. */
public final class AppHost {

    /**
     * Holds only static helpers.
     */
    private AppHost() {
    }

    /**
     * Starts the stand-in once per JVM. The sandbox keeps statics between tests while its clock
     * restarts, so the tap throttles are cleared as a new app process has them.
     */
    public static void startBackend() {
        // The port comes from HEADURL, so the app's own requests reach BackendServer.
        BackendServer.start(URI.create(Constans.HEADURL).getPort());
        ReflectionHelpers.setStaticField(Utils.class, "lastClickTime", -1000L);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }

    /**
     * Seeded with 135 plus the milliseconds mod 10^7, giving 11-digit numbers such as 13501234567.
     * incrementAndGet makes each phone unique in the JVM, and a new run starts elsewhere.
     */
    private static final AtomicLong PHONES = new AtomicLong(13500000000L + System.currentTimeMillis() % 10000000L);

    /** Registers a new user with the stand-in, as the register screen does, and returns its phone number. */
    public static String newUser(String password) throws IOException {
        String phone = String.valueOf(PHONES.incrementAndGet());
        // A code must be sent first, because Register reads it back from BackendServer.lastCode.
        post("api/Mngr/SendVerifyCode", "To", phone, "app", "");
        String answer = post("api/Mngr/Register", "Mobile", phone, "VerifyCode", BackendServer.lastCode(phone), "Password", password,
                "RegType", "mobile");
        // Any answer without "true" fails the test with the server's own text.
        if (!answer.contains("true")) {
            throw new IOException(answer);
        }
        return phone;
    }

    private static String post(String path, String... params) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        // Parameters come in key/value pairs. A trailing key with no value is dropped.
        for (int i = 0; i + 1 < params.length; i += 2) {
            body.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(Constans.HEADURL + path).post(body.build()).build();
        // This is a separate client, run synchronously, so waitForAnswers does not count these
        // calls. The response is closed after its body is read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /**
     * Logs in through the login screen, as a user does; the app stores the user and opens
     * MainActivity, whose Intent is returned.
     */
    public static Intent login(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.username)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login.findViewById(R.id.login));
        waitUntil("login", login::isFinishing);
        // The MainActivity intent is taken off the queue here.
        return shadowOf(login).getNextStartedActivity();
    }

    /** A new user, granted the modules by the test's own call to the stand-in, logged in; returns its phone. */
    public static String loginNewUser(String... modules) throws IOException {
        String phone = newUser("pass123");
        for (String module : modules) {
            // Modules are granted before login, because login is when the product ids are stored.
            BackendServer.grant(phone, module);
        }
        login(phone, "pass123");
        return phone;
    }

    /** Pulls the list down as a finger does; the layout then calls its refresh listener. */
    public static void pull(SwipeRefreshLayout layout) {
        // Every event shares one start time. The finger moves down in 20 px steps to 600 px, then
        // lifts.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 600; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 620, MotionEvent.ACTION_UP, x, 600, 0));
        // The layout reports the pull at the end of an animation whose frames are not drawn here.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(layout, "mListener");
        listener.onRefresh();
        // Runs the work that the refresh listener posts.
        idle();
    }

    public static <T extends Activity> T launch(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Same pairing as in post: an odd trailing key is ignored.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return launch(cls, intent);
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start, resume and visible. idle then runs the
        // work it posted.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds, or fails after 10 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The deadline uses the wall clock, not the looper clock, because answers come from real
        // network threads. The 10 ms sleep gives them time.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle();
            sleep(10);
        }
        // One more idle runs the work posted together with the answer that met the condition.
        idle();
    }

    /** Lets the main looper run until every call in flight is answered, so no late answer lands afterwards. */
    public static void waitForAnswers() {
        // Only calls on the app's OkHttpUtils client are counted.
        waitUntil("answers", () -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    /** Lets the main looper run for a while, so that answers in flight arrive. */
    public static void settle(long millis) {
        // Unlike waitUntil, this always runs for the full time.
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            idle();
            sleep(10);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag, which Thread.sleep clears.
            Thread.currentThread().interrupt();
        }
    }

    public static void click(View view) {
        // performClick skips touch handling, but the app's tap throttles still apply.
        view.performClick();
        idle();
    }

    /** Every shown text under the root, in layout order. */
    public static List<String> texts(View root) {
        return texts(root, false);
    }

    /** With onScreen, only the texts inside the window (not those of pages beside the current one). */
    public static List<String> texts(View root, boolean onScreen) {
        List<String> out = new ArrayList<>();
        collect(root, onScreen, out);
        return out;
    }

    private static void collect(View view, boolean onScreen, List<String> out) {
        // isShown skips views with a hidden ancestor. With onScreen set, views with no part inside
        // the window are skipped too.
        if (!view.isShown() || onScreen && !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), onScreen, out);
            }
        }
    }

    /** The shown view whose text equals the given one, or null. */
    public static TextView withText(View root, String text) {
        // Searches depth first and returns the first match in layout order. Hidden subtrees are
        // skipped.
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
