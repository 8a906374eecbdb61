/*
 * Drives the account screens through Robolectric against the test backend, as a user would. Each
 * test starts the backend in setUp, registers or logs in a fresh phone number through AppHost,
 * taps views, and then checks the next started activity, the latest toast or dialog, and the
 * values kept by UserPreference. Checks that follow a server call go through AppHost.waitUntil or
 * waitForToast, which run the main looper until the condition holds; toasts expected straight
 * after a tap are read at once. SMS codes typed in the tests are the ones BackendServer.lastCode
 * reports as issued for that number.
 */
package com.obvilor.pigtreat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obvilor.pigtreat.activity.AboutUsActivity;
import com.obvilor.pigtreat.activity.CallBackActivity;
import com.obvilor.pigtreat.activity.ChangePassActivity;
import com.obvilor.pigtreat.activity.DismissActivity;
import com.obvilor.pigtreat.activity.FindPassActivity;
import com.obvilor.pigtreat.activity.LoginActivity;
import com.obvilor.pigtreat.activity.MainActivity;
import com.obvilor.pigtreat.activity.RegisterActivity;
import com.obvilor.pigtreat.activity.SettingActivity;
import com.obvilor.pigtreat.activity.UserInfoActivity;
import com.obvilor.pigtreat.activity.WebActivity;
import com.obvilor.pigtreat.utils.Constans;
import com.obvilor.pigtreat.utils.UserPreference;
import com.obvilor.pigtreat.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.BackendServer;

