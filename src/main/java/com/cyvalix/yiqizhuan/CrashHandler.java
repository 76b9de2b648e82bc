package com.cyvalix.yiqizhuan;

import android.content.Context;

import com.ali.fixHelper;

import java.text.DateFormat;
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
	 * Created once in the static initializer, so getInstance() never returns null after the class
	 * loads.
	 */
	private static CrashHandler INSTANCE;

	static {
		// Runs before initInstance(), so it has completed by the time INSTANCE exists.
		fixHelper.fixfunc(new int[]{11519, 11520, 11521, 11522, 11523, 11524});
		initInstance();
	}

	static void initInstance(){
		INSTANCE = new CrashHandler();
	}

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so initInstance() is the only place an instance is made.
	 */
	private CrashHandler() {

	}

	public void init(Context context) {
	}

	/**
	 * 当UncaughtException发生时会转入该重写的方法来处理
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
	}

	/**
	 * 自定义错误处理,收集错误信息 发送错误报告等操作均在此完成.
	 *
	 * @return true:如果处理了该异常信息;否则返回false.
	 */
	private boolean handleException(Throwable ex) {
		return false;
	}

	/**
	 * 收集设备参数信息
	 */
	public void collectDeviceInfo(Context ctx) {

	}

	/**
	 * 保存错误信息到文件中
	 *
	 * @return 返回文件名称
	 */
	private String saveCrashInfo2File(Throwable ex) {

		return null;
	}

}
