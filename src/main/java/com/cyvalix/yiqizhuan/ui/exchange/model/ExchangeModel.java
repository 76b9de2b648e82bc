package com.cyvalix.yiqizhuan.ui.exchange.model;

import com.ali.fixHelper;

/**
 * 用作区分兑换Gridview item的type
 */
public class ExchangeModel {
    /**
     * This is boxed, so it may be null, and unboxing null throws NullPointerException.
     */
    public Integer iconRes;
    public String changeName;
    public int type;
    // set when this model carries a backend answer (the invite code's, with the bonus credited)
    public int status;
    public String message;
    public double bonus;

    static {
        fixHelper.fixfunc(new int[]{10358, 1});
    }
}
