/*
 * Collects a new user's profile after login: nickname, gender, avatar, and country with area. All
 * of these go into one UserRequestBean that lives for the screen's lifetime. Submitting either
 * posts the bean at once or first uploads the picked avatar and posts from the upload callback. A
 * success emission from the view model opens the main screen and closes this screen and the login
 * screens. Location comes from a permission prompt, then a location fix and a reverse geocode, all
 * feeding the same setCity used by the manual country dialog. The soft-keyboard listener slides
 * the content up by a third of the keyboard height while it is open.
 */
package com.fenvera.dan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.FileModelBean;
import com.fenvera.dan.bean.InfoMoreBean;
import com.fenvera.dan.bean.request.UserRequestBean;
import com.fenvera.dan.databinding.ActivityUserSettingBinding;
import com.fenvera.dan.ui.MainActivity;
import com.fenvera.dan.ui.login.model.UserSettingInfoModel;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.util.CommonUtil;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.JsonCheckUtil;
import com.fenvera.dklib.util.SoftKeyBoardListener;
import com.fenvera.dklib.util.permission.PermissionUtil;
import com.fenvera.dklib.util.upload.OnUploadListener;
import com.fenvera.dklib.util.upload.UploadUtil;
import com.fenvera.dklib.widget.dialog.AlertDialog;
import com.fenvera.dklib.widget.dialog.ItemBean;
import com.fenvera.dklib.widget.dialog.MultipleDialog;
import com.fenvera.dklib.widget.dialog.SelectCountriesDialog;
import com.fenvera.dklocation.LocationUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserSettingActivity extends BaseActivity<UserSettingInfoModel, ActivityUserSettingBinding> implements OnUploadListener {
    /**
     * Used by both the camera and the gallery intents and checked again in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Set only from the picker result; when non-empty, submitting uploads this file before saving.
     */
    private String imagePath;
    private UploadUtil uploadUtil;
    /**
     * Created in initView and filled by the gender listener, setCity, the nickname check and the
     * upload callback before each post.
     */
    private UserRequestBean userRequestBean;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, UserSettingActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_user_setting;
    }


    @Override
    protected void doBusiness() {
        // The nickname observer registered in initData fills the name field from this request's
        // result.
        viewModel.getInfoMore();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Exposes this activity to the layout's data binding.
        binding.setModel(this);
        userRequestBean = new UserRequestBean();
        ImmersionBar.with(this).transparentBar().titleBar(binding.imgBack).init();
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // For a keyboard height of 900 px the content moves up by 300 px.
                int i = -height / 3;
                translationY(binding.viewContent, i);
            }

            @Override
            public void keyBoardHide(int height) {
                translationY(binding.viewContent, 1);

            }
        });
        initImagePicker();

        ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) binding.btnSubmit.getLayoutParams();
        int smallMargin = DisplayUtil.dp2px(16f);
        int normalMargin = DisplayUtil.dp2px(22f);
        int navigationBarHeight = DisplayUtil.getNavigationBarHeight(this);
        // When the navigation bar is hidden its height is ignored, so the bottom margin is just 22
        // dp; otherwise it is the bar height plus 22 dp, with 16 dp on both sides.
        if (!DisplayUtil.checkNavigationBarShow(this, getWindow())) {
            navigationBarHeight = 0;
        }
        constraintParams.setMargins(smallMargin, 0, smallMargin, navigationBarHeight + normalMargin);
        binding.btnSubmit.setLayoutParams(constraintParams);
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String gender;
                // Maps the checked button to "1", "2" or "3"; any other id, such as -1 when the
                // group is cleared, gives an empty string.
                if (checkedId == binding.rbMan.getId()) {
                    gender = "1";
                } else if (checkedId == binding.rbWoman.getId()) {
                    gender = "2";
                } else if (checkedId == binding.rbSecret.getId()) {
                    gender = "3";
                } else {
                    gender = "";
                }
                if (userRequestBean != null) {
                    userRequestBean.setGender(gender);
                }
            }
        });
        // These defaults are sent if the user never picks a place or touches the gender buttons.
        userRequestBean.setCountry("乌托邦");
        userRequestBean.setGender("3");
        uploadUtil = new UploadUtil(com.fenvera.dklib.net.RxHttpUtils.hostUrl("https://app.example/api/ueditor"));
        uploadUtil.setOnUploadListener(this);

        // The character filter runs alongside an 8-character length limit on the nickname.
        binding.etName.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(8)});

    }

    /**
     * Dispatches by position: 0 back, 1 go to the main screen without saving, 2 avatar source
     * dialog, 3 country dialog, 4 location, 5 submit, 6 hide the keyboard.
     */
    public void onClick(int position) {
        switch (position) {
            case 0:
                onBackPressed();
                break;
            case 1:
                MainActivity.openActivity(this, true, -1);
                // Closes this screen and both login screens so that back from the main screen does
                // not return to them.
                AppManager.getInstance().finishActivity(this);
                AppManager.getInstance().finishActivity(LoginGuideActivity.class);
                AppManager.getInstance().finishActivity(LoginPhoneActivity.class);
                break;
            case 2:
                showSelectImgDialog();
                break;
            case 3:
                SelectCountriesDialog.Builder builder = new SelectCountriesDialog.Builder(this);
                // The dialog opens on the last chosen country and city, which setCity records.
                builder.setCountry(defaultCountry).setStation(defaultCity);
                builder.setPositiveButton((country, city) -> { setCity(country, city); }).show();
                break;
            case 4:

                checkPermission();

                break;
            case 5:
                if (userRequestBean != null) {
                    String name = binding.etName.getText().toString();
                    // An empty nickname stops submission before any upload or post.
                    if (TextUtils.isEmpty(name)) {
                        showToast("请输入昵称");
                        return;
                    } else {
                        userRequestBean.setNickname(name);
                    }
                }
                // With an avatar picked, the post is deferred to onThreadFinish, which runs after
                // the upload.
                if (!TextUtils.isEmpty(imagePath)) {
                    uploadImg(imagePath);
                } else {
                    viewModel.postSaveUserInfo(userRequestBean);
                }
                break;
            case 6:
                CommonUtil.hideIme(this);
                break;
        }
    }

    /**
     * Each inserted chunk is checked as a whole. If it contains any character other than ASCII
     * letters, digits, CJK ideographs in the given range, '-', '.' or '_', the whole chunk is
     * dropped by returning ""; otherwise null keeps it unchanged. For example, pasting "ab c"
     * inserts nothing because of the space.
     */
    InputFilter inputFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5\\-._]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find()) {
                return null;
            } else {
                return "";
            }
        }
    };

    private String defaultCountry="中国";
    private String defaultCity="";

    /**
     * Shows "country · area", or just the country when the area is empty, and stores both values
     * for the request and for the next dialog.
     */
    private void setCity(String country, String area) {
        defaultCountry=country;
        defaultCity=area;
        StringBuilder builder = new StringBuilder();
        builder.append(country);
        if (!TextUtils.isEmpty(area)) {
            builder.append(" · ");
            builder.append(area);
        }
        if (userRequestBean != null) {
            userRequestBean.setCountry(country);
            userRequestBean.setArea(area);
        }
        binding.tvAddress.setText(builder.toString());
    }

    private void checkPermission() {
        // The explanatory dialog appears only when a location permission is missing; otherwise the
        // runtime request goes straight out.
        if (PermissionUtil.lacksPermissions(this, Permission.Group.LOCATION)) {
            new AlertDialog.Builder(this)
                    .setMessage("在手机设置中打开“定位”，自动获取你的位置信息")
                    .setNegativeButton("取消", () -> {
                        showToast("无法定位");
                    }).setPositiveButton("确定", () -> {
                        requestBasicPermission();
                    })
                    .show();
        } else {
            requestBasicPermission();
        }


    }

    /**
     * location() runs only from onNext, that is, after the permission utility reports the listed
     * location permissions as handled.
     */
    private void requestBasicPermission() {
        PermissionUtil.checkPermission(this, new RequestCallBack<String>() {
            @Override
            public void onNext(String s) {
                location();
            }
        }, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION, "android.permission.ACCESS_BACKGROUND_LOCATION");
    }

    private void location() {
        LocationUtil.newInstance().startLocation(this, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // The new fix is turned into an address by a reverse geocode; the result feeds
                // setCity just as the manual dialog does.
                LocationUtil.newInstance().getQueryAddress(UserSettingActivity.this, aMapLocation.getLatitude(), aMapLocation.getLongitude(), new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                        // A country and city are taken only when the result code is 1000 and a
                        // formatted address is present; anything else shows a failure toast.
                        if (i == 1000 && regeocodeResult != null
                                && regeocodeResult.getRegeocodeAddress() != null
                                && regeocodeResult.getRegeocodeAddress().getFormatAddress()
                                != null) {
                            String city = regeocodeResult.getRegeocodeAddress().getCity();
                            String country = regeocodeResult.getRegeocodeAddress().getCountry();
                            setCity(country, city);
                        } else {
                            showToast("定位失败");
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                    }
                });
            }
        });
    }

    /**
     * Configures the shared picker for a single image with a circular crop. Its focus square is
     * the screen width in pixels.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setCrop(true);//允许裁剪
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        int width = DisplayUtil.getScreenWidth(this);
        imagePicker.setFocusWidth(width);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(width);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）

    }

    private void showSelectImgDialog() {
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean("拍照", "0"));
        list.add(new ItemBean("从手机相册选取", "1"));
        new MultipleDialog.Builder(this)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(list)
                .setMaxSelectCount(1)
                .setPositiveButton("取消", new MultipleDialog.OnClickListener() {
                    @Override
                    public void onClick(List<MultipleDialog.MultipleImpl> data) {
                        // The dialog's items carry "0" for the camera and "1" for the gallery;
                        // only the first selected item is acted on.
                        if (data != null && !data.isEmpty()) {
                            String value = data.get(0).value();
                            if ("0".equals(value)) {
                                toPictures();
                            } else if ("1".equals(value)) {
                                toSelect();
                            }
                        }
                    }
                })
                .show();

    }

    private void toPictures() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        // Opens the same grid activity as toSelect, with the take-picture extra set.
        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    public void toSelect() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    private void translationY(View view, int h) {
        // OvershootInterpolator with tension 0.5 gives a slight overshoot over 350 ms.
        view.animate().translationY(h).setInterpolator(new OvershootInterpolator(0.5f)).setDuration(350).start();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Any emission counts as a successful save: it shows a toast, opens the main screen and
        // closes the login screens and this one.
        viewModel.getPostResultsLive().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showToast("保存成功");
                MainActivity.openActivity(UserSettingActivity.this, true, -1);
                AppManager.getInstance().finishActivity(LoginGuideActivity.class);
                AppManager.getInstance().finishActivity(LoginPhoneActivity.class);
                AppManager.getInstance().finishActivity(UserSettingActivity.this);
            }
        });
        viewModel.getUserInfoBeanMutableLiveData().observe(this, new Observer<InfoMoreBean>() {
            @Override
            public void onChanged(InfoMoreBean infoMoreBean) {
                // Fills only the nickname from the fetched profile.
                binding.etName.setText(infoMoreBean.getUserInfo().getNickname());
            }
        });
    }

    @Override
    protected UserSettingInfoModel initViewModel() {
        return createModel(UserSettingInfoModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the picker's result code and this request code. The first returned image is
        // previewed and its path remembered; the upload waits until submit.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    ImageItem image = images.get(0);
                    ImageLoader.getInstance().displayImage(this, image.path, binding.imgHeadPic);
                    imagePath = image.path;
                }
            }
        }

    }

    private void uploadImg(String imagePath) {
        if (uploadUtil != null) {
            HashMap<String, String> map = new HashMap<>();
            // The upload queue is keyed by UploadUtil.getTag(), and that key comes back as the tag
            // in the thread callbacks.
            map.put(UploadUtil.getTag(), imagePath);
            uploadUtil.addQueue(map);
            // The avatar views and the submit button stay disabled until onThreadFinish or
            // onThreadInterrupted turns them back on.
            binding.imgHead.setEnabled(false);
            binding.imgHeadPic.setEnabled(false);
            binding.btnSubmit.setEnabled(false);
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onThreadProgressChange(String s, int progress) {
        binding.progressBar.setProgress(progress);
    }

    @Override
    public void onThreadCancel(String s) {

    }

    @Override
    public void onThreadFinish(String tag, String result) {
        // Only a result that passes the JSON check and parses to a FileModelBean updates the
        // cached user's avatar URL and the request's avatar. The post below runs either way.
        if (JsonCheckUtil.check(result)) {
            FileModelBean fileModelBean = JSON.parseObject(result, FileModelBean.class);
            if (fileModelBean != null) {
                if (userRequestBean != null) {
                    InfoMoreBean.UserInfoBean info = UserBiz.getInstance().getUserInfoBean();
                    info.setAvatar(fileModelBean.getUrl());
                    InfoMoreBean more = UserBiz.getInstance().getUserMore();
                    more.setUserInfo(info);
                    UserBiz.getInstance().saveUserInfo(more);
                    userRequestBean.setAvatar(fileModelBean);
                }
            }
        }

        // This is the deferred save for the upload path; controls are restored after it is sent.
        viewModel.postSaveUserInfo(userRequestBean);
        binding.imgHead.setEnabled(true);
        binding.imgHeadPic.setEnabled(true);
        binding.progressBar.setVisibility(View.GONE);
        binding.btnSubmit.setEnabled(true);
    }

    /**
     * Nothing is posted here. imagePath is still set, so the next submit uploads again; the
     * progress bar stays visible in the error color.
     */
    @Override
    public void onThreadInterrupted(String s) {
        showToast("图片上传失败");
        binding.imgHead.setEnabled(true);
        binding.imgHeadPic.setEnabled(true);
        binding.progressBar.setProgColor(R.color.color_EF424E);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.btnSubmit.setEnabled(true);
    }

    @Override
    public void onAllSuccess() {

    }

    @Override
    public void onAllFailed() {

    }
}
