package com.cyvalix.yiqizhuan.baselibs.ui;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments.
 */
public class LibBaseFragment extends Fragment {
}