/** Login, registration, passwords, settings, feedback and account cancellation, as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Runs before every test: startBackend starts the backend once per JVM and resets both tap
     * throttles, so a test's first tap is not swallowed by a throttle time left over from an
     * earlier test.
     */
    @Before
    public void setUp() {
        AppHost.startBackend();
    }

    @Test
    public void loginAsksForAClientIdShowsTheAgreementAndStoresTheUserOnSuccess() throws Exception {
        // newUser registers over HTTP and returns an 11-digit number taken from an increasing
        // counter, so tests in one run never share an account.
        String phone = AppHost.newUser("pass123");
        LoginActivity login = AppHost.launch(LoginActivity.class);
        // Waits until the screen's start-up work has stored a client id in the preferences before
        // any tap is made.
        AppHost.waitUntil("client id", () -> !pref(Constans.CLIENTID).isEmpty());

        // Tapping the agreement text starts WebActivity with the privacy URL in its mUrl extra.
        AppHost.click(login.findViewById(R.id.tv_agree));
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Constans.PRIVATE, web.getStringExtra("mUrl"));

        fill(login, phone, "pass123", true);
        AppHost.click(login.findViewById(R.id.login));
        // A successful login finishes the login screen and starts MainActivity; waiting on
        // isFinishing covers the server round trip.
        AppHost.waitUntil("login", login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(phone, pref(Constans.USERNAME));
        // The default nickname is the prefix plus the last four digits: substring(7) of an
        // 11-digit number such as 13512345678 gives 5678.
        assertEquals("用户" + phone.substring(7), pref(Constans.NICKNAME));
        // Only a digest of the password is kept on the phone.
        assertEquals(Utils.mMD5("pass123"), pref(Constans.USERPASS));
        // A user granted no modules is stored with an empty product-id list, "[]".
        assertEquals("[]", pref(Constans.PRODUCTID));
    }

    @Test
    public void loginRefusesEmptyFieldsAnUntickedAgreementAndAWrongPassword() throws Exception {
        String phone = AppHost.newUser("pass123");
        LoginActivity login = AppHost.launch(LoginActivity.class);
        // Empty fields are refused with a toast shown right after the tap, so the latest toast is
        // read without waiting.
        fill(login, "", "", true);
        AppHost.click(login.findViewById(R.id.login));
        assertEquals("请填写用户名和密码", ShadowToast.getTextOfLatestToast());

        // Correct credentials with the agreement box unticked are refused the same immediate way.
        fill(login, phone, "pass123", false);
        AppHost.click(login.findViewById(R.id.login));
        assertEquals("请勾选同意禾苗网隐私协议", ShadowToast.getTextOfLatestToast());

        // A wrong password needs the server's answer, so the toast is polled; afterwards the
        // screen stays open and no user name is stored.
        fill(login, phone, "wrong1", true);
        AppHost.click(login.findViewById(R.id.login));
        waitForToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        assertEquals("", pref(Constans.USERNAME));
    }

    @Test
    public void registerSendsACodeToAValidNumberAndRegistersWithIt() throws Exception {
        LoginActivity login = AppHost.launch(LoginActivity.class);
        // The register entry starts RegisterActivity, and that started Intent is what gets
        // launched.
        AppHost.click(login.findViewById(R.id.set));
        RegisterActivity register = AppHost.launch(RegisterActivity.class, shadowOf(login).getNextStartedActivity());
        // An 11-digit number offset by the clock, e.g. 18600000000 + 12345678 = 18612345678, so
        // reruns are unlikely to hit a number registered before.
        String phone = String.valueOf(18600000000L + System.nanoTime() % 100000000L);
        Button code = register.findViewById(R.id.btn_get_verifyCode);
        // Ten digits leave the code button disabled; the full eleven enable it.
        type(register, R.id.et_phone, phone.substring(0, 10));
        assertFalse(code.isEnabled());
        type(register, R.id.et_phone, phone);
        assertTrue(code.isEnabled());

        // Once the code is requested, the button is disabled and shows a countdown label with the
        // sent prefix.
        AppHost.click(code);
        assertFalse(code.isEnabled());
        assertTrue(code.getText().toString().startsWith("已发送("));
        // The code is read only after the backend has recorded one for this number.
        AppHost.waitUntil("SMS code", () -> BackendServer.lastCode(phone) != null);
        type(register, R.id.et_verifyCode, BackendServer.lastCode(phone));
        type(register, R.id.et_password, "pass123");
        ((CheckBox) register.findViewById(R.id.cb_agree)).setChecked(true);
        AppHost.click(register.findViewById(R.id.login));
        waitForToast("注册成功");
        assertTrue(register.isFinishing());

        // The new account must then log in through the login screen with the chosen password.
        AppHost.login(phone, "pass123");
        assertEquals(phone, pref(Constans.USERNAME));
    }

    @Test
    public void registerShowsTheServersMessageForAWrongCodeOrATakenNumber() throws Exception {
        String taken = AppHost.newUser("pass123");
        RegisterActivity register = AppHost.launch(RegisterActivity.class);
        ((CheckBox) register.findViewById(R.id.cb_agree)).setChecked(true);
        String phone = String.valueOf(18700000000L + System.nanoTime() % 100000000L);
        type(register, R.id.et_phone, phone);
        AppHost.click(register.findViewById(R.id.btn_get_verifyCode));
        AppHost.waitUntil("SMS code", () -> BackendServer.lastCode(phone) != null);
        // Picks a six-digit code sure to differ from the issued one: if the issued code is 000000
        // it types 111111, otherwise 000000.
        String wrong = BackendServer.lastCode(phone).equals("000000") ? "111111" : "000000";
        type(register, R.id.et_verifyCode, wrong);
        type(register, R.id.et_password, "pass123");
        AppHost.click(register.findViewById(R.id.login));
        waitForToast("验证码错误");
        assertFalse(register.isFinishing());

        // Only the number is changed to the registered one; the wrong code stays typed, and the
        // taken-number message is expected.
        type(register, R.id.et_phone, taken);
        AppHost.click(register.findViewById(R.id.login));
        waitForToast("该手机号已注册");
    }

    @Test
    public void findPassResetsThePasswordWithACodeAndTheNewOneLogsIn() throws Exception {
        String phone = AppHost.newUser("pass123");
        LoginActivity login = AppHost.launch(LoginActivity.class);
        AppHost.click(login.findViewById(R.id.tv_forget_pass));
        FindPassActivity find = AppHost.launch(FindPassActivity.class, shadowOf(login).getNextStartedActivity());
        type(find, R.id.et_phone, phone);
        AppHost.click(find.findViewById(R.id.btn_get_verifyCode));
        AppHost.waitUntil("SMS code", () -> BackendServer.lastCode(phone) != null);
        type(find, R.id.et_verifyCode, BackendServer.lastCode(phone));
        type(find, R.id.et_password, "newpass1");
        AppHost.click(find.findViewById(R.id.login));
        // A reset with the issued code finishes the screen with the reset toast.
        waitForToast("密码重置成功");
        assertTrue(find.isFinishing());

        // The old password is now refused and the new one logs in.
        LoginActivity again = AppHost.launch(LoginActivity.class);
        fill(again, phone, "pass123", true);
        AppHost.click(again.findViewById(R.id.login));
        waitForToast("用户名或密码错误");
        AppHost.login(phone, "newpass1");
        assertEquals(phone, pref(Constans.USERNAME));
    }

    @Test
    public void changePassFromUserInfoChecksTheOldPasswordAndTheNewOneLogsIn() throws Exception {
        String phone = AppHost.loginNewUser();
        UserInfoActivity info = AppHost.launch(UserInfoActivity.class);
        AppHost.click(info.findViewById(R.id.ll_change_pass));
        ChangePassActivity change = AppHost.launch(ChangePassActivity.class, shadowOf(info).getNextStartedActivity());
        // The old-password refusal toast is read right after the tap, without waiting for a server
        // answer.
        type(change, R.id.et_old_pass, "pass999");
        type(change, R.id.et_password1, "newpass2");
        type(change, R.id.et_password2, "newpass2");
        AppHost.click(change.findViewById(R.id.btn_change));
        assertEquals("旧密码错误", ShadowToast.getTextOfLatestToast());

        type(change, R.id.et_old_pass, "pass123");
        AppHost.click(change.findViewById(R.id.btn_change));
        waitForToast("修改成功");
        assertTrue(change.isFinishing());
        // After the change, the stored digest is the new password's.
        assertEquals(Utils.mMD5("newpass2"), pref(Constans.USERPASS));

        LoginActivity login = AppHost.launch(LoginActivity.class);
        fill(login, phone, "pass123", true);
        AppHost.click(login.findViewById(R.id.login));
        waitForToast("用户名或密码错误");
        AppHost.login(phone, "newpass2");
        assertEquals(phone, pref(Constans.USERNAME));
    }

    @Test
    public void settingsShowTheUserAndOpenUserInfoAboutUsAndCancellation() throws Exception {
        String phone = AppHost.loginNewUser();
        SettingActivity setting = AppHost.launch(SettingActivity.class);
        // Settings shows the same default nickname the login stored.
        assertEquals("用户" + phone.substring(7), ((TextView) setting.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(UserInfoActivity.class.getName(), nextAfterClick(setting, R.id.ll_info));
        assertEquals(DismissActivity.class.getName(), nextAfterClick(setting, R.id.ll_dismiss));
        // Two taps have just been made, so the clock is moved on before the third.
        pause();
        AppHost.click(setting.findViewById(R.id.ll_about_us));
        AboutUsActivity about = AppHost.launch(AboutUsActivity.class, shadowOf(setting).getNextStartedActivity());
        // The about screen shows the app name and version label.
        assertEquals("猪病诊疗助手 1.1.7", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        AppHost.click(about.findViewById(R.id.ll_private));
        assertEquals(Constans.PRIVATE, shadowOf(about).getNextStartedActivity().getStringExtra("mUrl"));
    }

    @Test
    public void checkForUpdatesTellsUpToDateOrOffersTheNewVersion() {
        SettingActivity setting = AppHost.launch(SettingActivity.class);
        AppHost.click(setting.findViewById(R.id.ll_check_update));
        waitForToast("已是最新版本");

        // With this system property set, the update check is expected to offer version 1.1.8.
        System.setProperty("stub.version.code", "49");
        try {
            pause();
            AppHost.click(setting.findViewById(R.id.ll_check_update));
            // getLatestDialog stays null until a dialog is shown, so both the dialog and its
            // version text are checked on each poll.
            AppHost.waitUntil("new version", () -> ShadowDialog.getLatestDialog() != null
                    && AppHost.withText(decor(ShadowDialog.getLatestDialog()), "发现新版本 1.1.8") != null);
        } finally {
            // Cleared in finally, so later tests get the default up-to-date answer even if the
            // wait times out.
            System.clearProperty("stub.version.code");
        }
        assertNotNull(AppHost.withText(decor(ShadowDialog.getLatestDialog()), "更新"));
    }

    @Test
    public void logoutClearsTheStoredUserAndOpensLogin() throws Exception {
        AppHost.loginNewUser();
        SettingActivity setting = AppHost.launch(SettingActivity.class);
        // Logout first asks for confirmation in a dialog; confirming finishes settings and starts
        // LoginActivity.
        AppHost.click(setting.findViewById(R.id.ll_logout));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(AppHost.withText(decor(ask), "退出后账号密码将被清空，是否退出？"));
        AppHost.click(AppHost.withText(decor(ask), "确定"));
        AppHost.waitUntil("logout", setting::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // Both the stored user name and user id are cleared.
        assertEquals("", pref(Constans.USERNAME));
        assertEquals("", pref(Constans.USERID));
    }

    @Test
    public void theFeedbackFormNeedsEveryFieldAndIsSent() throws Exception {
        String phone = AppHost.loginNewUser();
        CallBackActivity form = AppHost.launch(CallBackActivity.class);
        // The form opens with the logged-in user's phone already in the et_password1 field.
        assertEquals(phone, ((EditText) form.findViewById(R.id.et_password1)).getText().toString());
        // With et_password2 still empty, the form is refused at once.
        type(form, R.id.et_old_pass, "张三");
        AppHost.click(form.findViewById(R.id.btn_change));
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());

        // Once every field is filled, the submission goes to the server and the form closes.
        type(form, R.id.et_password2, "郑州养殖场");
        AppHost.click(form.findViewById(R.id.btn_change));
        waitForToast("提交成功，我们会尽快与您联系");
        assertTrue(form.isFinishing());
    }

    @Test
    public void cancellationWithTheCodeRemovesTheAccount() throws Exception {
        String phone = AppHost.loginNewUser();
        DismissActivity dismiss = AppHost.launch(DismissActivity.class);
        type(dismiss, R.id.et_phone, phone);
        AppHost.click(dismiss.findViewById(R.id.btn_get_verifyCode));
        AppHost.waitUntil("SMS code", () -> BackendServer.lastCode(phone) != null);
        String code = BackendServer.lastCode(phone);
        // Same trick as in registration: a code sure to differ from the issued one is typed, and
        // the user stays stored.
        type(dismiss, R.id.et_verifyCode, code.equals("000000") ? "111111" : "000000");
        type(dismiss, R.id.et_password, "pass123");
        AppHost.click(dismiss.findViewById(R.id.login));
        waitForToast("验证码错误");
        assertEquals(phone, pref(Constans.USERNAME));

        // Typing the issued code over the wrong one, with the password still filled, cancels the
        // account and returns to login.
        type(dismiss, R.id.et_verifyCode, code);
        AppHost.click(dismiss.findViewById(R.id.login));
        waitForToast("注销成功");
        assertTrue(dismiss.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(dismiss).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", pref(Constans.USERNAME));

        // The account is gone, so its password no longer logs in.
        LoginActivity login = AppHost.launch(LoginActivity.class);
        fill(login, phone, "pass123", true);
        AppHost.click(login.findViewById(R.id.login));
        waitForToast("用户名或密码错误");
    }

    @Test
    public void theCancellationScreensBackArrowCloses() {
        DismissActivity dismiss = AppHost.launch(DismissActivity.class);
        // The back arrow alone finishes the screen, without any server call.
        AppHost.click(dismiss.findViewById(R.id.back_finish));
        assertTrue(dismiss.isFinishing());
    }

    private static String pref(String key) {
        // Reads one stored string through the Robolectric application context, the same store the
        // app writes.
        return UserPreference.getSettingString(RuntimeEnvironment.getApplication(), key);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void fill(LoginActivity login, String phone, String password, boolean agree) {
        type(login, R.id.username, phone);
        type(login, R.id.password, password);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(agree);
    }

    /**
     * Taps the view and returns the class name of the activity the tap started.
     */
    private static String nextAfterClick(Activity activity, int id) {
        AppHost.click(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Lets the tap throttle's second pass, as a user waits between taps. */
    private static void pause() {
        // Moves the looper's clock forward two seconds without real time passing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static View decor(Dialog dialog) {
        // A dialog has its own window, so text searches start from the dialog's decor view rather
        // than the activity's.
        return dialog.getWindow().getDecorView();
    }

    private static void waitForToast(String text) {
        // Polls the latest toast until it matches, failing after 10 s with the expected text in
        // the message.
        AppHost.waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
