/*
 * Loads goods from the Bmob backend a page at a time and shows them in a RefreshListView,
 * appending each page to one list shared with the adapter. The first page is requested when the
 * view is created. Later pages come from TaobaoScrollListener calling loadNextPage when the list
 * is idle at its last row. Each successful reply goes through TaobaoGoodsFindListener to
 * showGoods. A page shorter than pageSize reveals hintTv, and a visible hintTv stops further
 * loads.
 */
package com.cyvalix.yiqizhuan.ui.main.taobao;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bmob.v3.BmobQuery;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.ui.LibBaseFragment;
import com.cyvalix.yiqizhuan.baselibs.widget.RefreshListView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class TaobaoListFragment extends LibBaseFragment {

    private List<TaobaoModel> taobaoModelList;
    private RefreshListView listView;
    private TaobaoListAdapter adapter;
    private int pageSize;
    private int page;
    private TextView hintTv;

    /**
     * Time in ms of the last scroll-triggered load, read and written by TaobaoScrollListener;
     * loadInterval is the minimum gap between such loads.
     */
    long lastLoadTime;

    int loadInterval;

   static {
    fixHelper.fixfunc(new int[]{13828, 13829, 13830, 13831, 13832, 13833});
}
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_taobao_list, container, false);
        initView(view);
        // onCreate has already run, so the list, pageSize and page are set before this first
        // query.
        queryGoods();
        return view;
    }

    private void initView(View view) {
        listView = view.findViewById(R.id.listView);
        hintTv = view.findViewById(R.id.hintTv);
        adapter = new TaobaoListAdapter(getActivity(), taobaoModelList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new TaobaoItemClickListener(this));
        listView.setOnScrollListener(new TaobaoScrollListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taobaoModelList = new ArrayList<>();
        pageSize = 10;
        page = 0;
        loadInterval = 1000;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter holds this same list, so clearing it empties what the adapter sees.
        taobaoModelList.clear();
    }

    private void queryGoods() {
        // A page of pageSize goods, newest first.
        BmobQuery<TaobaoModel> query = new BmobQuery<>();
        query.order("-createdAt");
        query.setLimit(pageSize);
        // Skips every row of the pages already shown: with page 2 and pageSize 10 it skips 20 rows
        // and fetches rows 21 to 30.
        query.setSkip(page * pageSize);
        query.findObjects(new TaobaoGoodsFindListener(this));
    }

    /**
     * Called by TaobaoScrollListener at the end of the list: the next page, unless no rows are left.
     */
    void loadNextPage() {
        // A visible hint means the last reply was short, so there are no more rows to ask for.
        if (hintTv.getVisibility() != View.VISIBLE) {
            queryGoods();
        }
    }

    /**
     * Called by TaobaoGoodsFindListener with a page; a short page means no more rows.
     */
    void showGoods(List<TaobaoModel> list) {
        // The page advances only on success, so after a failed query the next scroll to the end
        // asks for the same page again.
        page++;
        taobaoModelList.addAll(list);
        adapter.notifyDataSetChanged();
        // Example: replies of 10 and then 4 rows show the hint after the second one. If the total
        // is an exact multiple of 10, an extra empty page shows it.
        if (list.size() < pageSize) {
            hintTv.setVisibility(View.VISIBLE);
        }
    }

}
