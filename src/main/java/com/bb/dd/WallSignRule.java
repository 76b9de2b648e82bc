/*
 * Holds one sign-in reward rule filled by WallAdCell.getAdList, which stores currencyMoney both as
 * a double and as its truncated int.
 */
package com.bb.dd;

import com.ali.fixHelper;

import java.io.Serializable;

/**
 * 签到规则：货币信息及说明
 *
 */
public class WallSignRule implements Serializable{
	private static final long serialVersionUID = 1L;
	public double currencyMoney ;
	public int icurrencyMoney ;
	public String currencyName ;
	public String intro ;

	static {
		fixHelper.fixfunc(new int[]{2200, 1});
	}

	public WallSignRule() {
		super();
	}
	
	
}
