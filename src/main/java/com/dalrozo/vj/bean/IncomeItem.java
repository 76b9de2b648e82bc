package com.dalrozo.vj.bean;

/**
 * One income row: what was earned, how much and when.
 */
public class IncomeItem {

    public String title;
    public String amount;
    public String time;
}
