/*
 * Runs the settings screen: it shows the cache size, a new-version hint and a horizontal row of
 * launcher icons, and routes indexed item clicks to sub-screens or actions. IconModel's LiveData
 * supplies the icon list. Each entry is marked selected by asking PackageManager whether the
 * component named package + "." + spell is active. The list is then trimmed to fit the screen
 * width. Choosing an icon enables that one component and disables every other name from
 * iconModel.getIconNames(). initView must create iconModel before initData observes it. onResume
 * asks for the icons again on every return to the screen.
 */
package com.fenvera.dan.ui.mine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.IconBean;
import com.fenvera.dan.databinding.ActivitySettingBinding;
import com.fenvera.dan.ui.login.LoginGuideActivity;
import com.fenvera.dan.ui.login.model.UserInfoModel;
import com.fenvera.dan.ui.mine.adapter.IconAdapter;
import com.fenvera.dan.ui.mine.model.IconModel;
import com.fenvera.dan.ui.mine.model.UpdateModel;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.SDKApplication;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.net.bean.LoginBiz;
import com.fenvera.dklib.util.DataCleanManager;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.CommonItemDecoration;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.fenvera.dklib.widget.dialog.AlertDialog;
import com.fenvera.dkupdate.CheckUpdateUtil;
import com.fenvera.dkupdate.UpdateTarget;
import com.fenvera.dkupdate.VersionBean;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity<UserInfoModel, ActivitySettingBinding> implements IconAdapter.onIconClickListener {

    /**
     * Created in initView from the application-wide factory, so it is not tied to this activity's
     * ViewModelStore; each create call gives a fresh instance.
     */
    private UpdateModel updateModel;
    private IconModel iconModel;

    private IconAdapter iconAdapter;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hands this activity to the data-binding layout as its model variable.
        binding.setModel(this);
        initBack(binding.imgBack);
        // Fills the cache label at once; cleanCache refreshes it again after clearing.
        setCacheSize();

        iconAdapter = new IconAdapter();
        iconAdapter.setOnIconClickListener(this);
        binding.recyclerViewIcon.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerViewIcon.setAdapter(iconAdapter);
        // The 16dp value is passed twice and the 8dp value once to the item decoration; the
        // vertical slots stay 0 because the row only scrolls horizontally.
        int space = DisplayUtil.dp2px(16);
        int size = DisplayUtil.dp2px(8);
        CommonItemDecoration itemDecoration = new CommonItemDecoration(size, 0, space, 0, space, 0);
        binding.recyclerViewIcon.addItemDecoration(itemDecoration);
        binding.recyclerViewIcon.setNestedScrollingEnabled(false);

        // Both models must exist before initData and onResume dereference iconModel and doBusiness
        // uses updateModel.
        iconModel = ViewModelProvider.AndroidViewModelFactory.getInstance(SDKApplication.getInstance()).create(IconModel.class);
        updateModel = ViewModelProvider.AndroidViewModelFactory.getInstance(SDKApplication.getInstance()).create(UpdateModel.class);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Every new icon list from the model, including the one asked for in each onResume, goes
        // through filterData.
        iconModel.getListMutableLiveData().observe(this, new Observer<List<IconBean>>() {
            @Override
            public void onChanged(List<IconBean> list) {
                filterData(list);
            }
        });
    }

    /**
     * Selection flags are set on the full list before trimming, so the label can name a selected
     * icon even if its entry is trimmed away.
     */
    private void filterData(List<IconBean> list) {
        for (IconBean bean : list) {
            String title = bean.getTitle();
            String spell = bean.getSpell();
            // An entry with no title or spell cannot be matched to a component, so it is forced
            // unselected and never named.
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(spell)) {
                bean.setSelect(false);
                continue;
            }
            boolean state = isDisabled(spell);
            bean.setSelect(state);
            // If several components report active, the label ends up showing the last matching
            // title.
            if (state) {
                setIconName(title);
            }
        }
        // 过滤
        List<IconBean> filterList = new ArrayList<>();
        // Keeps icons while the running width stays below the screen width: a 32dp start plus 56dp
        // per icon. On a 360dp screen, five fit (32 + 5×56 = 312) and the sixth would reach 368,
        // so the loop stops.
        int screenWidth = DisplayUtil.getScreenWidth(SDKApplication.getInstance());
        int sumWidth = DisplayUtil.dp2px(24 + 8);
        for (IconBean bean : list) {
            sumWidth += DisplayUtil.dp2px(48 + 8);
            if (sumWidth >= screenWidth) break;
            filterList.add(bean);
        }
        // The last kept icon is swapped for the list's final entry, so five fitting icons become
        // the first four plus the last item of the full list.
        filterList.remove(filterList.size()-1);
        filterList.add(list.get(list.size() - 1));
        iconAdapter.clear();
        iconAdapter.addAll(filterList);
        iconAdapter.notifyDataSetChanged();
    }

    private void setIconName(String title) {
        // The title is placed inside the HTML markup, which draws it in the highlight colour after
        // the fixed prefix.
        binding.tvIconName.setText(Html.fromHtml("正在使用" + "<font color='#564DE2'> " + title + "</font>"));
    }

    @Override
    protected void doBusiness() {
        updateModel.checkUpdate(new UpdateTarget() {
            @Override
            public void onSuccess(VersionBean versionBean) {
                // The callback can arrive after the screen has closed, so it returns early rather
                // than touching the binding of a finishing activity.
                if (isFinishing() || isDestroyed() || versionBean == null) return;
                String type = versionBean.getUpdateType();
                // Only update types "1", "2" and "3" change the version label; any other type, and
                // onFailed, leave it unchanged.
                if ("1".equals(type) || "2".equals(type) || "3".equals(type)) {
                    binding.tvVersion.setText("发现新版本");
                    binding.tvVersion.setTextColor(ContextCompat.getColor(SettingActivity.this, R.color.color_564DE2));
                }
            }

            @Override
            public void onFailed(String value) {

            }
        });

    }

    @Override
    protected UserInfoModel initViewModel() {
        return createModel(UserInfoModel.class);
    }

    /**
     * The indexes 0 to 9 each select one row action. Case 8 shares onMore with the icon adapter's
     * "more" callback.
     */
    public void onClick(int index) {
        switch (index) {
            case 0:
                AccountActivity.openActivity(this);
                break;
            case 1:
                PushSettingActivity.openActivity(this);
                break;

            case 2:
                ShieldActivity.openActivity(this);
                break;

            case 3:
                cleanCache();
                break;
            case 4:
                // 检查更新
                CheckUpdateUtil.getInstance().checkVersion("1.2.0", true);
                break;
            case 5:// 关于
                AboutActivity.openActivity(this);
                break;
            case 6:// 帮助与反馈
                WebActivity.openActivity(this, "帮助与反馈", "https://m.app.example/help");
                break;
            case 7:// 退出账号
                // Every activity is finished and the user and login state are cleared before the
                // login guide opens with request code 1001.
                AppManager.getInstance().finishAllActivity();
                UserBiz.getInstance().reset();
                LoginBiz.getInstance().logout();
                LoginGuideActivity.openActivity(this, 1001);
                break;
            case 8:
                onMore();
                break;
            case 9:
                PublishSettingActivity.openActivity(this);
                break;

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the icon list again on each resume, so a change made in IconListActivity shows
        // when the user comes back here.
        iconModel.getIcon();
    }

    private void cleanCache() {
        // Clearing runs only from the positive button. The negative button's handler is empty, so
        // cancelling changes nothing.
        new AlertDialog.Builder(this)
                .setTitle("清理缓存")
                .setMessage("所有缓存将被清除")
                .setNegativeButton("取消", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .setPositiveButton("确定", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        DataCleanManager.clearAllCache(SettingActivity.this);
                        // The size is read again and the toast shown 350 ms after clearing, on the
                        // looper of the thread that builds the Handler.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setCacheSize();
                                showToast("缓存已清理");
                            }
                        }, 350);
                    }
                }).show();
    }

    private void setCacheSize() {
        //获取app缓存大小
        try {
            // Any exception from reading the size is printed and the label keeps its previous
            // text.
            String size = DataCleanManager.getTotalCacheSize(this);
            binding.tvCacheSize.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void switchIcon(IconBean bean) {
        // A spell that is not among the model's icon names stops here with a toast, before any
        // adapter, component or server change.
        List<String> names = iconModel.getIconNames();
        if (!names.contains(bean.getSpell())) {
            showToast("当前版本过低，无法使用该图标哦，请先升级至最新版本");
            return;
        }
        // The adapter highlight, component states, server record and label are all updated before
        // the notice dialog is shown.
        iconAdapter.setIconState(bean.getSpell());
        switchIcon(bean.getSpell());
        iconModel.postUseIcon(bean.getIconId());
        setIconName(bean.getTitle());

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("注意");
        builder.setMessage("图标已经更改，可能需要几分钟生效。同时可能会自动关闭应用");
        builder.setPositiveButton("知道了", new AlertDialog.OnClickListener() {
            @Override
            public void onClick() {

            }
        });
        builder.show();
    }

    /**
     * Returns true when the alias for this spell is explicitly enabled, or, for "hedan" only, when
     * it is still at its manifest default. Every other state returns false.
     */
    private boolean isDisabled(String spell) {
        ComponentName componentName = new ComponentName(this, getPackageName() + "." + spell);
        PackageManager pm = getPackageManager();
        int state = pm.getComponentEnabledSetting(componentName);
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT && "hedan".equals(spell)) return true;
        else if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) return true;
        else return false;
    }



    /**
     * 切换图标
     */
    private void switchIcon(String spell) {
        // An unknown spell falls back to "hedan". Each listed name is then set, the match to
        // enabled and all others to disabled. DONT_KILL_APP asks PackageManager not to kill the
        // running app for each change.
        List<String> names = iconModel.getIconNames();
        if (!names.contains(spell)) {
            spell = "hedan";
        }
        for (String name : names) {
            if (name.equals(spell)) {
                ComponentName componentName = new ComponentName(this, getPackageName() + "." + name);
                PackageManager pm = getPackageManager();
                pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            } else {
                ComponentName componentName = new ComponentName(this, getPackageName() + "." + name);
                PackageManager pm = getPackageManager();
                pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }

        }
    }

    @Override
    public void onMore() {
        // Opens the full icon list, from the adapter's "more" item or from click index 8.
        IconListActivity.openActivity(this);
    }

}
