/*
 * Shows RTK receiver information as tabbed ViewPager2 pages for detail, satellite map, SNR and
 * satellite list, with a device-info page first when the link is Bluetooth or Socket. InitUI
 * builds the fragment list and matching tab titles. After recreation it reuses pages the support
 * FragmentManager restored under ViewPager2's f-plus-position tags, and it restores the selected
 * tab from the saved bundle. A headless CusomAsyncTaskFragment runs a repeating task between
 * onResume and onPause, and each callback asks the visible page to update if it implements
 * Updateable.
 */
package com.garnovex.app.component.device.setting;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.test.R;
import com.garnovex.ui.fragment.CusomAsyncTaskFragment;
import com.garnovex.ui.widget.CustomTabLayout;

import java.util.ArrayList;

public class RtkGnssInfoActivity extends StyledBaseActivity implements CusomAsyncTaskFragment.onAsynTaskUpdateListener {
    private String[] mTabName;
    private ViewPager2 mPager;
    private ArrayList<Fragment> mFragmentList;
    /**
     * Index of the selected tab; the tab listener keeps it current, onSaveInstanceState saves it
     * and InitUI reads it back.
     */
    private int currentItemIndex = 0;

    /**
     * Added without a view under the tag CollectTaskFragment; its callbacks arrive in
     * asynTaskUpdateCallBack.
     */
    private CusomAsyncTaskFragment collectTaskFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_gnss_info);
        InitUI(savedInstanceState);

        //任务栈
        collectTaskFragment = new CusomAsyncTaskFragment();
        getFragmentManager().beginTransaction().add(collectTaskFragment, "CollectTaskFragment").commit();
        setTitleListener();
    }

    /**
     * 初始化
     * @param bundle
     */
    private void InitUI(Bundle bundle) {
        mPager = (ViewPager2) findViewById(R.id.viewPagerGnssInfo);
        if (mPager == null)
            return;
        mFragmentList = new ArrayList<>();

        // Fresh start: new fragments in page order, with the device-info page only for Bluetooth
        // or Socket links.
        if (bundle == null) {
            if (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Bluetooth
                    || DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket) {
                mFragmentList.add(new RtkDeviceInfoFragment());
            }

            mFragmentList.add(new RtkGnssInfoDetailFragment());
            mFragmentList.add(new RtkGnssInfoSatelliteMapFragment());
            mFragmentList.add(new RtkGnssInfoSatelliteSnrFragment());
            mFragmentList.add(new RtkGnssInfoSatelliteListFragment());
        } else {
            if (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Bluetooth
                    || DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket) {
                // On recreation the support FragmentManager may already hold pages tagged f0, f1
                // and so on; reusing them keeps the list entries and the restored fragments as the
                // same objects, and a new one is made only when a tag is missing.
                Fragment fragment0 = getSupportFragmentManager().findFragmentByTag("f0");
                if (fragment0 == null) {
                    fragment0 = new RtkDeviceInfoFragment();
                }
                mFragmentList.add(fragment0);
                Fragment fragment1 = getSupportFragmentManager().findFragmentByTag("f1");
                if (fragment1 == null) {
                    fragment1 = new RtkGnssInfoDetailFragment();
                }
                mFragmentList.add(fragment1);
                Fragment fragment2 = getSupportFragmentManager().findFragmentByTag("f2");
                if (fragment2 == null) {
                    fragment2 = new RtkGnssInfoSatelliteMapFragment();
                }
                mFragmentList.add(fragment2);
                Fragment fragment3 = getSupportFragmentManager().findFragmentByTag("f3");
                if (fragment3 == null) {
                    fragment3 = new RtkGnssInfoSatelliteSnrFragment();
                }
                mFragmentList.add(fragment3);
                Fragment fragment4 = getSupportFragmentManager().findFragmentByTag("f4");
                if (fragment4 == null) {
                    fragment4 = new RtkGnssInfoSatelliteListFragment();
                }
                mFragmentList.add(fragment4);
            } else {
                // Without the device-info page every later page moves down one tag, so f0 here is
                // the detail page.
                Fragment fragment0 = getSupportFragmentManager().findFragmentByTag("f0");
                if (fragment0 == null) {
                    fragment0 = new RtkGnssInfoDetailFragment();
                }
                mFragmentList.add(fragment0);
                Fragment fragment1 = getSupportFragmentManager().findFragmentByTag("f1");
                if (fragment1 == null) {
                    fragment1 = new RtkGnssInfoSatelliteMapFragment();
                }
                mFragmentList.add(fragment1);
                Fragment fragment2 = getSupportFragmentManager().findFragmentByTag("f2");
                if (fragment2 == null) {
                    fragment2 = new RtkGnssInfoSatelliteSnrFragment();
                }
                mFragmentList.add(fragment2);
                Fragment fragment3 = getSupportFragmentManager().findFragmentByTag("f3");
                if (fragment3 == null) {
                    fragment3 = new RtkGnssInfoSatelliteListFragment();
                }
                mFragmentList.add(fragment3);
            }

            // Restores the tab saved in onSaveInstanceState; a bundle without that key yields 0.
            currentItemIndex = bundle.getInt("currentFragmentIndex");
        }

        mPager.setAdapter(new SelfFragmentPagerAdapter(getSupportFragmentManager(), getLifecycle(), mFragmentList));
        mPager.setCurrentItem(currentItemIndex);
        // With swiping disabled, pages change only through the tabs.
        mPager.setUserInputEnabled(false);  //禁止viewpager滑动

        // Titles must match mFragmentList in count and order: five with the device-info page, four
        // without.
        if (DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Bluetooth
                || DeviceManager.rtkDevice.getDataLinkType() == DeviceType.Socket) {
            mTabName = new String[5];
            mTabName[0] = getString(R.string.sthlib_app_main_button_instrument_information);
            mTabName[1] = getString(R.string.sthlib_app_detail);
            mTabName[2] = getString(R.string.sthlib_app_star_map);
            mTabName[3] = getString(R.string.sthlib_app_snr);
            mTabName[4] = getString(R.string.sthlib_app_star_catalogue);
        } else {
            mTabName = new String[4];
            mTabName[0] = getString(R.string.sthlib_app_detail);
            mTabName[1] = getString(R.string.sthlib_app_star_map);
            mTabName[2] = getString(R.string.sthlib_app_snr);
            mTabName[3] = getString(R.string.sthlib_app_star_catalogue);
        }

        CustomTabLayout customTabLayout = (CustomTabLayout)findViewById(R.id.tabs);
        customTabLayout.setupWithViewPager2(mPager, false);
        customTabLayout.setTabTitle(mTabName);
        // Selecting the restored index keeps the tab bar in step with the pager page set above.
        customTabLayout.getTabLayout().getTabAt(currentItemIndex).select();
        customTabLayout.getTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentItemIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * PagerAdapter适配器
     */
    public static class SelfFragmentPagerAdapter extends FragmentStateAdapter {
        ArrayList<Fragment> list;

        public SelfFragmentPagerAdapter(FragmentManager fm, Lifecycle lifecycle, ArrayList<Fragment> list) {
            super(fm, lifecycle);
            this.list = list;
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the prebuilt instance for each position instead of creating one, so list
            // order is page order.
            return list.get(position);
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public long getItemId(int position) {
            // Keeps the default id, which equals the position; ViewPager2 builds from it the
            // f-plus-id fragment tags that InitUI looks up.
            return super.getItemId(position);
        }
    }

    /**
     * 保存相关状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentFragmentIndex", currentItemIndex);
    }

    /**
     * 任务栈回调函数
     * @param bRet
     */
    @Override
    public void asynTaskUpdateCallBack(Boolean bRet) {
        // Only the page currently shown is refreshed; pages that do not implement Updateable are
        // skipped.
        Fragment fragment = mFragmentList.get(mPager.getCurrentItem());
        if (fragment instanceof Updateable) {
            ((Updateable)fragment).update();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the repeating task with 1000L as its argument each time the activity resumes;
        // onPause stops it, so no updates run between pause and the next resume.
        collectTaskFragment.runTask(this, 1000L);//周期执行任务栈
    }

    @Override
    public void onPause() {
        super.onPause();
        collectTaskFragment.stopTask();//终止任务栈
    }
}
