/*
 * Collects a report made of free text plus images picked from the gallery, then sends it through
 * the view model with the target id set on the request according to the report type. Picked images
 * become tagged ImageUploadBeans in the adapter. On submit they are queued in UploadUtil, and this
 * activity, as the upload listener, adds each uploaded file's parsed result to the request,
 * updates per-image progress by tag, and posts the report once all uploads succeed. Without images
 * the report is posted directly. Showing the soft keyboard slides the counter, title and add
 * button up by the keyboard height and fades the image strip out.
 */
package com.fenvera.dan.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.FileModelBean;
import com.fenvera.dan.bean.ImageUploadBean;
import com.fenvera.dan.bean.request.ReportRequestBean;
import com.fenvera.dan.databinding.ActivityReportBinding;
import com.fenvera.dan.ui.home.adapter.ReportAdapter;
import com.fenvera.dan.ui.home.model.ReportModel;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.JsonCheckUtil;
import com.fenvera.dklib.util.SoftKeyBoardListener;
import com.fenvera.dklib.util.upload.OnUploadListener;
import com.fenvera.dklib.util.upload.UploadUtil;
import com.fenvera.dklib.widget.CommonItemDecoration;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportActivity extends BaseActivity<ReportModel, ActivityReportBinding> implements OnUploadListener {

    /**
     * Matched in onActivityResult to recognise the image picker's result.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    /**
     * Holds the negative keyboard height while the keyboard is shown, and 0 otherwise.
     */
    private int bottomHeight = 0;

    private ReportAdapter reportAdapter;
    private UploadUtil uploadUtil;

    /**
     * Selects which id setter submit uses: comment, moment, user or robot.
     */
    private String reportType;

    private String id;
    private String reason;
    /**
     * The value "4" makes checkTextAndImage require at least one image before submit is enabled.
     */
    private String reasonValue;
    /**
     * A single request reused across submits; created in initView and filled by submit and by the
     * upload callbacks.
     */
    private ReportRequestBean reportRequestBean;

    public static void openActivity(Context context, String reportType, String id, String reason,
            String reasonValue) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("reportType", reportType);
        intent.putExtra("id", id);
        intent.putExtra("reason", reason);
        intent.putExtra("reasonValue", reasonValue);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_ffffff)
                .titleBar(binding.llyTitle)
                .init();
        initBack(binding.imgBack);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Moving up needs a negative translation; for example, a 600 px keyboard moves
                // each view by -600.
                bottomHeight = -height;
                translationY(binding.tvCount, bottomHeight);
                translationY(binding.tvTitle, bottomHeight);
                translationY(binding.imgAdd, bottomHeight);
                alpha(binding.recyclerView, 0f);
            }

            @Override
            public void keyBoardHide(int height) {
                translationY(binding.tvCount, 1);
                translationY(binding.tvTitle, 1);
                translationY(binding.imgAdd, 1);
                alpha(binding.recyclerView, 1f);
                bottomHeight = 0;
            }
        });
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        reportAdapter = new ReportAdapter();
        int space = DisplayUtil.dp2px(16);
        binding.recyclerView.addItemDecoration(new CommonItemDecoration(space, space, space, space, space, space));
        binding.recyclerView.setAdapter(reportAdapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkTextAndImage();
            }
        });
        binding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectImg();
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        reportRequestBean = new ReportRequestBean();
        // Upload results come back through the OnUploadListener methods implemented at the end of
        // this class.
        uploadUtil = new UploadUtil(com.fenvera.dklib.net.RxHttpUtils.hostUrl("https://app.example/api/ueditor"), 3);
        uploadUtil.setOnUploadListener(this);
    }

    private void submit() {
        // Fills the shared request from the current text, the reason and the id taken from the
        // intent.
        reportRequestBean.setContent(binding.etContent.getText().toString());
        reportRequestBean.setReason(reason);
        // Only the setter that matches reportType is called; an unknown type sets no id.
        if ("comment".equals(reportType)) {
            reportRequestBean.setCommentId(id);
        } else if ("moment".equals(reportType)) {
            reportRequestBean.setMomentId(id);
        } else if ("user".equals(reportType)) {
            reportRequestBean.setUserId(id);
        } else if ("robot".equals(reportType)) {
            reportRequestBean.setRobotId(id);
        }
        if (reportAdapter != null) {
            List<ImageUploadBean> data = reportAdapter.getData();
            // When images exist the report is not posted here: the uploads are queued,
            // onThreadFinish collects their results and onAllSuccess posts the report.
            if (data != null && data.size() > 0) {
                // Maps each image's tag to its local path; the tag is what the progress and finish
                // callbacks report back.
                HashMap<String, String> params = new HashMap<>();
                for (int i = data.size() - 1; i >= 0; i--) {
                    ImageUploadBean imageUploadBean = data.get(i);
                    params.put(imageUploadBean.getTag(), imageUploadBean.getPath());
                }
                // Reset to an empty list so a repeated submit does not keep files from an earlier
                // upload; onThreadFinish appends to it.
                reportRequestBean.setImageList(new ArrayList<>());
                uploadUtil.addQueue(params);
                // Blocks a second submit while uploads run; onAllSuccess and onAllFailed turn the
                // button back on.
                binding.tvSubmit.setEnabled(false);
                return;
            }
        }
        // Reached only when there are no images, so the report is sent at once.
        viewModel.postReport(reportType, reportRequestBean);
    }

    private void checkTextAndImage() {
        int size = binding.etContent.getText().toString().length();
        // Reason value "4" needs both text and at least one image; every other reason needs text
        // only.
        if ("4".equals(reasonValue)) {
            if (size > 0 && !reportAdapter.getData().isEmpty()) {
                binding.tvSubmit.setEnabled(true);
            }
        } else {
            if (size > 0) {
                binding.tvSubmit.setEnabled(true);
            }
        }
        // The counter shows the coloured length followed by the fixed limit, so 12 characters give
        // 12/610.
        String count = "<font color='#5346E4'>" + size + "</font>" + "/610";
        binding.tvCount.setText(Html.fromHtml(count));
    }

    private void toSelectImg() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setCrop(false);
        imagePicker.setShowCamera(false);
        imagePicker.setMultiMode(true);
        // Caps each pick so the total stays at nine: with 3 images already added, up to 6 more can
        // be picked.
        imagePicker.setSelectLimit(9 - reportAdapter.getData().size());
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * Animates with a slight overshoot over 350 ms.
     */
    private void translationY(View view, int translationY) {
        view.animate()
                .translationY(translationY)
                .setInterpolator(new OvershootInterpolator(0.5f))
                .setDuration(350)
                .start();
    }

    private void alpha(View view, float alpha) {
        view.animate()
                .alpha(alpha)
                .setDuration(350)
                .start();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Extras are read here, after initView, and are later used by submit and
        // checkTextAndImage.
        reportType = getIntent().getStringExtra("reportType");
        id = getIntent().getStringExtra("id");
        reason = getIntent().getStringExtra("reason");
        reasonValue = getIntent().getStringExtra("reasonValue");
        viewModel.getResultLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The emitted Boolean is not inspected, so any emitted value shows the success
                // toast and closes this activity through AppManager.
                showToast("举报成功，平台将在24小时内处理");
                AppManager.getInstance().finishActivity(ReportActivity.class);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            //返回多张照片
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            //对结果进行处理
            if (images != null) {
                List<ImageUploadBean> imageUploadBeans = new ArrayList<>();
                for (ImageItem imageItem : images) {
                    ImageUploadBean imageUploadBean = new ImageUploadBean();
                    imageUploadBean.setPath(imageItem.path);
                    // Each image gets a fresh tag, the key later used to match upload callbacks to
                    // its adapter row.
                    imageUploadBean.setTag(UploadUtil.getTag());
                    imageUploadBeans.add(imageUploadBean);
                }
                if (reportAdapter != null) {
                    reportAdapter.addAll(imageUploadBeans);
                    reportAdapter.notifyDataSetChanged();
                }
                // Submit state is checked again because reason "4" depends on the images.
                checkTextAndImage();
            }
        }
    }

    @Override
    protected ReportModel initViewModel() {
        return createModel(ReportModel.class);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void onAllSuccess() {
        // All queued uploads succeeded, so the request already holds their file results; the
        // button is enabled again.
        viewModel.postReport(reportType, reportRequestBean);
        binding.tvSubmit.setEnabled(true);
    }

    @Override
    public void onAllFailed() {
        // Re-enables submit so the user can try again; the report is not posted.
        binding.tvSubmit.setEnabled(true);
    }

    @Override
    public void onThreadProgressChange(String tag, int progress) {
        if (reportAdapter != null) {
            // Progress goes to the row whose tag matches.
            reportAdapter.refreshUpload(tag, progress);
        }
    }

    @Override
    public void onThreadInterrupted(String tag) {
        if (reportAdapter != null) {
            // Marks the matching row as not uploaded.
            reportAdapter.refreshState(tag, false);
        }
    }

    @Override
    public void onThreadCancel(String tag) {

    }

    @Override
    public void onThreadFinish(String tag, String json) {
        // Only a response that passes the JSON check is parsed and added to the request; the row
        // is marked as uploaded either way.
        if (JsonCheckUtil.check(json)) {
            FileModelBean fileModelBean = JSON.parseObject(json, FileModelBean.class);
            if (reportRequestBean != null) {
                // Appends to the list returned by the bean, so the bean must return a non-null
                // list. Each submit with images starts from an empty list.
                List<FileModelBean> images = reportRequestBean.getImageList();
                images.add(fileModelBean);
                reportRequestBean.setImageList(images);
            }
        }
        if (reportAdapter != null) {
            reportAdapter.refreshState(tag, true);
        }
    }
}
