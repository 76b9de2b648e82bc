/*
 * Turns the "signlist" array of a response into WallAdSignCell objects, one per sign-in task.
 * getSignKey names a task by its package and the index of its current task.
 */
package com.bb.dd;

import android.util.Log;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WallAdSignCell {

  public String adIconUrl;
  public String adName;
  public String adPackageName;
  public double currencyMoney;
  public int icurrencyMoney;
  public String currencyName;
  public int currentSeconds;
  public int currentTaskIndex;
  public String currentTaskIntroduce;
  public String screatParam;

  static {
    fixHelper.fixfunc(new int[]{10437, 10438});
  }

  public WallAdSignCell() {
    super();
  }

  /**
   * The key of this sign-in task: the package and the index of its current task.
   */
  public String getSignKey() {
    // For example, package "com.x.y" with index 2 gives "com.x.y_2". A missing package name gives
    // "_2".
    return adPackageName + "_" + currentTaskIndex;
  }

  public static List getAdSignList(JSONObject jsonObjects) {
    List adlist = new ArrayList();
    JSONArray jsonCols = jsonObjects.optJSONArray("signlist");
    // A missing or empty array returns the empty list at once.
    if (jsonCols == null || jsonCols.length() <= 0) {
      return adlist;
    }
    for (int i = 0; i < jsonCols.length(); i++) {
      // A non-object element gives null, so the first optString throws. The error goes to Log.e,
      // and a cell with default values is still added.
      JSONObject jsonRow = jsonCols.optJSONObject(i);
      WallAdSignCell cell = new WallAdSignCell();
      try {
        cell.adIconUrl = jsonRow.optString("adIconUrl");
        cell.adName = jsonRow.optString("adName");
        cell.adPackageName = jsonRow.optString("adPackageName");
        // Read twice from one key. A missing key gives NaN for the double and 0 for the int.
        cell.currencyMoney = jsonRow.optDouble("currencyMoney");
        cell.icurrencyMoney = jsonRow.optInt("currencyMoney");
        cell.currencyName = jsonRow.optString("currencyName");
        cell.currentTaskIndex = jsonRow.optInt("currentTaskIndex");
        cell.currentTaskIntroduce = jsonRow.optString("currentTaskIntroduce");
        cell.screatParam = jsonRow.optString("screatParam");
        cell.currentSeconds = jsonRow.optInt("currentSeconds");

      } catch (Exception e) {
        Log.e("WallAdSignCell", e.toString());
      }

      adlist.add(cell);
    }
    return adlist;
  }


}
