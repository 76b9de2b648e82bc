package com.dalrozo.vj.bean;

import java.util.List;

/**
 * Income totals of the user and the income rows; amounts as the backend writes them.
 */
public class IncomeSummary {

    public int status;
    public String message;

    public String total;
    public String balance;
    public String today;
    public String month;
    public int count;
    public List<IncomeItem> items;
}
