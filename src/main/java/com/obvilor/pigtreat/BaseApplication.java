/*
 * Runs once at process start to fill app-wide statics: the application context, an HTTP client
 * with a connect timeout, and the screen size and density. On Android P and later it also gives
 * WebView a per-process data directory outside the main process. A static list lets
 * removeAllActivity finish every tracked activity together.
 */
package com.obvilor.pigtreat;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import com.lzy.okhttputils.OkHttpUtils;

import java.util.LinkedList;
import java.util.List;

public class BaseApplication extends Application {

	public static Context applicationContext;
	private static final String TAG = "king";
	/**
	 * 屏幕的宽高 密度
	 */
	public static int screenWidth;
	public static int screenHeight;
	public static float screenDensity;
	private static List<Activity> mList = new LinkedList<>();
	private List<Service> mServiceList = new LinkedList();

	@Override
	public void onCreate() {
		super.onCreate();
		applicationContext = this;
		OkHttpUtils.init(this);
		// Connect timeout in milliseconds: 5 * 1000 = 5000, so a connection attempt gives up after
		// five seconds.
		OkHttpUtils.getInstance().setConnectTimeout(5 * 1000);
		initScreenSize();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			webviewSetPath(this);
		}

	}

	private void webviewSetPath(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			String processName = getProcessName(context);
			String packageName = getApplicationContext().getPackageName();
			// The main process is named after the package, so only secondary processes get a
			// suffix; since Android P each process that uses WebView needs its own data directory.
			if (!packageName.equals(processName)) {
				WebView.setDataDirectorySuffix(processName);
			}
		}
	}


	/**
	 * Returns the name of the running process whose pid matches this one, or null when there is no
	 * context or no match.
	 */
	private String getProcessName(Context context) {
		if (context == null) return null;
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
			if (processInfo.pid == android.os.Process.myPid()) {
				return processInfo.processName;
			}
		}
		return null;
	}


	private void initScreenSize() {
		DisplayMetrics dm = getApplicationContext().getResources()
				.getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		screenDensity = dm.density;
	}


	public void addActivity(Activity activity) {
		mList.add(activity);
	}

	public void removeActivity(Activity activity) {
		mList.remove(activity);
	}

	public static void removeAllActivity(){
		for (Activity listActivity : mList) {
			listActivity.finish();
		}
	}

	public void addService(Service service){
		mServiceList.add(service);
	}

	public void removeService(Service service){
		mServiceList.remove(service);
	}



}
