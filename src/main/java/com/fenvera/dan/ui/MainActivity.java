/*
 * Hosts three tab fragments in one container and shows one at a time, while hiding the others. Tab
 * changes are reported through the shared MainInfoModel. initView builds or restores the tabs,
 * initData registers observers for the red dot, status bar font, app icon and default stickers and
 * then applies the launch extras, and doBusiness sends the start-up requests. Requests that need a
 * user run only when logged in. The publish button opens a multi-image picker, and its result is
 * forwarded to StickerActionActivity. The app icon is switched by enabling one launcher component,
 * and missing default sticker packs are downloaded one after another into a per-user folder.
 */
package com.fenvera.dan.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.StickerList;
import com.fenvera.dan.bean.request.BrandClaimSubmitBatchForm;
import com.fenvera.dan.bean.request.ToysHunterSubmitBatchForm;
import com.fenvera.dan.databinding.ActivityMainBinding;
import com.fenvera.dan.ui.home.HomeFragment;
import com.fenvera.dan.ui.hunter.BrandHunterActivity;
import com.fenvera.dan.ui.hunter.ToyHunterActivity;
import com.fenvera.dan.ui.mine.MineFragment;
import com.fenvera.dan.ui.mine.model.IconModel;
import com.fenvera.dan.ui.robot.RobotFragment;
import com.fenvera.dan.ui.sticker.StickerActionActivity;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.net.bean.LoginBiz;
import com.fenvera.dklib.util.CompressUtil;
import com.fenvera.dkupdate.CheckUpdateUtil;
import com.fenvera.dkupdate.download.DownloadFileUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: Home (0), Robot (1) and Mine (2) tabs sharing MainInfoModel, and the publish entry.
 */
public class MainActivity extends BaseActivity<MainInfoModel, ActivityMainBinding> {

    /**
     * Matched in onActivityResult to recognise the image picker's reply.
     */
    private static final int REQUEST_CODE_PUBLISH = 100;

    /**
     * Indexed by tab position: 0 Home, 1 Robot, 2 Mine.
     */
    private final Fragment[] fragments = new Fragment[3];
    /**
     * -1 means no tab is shown yet, so the first select has nothing to hide and never returns
     * early.
     */
    private int current = -1;

    /**
     * The extras are read by onExtras; index must be 0 to 2 or -1, and isRefresh asks the tabs to
     * reload.
     */
    public static void openActivity(Context context, boolean isRefresh, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("isRefresh", isRefresh);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected MainInfoModel initViewModel() {
        // Activity-scoped, so the tab fragments get the same instance through ViewModelProvider.
        return new ViewModelProvider(this).get(MainInfoModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        fragments[0] = HomeFragment.newInstance();
        fragments[1] = RobotFragment.newInstance();
        fragments[2] = MineFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After the activity is recreated the fragment manager already holds the tabs under
            // "tab0" to "tab2"; reusing them keeps the container from getting duplicates.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(binding.flContent.getId(), fragments[i], "tab" + i);
            }
            // Every tab starts hidden; select decides which one becomes visible.
            transaction.hide(fragments[i]);
        }
        // commitNow attaches the fragments at once, so select's transaction just below can hide
        // and show them.
        transaction.commitNow();
        binding.tvHome.setOnClickListener(v -> select(0));
        binding.tvRobot.setOnClickListener(v -> select(1));
        binding.tvMine.setOnClickListener(v -> select(2));
        binding.tvPublish.setOnClickListener(v -> publish());
        // current is -1 here, so this always shows Home on creation, and onExtras may switch
        // afterwards.
        select(0);
    }

    @Override
    protected void initData(Bundle arguments) {
        viewModel.getBarRedBeanMutableLiveData().observe(this, bean ->
                binding.viewRed.setVisibility(bean != null && bean.isRed() ? View.VISIBLE : View.GONE));
        viewModel.getBarLiveData().observe(this, bean -> {
            if (bean != null) {
                // The Mine tab takes the me setting, any other tab the home setting, based on the
                // tab current at the moment the value arrives.
                ImmersionBar.with(this).statusBarDarkFont(current == 2 ? bean.me : bean.home).init();
            }
        });
        viewModel.getIconCurrentLiveData().observe(this, bean -> {
            // The server no longer allows the enabled icon: go back to the default one.
            if (bean != null && !bean.isUnLock()) {
                switchIcon("hedan");
            }
        });
        // Each new default sticker list starts a download of the packs not yet on disk.
        viewModel.getStickerListMutableLiveData().observe(this, this::downloadStickers);
        // Extras are applied after the observers exist and after initView has set current.
        onExtras(arguments);
    }

