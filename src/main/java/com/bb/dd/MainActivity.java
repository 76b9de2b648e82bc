/*
 * Shows the offer wall as a plain text list. onCreate sets the title from the "showMoney" extra,
 * blocks touches and asks OfferManager for the offer source. On success the rows are built with
 * WallAdCell.getAdList; on failure a toast shows the detail. Either result unblocks touches.
 * Tapping a row starts the download of that offer's package.
 */
package com.bb.dd;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.bb.dd.core.OfferManager;
import com.bb.dd.listener.IRequestSourceListener;

import org.json.JSONObject;

public class MainActivity extends Activity {

  /**
   * True while the offers load: touches are dropped until the wall is shown.
   */
  private boolean touchBlocked;
  private ListView listView;

  static {
    fixHelper.fixfunc(new int[]{5994, 5995, 5996, 5997});
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // While blocked, returns true without dispatching, so every touch is consumed and dropped.
    return touchBlocked || super.dispatchTouchEvent(ev);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no extra the default is true, so the title is "积分墙".
    setTitle(getIntent().getBooleanExtra("showMoney", true) ? "积分墙" : "更多应用");
    listView = new ListView(this);
    setContentView(listView);
    touchBlocked = true;
    OfferManager.getInstance().getOfferSource(new IRequestSourceListener() {
      @Override
      public void requestSuccess(JSONObject dataObject) {
        touchBlocked = false;
        // Each row shows the text from WallAdCell.toString.
        listView.setAdapter(new ArrayAdapter(MainActivity.this, android.R.layout.simple_list_item_1,
            WallAdCell.getAdList(dataObject)));
      }

      @Override
      public void requestFailed(String detail) {
        touchBlocked = false;
        Toast.makeText(MainActivity.this, "积分墙加载失败：" + detail, Toast.LENGTH_SHORT).show();
      }
    });
    // A tapped offer is downloaded.
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast holds because the adapter's items come from getAdList, which only creates
        // WallAdCell objects.
        WallAdCell cell = (WallAdCell) parent.getItemAtPosition(position);
        OfferManager.getInstance().downAd(MainActivity.this, cell.adappPackageName);
      }
    });
  }

  @Override
  protected void onDestroy() {
    listView.setAdapter(null);
    super.onDestroy();
  }
}
