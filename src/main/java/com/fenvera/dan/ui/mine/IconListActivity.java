/*
 * Lets the user switch the app's launcher icon among the icons returned by the view model.
 * doBusiness requests the list. The observer marks an icon selected when the component named by
 * the package name plus "." plus its spell is enabled, and puts that icon in the header. Choosing
 * an icon that is unlocked, not already selected and known to getIconNames updates the adapter and
 * header first. It then enables that one component and disables every other name through
 * PackageManager, reports the choice to the view model, and shows a notice.
 */
package com.fenvera.dan.ui.mine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.IconBean;
import com.fenvera.dan.databinding.ActivityIconListBinding;
import com.fenvera.dan.ui.mine.adapter.IconListAdapter;
import com.fenvera.dan.ui.mine.model.IconModel;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.fenvera.dklib.widget.dialog.AlertDialog;

import java.util.List;

public class IconListActivity extends BaseActivity<IconModel, ActivityIconListBinding> implements IconListAdapter.onIconListClickListener {
    private IconListAdapter iconListAdapter;

    public static void openActivity(Context activity) {
        activity.startActivity(new Intent(activity, IconListActivity.class));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        iconListAdapter = new IconListAdapter();
        iconListAdapter.setOnIconListClickListener(this);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.recyclerView.setAdapter(iconListAdapter);
        initBack(binding.imgBack);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getListMutableLiveData().observe(this, new Observer<List<IconBean>>() {
            @Override
            public void onChanged(List<IconBean> iconBeans) {
                // An icon with an empty title or spell is never marked selected. When more than
                // one component reads as active, the header shows the last one in the list.
                for (IconBean iconBean : iconBeans) {
                    String title = iconBean.getTitle();
                    String spell = iconBean.getSpell();
                    if (TextUtils.isEmpty(title) || TextUtils.isEmpty(spell)) {
                        iconBean.setSelect(false);
                    } else {
                        boolean isActive = isDisabled(spell);
                        iconBean.setSelect(isActive);
                        if (isActive) {
                            binding.tvName.setText(title);
                            ImageLoader.getInstance().displayImageRounded(IconListActivity.this, iconBean.getThumb(),
                                    R.mipmap.ic_launcher, R.mipmap.ic_launcher, DisplayUtil.dp2px(8F), binding.imgTop);
                        }
                    }
                }
                // The adapter contents are replaced rather than appended, so each load shows
                // exactly the latest list.
                iconListAdapter.clear();
                iconListAdapter.addAll(iconBeans);
                iconListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void doBusiness() {
        viewModel.getAllIcon();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_icon_list;
    }

    @Override
    protected IconModel initViewModel() {
        return createModel(IconModel.class);
    }

    /**
     * Returns true when the component is explicitly enabled, and also when its state is still
     * default and its name is "hedan". On a fresh install every component is default, so only
     * "hedan" reads as active.
     */
    private boolean isDisabled(String component) {
        ComponentName componentName = new ComponentName(this, getPackageName() + "." + component);
        int state = getPackageManager().getComponentEnabledSetting(componentName);
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT && "hedan".equals(component)) {
            return true;
        }
        return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }

    private void switchIcon(String spell) {
        List<String> names = viewModel.getIconNames();
        // A spell that is not among the icon names falls back to "hedan".
        if (!names.contains(spell)) {
            spell = "hedan";
        }
        // Exactly the matching name is set enabled and every other name disabled, so at most one
        // of these components stays enabled. DONT_KILL_APP asks the system not to kill the app for
        // the change.
        for (String s : names) {
            if (s.equals(spell)) {
                ComponentName componentName = new ComponentName(this, getPackageName() + "." + s);
                getPackageManager().setComponentEnabledSetting(componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);
            } else {
                ComponentName componentName = new ComponentName(this, getPackageName() + "." + s);
                getPackageManager().setComponentEnabledSetting(componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);
            }
        }
    }

    @Override
    public void onSwitchIcon(IconBean iconBean) {
        // The checks run in order: a locked icon shows a toast, an already selected icon does
        // nothing, and a spell missing from getIconNames shows the upgrade toast. Only then does
        // anything change.
        boolean state = iconBean.isUnLock();
        if (!state) {
            showToast("木有解锁这个图标，暂时用不了哦");
            return;
        }
        if (iconBean.isSelect()) {
            return;
        }
        List<String> names = viewModel.getIconNames();
        if (!names.contains(iconBean.getSpell())) {
            showToast("当前版本过低，无法使用该图标哦，请先升级至最新版本");
            return;
        }
        // The list selection and header are updated before the component switch, so the screen
        // shows the choice right away.
        iconListAdapter.setIconState(iconBean.getSpell());
        binding.tvName.setText(iconBean.getTitle());
        ImageLoader.getInstance().displayImageRounded(this, iconBean.getThumb(), R.mipmap.ic_launcher,
                R.mipmap.ic_launcher, DisplayUtil.dp2px(8F), binding.imgTop);
        //修改图标
        switchIcon(iconBean.getSpell());
        // The chosen icon id is reported through the view model after the local component switch.
        viewModel.postUseIcon(iconBean.getIconId());
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("注意");
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setMessage("图标已经更改，可能需要几分钟生效。同时可能会自动关闭应用");
        dialog.setPositiveButton("知道了", new AlertDialog.OnClickListener() {
            @Override
            public void onClick() {
            }
        });
        dialog.show();
    }

    @Override
    public void toWeb(IconBean iconBean) {
        // Only icons with iconType 1 open a web page, using their title and link; other types
        // ignore the tap.
        if (iconBean.getIconType() == 1) {
            WebActivity.openActivity(this, iconBean.getTitle(), iconBean.getLink());
        }
    }
}
