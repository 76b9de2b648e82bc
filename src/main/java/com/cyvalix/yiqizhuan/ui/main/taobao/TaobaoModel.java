/*
 * One goods record read from Bmob. Its public fields hold what a list row shows, and the link that
 * a tap opens.
 */
package com.cyvalix.yiqizhuan.ui.main.taobao;

import cn.bmob.v3.BmobObject;

import com.ali.fixHelper;

@SuppressWarnings("all")
public class TaobaoModel extends BmobObject {
    static {
        fixHelper.fixfunc(new int[]{845, 1});
    }
    public String goodsname; //商品名

    public double goodsprice; //商品现价
    public int remaindays; //剩余天数
    public String goodstag; //商品标签
    public int discountNum; //优惠券额度
    public String iconUrl;//图片链接
    public String taobaoUrl;
}
