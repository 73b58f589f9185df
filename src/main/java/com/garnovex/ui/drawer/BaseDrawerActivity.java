/*
 * Base activity that wraps each subclass layout in a left-side navigation drawer with a head bar.
 * onCreate installs the drawer frame, looks up its views, attaches a menu adapter with no data yet
 * and makes the head bar's back button open the drawer. The overridden setContentView then places
 * the subclass layout inside the content frame. setDrawerModel supplies the account state, the
 * menu blocks and the click callbacks, and must be called before refreshDrawer, because the
 * head-bar refresh reads that model.
 */
package com.garnovex.ui.drawer;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.test.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.drawer.adapter.DrawerMenuAdapter;
import com.garnovex.ui.drawer.model.DrawerMenuModel;
import com.garnovex.ui.drawer.view.BaseHeadBarView;

public class BaseDrawerActivity extends BaseCustomActivity implements View.OnClickListener{
    private FrameLayout mFlBaseContent;
    private DrawerLayout mDrawerLayout;
    private BaseHeadBarView mHeadBarView;
    private FrameLayout mLlDrawer;
    private LinearLayout mLlAccount;
    private ImageView mIvAvatar;
    private TextView mTvUsername;
    protected DrawerMenuAdapter mAdapter;
    private RecyclerView mRcvMenuParent;

    private DrawerMenuModel model;
    private TextView mTvLogout;
    private View mHomePage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls super directly because this class overrides setContentView to insert into the
        // content frame, which is still null at this point.
        super.setContentView(R.layout.sthlib_ui_activity_base_drawer);
        findViews();
        initRecyclerView();
        initListener();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates with the frame as parent only to get layout params, without attaching, then
        // adds the view at index 0 so it sits beneath the frame's other children; mFlBaseContent
        // must already be set by onCreate.
        View content = LayoutInflater.from(this).inflate(layoutResID, mFlBaseContent, false);
        mFlBaseContent.addView(content, 0);
    }

    private void findViews() {
        mDrawerLayout = findViewById(R.id.drawer);
        mHeadBarView = findViewById(R.id.headBarView);
        mFlBaseContent = findViewById(R.id.flBaseContent);
        mLlDrawer = findViewById(R.id.llDrawer);
        mLlAccount = findViewById(R.id.llAccount);
        mIvAvatar = findViewById(R.id.ivAvatar);
        mTvUsername = findViewById(R.id.tvUsername);
        mTvLogout = findViewById(R.id.tvLogout);
        mRcvMenuParent = findViewById(R.id.rcvMenuParent);
        // The side image is not kept in a field; its clicks reach onClick at the end of the class,
        // which opens the drawer.
        findViewById(R.id.imageViewSide).setOnClickListener(this);

        mHomePage = findViewById(R.id.homePage);
    }

    private void initRecyclerView() {
        mAdapter = new DrawerMenuAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRcvMenuParent.setLayoutManager(layoutManager);
        mRcvMenuParent.setAdapter(mAdapter);
    }

    private void initHeadBar() {
        boolean isLogin = model.isLogin();
        // The avatar is set from the model in both states; only the name text and the logout
        // visibility depend on login.
        mIvAvatar.setImageResource(model.getAvatarLocal());
        if (isLogin) {
            mTvUsername.setText(model.getUserName());
            mTvLogout.setVisibility(View.VISIBLE);
        } else {
            // When logged out, the name label shows a login prompt, and taps on it go to
            // onLoginClick.
            mTvUsername.setText("点击登陆");
            mTvLogout.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // Subclasses can replace this behaviour through setBaseHeadBackClickListener, which sets
        // the same head bar listener.
        mHeadBarView.setBaseHeadBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDrawer();
            }
        });
    }

    public void openDrawer() {
        mDrawerLayout.openDrawer(Gravity.LEFT);
    }

    public void closeDrawer(){
        mDrawerLayout.closeDrawer(Gravity.LEFT);
    }

    /**
     * The logout entry and the home page entry are shown as alternatives: one is visible and the
     * other gone.
     */
    public void showLogout(boolean isShow) {
        if (isShow) {
            mTvLogout.setVisibility(View.VISIBLE);
            mHomePage.setVisibility(View.GONE);
        } else {
            mTvLogout.setVisibility(View.GONE);
            mHomePage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置菜单项目
     */
    public void setDrawerModel(DrawerMenuModel model, OnDrawerTitleBlockClickListener listener) {
        // The model is kept for later refreshDrawer calls, and initHeadBar reads it right away, so
        // it must not be null.
        this.model = model;
        initHeadBar();
        // Each click listener calls the given callback; calling this method again replaces all
        // four handlers.
        mTvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLogoutClick();
            }
        });

        mIvAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUserClick();
            }
        });

        mTvUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLoginClick();
            }
        });

        mHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onHomePageClick();
            }
        });
        // The menu blocks come from the same model, and the notify call redraws the whole menu.
        mAdapter.setDatas(model.getMenuBlocks());
        mAdapter.notifyDataSetChanged();

    }

    public void setBaseHeadBackImage(int resId) {
        mHeadBarView.setBaseHeadBackImage(resId);
    }

    public void setBaseHeadBackClickListener(View.OnClickListener listener) {
        mHeadBarView.setBaseHeadBackClickListener(listener);
    }

    public void setBaseHeadTitle(CharSequence title) {
        mHeadBarView.setBaseHeadTitle(title);
    }

    public void setBaseHeadRightView(View view) {
        mHeadBarView.setBaseHeadRightView(view);
    }


    /**
     * Redraws the menu from the adapter's current data and reads the login state again from the
     * stored model, so changes to that model object show up here.
     */
    public void refreshDrawer() {
        mAdapter.notifyDataSetChanged();
        initHeadBar();
    }


    /**
     * Callbacks for the drawer's account area, fired by taps on the home page entry, the avatar,
     * the username and the logout entry.
     */
    public interface OnDrawerTitleBlockClickListener {
        void onHomePageClick();
        void onUserClick();
        void onLoginClick();
        void onLogoutClick();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageViewSide) {
            openDrawer();
        }
    }
}
