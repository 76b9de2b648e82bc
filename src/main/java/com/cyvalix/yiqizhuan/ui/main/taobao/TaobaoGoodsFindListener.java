/*
 * Receives the result of one Bmob goods page query for TaobaoListFragment. On success the page
 * goes to showGoods; on failure a short toast shows the error message.
 */
package com.cyvalix.yiqizhuan.ui.main.taobao;

import android.widget.Toast;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;
import com.cyvalix.yiqizhuan.baselibs.utils.CustomToast;

import java.util.List;

@SuppressWarnings("all")
class TaobaoGoodsFindListener extends FindListener<TaobaoModel> {
    static {
    fixHelper.fixfunc(new int[]{14393, 14394, 14395});
}
    TaobaoGoodsFindListener(TaobaoListFragment fragment){
        this.fragment =fragment;
    }
    TaobaoListFragment fragment;
    @Override
    public void done(List<TaobaoModel> list, BmobException e) {
        if (e == null) {
            fragment.showGoods(list);
        } else if (fragment.getActivity() != null) {
            CustomToast.showToast(fragment.getActivity(), fragment.getString(R.string.taobao_query_failed, e.getMessage()), Toast.LENGTH_SHORT);
        }
    }
}
