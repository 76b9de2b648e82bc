/*
 * Turns the "beiduoAds" array of a response into one WallAdCell per element. Each cell holds a
 * list of WallSignRule built from its "signrules" array, and toString supplies the row text shown
 * in the list.
 */
package com.bb.dd;

import android.util.Log;

import com.ali.fixHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Field names mirror the JSON keys, except iconUrl ("adIconUrl"), itotalCurrcy ("totalCurrcy" as
 * an int) and signRules ("signrules").
 */
public class WallAdCell implements Serializable {

  private static final long serialVersionUID = 1L;
  public int fileSizeByte;
  public String name;
  public String adVersion;
  public String iconUrl;
  public String adappPackageName;
  public String title;
  public String subTitle;
  public String introduction;
  public double totalCurrcy;
  public int itotalCurrcy;
  public String currencyName;
  public String[] appImageUrls;
  public List signRules;
  public String token;
  public String secretParam;
  public String earnStep;

  static {
    fixHelper.fixfunc(new int[]{8655, 8656});
  }

  public WallAdCell() {
    super();
  }

  /**
   * A missing array gives an empty list. If a row throws, the error goes to Log.e and the partly
   * filled cell is still added, so the list is as long as the array. For example, a row with no
   * "appImageUrls" fails at length() on null, leaving signRules null.
   */
  public static List getAdList(JSONObject jsonObjects) {
    List adlist = new ArrayList();
    JSONArray jsonCols = jsonObjects.optJSONArray("beiduoAds");
    for (int i = 0; jsonCols != null && i < jsonCols.length(); i++) {
      // A non-object element gives null here, so the first optInt throws and an all-default cell
      // is added.
      JSONObject jsonRow = jsonCols.optJSONObject(i);
      WallAdCell cell = new WallAdCell();
      try {
        cell.fileSizeByte = jsonRow.optInt("fileSizeByte");
        cell.adappPackageName = jsonRow.optString("adappPackageName");
        cell.title = jsonRow.optString("title");
        cell.adVersion = jsonRow.optString("adVersion");
        cell.introduction = jsonRow.optString("introduction");
        cell.subTitle = jsonRow.optString("subTitle");
        cell.earnStep = jsonRow.optString("earnStep");
        cell.name = jsonRow.optString("name");
        cell.secretParam = jsonRow.optString("secretParam");

        cell.iconUrl = jsonRow.optString("adIconUrl");
        cell.subTitle = jsonRow.optString("subTitle");
        cell.title = jsonRow.optString("title");
        // The same key is read twice. A value of 12.7 gives totalCurrcy 12.7 and itotalCurrcy 12.
        // A missing key gives NaN and 0.
        cell.totalCurrcy = jsonRow.optDouble("totalCurrcy");
        cell.itotalCurrcy = jsonRow.optInt("totalCurrcy");
        JSONArray jappimgurls = jsonRow.optJSONArray("appImageUrls");
        cell.appImageUrls = new String[jappimgurls.length()];
        for (int j = 0; j < jappimgurls.length(); j++) {
          cell.appImageUrls[j] = jappimgurls.optString(j);
        }
        JSONArray jsigrules = jsonRow.optJSONArray("signrules");
        cell.signRules = new ArrayList();
        for (int j = 0; j < jsigrules.length(); j++) {
          JSONObject jsigrule = jsigrules.optJSONObject(j);
          WallSignRule sign = new WallSignRule();
          // A missing "currencyMoney" gives 0 for both values, and the name defaults to "分".
          sign.currencyMoney = jsigrule.optDouble("currencyMoney", 0);
          sign.icurrencyMoney = jsigrule.optInt("currencyMoney", 0);
          sign.currencyName = jsigrule.optString("currencyName", "分");
          sign.intro = jsigrule.optString("intro", "");
          cell.signRules.add(sign);
        }


      } catch (Exception e) {
        Log.e("WallAdCell", e.toString());
      }

      adlist.add(cell);
    }
    return adlist;
  }


  @Override
  public final String toString() {
    // For example, title "A", introduction "B" and 30 give "A  B  +30".
    return title + "  " + introduction + "  +" + itotalCurrcy;
  }
}
