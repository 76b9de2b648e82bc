/*
 * Ordered list of an offer's extra tasks. setString rebuilds it from JSON array text and makes one
 * AppExtraTaskObject per element, reading missing keys as 0 or an empty string.
 * AppSummaryObject.readJson feeds it the "tasks" array.
 */
package xm.w.ts.os.df;

import com.ali.fixHelper;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppExtraTaskObjectList implements Serializable {
	static {
		fixHelper.fixfunc(new int[]{14981, 14982, 14983, 14984, 14985, 14986, 14987, 14988});
	}

	public AppExtraTaskObjectList() {
		// A raw ArrayList; get casts each element back to AppExtraTaskObject.
		list = new ArrayList();
	}

	private ArrayList list;

	public boolean add(AppExtraTaskObject taskItem) {
		return list.add(taskItem);
	}

	public AppExtraTaskObject get(int i) {
		return (AppExtraTaskObject) list.get(i);
	}

	public int size() {
		return list.size();
	}

	public boolean isEmpty() {
		return list.isEmpty();
	}


	String fetchString() {
		return "";
	}


	void setString(String s) {
		// The list is replaced before parsing, so tasks from an earlier call never survive a new
		// setString.
		list = new ArrayList();
		try {
			// Bad input stops the loop at the first error but keeps the tasks added before it: for
			// [{"points":5}, 7] the object is added, then getJSONObject fails on 7, leaving one
			// task worth 5 points.
			JSONArray tasks = new JSONArray(s);
			for (int i = 0; i < tasks.length(); i++) {
				JSONObject json = tasks.getJSONObject(i);
				AppExtraTaskObject task = new AppExtraTaskObject();
				task.points = json.optInt("points");
				task.effMode = json.optInt("effMode");
				task.startTimeStamp = json.optLong("startTimeStamp");
				task.endTimeStamp = json.optLong("endTimeStamp");
				task.status = json.optInt("status");
				task.setAdText(json.optString("adText"));
				task.extraField = json.optInt("extraField");
				add(task);
			}
		} catch (JSONException ignored) {
		}
	}

	public String toString() {
		return "";
	}
}