    @Override
    protected void doBusiness() {
        viewModel.getTipsData();
        CheckUpdateUtil.getInstance().checkVersion("1.2.0", false);
        // A logged-out user gets only the tips and the update check.
        if (!LoginBiz.getInstance().isLogin()) {
            return;
        }
        // Sends the enabled icon's name; the reply reaches the icon observer, which reverts to the
        // default icon when it is not unlocked.
        viewModel.getIconCurrent(currentIcon());
        viewModel.getStickerDefault();
        // A form returned by a hunter screen is submitted here.
        ToysHunterSubmitBatchForm toysForm = ToyHunterActivity.get();
        if (toysForm != null) {
            viewModel.postToysHunter(toysForm);
        }
        BrandClaimSubmitBatchForm brandForm = BrandHunterActivity.get();
        if (brandForm != null) {
            viewModel.postToysHunter(brandForm);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the reused activity, and the new extras are
        // applied because initData does not run again.
        setIntent(intent);
        onExtras(intent.getExtras());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (LoginBiz.getInstance().isLogin()) {
            // Repeated on every resume so the red dot follows changes made on other screens.
            viewModel.getRed();
        }
    }

    private void onExtras(Bundle extras) {
        if (extras == null) {
            return;
        }
        // -1 marks no tab requested; any other value is passed to select, so it must be 0 to 2 or
        // fragments would be indexed out of range.
        int index = extras.getInt("index", -1);
        if (index >= 0) {
            select(index);
        }
        // A missing flag reads as false, so no refresh is posted.
        if (extras.getBoolean("isRefresh")) {
            viewModel.getRefreshLiveData().postValue(true);
        }
    }

    private void select(int index) {
        // Tapping the tab already shown does nothing, not even reposting the current item.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        // Allowing state loss lets a tab switch from onNewIntent go through even after the state
        // has been saved.
        transaction.show(fragments[index]).commitNowAllowingStateLoss();
        current = index;
        TextView[] tabs = {binding.tvHome, binding.tvRobot, binding.tvMine};
        for (int i = 0; i < tabs.length; i++) {
            // Selected tab in orange, the others in dark grey.
            tabs[i].setTextColor(i == index ? 0xFFFF9800 : 0xFF333333);
        }
        // Tells observers of the shared model which tab is now shown.
        viewModel.getCurrentItemLiveData().postValue(index);
    }

    private void publish() {
        // Nothing opens unless checkLogin returns true.
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setCrop(false);
        imagePicker.setShowCamera(true);
        imagePicker.setMultiMode(true);
        // Up to 9 images, with a camera tile and no cropping.
        imagePicker.setSelectLimit(9);
        startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_PUBLISH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker answers with its own result code rather than RESULT_OK, and the list travels
        // as a Serializable extra.
        if (requestCode == REQUEST_CODE_PUBLISH && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            Serializable images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images == null) {
                return;
            }
            Intent intent = new Intent(this, StickerActionActivity.class);
            intent.putExtra("fromMain", "MAIN");
            intent.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, images);
            intent.putExtra("index", 0);
            startActivity(intent);
        }
    }

    /**
     * Each icon variant is a component named package name plus "." plus the variant name. The
     * first one explicitly set to enabled is the current icon; if every variant is in its default
     * or disabled state, the answer is "hedan".
     */
    private String currentIcon() {
        PackageManager pm = getPackageManager();
        for (String spell : new IconModel().getIconNames()) {
            if (pm.getComponentEnabledSetting(new ComponentName(this, getPackageName() + "." + spell))
                    == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                return spell;
            }
        }
        return "hedan";
    }

    private void switchIcon(String spell) {
        PackageManager pm = getPackageManager();
        for (String name : new IconModel().getIconNames()) {
            // Enables the named variant and disables every other one; DONT_KILL_APP keeps the
            // process running while the launcher entry changes.
            pm.setComponentEnabledSetting(new ComponentName(this, getPackageName() + "." + name),
                    name.equals(spell) ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
    }

    /**
     * Downloads and unpacks, one after another, the default sticker packs that are not installed yet,
     * into the folder the sticker screens read.
     */
    private void downloadStickers(List<StickerList> stickers) {
        // A null list means no stickers to fetch.
        if (stickers == null) {
            return;
        }
        List<StickerList> missing = new ArrayList<>();
        for (StickerList sticker : stickers) {
            // A pack counts as installed when its unpacked folder exists, so a pack that failed to
            // unpack earlier is not fetched again if the folder was created.
            if (!new File(stickerPath(sticker)).exists()) {
                missing.add(sticker);
            }
        }
        // Starts a chain that downloads one pack at a time.
        downloadNext(missing);
    }

    private void downloadNext(List<StickerList> missing) {
        if (missing.isEmpty()) {
            return;
        }
        // remove(0) shrinks the list that each callback keeps, so every success or error continues
        // with the remaining packs. For example, with 3 missing packs the list holds 2 during the
        // first download, 1 during the second and 0 during the third, and the chain then stops.
        StickerList sticker = missing.remove(0);
        // DownloadFileUtil is a single instance, re-initialised with each pack's link, which is
        // why the packs go one at a time.
        DownloadFileUtil instance = DownloadFileUtil.getInstance();
        instance.init(this, sticker.getDownloadLink());
        instance.startDownload();
        instance.setOnDownloadListener(new DownloadFileUtil.OnDownloadListener() {
            @Override
            public void infoReady(long totalLength, String readableTotalLength) {
            }

            @Override
            public void progress(String humanSpeed, String percent, long currentOffset) {
            }

            @Override
            public void success(String file) {
                // Unpacking creates the folder whose presence marks the pack as installed.
                CompressUtil.customUnzip(file, stickerPath(sticker));
                downloadNext(missing);
            }

            @Override
            public void error() {
                // A failed pack is skipped; its folder still does not exist, so it is tried again
                // the next time the list arrives.
                downloadNext(missing);
            }
        });
    }

    private String stickerPath(StickerList sticker) {
        // Gives app-private Pictures/sticker/userId/stickerId, so each user has separate packs.
        return getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/sticker/" + UserBiz.getInstance().getUserId() + "/" + sticker.getStickerId();
    }
}
