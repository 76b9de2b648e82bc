/*
 * Binds goods rows to a list: each row shows a name, price, remaining days, tag, coupon amount and
 * an icon, plus a button that opens the item's link. The list passed in is stored by reference, so
 * the owning fragment appends pages to that same list and calls notifyDataSetChanged to redraw.
 */
package com.cyvalix.yiqizhuan.ui.main.taobao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.cyvalix.yiqizhuan.R;

import java.util.List;

@SuppressWarnings("all")
public class TaobaoListAdapter extends BaseAdapter{
    static {
        fixHelper.fixfunc(new int[]{9462, 9463, 9464, 9465, 9466});
    }
    private LayoutInflater inflater;
    private List<TaobaoModel> taobaoModelList;
    private Context context;
    /**
     * Holds only the row most recently bound; each getView call overwrites it.
     */
    private View view;

    public TaobaoListAdapter(Context context, List<TaobaoModel> list) {
        this.context = context;
        this.taobaoModelList = list;
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return taobaoModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return taobaoModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which stays stable only while rows are appended and
        // never inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when given. Inflating with attachToRoot false leaves attaching
        // to the list.
        view = convertView != null ? convertView : inflater.inflate(R.layout.item_taobao_goods, parent, false);
        TaobaoModel model = taobaoModelList.get(position);
        ((TextView) view.findViewById(R.id.nameTv)).setText(model.goodsname);
        ((TextView) view.findViewById(R.id.priceTv)).setText(context.getString(R.string.taobao_price, model.goodsprice));
        ((TextView) view.findViewById(R.id.daysTv)).setText(context.getString(R.string.taobao_days, model.remaindays));
        ((TextView) view.findViewById(R.id.tagTv)).setText(model.goodstag);
        ((TextView) view.findViewById(R.id.couponTv)).setText(context.getString(R.string.taobao_coupon, model.discountNum));
        // A new listener is set on every bind; a recycled row's button would otherwise keep the
        // position of the row it showed before.
        view.findViewById(R.id.getBtn).setOnClickListener(new TaobaoAdapterClickListener(this, position));
        // The placeholder shows until the icon loads. Loading into a reused ImageView replaces
        // Glide's earlier request for that view.
        Glide.with(context).load(model.iconUrl).placeholder(R.drawable.taobao_goods_icon).into((ImageView) view.findViewById(R.id.iconIv));
        return view;
    }

}
