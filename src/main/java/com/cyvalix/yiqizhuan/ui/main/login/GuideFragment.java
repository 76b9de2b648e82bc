/*
 * Draws one guide page from its "position" argument. The title and description come from parallel
 * string arrays, and the background color cycles through three colors. Only the last page shows a
 * button, whose clicks go to the activity.
 */
package com.cyvalix.yiqizhuan.ui.main.login;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cyvalix.yiqizhuan.R;

public class GuideFragment extends com.cyvalix.yiqizhuan.baselibs.ui.LibBaseFragment{

    static {
        fixHelper.fixfunc(new int[]{1449, 1450, 1451});
    }

    @Nullable
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        setView(view);
        return view;
    }

    private void setView(android.view.View view) {
        // Needs arguments set before display, as ActivityGuide does; without them getArguments
        // returns null.
        int position = getArguments().getInt("position");
        String[] titles = getResources().getStringArray(R.array.guide_titles);
        int[] colors = {R.color.guide_bg_0, R.color.guide_bg_1, R.color.guide_bg_2};
        // The modulo cycles colors, so position 4 gives 4 % 3 = 1, which is guide_bg_1.
        view.setBackgroundResource(colors[position % colors.length]);
        ((TextView) view.findViewById(R.id.guide_title)).setText(titles[position]);
        ((TextView) view.findViewById(R.id.guide_desc)).setText(getResources().getStringArray(R.array.guide_descs)[position]);
        // guide_descs needs at least as many entries as guide_titles, or indexing the description
        // array fails.
        if (position == titles.length - 1) {
            View button = view.findViewById(R.id.guide_btn);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new GuideFragment$1(this));
        }
    }
}
