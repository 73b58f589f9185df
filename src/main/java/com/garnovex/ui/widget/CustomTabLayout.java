/*
 * Wraps a Material TabLayout, inflated into this LinearLayout, and gives it a fixed height, a
 * bottom margin, bottom gravity and indicator styling. setTabTitle fills the tabs with a custom
 * text view per title and marks the first one bold and selected. The setup methods link tab taps
 * to a ViewPager or ViewPager2 and keep the bold, selected look on whichever tab is current.
 * getTabLayout exposes the inner TabLayout for any further setup.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garnovex.test.R;

public class CustomTabLayout extends LinearLayout {
    private TabLayout mTabLayout;

    public CustomTabLayout(Context context) {
        super(context);
        init(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sthlib_ui_layout_custom_tablayout, this, true);
        mTabLayout = (TabLayout) view.findViewById(R.id.layout_tab_layout);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.sthlib_ui_custom_tab_layout_tab_height));
        params.setMargins(0, 0, 0, (int) context.getResources().getDimension(R.dimen.sthlib_ui_custom_tab_layout_indicator_bottom_margin));
        this.setLayoutParams(params);
        // Height and bottom margin come from dimension resources; BOTTOM gravity pins the tab row
        // to the lower edge of this layout.
        this.setGravity(Gravity.BOTTOM);

        mTabLayout.setSelectedTabIndicator(AppCompatResources.getDrawable(context, R.drawable.sthlib_ui_shape_tablayout_indicator));
        mTabLayout.setSelectedTabIndicatorColor(context.getResources().getColor(R.color.sthlib_ui_custom_tab_layout_selected_text));
        mTabLayout.setSelectedTabIndicatorHeight((int) (context.getResources().getDimension(R.dimen.sthlib_ui_custom_tab_layout_indicator_height)));
    }

    public void setTabTitle(String[] titles) {
        // Tabs are reused by index and missing ones created, so a second call relabels in place;
        // tabs past titles.length are left untouched.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            boolean needAdd = false;
            if (tab == null) {
                needAdd = true;
                tab = mTabLayout.newTab();
            }
            // Runs for reused tabs too, so each call swaps in a freshly inflated custom view.
            tab.setCustomView(R.layout.sthlib_ui_layout_tablayout_item);
            // remove the padding of the tab view holding the custom view
            if (tab.getCustomView() != null) {
                ((View) tab.getCustomView().getParent()).setPadding(0, 0, 0, 0);
            }
            // A new tab is added only after its custom view is set and its padding removed.
            if (needAdd) {
                mTabLayout.addTab(tab);
            }
            // Only the look of tab 0 is set to selected; the TabLayout's own selected tab is not
            // changed here.
            if (i == 0) {
                TextView textView = tab.getCustomView().findViewById(R.id.tabTextView);
                textView.setSelected(true);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }
            TextView textView = tab.getCustomView().findViewById(R.id.tabTextView);
            textView.setText(titles[i]);
        }
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        // TabLayout.setupWithViewPager rebuilds the tabs from the pager's adapter, so setTabTitle
        // has to run after it for the custom views to stay.
        mTabLayout.setupWithViewPager(viewPager);
        // setOnTabSelectedListener replaces the listener it set before, unlike the add calls used
        // for ViewPager2.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tabTextView);
                    textView.setSelected(true);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                }
                if (viewPager != null) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tabTextView);
                    textView.setSelected(false);
                    textView.setTypeface(Typeface.DEFAULT);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Only tab taps drive the pager here; no page callback is registered, so swiping ViewPager2
     * does not select a tab. Each call adds one more listener, so repeated calls stack.
     */
    public void setupWithViewPager2(final ViewPager2 viewPager) {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tabTextView);
                    textView.setSelected(true);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                }
                if (viewPager != null) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tabTextView);
                    textView.setSelected(false);
                    textView.setTypeface(Typeface.DEFAULT);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Same as the one-argument form, but passes smoothScroll to setCurrentItem to choose an
     * animated or instant page change.
     */
    public void setupWithViewPager2(final ViewPager2 viewPager, final boolean smoothScroll) {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tabTextView);
                    textView.setSelected(true);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                }
                if (viewPager != null) {
                    viewPager.setCurrentItem(tab.getPosition(), smoothScroll);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tabTextView);
                    textView.setSelected(false);
                    textView.setTypeface(Typeface.DEFAULT);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }
}
