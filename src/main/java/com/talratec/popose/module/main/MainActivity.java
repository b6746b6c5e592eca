/*
 * Hosts the main screen: a four-tab bar whose selection swaps fragments in the fragmentManager
 * container, plus start-up requests through MainVM. initParam reads the tab titles and any pending
 * chat target from the launch intent, initView builds the tabs and selects the configured start
 * tab, and initData fires the start-up requests. When MainVM raises onImSignEvent, the unread
 * badge is wired up and the pending chat, if any, is opened; onUpdateVersionEvent shows a version
 * dialog. A later intent carrying a tab extra switches tabs, and finishMainActivity closes the
 * activity through a weak static reference.
 */
package com.talratec.popose.module.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.talratec.popose.BR;
import com.talratec.popose.R;
import com.talratec.popose.common.enums.BannerEventEnum;
import com.talratec.popose.common.enums.MainTabEnum;
import com.talratec.popose.common.utils.YActivityUtil;
import com.talratec.popose.common.utils.YChatUtil;
import com.talratec.popose.common.utils.YMonitorUtil;
import com.talratec.popose.common.utils.sensitive.YSensitiveUtil;
import com.talratec.popose.databinding.ActivityMainBinding;
import com.talratec.popose.module.main.home.HomeFragment;
import com.talratec.popose.module.main.map.MapFragment;
import com.talratec.popose.module.main.message.MessageFragment;
import com.talratec.popose.module.main.mine.MineFragment;
import com.talratec.popose.module.main.popo.PopoFragment;
import com.talratec.popose.module.main.swipe.SwipeFragment;
import com.talratec.popose.module.main.trip.TripFragment;
import com.velrania.base.BaseActivity;
import com.velrania.http.data.AppViewModelFactory;
import com.velrania.http.data.entity.mine.VersionEntity;
import com.velrania.utils.YConfigUtil;
import com.velrania.utils.YDialogUtil;
import com.velrania.utils.YPermissionUtil;
import com.velrania.utils.YStringUtil;
import com.velrania.utils.YToastUtil;
import com.velrania.widget.tab.CustomTabEntity;
import com.velrania.widget.tab.OnTabSelectListener;
import com.velrania.widget.tab.TabEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainVM> {

    private HomeFragment homeFragment;
    private MapFragment mapFragment;
    private TripFragment tripFragment;
    private SwipeFragment swipeFragment;
    private PopoFragment popoFragment;
    private MessageFragment messageFragment;
    private MineFragment mineFragment;
    private MainTabEnum tabEnum;

    private String homeTitle;
    private String dynamicTitle;
    private String mapTitle;
    private String messageTitle;
    private String mineTitle;
    /**
     * Tab titles in tab order; dynamicTitle is read but not among them, so there are four tabs,
     * matching the four icons in each icon array below.
     */
    private String[] mTitles;

    private int[] mIconUnselectIds = {R.mipmap.tab_home_unselect, R.mipmap.tab_dynamics_unselect,
            R.mipmap.tab_message_unselect, R.mipmap.tab_mine_unselect};
    private int[] mIconSelectIds = {R.mipmap.tab_home_select, R.mipmap.tab_dynamics_select,
            R.mipmap.tab_message_select, R.mipmap.tab_mine_select};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Pending chat target from the launch intent; when the id is non-empty, getUnReadMessage opens
     * that chat.
     */
    private String chatUserId;
    private String chatUserName;
    private String chatUserPic;

    /**
     * Weak so the static field does not keep a finished activity alive; set in initView.
     */
    private static WeakReference<MainActivity> instance;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(MainVM.class);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // The tab extra is mapped to MainTabEnum; an unmatched value gives null and the
            // current tab is kept. The enum's type serves both as tab index and as showFragment
            // position.
            tabEnum = MainTabEnum.get(intent.getStringExtra("tab"));
            if (tabEnum != null) {
                binding.tab.setCurrentTab(tabEnum.getType());
                showFragment(tabEnum.getType());
            }
        }
    }

    @Override
    public void initParam() {
        homeTitle = getResources().getString(R.string.main_tab_home);
        dynamicTitle = getResources().getString(R.string.main_tab_dynamic);
        mapTitle = getResources().getString(R.string.main_tab_map);
        messageTitle = getResources().getString(R.string.main_tab_message);
        mineTitle = getResources().getString(R.string.main_tab_mine);
        // Order sets each tab index: 0 home, 1 mapTitle, 2 message, 3 mine; initTab, getMessageTab
        // and getMainTab all index into this array, so it must be filled before initView runs.
        mTitles = new String[]{homeTitle, mapTitle, messageTitle, mineTitle};
        Intent intent = getIntent();
        if (intent != null) {
            chatUserId = intent.getStringExtra("chat_user_id");
            chatUserName = intent.getStringExtra("chat_user_name");
            chatUserPic = intent.getStringExtra("chat_user_pic");
        }
    }

    public static void finishMainActivity() {
        if (instance != null && instance.get() != null) {
            // Finishes the activity only while it is still referenced; otherwise nothing happens.
            instance.get().finish();
        }
    }


    @Override
    public void initData() {
        super.initData();
        // Records an active event, then starts the start-up requests and the sensitive file
        // download.
        YMonitorUtil.getInstance().submit(BannerEventEnum.active);
        viewModel.requestSetup();
        viewModel.requestTicketConfig();
        viewModel.requestImSign();
        viewModel.requestVip();
        downloadSensitive();
        viewModel.requestUser();
        viewModel.requestVersion();
    }

    @Override
    public void initView() {
        // Sets the static reference first so finishMainActivity works as soon as the view exists.
        instance = new WeakReference<>(this);
        initTab();
    }

    private void initTab() {
        for (int i = 0; i < mTitles.length; i++) {
            // Icon arrays are indexed by title position, so they need at least as many entries as
            // mTitles.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        binding.tab.setTabData(mTabEntities);
        binding.tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // getMainTab gives the start tab for both the bar and the fragment so the two stay in
        // step.
        binding.tab.setCurrentTab(getMainTab());
        showFragment(getMainTab());
    }

    public void showFragment(int position) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Every fragment already created is hidden before the chosen one is added or shown, so at
        // most one is visible; fragments stay in memory and keep their state between switches.
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (mapFragment != null) {
            fragmentTransaction.hide(mapFragment);
        }
        if (tripFragment != null) {
            fragmentTransaction.hide(tripFragment);
        }
        if (popoFragment != null) {
            fragmentTransaction.hide(popoFragment);
        }
        if (swipeFragment != null) {
            fragmentTransaction.hide(swipeFragment);
        }
        if (messageFragment != null) {
            fragmentTransaction.hide(messageFragment);
        }
        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
        // Each case creates its fragment on first use and adds it, and shows it afterwards; for
        // example showFragment(2) first adds a new MessageFragment, and a later showFragment(0)
        // hides it and adds HomeFragment. Position 1 shows PopoFragment. A position outside 0 to 3
        // commits with every fragment hidden.
        switch (position) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.fragmentManager, homeFragment);
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                break;
            case 1:
                if (popoFragment == null) {
                    popoFragment = new PopoFragment();
                    fragmentTransaction.add(R.id.fragmentManager, popoFragment);
                } else {
                    fragmentTransaction.show(popoFragment);
                }
                break;
            case 2:
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                    fragmentTransaction.add(R.id.fragmentManager, messageFragment);
                } else {
                    fragmentTransaction.show(messageFragment);
                }
                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    fragmentTransaction.add(R.id.fragmentManager, mineFragment);
                } else {
                    fragmentTransaction.show(mineFragment);
                }
                break;
        }
        fragmentTransaction.commit();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The IM sign event triggers the unread-count wiring and the pending chat jump.
        viewModel.uc.onImSignEvent.observe(this, o -> {
            getUnReadMessage();
        });
        viewModel.uc.onUpdateVersionEvent.observe(this, o -> {
            showDialogVersion(o);
        });
    }

    private void setUnReadCount(long unReadCount) {
        int position = getMessageTab();
        if (unReadCount > 0) {
            // The badge shows the count cast to int; zero or a negative count hides it.
            binding.tab.showMsg(position, (int) unReadCount);
        } else {
            binding.tab.hideMsg(position);
        }
    }

    /**
     * Finds the message tab by its title. mTitles always holds that title (at 2), so the fallback
     * 3 is not reached.
     */
    public int getMessageTab() {
        for (int i = 0; i < mTitles.length; i++) {
            if (YStringUtil.eq(messageTitle, mTitles[i])) {
                return i;
            }
        }
        return 3;
    }

    public int getMainTab() {
        for (int i = 0; i < mTitles.length; i++) {
            // Matches the configured tab name against the titles; for example a name equal to
            // messageTitle gives 2, and no match falls back to the home tab at 0.
            if (YStringUtil.eq(YConfigUtil.getMainTabName(), mTitles[i])) {
                return i;
            }
        }
        return 0;
    }

    private void getUnReadMessage() {
        // The callback passes each count YChatUtil reports to the message tab badge.
        YChatUtil.getInstance().setUnReadCount(count -> {
            setUnReadCount(count);
        });
        // Opens the chat named in the launch intent, with the name and picture passed along.
        if (YStringUtil.isNotEmpty(chatUserId)) {
            YActivityUtil.getInstance().jumpChat(viewModel, chatUserId, chatUserName, chatUserPic);
        }
    }

    private void showDialogVersion(VersionEntity result) {
        // Hands the VersionEntity from onUpdateVersionEvent to the shared version dialog.
        YDialogUtil.getInstance().showVersion(this, result, 2);
    }

    private void requestLocation(int position) {
        // The tab is shown only once location permission is granted; refusal only shows a long
        // toast.
        YPermissionUtil.requestLocation(this, "申请定位权限：用于popo圈-附近中的定位功能", new YPermissionUtil.OnPermissionListener() {
            @Override
            public void onSuccess() {
                showFragment(position);
            }

            @Override
            public void onError() {
                YToastUtil.showLong("关闭定位权限，不能正常使用");
            }
        });
    }

    private void downloadSensitive() {
        YSensitiveUtil.onDownloadSensitiveFile();
    }

}
