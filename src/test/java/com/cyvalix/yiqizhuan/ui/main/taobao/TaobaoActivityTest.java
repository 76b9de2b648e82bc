/*
 * Tests for the goods list screen. The first page shows 10 goods. Dragging up hides the title and,
 * after enough drags, loads a second page, bringing the count to 12 and showing the hint. Dragging
 * down brings the title back. Both a row click and the row's getBtn open the coupon URL with
 * ACTION_VIEW. A second test passes a Bmob error straight to the query listener and checks the
 * toast.
 */
package com.cyvalix.yiqizhuan.ui.main.taobao;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.cyvalix.yiqizhuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.bmob.v3.exception.BmobException;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaobaoActivityTest {

    /** A finger drag over the screen from y0 to y1. */
    private static void drag(TaobaoActivity activity, float y0, float y1) {
        // Every event shares the down time t. Ten moves, 100 ms apart, go evenly from y0 to y1;
        // for example, 400 to 50 gives 365, 330 and so on down to 50.
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y0, 0));
        for (int i = 1; i <= 10; i++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, 100, y0 + (y1 - y0) * i / 10, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 100, y1, 0));
        // Running the main looper two seconds ahead lets scrolling and any posted loading finish
        // before the caller asserts.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void goodsPageByPageTitleHidesAndCouponOpens() {
        TaobaoActivity activity = Robolectric.buildActivity(TaobaoActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(R.id.listView);
        View title = activity.findViewById(R.id.titleLayout);
        View hint = activity.findViewById(R.id.hintTv);
        assertEquals(10, list.getCount());
        assertEquals("红枣枸杞茶礼盒", ((TaobaoModel) list.getItemAtPosition(0)).goodsname);
        assertEquals(View.GONE, hint.getVisibility());

        drag(activity, 400, 50);
        assertEquals(View.GONE, title.getVisibility());
        // More drags may be needed to reach the end; the loop stops as soon as the count leaves
        // 10, with at most five extra drags.
        for (int i = 0; i < 5 && list.getCount() == 10; i++) {
            drag(activity, 400, 50);
        }
        // The second page adds two goods, so index 11 is the last one.
        assertEquals(12, list.getCount());
        assertEquals("纯棉加厚毛巾三条装", ((TaobaoModel) list.getItemAtPosition(11)).goodsname);
        assertEquals(View.VISIBLE, hint.getVisibility());
        drag(activity, 50, 400);
        assertEquals(View.VISIBLE, title.getVisibility());

        // Child 0 is the first visible row, and its adapter position is getFirstVisiblePosition,
        // which is also used as the id.
        View row = list.getChildAt(0);
        int position = list.getFirstVisiblePosition();
        String url = ((TaobaoModel) list.getItemAtPosition(position)).taobaoUrl;
        list.performItemClick(row, position, position);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
        row.findViewById(R.id.getBtn).performClick();
        assertEquals(url, shadowOf(activity).getNextStartedActivity().getDataString());
        // In this data, the coupon suffix counts down from 12, so position 0 gives "/coupon/12"
        // and position 3 gives "/coupon/9".
        assertEquals("/coupon/" + (12 - position), url.substring(url.indexOf("/coupon/")));
    }

    @Test
    public void queryErrorShowsItsMessage() {
        TaobaoActivity activity = Robolectric.buildActivity(TaobaoActivity.class).setup().get();
        TaobaoListFragment fragment = (TaobaoListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.taobaoContent);
        // The listener is built around the screen's fragment and given a null result with error
        // code 9016. The toast prefixes the exception message.
        new TaobaoGoodsFindListener(fragment).done(null, new BmobException(9016, "无网络连接"));
        assertEquals("商品加载失败：无网络连接", ShadowToast.getTextOfLatestToast());
    }
}
