/*
 * Installs itself as the process-wide default handler for uncaught exceptions. When one occurs, it
 * starts a thread that shows a toast, gathers the app version and the android.os.Build fields into
 * a shared map, and writes them with the stack trace to a timestamped log file. It then waits two
 * seconds and passes the exception on to the handler that was installed before it. init must run
 * before any crash, because the map, the date format and the log directory are only set there.
 */
package com.cyvalix.yiqizhuan;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.baselibs.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * UncaughtExceptionHandler：线程未捕获异常控制器是用来处理未捕获异常的。 如果程序出现了未捕获异常默认情况下则会出现强行关闭对话框
 * 实现该接口并注册为程序中的默认未捕获异常处理 这样当未捕获异常发生时，就可以做些异常处理操作 例如：收集异常信息，发送错误报告 等。
 *
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	public static final String TAG = "CrashHandler";

	private String filePath;

	// 系统默认的UncaughtException处理类
	private Thread.UncaughtExceptionHandler mDefaultHandler;
	private Context mContext;
	private Map<String, String> infos;
	private DateFormat formatter;

	/**
	 * Created once in the static block below, so getInstance never returns a fresh object, and
	 * repeated init calls act on the same handler.
	 */
	private static CrashHandler INSTANCE;

	static {
		fixHelper.fixfunc(new int[]{11519, 11520, 11521, 11522, 11523, 11524});
		initInstance();
	}

	static void initInstance(){
		INSTANCE = new CrashHandler();
	}

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	private CrashHandler() {

	}

	public void init(Context context) {
		mContext = context;
		infos = new HashMap<String, String>();
		formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
		File dir = context.getExternalFilesDir("crash");
		// getExternalFilesDir returns null when shared storage is unavailable, so logs then go to
		// a crash folder under the internal files directory.
		filePath = (dir != null ? dir : new File(context.getFilesDir(), "crash")).getPath();
		// 再次初始化时不把自己当作默认处理器，以免递归
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		}
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	/**
	 * 当UncaughtException发生时会转入该重写的方法来处理
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		if (handleException(ex)) {
			try {
				Thread.sleep(2000); // 让Toast显示出来
			} catch (InterruptedException e) {
				Logger.e(TAG, "error : ", e);
			}
		}
		// Handing over to the previous handler lets its normal crash behaviour run after logging;
		// if none was saved, this method simply returns.
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}

	/**
	 * 自定义错误处理,收集错误信息 发送错误报告等操作均在此完成.
	 *
	 * @return true:如果处理了该异常信息;否则返回false.
	 */
	private boolean handleException(Throwable ex) {
		if (ex != null) {
			// The toast thread starts before the slower collection and file write, so the message
			// can appear while they run.
			new CrashHandlerThread(this).start();
			collectDeviceInfo(mContext);
			saveCrashInfo2File(ex);
			return true;
		}
		return false;
	}

	/**
	 * 收集设备参数信息
	 */
	public void collectDeviceInfo(Context ctx) {
		try {
			PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
			infos.put("versionName", String.valueOf(pi.versionName));
			infos.put("versionCode", String.valueOf(pi.versionCode));
		} catch (PackageManager.NameNotFoundException e) {
			Logger.e(TAG, "an error occured when collect package info", e);
		}
		// Reads every static field declared by Build through reflection; get(null) works because
		// they are static. A field that fails is logged and skipped, and a later crash overwrites
		// the same keys.
		for (Field field : Build.class.getDeclaredFields()) {
			try {
				field.setAccessible(true);
				infos.put(field.getName(), String.valueOf(field.get(null)));
			} catch (Exception e) {
				Logger.e(TAG, "an error occured when collect crash info", e);
			}
		}
	}

	/**
	 * 保存错误信息到文件中
	 *
	 * @return 返回文件名称
	 */
	private String saveCrashInfo2File(Throwable ex) {
		StringBuilder sb = new StringBuilder();
		// HashMap order is unspecified, so the key=value lines come out in no fixed order, with
		// the stack trace appended after them.
		for (Map.Entry<String, String> entry : infos.entrySet()) {
			sb.append(entry.getKey()).append("=").append(entry.getValue()).append("\n");
		}
		StringWriter writer = new StringWriter();
		ex.printStackTrace(new PrintWriter(writer, true));
		sb.append(writer.toString());
		try {
			// The date pattern only goes down to seconds, so the millisecond suffix keeps two
			// crashes in the same second from sharing a name.
			String fileName = "crash-" + formatter.format(new Date()) + "-" + System.currentTimeMillis() + ".log";
			File dir = new File(filePath);
			// The mkdirs result is not checked; if the folder can't be made, FileOutputStream
			// throws, the catch logs it and the method returns null.
			dir.mkdirs();
			FileOutputStream fos = new FileOutputStream(new File(dir, fileName));
			fos.write(sb.toString().getBytes("UTF-8"));
			fos.close();
			return fileName;
		} catch (Exception e) {
			Logger.e(TAG, "an error occured while writing file...", e);
		}
		return null;
	}

}
