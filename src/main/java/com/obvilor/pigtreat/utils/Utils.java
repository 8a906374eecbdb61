/*
 * Provides static helpers shared by the app: null and empty checks, a tap debounce, keyboard
 * hiding, phone validation, MD5 hex digests, rounding, a directory, screen width, the
 * Authorization header and the version update flow. In the update flow, upDate asks the server for
 * the latest version and compares it with the installed versionCode; on confirm, downloadApk
 * fetches the file with its progress shown and hands it to the system installer. lastClickTime is
 * the only mutable state and is shared by every fastClick caller, so one tap anywhere blocks taps
 * everywhere for a second.
 */
package com.obvilor.pigtreat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.FileCallback;
import com.lzy.okhttputils.model.HttpHeaders;
import com.obvilor.pigtreat.callback.MyJsonCallback;

import org.json.JSONObject;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class Utils {

    private static final int MIN_CLICK_DELAY = 1000;
    // Starts one window in the past, so the very first tap is always allowed.
    private static long lastClickTime = -MIN_CLICK_DELAY;
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for null, for JSON null and for an empty or "null" text.
     */
    public static boolean isNull(Object o) {
        if (o == null || o == JSONObject.NULL) {
            return true;
        }
        // Any object is judged by its text, so an empty StringBuilder or the string "null" also
        // counts as null.
        String s = o.toString();
        return s.isEmpty() || "null".equals(s);
    }

    /**
     * Returns true when the tap is allowed, false for a second tap within MIN_CLICK_DELAY ms.
     */
    public static boolean fastClick() {
        // elapsedRealtime counts from boot and ignores changes to the wall clock, so adjusting the
        // time cannot open or close the window.
        long now = SystemClock.elapsedRealtime();
        // For taps at 5000 and 5600 ms, the second gives 600 < 1000 and is refused without moving
        // lastClickTime, so a tap at 6000 passes, as 1000 is not below 1000.
        if (now - lastClickTime < MIN_CLICK_DELAY) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token belongs to the whole window, so the keyboard closes whichever
        // view holds focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * An 11-digit mainland mobile number starting with 13 to 19.
     */
    public static boolean isChinaPhoneLegal(String phone) {
        // null gives false rather than throwing; matches() needs the whole text to fit, so spaces
        // or a country prefix fail.
        return phone != null && CHINA_PHONE.matcher(phone).matches();
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * Asks the server for the newest version. A newer one is offered in askDialog and downloaded
     * with progressDialog showing the progress, then handed to the installer. When showToast is
     * true, being up to date or a failed check is also told to the user.
     */
    public static void upDate(final Context context, final SweetAlertDialog askDialog,
                              final SweetAlertDialog progressDialog, final boolean showToast) {
        OkHttpUtils.post(Constans.HEADURL + "api/Other/GetVersion")
                .execute(new MyJsonCallback(context) {
                    @Override
                    public void onResponse(boolean isFromCache, Map<String, Object> stringObjectMap, Request request, Response response) {
                        Log.d("king", "GetVersion: " + stringObjectMap);
                        // Code is compared as text, so Integer 0 and "0" both count as success; a
                        // null map or any other code ends the check, with a toast only when
                        // showToast is set.
                        if (stringObjectMap == null || !"0".equals(String.valueOf(stringObjectMap.get("Code")))) {
                            if (showToast) {
                                T.showShort(context, "网络错误,请稍后再试");
                            }
                            return;
                        }
                        Map<String, Object> data = (Map<String, Object>) stringObjectMap.get("Data");
                        int versionCode = Integer.parseInt(data.get("VersionCode").toString());
                        // Only a strictly higher server code offers the update, for example 12
                        // against an installed 11; an equal code counts as up to date.
                        if (versionCode > getPackageInfo(context).versionCode) {
                            final String versionName = data.get("VersionName").toString();
                            final String url = data.get("Url").toString();
                            // A missing, JSON null or "null" Content shows as empty text through
                            // isNull.
                            askDialog.setTitleText("发现新版本 " + versionName)
                                    .setContentText(isNull(data.get("Content")) ? "" : data.get("Content").toString())
                                    .setConfirmText("更新")
                                    .setCancelText("取消")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                            // The saved file is named from the server's version
                                            // name, so "2.1" gives pigtreat2.1.apk.
                                            downloadApk(context, url, "pigtreat" + versionName + ".apk", progressDialog);
                                        }
                                    })
                                    .show();
                        } else if (showToast) {
                            T.showShort(context, "已是最新版本");
                        }
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        // The base callback's error handling runs first; the toast follows only
                        // when showToast is set.
                        super.onError(isFromCache, call, response, e);
                        if (showToast) {
                            T.showShort(context, "网络错误,请稍后再试");
                        }
                    }
                });
    }

    private static void downloadApk(final Context context, String url, String name, final SweetAlertDialog progressDialog) {
        progressDialog.setTitleText("下载中...");
        // The user cannot cancel the dialog; only the success or error callback below dismisses
        // it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The file goes to the app's own external Downloads folder, under the name upDate gave it.
        String dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        OkHttpUtils.get(url)
                .execute(new FileCallback(dir, name) {
                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        progressDialog.getProgressHelper().setProgress(progress);
                        // progress is read as a fraction and truncated, so 0.426 shows 42% and
                        // 0.999 shows 99%.
                        progressDialog.setTitleText("下载中 " + (int) (progress * 100) + "%");
                    }

                    @Override
                    public void onResponse(boolean isFromCache, File file, Request request, Response response) {
                        progressDialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The archive MIME type lets the package installer open the file;
                        // FLAG_ACTIVITY_NEW_TASK is needed because context need not be an
                        // Activity.
                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        super.onError(isFromCache, call, response, e);
                        progressDialog.dismiss();
                        T.showShort(context, "网络错误,请稍后再试");
                    }
                });
    }

    public static String mMD5(String text) {
        try {
            // Encoding as UTF-8 keeps the digest independent of the platform's default charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x writes each byte as two lowercase hex digits, 10 as 0a and -1 as ff, so the
                // result is always 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends the token as the Authorization header of every later request.
     */
    public static void addCommonHeader(Context context, String token) {
        OkHttpUtils.getInstance().addCommonHeaders(new HttpHeaders("Authorization", token));
    }

    public static double getTwoDecimal(double value) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so 2.675 rounds to 2.68
        // rather than the 2.67 its exact binary value would give; HALF_UP turns -1.005 into -1.01.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Creates the PDF cache directory that PDFReaderActivity uses as baseDir.
     */
    public static void makePDFDir() {
        // mkdirs also creates missing parents, and its result is ignored, so a folder that already
        // exists causes no error.
        new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "cnki"
                + File.separator + "pdf" + File.separator).mkdirs();
    }

    public static int getScreenWidth(Context context) {
        // Pixels of the current display metrics, so the value changes when the screen rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
