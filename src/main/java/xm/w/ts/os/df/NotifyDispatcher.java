package xm.w.ts.os.df;

import com.ali.fixHelper;

import java.util.List;

import xm.w.core.BaseDispatcher;

class NotifyDispatcher extends BaseDispatcher {

	private static NotifyDispatcher instance;

	static {
		fixHelper.fixfunc(new int[]{5551, 5552, 5553, 5554, 5555, 5556, 5557});
	}

	private NotifyDispatcher() {
	}

	/**
	 * The constructor is private, so this lazily created instance is the only one.
	 */
	static NotifyDispatcher getInstance() {
		if (instance == null) {
			instance = new NotifyDispatcher();
		}
		return instance;
	}

	List getListeners() {
		return null;
	}

	/**
	 * Each notify* method matches one DiyAppNotify callback by name. Progress has no method here
	 * and goes through DownloadProgressNotifier.
	 */
	void notifyDownloadStart(int appId) {

	}

	void notifyDownloadSuccess(int appId) {

	}

	void notifyDownloadFailed(int appId) {

	}

	void notifyInstallSuccess(int appId) {

	}

	void removeListener(Object l) {

	}
}
