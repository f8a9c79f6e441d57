/*
 * Lets a logged-in user edit profile fields (nickname, region, birthday, gender, avatar and
 * background image) and sends each change to the view model. initView fills the views from the
 * cached user detail and sets up the name filter, the uploader and a title bar that tints as the
 * header scrolls. Every edit writes into the one shared userRequestBean and calls postEdit with a
 * field key, so each request carries all fields set so far. Images take a longer path:
 * showSelectImgDialog records editHead, the picker returns through onActivityResult, uploadImg
 * queues an upload keyed "1" or "2", and onThreadFinish stores the returned file and posts the
 * edit. The background's palette colour drives the scroll tint, the back icon and the status bar
 * font.
 */
package com.fenvera.dan.ui.login;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.alibaba.fastjson.JSON;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.FileModelBean;
import com.fenvera.dan.bean.InfoMoreBean;
import com.fenvera.dan.bean.MomentGuideBean;
import com.fenvera.dan.bean.PaletteSwatchBean;
import com.fenvera.dan.bean.UserDetailBean;
import com.fenvera.dan.bean.request.UserRequestBean;
import com.fenvera.dan.databinding.ActivityUserUpdateBinding;
import com.fenvera.dan.ui.login.model.UserInfoModel;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dan.util.dialog.SelectGenderDialog;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.net.bean.LoginBiz;
import com.fenvera.dklib.util.CalcUtils;
import com.fenvera.dklib.util.DateTimeUtil;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.JsonCheckUtil;
import com.fenvera.dklib.util.upload.OnUploadListener;
import com.fenvera.dklib.util.upload.UploadUtil;
import com.fenvera.dklib.widget.CustomTextChangedListener;
import com.fenvera.dklib.widget.PullZoomView;
import com.fenvera.dklib.widget.dialog.ItemBean;
import com.fenvera.dklib.widget.dialog.MultipleDialog;
import com.fenvera.dklib.widget.dialog.SelectCountriesDialog;
import com.fenvera.dklib.widget.wheel.DateTimeWheelPicker;
import com.fenvera.dklib.widget.wheel.dialog.WheelPicker;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class UserUpdateActivity extends BaseActivity<UserInfoModel, ActivityUserUpdateBinding> implements OnUploadListener, WheelPicker.OnPickerListener {

    /**
     * Used for both the camera and the gallery launches; onActivityResult accepts picker results
     * only for this code.
     */
    public final static int REQUEST_CODE_SELECT = 100;

    /**
     * Created near the end of initView; uploadImg checks it for null before queueing.
     */
    private UploadUtil uploadUtil;

    /**
     * Holds "1", "2" or "3", which setGender maps to icons; any other value leaves the icon as it
     * is.
     */
    private String gender;
    /**
     * Preselected values for the region dialog, overwritten by setCity after the cached detail
     * loads or a region is picked.
     */
    private String defaultCountry = "中国";
    private String defaultCity = "";
    /**
     * One bean collects every edit for the life of the screen, so a later postEdit still carries
     * fields set by earlier edits.
     */
    private UserRequestBean userRequestBean;
    /**
     * Set by showSelectImgDialog and read by uploadImg to pick the upload key and the view to
     * preview into.
     */
    private boolean editHead;
    /**
     * Birthday parts shown when the user has none stored, replaced by the stored birthday or by
     * onPickResult.
     */
    private String year = "2000";
    private String month = "06";
    private String day = "01";
    /**
     * Scroll distance over which the title bar goes from transparent to bgColor; computed at the
     * end of initView.
     */
    private int imgContentHeight = 0;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, UserUpdateActivity.class));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Created first so that no listener set up below can reach postEdit with a null bean.
        userRequestBean = new UserRequestBean();
        // Sets the shared picker defaults once; showSelectImgDialog later changes only the crop
        // style and crop flag.
        initImagePicker();
        //增加状态栏占位
        initStatusBarSpaceHeight(binding.spaceView);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
                .navigationBarColor(R.color.color_ffffff).init();

        // inputFilter runs first and drops any inserted text with a disallowed character; the
        // length filter then caps the name at 16.
        binding.etName.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(16)});
        binding.etName.addTextChangedListener(new CustomTextChangedListener(16, binding.etName));

        UserDetailBean userDetail = UserBiz.getInstance().getUserDetail();

        // Without a login or a cached detail the name field is disabled and the other rows keep
        // their defaults; their clicks are still gated by CheckLoginUtil in onClick.
        if (LoginBiz.getInstance().isLogin() && userDetail != null) {
            ImageLoader.getInstance().displayImageCircleCrop(this, userDetail.getAvatar(),
                    R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.imgHead);

            ImageLoader.getInstance().displayImage(this, userDetail.getBackground(), R.drawable.ic_me,
                    R.drawable.ic_me, binding.imgBg);

            binding.etName.setText(userDetail.getNickname());
            binding.tvInfo.setText(userDetail.getIntroduction());

            setCity(userDetail.getCountry(), userDetail.getArea());

            gender = userDetail.getGender();
            setGender();

            String birthday = userDetail.getBirthday();
            if (!TextUtils.isEmpty(birthday)) {
                // The stored birthday is a numeric timestamp string, and a non-numeric value makes
                // Long.parseLong throw. For example, formatting to "1995-03-07" splits into year
                // "1995", month "03", day "07".
                CharSequence formatted = DateTimeUtil.getTimeFormat("yyyy-MM-dd", Long.parseLong(birthday));
                String[] split = formatted.toString().split("-");
                if (split.length == 3) {
                    year = split[0];
                    month = split[1];
                    day = split[2];
                }
            }
            // Shown with dots, so with no stored birthday the label reads "2000.06.01".
            String s = year + "." + month + "." + day;
            binding.tvBirthday.setText(s);
            // Starts palette extraction so the title tint matches the stored background.
            getBitmapBackColor(userDetail.getBackground());
        } else {
            binding.etName.setEnabled(false);
        }

        // Lets the layout call onClick(int) with the row codes handled there.
        binding.setModel(this);

        uploadUtil = new UploadUtil(com.fenvera.dklib.net.RxHttpUtils.hostUrl("https://app.example/api/ueditor"), 1);
        uploadUtil.setOnUploadListener(this);

        // Saves the nickname only when the keyboard's Done action fires; other actions return
        // false and are not consumed.
        binding.etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSubmit = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String s = binding.etName.getText().toString();
                    // An empty name shows a toast and returns false, so nothing is sent and the
                    // keyboard handles the action itself.
                    if (TextUtils.isEmpty(s)) {
                        showToast("昵称不能为空");
                        return false;
                    }
                    if (userRequestBean != null) {
                        userRequestBean.setNickname(s);
                        postEdit("nickname");
                    }
                    isSubmit = true;
                }
                return isSubmit;
            }
        });


        binding.pullZoom.setOnScrollListener(new PullZoomView.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                super.onScroll(l, t, oldl, oldt);

                // Scroll progress is t divided by imgContentHeight; for example, t = 150 with
                // imgContentHeight = 300 gives 0.5, and the next step clamps the value to 0..1.
                float v = CalcUtils.divide(Double.valueOf(t), Double.valueOf(imgContentHeight)).floatValue();
                ArgbEvaluator argbEvaluator = new ArgbEvaluator();

                //判断值在:[0,1]之间
                v = (v < 0.0F) ? 0.0F : ((v > 1.0F) ? 1.0F : v);
                // bgColor keeps its initial value until the palette callback runs, so no tint is
                // applied before a colour is known.
                if (bgColor != 0xFFFFFF) {
                    //参数1:滑动的百分比 参数2:开始色(透明) 参数3:结束色(背景色)
                    int evaluate = (int) argbEvaluator.evaluate(v, 0x000000, bgColor);
                    binding.llyTitle.setBackgroundColor(evaluate);
                }
            }
        });

        // Half of the 290dp header minus the 48dp title bar and the status bar. At density 3 with
        // a 72px status bar this is (870 - 144 - 72) / 2 = 327 px.
        imgContentHeight =
                (DisplayUtil.dp2px(290) - DisplayUtil.dp2px(48) - DisplayUtil.getStatusBarHeight(this)) / 2;
    }

    InputFilter inputFilter = new InputFilter() {

        // Matches any character other than ASCII letters, digits, the CJK range U+4E00 to U+9FA5,
        // hyphen, dot and underscore.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5\\-._]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            // Null keeps the inserted text unchanged; returning "" drops the whole inserted chunk,
            // so pasting "ab!c" inserts nothing rather than "abc".
            if (!matcher.find()) {
                return null;
            } else {
                return "";
            }
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the introduction each time the screen returns, such as after the introduction
        // screen opened from onClick, reading it from the cached UserInfoBean.
        if (LoginBiz.getInstance().isLogin()) {
            InfoMoreBean.UserInfoBean userInfoBean = UserBiz.getInstance().getUserInfoBean();
            if (userInfoBean != null)
                binding.tvInfo.setText(userInfoBean.getIntroduction());
        }
    }

    private void setGender() {
        // "1" shows the male icon, "2" the female icon and "3" the child icon.
        if ("1".equals(gender)) {
            binding.imgGender.setImageResource(R.drawable.ic_user_male);
        } else if ("2".equals(gender)) {
            binding.imgGender.setImageResource(R.drawable.ic_user_female);
        } else if ("3".equals(gender)) {
            binding.imgGender.setImageResource(R.drawable.ic_user_child);
        }
    }

    private void getBitmapBackColor(String url) {
        // The colour arrives through the callback; only the rgb value is read later by
        // setCardBackgroundColor.
        DKColorUtil.getInstance().getColorRGB(this, url, new Consumer<PaletteSwatchBean>() {
            @Override
            public void accept(PaletteSwatchBean paletteSwatchBean) throws Exception {
                MomentGuideBean colorBean = new MomentGuideBean();
                colorBean.setImgUrl(url);
                colorBean.setTitleColor(paletteSwatchBean.getTitleTextColor());
                colorBean.setBodyColor(paletteSwatchBean.getBodyTextColor());
                colorBean.setRgb(paletteSwatchBean.getRgb());
                setCardBackgroundColor(colorBean);
            }
        });
    }

    /**
     * Starts as 0xFFFFFF, the value the scroll listener treats as "no colour yet".
     */
    private int bgColor = 0xFFFFFF;

    private void setCardBackgroundColor(MomentGuideBean momentGuideBean) {
        // Saved for the scroll listener, which blends toward it.
        bgColor = momentGuideBean.getRgb();
        // Luminance runs from 0 to 1. At 0.5 or above the background counts as light and gets a
        // dark back icon and dark status bar text; below that, both switch to light.
        double luminance = ColorUtils.calculateLuminance(momentGuideBean.getRgb());
        if (luminance >= 0.5) {
            binding.imgBack.setColorFilter(ContextCompat.getColor(this, R.color.color_2C3033));
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
                    .navigationBarColor(R.color.color_ffffff).init();
        } else {
            binding.imgBack.setColorFilter(ContextCompat.getColor(this, R.color.color_ffffff));
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false)
                    .navigationBarColor(R.color.color_ffffff).init();
        }
    }

    private void setCity(String country, String area) {
        // Dialog defaults follow the current values, while the label below always shows the raw
        // values passed in.
        defaultCountry = country;
        defaultCity = area;
        // If either value equals this literal, the dialog opens on "中国" with no city, though the
        // label still shows the original text.
        if ("乌托邦".equals(country) || "乌托邦".equals(area)) {
            defaultCountry = "中国";
            defaultCity = "";
        }

        // For example, country "中国" with area "北京" shows "中国 · 北京"; an empty area shows the
        // country alone.
        StringBuilder builder = new StringBuilder();
        builder.append(country);
        if (!TextUtils.isEmpty(area)) {
            builder.append(" · ").append(area);
        }
        binding.tvAddress.setText(builder.toString());
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_user_update;
    }

    /**
     * Row codes from the layout: 0 back, 1 avatar, 2 region, 3 birthday, 4 gender, 5 introduction,
     * 11 background. Every code except back returns early when CheckLoginUtil.checkLogin() is
     * false.
     */
    public void onClick(int v) {
        switch (v) {
            case 0://返回
                finish();
                break;
            case 1://头像
                if (!CheckLoginUtil.checkLogin()) return;
                showSelectImgDialog(true);
                break;
            case 5://简介
                if (!CheckLoginUtil.checkLogin()) return;
                UserIntroductionActivity.openActivity(this);
                break;
            case 11://背景图
                if (!CheckLoginUtil.checkLogin()) return;
                showSelectImgDialog(false);
                break;
            case 2://地区
                if (!CheckLoginUtil.checkLogin()) return;
                SelectCountriesDialog.Builder builder = new SelectCountriesDialog.Builder(this);
                builder.setCountry(defaultCountry).setStation(defaultCity);
                // Sends the new region first, then setCity updates both the label and the defaults
                // for the next time the dialog opens.
                builder.setPositiveButton((country, area) -> {
                    if (userRequestBean != null) {
                        userRequestBean.setCountry(country);
                        userRequestBean.setArea(area);
                        postEdit("region");
                    }
                    setCity(country, area);
                });
                builder.show();
                break;
            case 3://生日
                if (!CheckLoginUtil.checkLogin()) return;
                // The chosen date comes back through onPickResult as separate year, month and day
                // strings.
                DateTimeWheelPicker.instance().setPattern("yyyyMMdd").setGravity(Gravity.BOTTOM)
                        .setPickerListener(this).build().show(getSupportFragmentManager(), "triple_date");
                break;
            case 4://性别
                if (!CheckLoginUtil.checkLogin()) return;
                SelectGenderDialog.getInstance().show(this, gender, new SelectGenderDialog.OnClickListener() {
                    @Override
                    public void onClick(String selectedGender) {
                        // The field is updated before postEdit so that setGender and the next
                        // dialog both see the new choice.
                        gender = selectedGender;
                        if (userRequestBean != null) {
                            userRequestBean.setGender(gender);
                            postEdit("gender");
                        }
                        setGender();
                    }
                });
                break;
        }
    }

    /**
     * isAvatar is true for the avatar (circular crop) and false for the background (rectangular crop).
     * editHead records this choice so uploadImg and the upload type key match the picker that was
     * opened.
     */
    private void showSelectImgDialog(boolean isAvatar) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        if (isAvatar) {
            imagePicker.setStyle(CropImageView.Style.CIRCLE);
        } else {
            imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        }
        imagePicker.setCrop(true);//允许裁剪
        // Recorded before the picker opens so that uploadImg, which runs after the activity
        // result, knows which image was picked.
        editHead = isAvatar;
        List<MultipleDialog.MultipleImpl> list = new ArrayList<>();
        list.add(new ItemBean("拍照", "0"));
        list.add(new ItemBean("从手机相册选取", "1"));

        new MultipleDialog.Builder(this)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(list)
                .setMaxSelectCount(1)
                .setPositiveButton("取消", new MultipleDialog.OnClickListener() {
                    @Override
                    public void onClick(List<MultipleDialog.MultipleImpl> multipleImpl) {
                        // Item value "0" opens the camera path and "1" the gallery path; an empty
                        // selection does nothing.
                        if (multipleImpl != null && !multipleImpl.isEmpty()) {
                            String value = multipleImpl.get(0).value();
                            if ("0".equals(value)) {
                                toPictures();
                            } else if ("1".equals(value)) {
                                toSelect();
                            }
                        }
                    }
                }).show();
    }

    private void toPictures() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        // The only difference from toSelect is this "TAKE" extra passed to the picker screen.
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    public void toSelect() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }


    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        // Single selection with a square crop box as wide as the screen in pixels.
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setCrop(true);//允许裁剪
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(false);//不显示相机
        int screenWidth = DisplayUtil.getScreenWidth(this);
        imagePicker.setFocusWidth(screenWidth);//裁剪框的宽度，单位像素
        imagePicker.setFocusHeight(screenWidth);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only ImagePicker's items result code is handled, so a cancelled pick changes nothing;
        // only the first returned item is used.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    ImageItem item = images.get(0);
                    uploadImg(item.path);
                }
            }
        }
    }

    private void uploadImg(String path) {
        String type;
        // "1" marks the avatar and "2" the background; onThreadFinish branches on these same keys
        // as the thread name.
        if (editHead) {
            type = "1";
            // The local file is previewed at once, before the upload finishes.
            ImageLoader.getInstance().displayImage(this, path, binding.imgHead);
        } else {
            type = "2";
            ImageLoader.getInstance().displayImage(this, path, binding.imgBg);
            // Recomputes the title tint from the new local background.
            getBitmapBackColor(path);
        }
        if (uploadUtil != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put(type, path);
            uploadUtil.addQueue(map);
            // The avatar view is disabled once an upload has been queued.
            binding.imgHead.setEnabled(false);
        }
    }


    @Override
    protected void doBusiness() {

    }

    @Override
    protected UserInfoModel initViewModel() {
        return createModel(UserInfoModel.class);
    }

    @Override
    public void onThreadProgressChange(String threadName, int progress) {

    }

    @Override
    public void onAllSuccess() {

    }

    @Override
    public void onThreadFinish(String threadName, String result) {
        // The result is parsed only after JsonCheckUtil accepts it; otherwise the upload result is
        // ignored.
        if (JsonCheckUtil.check(result)) {
            FileModelBean fileModelBean = JSON.parseObject(result, FileModelBean.class);
            if (fileModelBean != null) {
                // For the avatar, the new URL goes into the saved user info and the stored avatar,
                // a REFRESHHEAD event goes out on EventBus for listeners elsewhere, and the
                // profile edit is sent last.
                if ("1".equals(threadName)) {//头像
                    InfoMoreBean.UserInfoBean userInfoBean = UserBiz.getInstance().getUserInfoBean();
                    userInfoBean.setAvatar(fileModelBean.getUrl());
                    InfoMoreBean userMore = UserBiz.getInstance().getUserMore();
                    userMore.setUserInfo(userInfoBean);
                    UserBiz.getInstance().saveUserInfo(userMore);
                    UserBiz.getInstance().setUserAvatar(fileModelBean.getUrl());
                    userRequestBean.setAvatar(fileModelBean);
                    DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHHEAD);
                    EventBus.getDefault().post(messageEvent);
                    postEdit("avatar");
                } else if ("2".equals(threadName)) {//背景图
                    InfoMoreBean.UserInfoBean userInfoBean = UserBiz.getInstance().getUserInfoBean();
                    userInfoBean.setBackground(fileModelBean.getUrl());
                    InfoMoreBean userMore = UserBiz.getInstance().getUserMore();
                    userMore.setUserInfo(userInfoBean);
                    UserBiz.getInstance().saveUserInfo(userMore);

                    userRequestBean.setBackground(fileModelBean);
                    postEdit("background");
                }
            }
        }
    }

    /**
     * Sends the whole shared bean along with the field key of the change that triggered it.
     */
    private void postEdit(String type) {
        if (userRequestBean != null) {
            viewModel.saveUserInfo(type, userRequestBean);
        }
    }

    @Override
    public void onThreadInterrupted(String threadName) {

    }

    @Override
    public void onThreadCancel(String threadName) {

    }

    @Override
    public void onAllFailed() {

    }

    @Override
    public void onPickResult(String s, String... strings) {
        // The parts arrive in the picker's yyyyMMdd order and are kept so the fields match what is
        // shown.
        year = strings[0];
        month = strings[1];
        day = strings[2];

        String dottedDate = strings[0] + "." + strings[1] + "." + strings[2];
        if (userRequestBean != null) {
            // For example, "1995", "03" and "07" become "1995.03.07", which is parsed with the
            // matching yyyy.MM.dd pattern into the timestamp string the bean stores.
            String birthdayMillis = DateTimeUtil.getTime("yyyy.MM.dd", dottedDate);
            userRequestBean.setBirthday(birthdayMillis);
            postEdit("birthday");
        }
        binding.tvBirthday.setText(dottedDate);
    }
}
