package com.dalrozo.vj.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of this module's screens: shows the layout of getLayoutId, then runs setupViews and
 * setupData.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setupViews();
        setupData();
    }

    public abstract int getLayoutId();

    public abstract void setupViews();

    public abstract void setupData();

    /**
     * Loads the data again, e.g. after a failed load.
     */
    public void onReload() {
        setupData();
    }
}
