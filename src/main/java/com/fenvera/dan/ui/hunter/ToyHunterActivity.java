/*
 * Runs a scripted chat in which a bot asks the user, step by step, about a toy. Each bot question
 * and each user answer is recorded as a submission form, and the forms are sent to the server as
 * one batch. `position` holds the current step. Typed text, yes/no buttons and picked photos
 * record answers through `initRequest`, which also records the matching bot question through
 * `initParams`; `addContent` then shows the next bot bubble after a delay. Every change to
 * `toysHunterList` is written to shared preferences by `tempSave`, so an unsent batch outlives the
 * screen and is posted by `doBusiness` on the next start, or by `onDestroy`. Photos go through an
 * `UploadUtil` queue, finished uploads are matched back to rows and forms by task key, and earlier
 * conversations are loaded page by page and rebuilt as chat rows.
 */
package com.fenvera.dan.ui.hunter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.IPanelHeightTarget;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvera.dan.DKApplication;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.FileModelBean;
import com.fenvera.dan.bean.HunterInfoBean;
import com.fenvera.dan.bean.HunterItemList;
import com.fenvera.dan.bean.HunterList;
import com.fenvera.dan.bean.ImageUploadBean;
import com.fenvera.dan.bean.ShuntBean;
import com.fenvera.dan.bean.request.ToysHunterSubmitBatchForm;
import com.fenvera.dan.bean.request.ToysHunterSubmitForm;
import com.fenvera.dan.databinding.ActivityToyHunterBinding;
import com.fenvera.dan.ui.home.UserDetailActivity;
import com.fenvera.dan.ui.hunter.adapter.ToyHunterAdapter;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DateTimeUtil;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.JsonCheckUtil;
import com.fenvera.dklib.util.ToastUtil;
import com.fenvera.dklib.util.cache.NBSharedPreferencesUtil;
import com.fenvera.dklib.util.upload.OnUploadListener;
import com.fenvera.dklib.util.upload.UploadUtil;
import com.fenvera.dklib.widget.dialog.AlertDialog;
import com.fenvera.dkupdate.CheckUpdateUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.util.BitmapUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements `OnUploadListener` so the upload queue created in `initView` reports each task's
 * result here, keyed by the task key given in `requestImages`.
 */
public class ToyHunterActivity extends BaseActivity<ToyHunterModel, ActivityToyHunterBinding> implements OnUploadListener {

    /**
     * Holds the chat rows as `ShuntBean` items. The row index is what the adapter's callbacks,
     * such as `uploadImage`, pass back.
     */
    private ToyHunterAdapter adapter;
    /**
     * Current script step. 0 is the intro, 1–4 are typed-answer questions, 5 is the photo consent
     * choice and 6–12 are later steps. 13 is the state after submission and when opened from a
     * message. 100 shows freshly picked photos and 101 opens the picker. Delayed runnables read it
     * when they run, not when they are posted.
     */
    private int position = 0;
    /**
     * Next history page to request. Page 1 is the newest. Each pull-down refresh asks for the
     * current value.
     */
    private int pageIndex = 1;
    private UploadUtil uploadUtil;
    /**
     * Sent with every form and used to choose per-source wording. `initData` replaces this
     * default.
     */
    private int source = 4;
    /**
     * Photos picked through the three-photo picker since the last "new chat". When the user
     * confirms they are done, `initParams(7, …)` turns each entry into a type-7 image record.
     */
    List<FileModelBean> imageList = new ArrayList<>();
    /**
     * Upload results for photos picked in this session, each tagged with its task key. `postData`
     * swaps them into the saved forms.
     */
    List<FileModelBean> successImages = new ArrayList<>();
    /**
     * The most recent batch handed to `requestImages`. Each pick or retry replaces the whole list,
     * so step 100 only shows the newest batch.
     */
    List<ImageUploadBean> imageUploadBeans = new ArrayList<>();
    /**
     * Unsent forms in the order they were recorded. The list is saved after every change and
     * cleared once `postData` hands it to the view model.
     */
    List<ToysHunterSubmitForm> toysHunterList = new ArrayList<>();
    /**
     * Image models of every picked photo and every history image row. They are exposed through
     * `getPreImageStrings` and never cleared in this class.
     */
    List<FileModelBean> PreImageStrings = new ArrayList<>();
    /**
     * Difference between device time and server time, in milliseconds. It stays 0 until hunter
     * info arrives.
     */
    private long clockOffset;
    /**
     * Stays true until the intro or question 1 is shown. While it is true, close and back leave
     * without the confirm dialog.
     */
    private boolean noHasEdit = true;
    /**
     * Set by `postData`. Once true, close leaves without asking and `isFromMessage` no longer
     * returns false for the not-from-message case.
     */
    private boolean isPost = false;
    /**
     * Read from the intent with a default of true, so a missing extra counts as opened from a
     * message.
     */
    private boolean fromMessage = true;
    /**
     * Text of the "new chat" button that was tapped. It becomes the answer text of the type-14
     * record.
     */
    String endHint = "";
    boolean isClickNew = false;
    /**
     * Server-based time of the last TIME row added by `checkTime`. Starting at 0 makes the first
     * call always add a row.
     */
    private long oldTime = 0;
    /**
     * Counts responses seen by the hunter-info and history observers. The script starts from
     * whichever response finds it equal to 1, which is the second one, so both the clock offset
     * and the page-1 history are in place.
     */
    int first = 0;
    /**
     * True after "new chat". Question 1 is then shown without the intro, and the first typed
     * answer also records a type-14 record.
     */
    boolean isNew = false;
    /**
     * Keyboard panel height last reported by `KeyboardUtil`. It is used for the input bar margin.
     */
    int height;
    HunterInfoBean infoBean;
    /**
     * Set by `initStart`, so the view model's string response starts history loading only once.
     */
    private boolean isInit = false;
    /**
     * Request code for the picker opened from the script, which allows up to 3 photos.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Request code for the photo button in the input bar, which allows a single photo.
     */
    public static final int REQUEST_CODE_SELECT2 = 200;

    /**
     * Refuses to open when there is no network: it shows a toast and starts nothing. Otherwise it
     * passes `source` and `fromMessage` as intent extras.
     */
    public static void openActivity(Context context,int source,boolean fromMessage) {
        if(!CheckUpdateUtil.isNetWorkAvailable(context)){
            ToastUtil.showToastLong(context,"当前无网络,请检查设备网络连接状态");
            return;
        }
        Intent intent = new Intent(context, ToyHunterActivity.class);
        intent.putExtra("source",source);
        intent.putExtra("fromMessage",fromMessage);
        context.startActivity(intent);
    }

    @Override
    protected ToyHunterModel initViewModel() {
        return new ToyHunterModel();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_toy_hunter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Transparent status bar with dark icons. `initStatusBarSpaceHeight` sizes a spacer so the
        // content does not sit under the status bar.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarColor(R.color.color_transparent).init();
        initStatusBarSpaceHeight(binding.viewSpace);
        binding.close.setOnClickListener((View.OnClickListener) v -> showQuestDialog());
        uploadUtil = new UploadUtil(com.fenvera.dklib.net.RxHttpUtils.hostUrl("https://upload.example/api/ueditor"), 3);
        // Upload results for every task queued through `requestImages` come back to the
        // `onThread*` callbacks of this activity.
        uploadUtil.setOnUploadListener(this);
        fromMessage = getIntent().getBooleanExtra("fromMessage",true);
        // When opened from a message, the script is skipped. Typed text at step 13 or later is
        // recorded as a free-form type-13 record.
        if(fromMessage){
            position = 13;
        }
        ImageLoader.getInstance().displayImageCircleCrop(this,
                UserBiz.getInstance().getUserAvatar(), R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.header);
        binding.editContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action submits. Every other action returns false, so
                // the default handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // `canClick` shares one timestamp with every other control, so a send within 1
                    // s of any other tap is dropped.
                    if (!canClick()) return false;
                    String content = binding.editContent.getText().toString();
                    if (TextUtils.isEmpty(content))
                        return false;
                    hideKeyBoard();
                    checkTime();
                    // The user's bubble is added at once. The bot's reply follows from
                    // `addContent` after 500 ms.
                    adapter.add(new ShuntBean(ShuntBean.RIGHT, content));

                    // In a new chat, the type-14 record carrying `endHint` is written before the
                    // step-1 records. It marks where the new conversation starts in the batch.
                    if(position == 1&&isNew){
                        initRequest(999, content); //999 新建
                    }
                    // Records the bot question for this step and then the typed answer. For
                    // example, at position 2 this adds question 2 and then an answer with question
                    // type 2.
                    initRequest(position, content);
                    // Answering step 4 moves to 5, where the answer comes from buttons, so the
                    // input bar is hidden.
                    position += 1;
                    binding.editContent.setText("");
                    if (position == 5) {
                        binding.layoutBottom.setVisibility(View.GONE);
                    }
                    addContent();
                    return true;
                }
                return false;
            }
        });
        // The adapter is created after the editor listener is set, but the listener only reaches
        // it on a later send, by which time this line has run.
        adapter = new ToyHunterAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.photos.setOnClickListener( v -> {
            if(!canClick()) return;
            toSelectPicOne();
        });
        // Load-more is disabled. Older history comes from pull-down refresh, which requests the
        // current `pageIndex`.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                requestData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        adapter.setOnShuntOnClickListener(new ToyHunterAdapter.OnShuntOnClickListener() {
            @Override
            public void onQuestionNo(int choose) {
                if(!canClick()) return;
                String content = null;
                // Records question 5 with this answer, then the step-6 thanks question.
                if (choose == 1) {
                    content = "爱莫能助";
                    initRequest(5,"爱莫能助");
                    initParams(6, null);
                    position = 6;
                }
                // Adds no record and no bubble. Position 101 makes `addContent` open the
                // three-photo picker.
                if (choose == 2) {
                    position = 101;
                    addContent();
                    return;
                }
                // Records question 9 with this answer, then question 10. Position 10 ends the chat
                // and posts the batch in `addContent`.
                if (choose == 3) {
                    content = "没有啦";
                    initRequest(9,"没有啦");
                    initParams(10, null);
                    position = 10;
                }
                checkTime();
                adapter.add(new ShuntBean(ShuntBean.RIGHT, content));
                addContent();
                // After the step-6 thanks, the script moves on to step 9. The `addContent`
                // runnable above was posted first with the same delay, so it still sees 6. This
                // one then sets 9 and shows question 9 another 500 ms later.
                if (position == 6) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            position = 9;
                            addContent();
                        }
                    }, 500);
                }
            }

            @Override
            public void onQuestionYes(int choose) {
                if(!canClick()) return;
                String content = "";
                // Choice 1 agrees to take photos at step 5 and moves to the photo request at step
                // 7.
                if (choose == 1) {
                    content = "愿意鸭";
                    initRequest(5,"愿意鸭");
                    position = 7;
                }
                // `initRequest(7, …)` writes question 7, the sample-image placeholder, one record
                // per photo in `imageList`, this answer and question 8. Position 8 then shows step
                // 8 and step 9 in one `addContent` pass.
                if (choose == 2) {
                    content = "发完啦";
                    initRequest(7,"发完啦");
                    position = 8;
                }
                // "There is more" at step 9 goes to step 11, where the input bar is shown again
                // for typed text.
                if (choose == 3) {
                    content = "还有哦";
                    initRequest(9,"还有哦");
                    position = 11;
                }
                checkTime();
                adapter.add(new ShuntBean(ShuntBean.RIGHT, content));
                addContent();
            }

            @Override
            public void onQuestionSend() {
                if(!canClick()) return;
                toSelectPic();
            }

            @Override
            public void onQuestionNew(String hint) {
                if(!canClick()) return;
                isClickNew = true;
                // Only photos from the new conversation will be attached when its step 7 is
                // recorded.
                imageList.clear();
                adapter.add(new ShuntBean(ShuntBean.RIGHT, hint));
                adapter.notifyDataSetChanged();
                endHint = hint;
                showDialog("");
                position = 1;
                first += 1;
                isNew = true;
                viewModel.getHunterInfo();
            }

            @Override
            public void intentUserView() {
                if(!canClick()) return;
                UserDetailActivity.openActivity(ToyHunterActivity.this,infoBean.getUserId(),false);
            }

            @Override
            public void uploadImage(int position) {
                if(!canClick()) return;
                if(!CheckUpdateUtil.isNetWorkAvailable(ToyHunterActivity.this)){
                    ToastUtil.showToastLong(ToyHunterActivity.this,"当前无网络,请检查设备网络连接状态");
                    return;
                }
                // A new list is created, so the retry queues only this one image.
                imageUploadBeans = new ArrayList<>();
                ShuntBean bean = adapter.getData().get(position);
                ImageUploadBean uploadBean = new ImageUploadBean();
                uploadBean.setPath(bean.getUploadPath());
                if(!TextUtils.isEmpty(bean.getItemId())){
                    uploadBean.setTag(bean.getItemId());
                }else{
                    uploadBean.setTag(bean.getTag());
                }

                imageUploadBeans.add(uploadBean);

                // Clearing both flags and refreshing the row with payload 1 shows it as uploading
                // again.
                bean.setUploadFailed(false);
                bean.setUpload(false);
                adapter.notifyItemChanged(position,1);

                requestImages(imageUploadBeans);
            }
        });
    }

    /**
     * Records a typed answer. Types up to 12 first record the bot question for that step. 999
     * records a type-14 record whose text is `endHint` instead of `content`. Any other type, such
     * as 13 or 14 after submission, records a type-13 free-form answer.
     */
    private void initRequest(int type,String content) {
        ToysHunterSubmitForm form = new ToysHunterSubmitForm();
        if (type <= 12) {
            initParams(type, null);
            form.setQuestionType(type);
        } else {
            if(type == 999){
                form.setQuestionType(14); //14 标识 要创建新聊天
                content = endHint;
            }else{
                form.setQuestionType(13);
            }
        }
        // Creation time is converted to server time with `clockOffset`.
        form.setCreateTime("" + (System.currentTimeMillis() - clockOffset));
        // `JSON.toJSONString(content)` quotes and escapes the user's text. For example, `a"b`
        // becomes `"a\"b"`, so quotes in an answer keep the raw JSON well formed.
        form.setQuestionRaw("{\"createdTime\":" + form.getCreateTime() + ",\"dynamicContentArray\":[]," +
                "\"dialogId\":" + form.getQuestionType() + ",\"hasEmoj\":false,\"changeColor\":false,\"isQuestion\":false," +
                "\"changeFont\":false,\"dialogContent\":" + JSON.toJSONString(content) + ",\"showTimeLabel\":false}");
        form.setAnswerContent(content);
        form.setSource(source);
        toysHunterList.add(form);
        // Saved after every answer, so leaving the screen loses nothing recorded so far.
        tempSave();
        // Steps 7 and 11 have no further typed input before the next bot reply, so questions 8 and
        // 12 are recorded right after the answer.
        if (type == 7) {
            initParams(8, null);
        }
        if (type == 11) {
            initParams(12, null);
        }
    }

    /**
     * Image version of `initRequest`. The answer is the picked file's model, still holding its
     * local path and tag. `postData` later replaces it with the uploaded model that has the same
     * tag. `dialogContent` stays empty.
     */
    private void initRequest(int type, FileModelBean bean) {
        ToysHunterSubmitForm form = new ToysHunterSubmitForm();
        if (type <= 12) {
            initParams(type, null);
            form.setQuestionType(type);
        } else {
            if(type == 999){
                form.setQuestionType(14);
            }else{
                form.setQuestionType(13);
            }
        }
        form.setCreateTime("" + (System.currentTimeMillis() - clockOffset));
        form.setAnswerImage(bean);
        form.setSource(source);
        form.setQuestionRaw("{\"uploadingModel\":{\"uploadImage\":" + JSONObject.toJSONString(bean) + "},\"createdTime\":" + form.getCreateTime() + ",\"dynamicContentArray\":[]," +
                "\"dialogId\":" + form.getQuestionType() + ",\"hasEmoj\":false,\"changeColor\":false,\"isQuestion\":false," +
                "\"changeFont\":false,\"dialogContent\":\"\",\"showTimeLabel\":false}");
        toysHunterList.add(form);
        tempSave();
        if (type == 7) {
            initParams(8, null);
        }
        if (type == 11) {
            initParams(12, null);
        }
    }

    private void showQuestDialog() {
        // Before any question has appeared, or after the batch was posted, there is nothing to
        // lose, so the screen closes without asking.
        if (noHasEdit || isPost) {
            onBackPressed();
            return;
        }

        // The left button leaves. The right button's action has no body here, so the user stays in
        // the chat.
        new AlertDialog.Builder(this)
                .setTitle("确认要离开吗？")
                .setMessage("如果现在离开，将会中断玩具补全计划，木有办法成为特殊贡献用户啦QAQ")
                .setCancelable(false)
                .setLeftColor(Color.parseColor("#EF424E"))
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("放弃补全", () -> {
                    onBackPressed();
                }).setPositiveButton("继续填写", () -> {
        }).show();

    }

    /**
     * Appends the bot question for `step` to the pending submission and saves it. Step 1
     * also adds the intro (type 0) unless this is a chat started with "new". The text in each raw
     * JSON must match `getContent` for the same step and source.
     */
    private void initParams(int step, FileModelBean bean) {
        // Each case adds the bot's question record for one step. `createTime` is set on each form
        // separately.
        ToysHunterSubmitForm form = new ToysHunterSubmitForm();
        String hint = "同时也会自动帮你捕捉该款玩具的二手信息";
        switch (step) {
            case 1: //引子
                // The intro record (type 0) is written only for the first conversation. New chats
                // start directly at question 1.
                if (!isNew) {
                    form.setQuestionType(0);
                    form.setCreateTime("" + (System.currentTimeMillis() - clockOffset));
                    form.setQuestionContent("感谢小可爱帮助DAN酱补充玩具信息，审核通过后DAN酱会为热心的你发放相应徽章以示感谢哦 (づ￣3￣)づ，除此之外，作为这款玩具的Toys Hunter，DAN酱还会将你的昵称添加到此款玩具的DAN生录页面，这样所有点进来的玩具粉丝都会知道你对这款玩具作出的贡献~");
                    form.setQuestionRaw("{\"createdTime\":" + form.getCreateTime() + ",\"dynamicContentArray\":[\"发放相应徽章以示感谢哦\",\"将你的昵称添加到此款玩具的DAN生录页面\"]," +
                            "\"dialogId\":0,\"hasEmoj\":false,\"changeColor\":true,\"isQuestion\":true," +
                            "\"changeFont\":true,\"dialogContent\":\"感谢小可爱帮助DAN酱补充玩具信息，审核通过后DAN酱会为热心的你发放相应徽章以示感谢哦 (づ￣3￣)づ，除此之外，作为这款玩具的Toys Hunter，DAN酱还会将你的昵称添加到此款玩具的DAN生录页面，这样所有点进来的玩具粉丝都会知道你对这款玩具作出的贡献~\",\"showTimeLabel\":true}");
                    form.setSource(source);
                    toysHunterList.add(form);
                }
                ToysHunterSubmitForm form1 = new ToysHunterSubmitForm();
                form1.setQuestionType(1);
                form1.setCreateTime("" + (System.currentTimeMillis() - clockOffset));
                form1.setQuestionContent(getContent(1,source));
                // Source 1 uses the "add" wording and every other source the "search" wording,
                // matching `getContent(1, …)`.
                String toyQuestion = "你想要添加的玩具的全称是？";
                if(source == 1){
                    toyQuestion = "你想要添加的玩具的全称是？";
                }else{
                    toyQuestion = "你想要搜索的玩具的全称是？";
                }
                form1.setQuestionRaw("{\"createdTime\":" + form.getCreateTime() + ",\"dynamicContentArray\":[\"请问，" + toyQuestion + "\"]," +
                        "\"dialogId\":1,\"hasEmoj\":false,\"changeColor\":false,\"isQuestion\":true," +
                        "\"changeFont\":true,\"dialogContent\":\"请问，" + toyQuestion + "（例如「鲷鱼烧熊猫 Panpan」）\",\"showTimeLabel\":false}");
                form1.setSource(source);
                toysHunterList.add(form1);
                break;
            case 2:
                form.setQuestionType(2);
                form.setCreateTime("" + (System.currentTimeMillis() - clockOffset));
                form.setQuestionContent(getContent(2,source));
                form.setQuestionRaw("{\"createdTime\":" + form.getCreateTime() + ",\"dynamicContentArray\":[\"请问，这款玩具的设计师（或品牌）的全称是？\"]," +
                        "\"dialogId\":2,\"hasEmoj\":false,\"changeColor\":false,\"isQuestion\":true," +
                        "\"changeFont\":true,\"dialogContent\":\"非常感谢！请问，这款玩具的设计师（或品牌）的全称是？（例如「糖糖」或「白熊百货」）\",\"showTimeLabel\":false}");
                form.setSource(source);
                toysHunterList.add(form);
                break;
            case 3:
                form.setQuestionType(3);
                form.setCreateTime("" + (System.currentTimeMillis() - clockOffset));
                form.setQuestionContent(getContent(3,source));
                form.setQuestionRaw("{\"createdTime\":" + form.getCreateTime() + ",\"dynamicContentArray\":[\"这款玩具的发售时间以及发售价格？\"]," +
                        "\"dialogId\":3,\"hasEmoj\":false,\"changeColor\":false,\"isQuestion\":true," +
                        "\"changeFont\":true,\"dialogContent\":\"你是否还记得这款玩具的发售时间以及发售价格？（例如「2019.6.1，328人民币」）\",\"showTimeLabel\":false}");
                form.setSource(source);
                toysHunterList.add(form);
                break;
            case 4:
                form.setQuestionType(4);
                form.setCreateTime("" + (System.currentTimeMillis() - clockOffset));
                form.setQuestionContent(getContent(4,source));
                form.setQuestionRaw("{\"createdTime\":" + form.getCreateTime() + ",\"dynamicContentArray\":[\"截图\",\"链接\",\"去哪里可以了解更多关于它的信息\"]," +
                        "\"dialogId\":4,\"hasEmoj\":false,\"changeColor\":false,\"isQuestion\":true," +
                        "\"changeFont\":true,\"dialogContent\":\"如果你还记得是在哪里发现的它，能否给出截图或链接？或者能告诉我们去哪里可以了解更多关于它的信息吗？\",\"showTimeLabel\":false}");
                form.setSource(source);
                toysHunterList.add(form);
                break;
            case 5:
                form.setQuestionType(5);
                form.setCreateTime("" + (System.currentTimeMillis() - clockOffset));
                form.setQuestionContent(getContent(5,source));
                form.setQuestionRaw("{\"createdTime\":" + form.getCreateTime() + ",\"dynamicContentArray\":[\"请问，你是否愿意拍摄并提供DAN酱这款玩具的无遮挡三视图照片，同时允许我们在审核通过后将你提供的照片收纳入此款玩具的DAN生录显示图集，以完善此款玩具的图片库，届时所有玩具粉丝都能在此款玩具的DAN生录页面看到你提供的图片哦ヽ(✿ﾟ▽ﾟ)ノ\"]," +
                        "\"dialogId\":5,\"hasEmoj\":false,\"changeColor\":false,\"isQuestion\":true," +
                        "\"changeFont\":true,\"dialogContent\":\"非常感谢小可爱的回答~请问，你是否愿意拍摄并提供DAN酱这款玩具的无遮挡三视图照片，同时允许我们在审核通过后将你提供的照片收纳入此款玩具的DAN生录显示图集，以完善此款玩具的图片库，届时所有玩具粉丝都能在此款玩具的DAN生录页面看到你提供的图片哦ヽ(✿ﾟ▽ﾟ)ノ\",\"showTimeLabel\":false}");
                form.setSource(source);
                toysHunterList.add(form);
                break;
            case 6:
                form.setQuestionType(6);
                form.setCreateTime("" + (System.currentTimeMillis() - clockOffset));
                form.setQuestionContent(getContent(6,source));
                // The closing hint depends on `source`: 2 and 3 have their own text and every
                // other value uses the default. This matches `getContent(6, …)`.
                if(source == 2){
                    hint = "同时也会自动帮你捕捉该系列的玩具信息";
                }else if(source == 3){
                    hint = "同时也会自动帮你捕捉该款玩具的二手信息";
                }else{
                    hint = "届时欢迎去玩具DAN生录页面查看";
                }
                form.setQuestionRaw("{\"createdTime\":" + form.getCreateTime() + ",\"dynamicContentArray\":[\"审核通过后会将该款玩具补进玩具库，并将你的昵称添加到此款玩具的DAN生录页面~\"," +
                        "\"" + hint + "( •̀ᄇ• ́)ﻭ✧\"]," +
                        "\"dialogId\":6,\"hasEmoj\":false,\"changeColor\":false,\"isQuestion\":true," +
                        "\"changeFont\":true,\"dialogContent\":\"感谢小可爱帮助DAN酱补充玩具信息，我们会在1-5个工作日内进行审核，审核通过后会将该款玩具补进玩具库，并将你的昵称添加到此款玩具的DAN生录页面~" + hint + "( •̀ᄇ• ́)ﻭ✧\",\"showTimeLabel\":false}");
                // Step 6 closes the photo branch with an empty answer, so the record carries both
                // question and answer.
                form.setAnswerContent("");
                form.setSource(source);
                toysHunterList.add(form);
                break;
            case 7:
                // Removes the pending choice row before the photo request is recorded.
                removeQuestion();
                form.setQuestionType(7);
                form.setCreateTime("" + (System.currentTimeMillis() - clockOffset));
                form.setQuestionContent(getContent(7,source));
                form.setQuestionRaw("{\"createdTime\":" + form.getCreateTime() + ",\"dynamicContentArray\":[\"请按下图示例拍摄三张玩具照片并发送给我们\"]," +
                        "\"dialogId\":7,\"hasEmoj\":false,\"changeColor\":false,\"isQuestion\":true," +
                        "\"changeFont\":true,\"dialogContent\":\"十分感谢你对DAN酱的帮助！请按下图示例拍摄三张玩具照片并发送给我们~ 建议在光线充足、纯色背景下进行拍摄，请避免遮挡玩具主体。（以下图片可以左右滑动、点击查看大图）\",\"showTimeLabel\":false}");
                form.setSource(source);
                toysHunterList.add(form);
                // The type -1 record stands for the sample-image row. History rebuilding turns it
                // back into an IMAGE row.
                ToysHunterSubmitForm form2 = new ToysHunterSubmitForm();
                form2.setQuestionType(-1);
                form2.setAnswerContent("");
                form2.setCreateTime("" + (System.currentTimeMillis() - clockOffset));
                form2.setQuestionRaw("{\"createdTime\":" + form.getCreateTime() + ",\"dynamicContentArray\":[]," +
                        "\"dialogId\":-1,\"hasEmoj\":false,\"changeColor\":false,\"isQuestion\":true," +
                        "\"changeFont\":false,\"dialogContent\":\"\",\"showTimeLabel\":false}");
                form2.setSource(source);
                toysHunterList.add(form2);

                // One type-7 image record per photo picked in this conversation. For example, a
                // pick of 2 photos followed by a pick of 1 writes 3 records.
                for (int i = 0; i < imageList.size(); i++) {
                    ToysHunterSubmitForm form3 = new ToysHunterSubmitForm();
                    form3.setQuestionType(7);
                    form3.setAnswerContent("");
                    form3.setCreateTime("" + (System.currentTimeMillis() - clockOffset));
                    form3.setAnswerImage(imageList.get(i));
                    form3.setSource(source);
                    form3.setQuestionRaw("{\"uploadingModel\":{\"uploadImage\":" + JSONObject.toJSONString(imageList.get(i)) + "},\"createdTime\":" + form3.getCreateTime() + ",\"dynamicContentArray\":[]," +
                            "\"dialogId\":" + 7 + ",\"hasEmoj\":false,\"changeColor\":false,\"isQuestion\":false," +
                            "\"changeFont\":false,\"dialogContent\":\"\",\"showTimeLabel\":false}");
                    toysHunterList.add(form3);
                }
                break;
            case 8:
                form.setQuestionType(8);
                form.setCreateTime("" + (System.currentTimeMillis() - clockOffset));
                form.setQuestionContent(getContent(8,source));
                // Unlike step 6, source 1 also gets its own hint here. This matches `getContent(8,
                // …)`.
                if(source == 1){
                    hint = "同时也会将此款玩具的领养卡补发给你";
                }else if(source == 2){
                    hint = "同时也会自动帮你捕捉该系列的玩具信息";
                }else if(source == 3){
                    hint = "同时也会自动帮你捕捉该款玩具的二手信息";
                }else{
                    hint = "届时欢迎去玩具DAN生录页面查看";
                }
                form.setQuestionRaw("{\"createdTime\":" + form.getCreateTime() + ",\"dynamicContentArray\":[\"审核通过后会将该款玩具补进玩具库，并将你的昵称添加到此款玩具的DAN生录页面~\"," +
                        "\"" + hint + "( •̀ᄇ• ́)ﻭ✧\"]," +
                        "\"dialogId\":8,\"hasEmoj\":false,\"changeColor\":false,\"isQuestion\":true," +
                        "\"changeFont\":true,\"dialogContent\":\"感谢小可爱帮助DAN酱补充玩具信息，我们会在1-5个工作日内进行审核，审核通过后会将该款玩具补进玩具库，并将你的昵称添加到此款玩具的DAN生录页面~" + hint + "( •̀ᄇ• ́)ﻭ✧\",\"showTimeLabel\":false}");
                form.setSource(source);
                toysHunterList.add(form);
                break;
            case 9:
                form.setQuestionType(9);
                form.setCreateTime("" + (System.currentTimeMillis() - clockOffset));
                form.setQuestionContent(getContent(9,source));
                // `bean` is stored as the answer image, and every caller shown passes null.
                form.setAnswerImage(bean);
                form.setQuestionRaw("{\"createdTime\":" + form.getCreateTime() + ",\"dynamicContentArray\":[]," +
                        "\"dialogId\":" + 9 + ",\"hasEmoj\":false,\"changeColor\":false,\"isQuestion\":true," +
                        "\"changeFont\":false,\"dialogContent\":\"关于以上这款玩具，请问还有其他需要补充的吗？\",\"showTimeLabel\":false}");
                form.setSource(source);
                toysHunterList.add(form);
                break;
            case 10:
                form.setQuestionType(10);
                form.setCreateTime("" + (System.currentTimeMillis() - clockOffset));
                form.setQuestionContent(getContent(10,source));
                form.setQuestionRaw("{\"createdTime\":" + form.getCreateTime() + ",\"dynamicContentArray\":[]," +
                        "\"dialogId\":" + 10 + ",\"hasEmoj\":true,\"changeColor\":false,\"isQuestion\":true," +
                        "\"changeFont\":false,\"dialogContent\":\"好哒～\",\"showTimeLabel\":false}");
                form.setAnswerContent("");
                form.setSource(source);
                toysHunterList.add(form);
                break;
            case 11:
                form.setQuestionType(11);
                form.setCreateTime("" + (System.currentTimeMillis() - clockOffset));
                form.setQuestionContent(getContent(11,source));
                form.setQuestionRaw("{\"createdTime\":" + form.getCreateTime() + ",\"dynamicContentArray\":[]," +
                        "\"dialogId\":" + 11 + ",\"hasEmoj\":true,\"changeColor\":false,\"isQuestion\":true," +
                        "\"changeFont\":true,\"dialogContent\":\"感谢小可爱，请问还有什么要补充的吗？ \",\"showTimeLabel\":false}");
                form.setSource(source);
                toysHunterList.add(form);
                break;
            case 12:
                form.setQuestionType(12);
                form.setCreateTime("" + (System.currentTimeMillis() - clockOffset));
                form.setQuestionContent(getContent(12,source));
                form.setQuestionRaw("{\"createdTime\":" + form.getCreateTime() + ",\"dynamicContentArray\":[\"微信号" + DKApplication.weChat + "\"]," +
                        "\"dialogId\":12,\"hasEmoj\":false,\"changeColor\":false,\"isQuestion\":true," +
                        "\"changeFont\":false,\"dialogContent\":\"收到！感谢小可爱提供的玩具信息，如有其他问题，你也可以添加我们的孵蛋员微信号" + DKApplication.weChat + "联系我们哦 *(૭*ˊᵕˋ)૭*ଘ\",\"showTimeLabel\":false}");
                form.setSource(source);
                toysHunterList.add(form);
                break;
        }
        // Saves once after whichever case ran, including the extra records of cases 1 and 7.
        tempSave();
    }

    /**
     * Rewrites the whole stored batch from `toysHunterList`, so the stored copy always equals the
     * current list.
     */
    private void tempSave() {
        ToysHunterSubmitBatchForm toysHunterSubmitBatchForm = new ToysHunterSubmitBatchForm();
        toysHunterSubmitBatchForm.setFormList(toysHunterList);
        save(toysHunterSubmitBatchForm);
    }

    /**
     * Builds the left-side bot row for a step. The extra integers go to `ShuntBean` unchanged and
     * their meaning lies there. Steps 4, 5, 6 and 8 pass the text length, and step 12 passes the
     * length minus 16, so those values follow any wording change. Unknown steps fall through to a
     * row built from `getContent`, which is empty for them.
     */
    private ShuntBean initHunterBean(int step,int source) {
        switch (step) {
            case 0:
                return new ShuntBean(ShuntBean.LEFT, getContent(step,source), true, 33, 44, 83, 103);
            case 1:
                return new ShuntBean(ShuntBean.LEFT, getContent(step,source), false, 0, 16);
            case 2:
                return new ShuntBean(ShuntBean.LEFT, getContent(step,source), false, 5, 26);
            case 3:
                return new ShuntBean(ShuntBean.LEFT, getContent(step,source), false, 6, 22);
            case 4:
                return new ShuntBean(ShuntBean.LEFT, getContent(step,source), false, 19, 21, 22, 24, 32, getContent(step,source).length());
            case 5:
                return new ShuntBean(ShuntBean.LEFT, getContent(step,source), false, 11, getContent(step,source).length());
            case 6:
                return new ShuntBean(ShuntBean.LEFT, getContent(step,source), false, 35, getContent(step,source).length());
            case 7:
                return new ShuntBean(ShuntBean.LEFT, getContent(step,source), false, 14, 34);
            case 8:
                return new ShuntBean(ShuntBean.LEFT, getContent(step,source), false, 35, getContent(step,source).length());
            case 9:
                return new ShuntBean(ShuntBean.LEFT, getContent(step,source), false);
            case 10:
                return new ShuntBean(ShuntBean.LEFT, getContent(step,source));
            case 11:
                return new ShuntBean(ShuntBean.LEFT, getContent(11,source), false);
            case 12:
                return new ShuntBean(ShuntBean.LEFT, getContent(step,source), false, 35, (getContent(step,source).length() - 16));
        }
        return new ShuntBean(ShuntBean.LEFT, getContent(step,source), false);
    }

    /**
     * Text shown for each step, with wording chosen by `source` for steps 1, 6 and 8. Unknown
     * steps return an empty string.
     */
    private String getContent(int step, int source) {
        switch (step) {
            case 0:
                return "感谢小可爱帮助DAN酱补充玩具信息，审核通过后DAN酱会为热心的你发放相应徽章以示感谢哦 (づ￣3￣)づ，除此之外，作为这款玩具的Toys Hunter，DAN酱还会将你的昵称添加到此款玩具的DAN生录页面，这样所有点进来的玩具粉丝都会知道你对这款玩具作出的贡献~ ";
            case 1:
                if(source == 1){
                    return "请问，你想要添加的玩具的全称是？（例如「鲷鱼烧熊猫 Panpan」）";
                }else{
                    return "请问，你想要搜索的玩具的全称是？（例如「鲷鱼烧熊猫 Panpan」）";
                }
            case 2:
                return "非常感谢！请问，这款玩具的设计师（或品牌）的全称是？（例如「糖糖」或「白熊百货」）";
            case 3:
                return "你是否还记得这款玩具的发售时间以及发售价格？（例如「2019.6.1，328人民币」）";
            case 4:
                return "如果你还记得是在哪里发现的它，能否给出截图或链接？或者能告诉我们去哪里可以了解更多关于它的信息吗？";
            case 5:
                return "非常感谢小可爱的回答~请问，你是否愿意拍摄并提供DAN酱这款玩具的无遮挡三视图照片，同时允许我们在审核通过后将你提供的照片收纳入此款玩具的DAN生录显示图集，以完善此款玩具的图片库，届时所有玩具粉丝都能在此款玩具的DAN生录页面看到你提供的图片哦ヽ(✿ﾟ▽ﾟ)ノ";
            case 6:
                String hint = "届时欢迎去玩具DAN生录页面查看";
                if(source == 2){
                    hint = "同时也会自动帮你捕捉该系列的玩具信息";
                }else if(source == 3){
                    hint = "同时也会自动帮你捕捉该款玩具的二手信息";
                }
                return "感谢小可爱帮助DAN酱补充玩具信息，我们会在1-5个工作日内进行审核，审核通过后会将该款玩具补进玩具库，并将你的昵称添加到此款玩具的DAN生录页面~" + hint + "( •̀ᄇ• ́)ﻭ✧";
            case 7:
                return "十分感谢你对DAN酱的帮助！请按下图示例拍摄三张玩具照片并发送给我们~ 建议在光线充足、纯色背景下进行拍摄，请避免遮挡玩具主体。（以下图片可以左右滑动、点击查看大图）";
            case 8:
                hint = "届时欢迎去玩具DAN生录页面查看";
                if(source == 1){
                    hint = "同时也会将此款玩具的领养卡补发给你";
                }else if(source == 2){
                    hint = "同时也会自动帮你捕捉该系列的玩具信息";
                }else if(source == 3){
                    hint = "同时也会自动帮你捕捉该款玩具的二手信息";
                }
                return "感谢小可爱帮助DAN酱补充玩具信息，我们会在1-5个工作日内进行审核，审核通过后会将该款玩具补进玩具库，并将你的昵称添加到此款玩具的DAN生录页面~" + hint + "( •̀ᄇ• ́)ﻭ✧";
            case 9:
                return "关于以上这款玩具，请问还有其他需要补充的吗？";
            case 10:
                return "好哒~";
            case 11:
                return "感谢小可爱，请问还有什么要补充的吗？";
            case 12:
                return "收到！感谢小可爱提供的玩具信息，如有其他问题，你也可以添加我们的孵蛋员微信号" + DKApplication.weChat + "联系我们哦*(૭*ˊᵕˋ)૭*ଘ";
        }
        return "";
    }

    @Override
    protected void initData(Bundle bundle) {
        // `getInt` returns 0 when the key is absent. A source of 0 then takes the default branches
        // in the wording code.
        source = bundle.getInt("source");
    }

    /**
     * Adds a TIME row when more than 10 minutes of server time have passed since the last one. For
     * example, if the last label was at 1,000,000 ms, a call at 1,500,000 adds nothing (500,000 ≤
     * 600,000), while a call at 1,700,001 adds a label and moves `oldTime`.
     */
    private void checkTime() {
        if (System.currentTimeMillis() - clockOffset - oldTime > 10 * 60 * 1000) {
            oldTime = System.currentTimeMillis() - clockOffset;
            adapter.add(new ShuntBean(ShuntBean.TIME, "" + DateTimeUtil.fromTodayToy2("" + oldTime)));
        }
    }


    /**
     * Shows the bot rows for the current step after 500 ms. Some blocks advance `position`, so the
     * later blocks in the same pass also run: 0 shows the intro and then question 1, and 8 shows
     * the thanks and then question 9 with its choice row.
     */
    private void addContent() {
        // For steps 6, 10 and 11 the input bar appears at once, before the delayed bubbles.
        if (position == 6 || position == 10 || position == 11) {
            binding.layoutBottom.setVisibility(View.VISIBLE);
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (position == 0){
                    isPost = false;
                    noHasEdit = false;
                    checkTime();
                    adapter.add(initHunterBean(0,source));
                    position += 1;
                }

                // Showing question 1 counts as the chat having started, so close and back will ask
                // before leaving. A new chat also gets a time label here.
                if(position == 1){
                    isPost = false;
                    noHasEdit = false;
                    if(isNew){
                        checkTime();
                    }
                    adapter.add(initHunterBean(1,source));
                }
                if (position == 2) {
                    adapter.add(initHunterBean(2,source));
                }
                if (position == 3) {
                    adapter.add(initHunterBean(3,source));
                }
               if (position == 4) {
                    adapter.add(initHunterBean(4,source));
                }
                // Step 5 is answered by buttons: choice row 1 is added and the input bar hidden.
                if (position == 5) {
                    adapter.add(initHunterBean(5,source));
                    adapter.add(new ShuntBean(ShuntBean.QUESTION, 1));
                    binding.layoutBottom.setVisibility(View.GONE);
                }
                if (position == 6) {
                    removeQuestion();
                    adapter.add(initHunterBean(6,source));
                }
                // The sample-image row is added another 500 ms after question 7, so it appears
                // below the question.
                if (position == 7) {
                    removeQuestion();
                    adapter.add(initHunterBean(7,source));
                    new Handler().postDelayed(() -> {
                        adapter.add(new ShuntBean(ShuntBean.IMAGE, ""));
                        adapter.notifyDataSetChanged();
                        binding.recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                    }, 500);
                }
                // Marks every sample-image row so it no longer shows the head image. Then it adds
                // one upload row per photo in the latest batch, followed by choice row 2 (done or
                // more).
                if (position == 100) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).getType() == ShuntBean.IMAGE) {
                            adapter.getData().get(i).setShowHeadImage(false);
                        }
                    }

                    for (int i = 0; i < imageUploadBeans.size(); i++) {
                        adapter.add(new ShuntBean(ShuntBean.UPLOAD, "", imageUploadBeans.get(i).getPath(), imageUploadBeans.get(i).getTag(), false));
                    }
                    adapter.add(new ShuntBean(ShuntBean.QUESTION, 2));
                    binding.layoutBottom.setVisibility(View.GONE);
                }
                if (position == 101) {
                    toSelectPic();
                }
                if (position == 8) {
                    removeQuestion();
                    adapter.add(initHunterBean(8,source));
                    position = position + 1;
                }
                if (position == 9) {
                    adapter.add(initHunterBean(9,source));
                    adapter.add(new ShuntBean(ShuntBean.QUESTION, 3));
                    binding.layoutBottom.setVisibility(View.GONE);
                }
                // Step 10 ends the chat: an emoji row and an END row are added, then the batch is
                // posted after a 2 s delay.
                if (position == 10) {
                    removeQuestion();
                    adapter.add(initHunterBean(10,source));
                    adapter.add(new ShuntBean(ShuntBean.EMOJI, "",true));
                    adapter.add(new ShuntBean(ShuntBean.END, ""));
                    postData(true);
                }
                if (position == 11) {
                    removeQuestion();
                    adapter.add(initHunterBean(11,source));
                    adapter.add(new ShuntBean(ShuntBean.EMOJI, "",false));
                }
                if (position == 12) {
                    adapter.add(initHunterBean(12,source));
                    adapter.add(new ShuntBean(ShuntBean.END, ""));
                    postData(true);
                }
                // The photo button is hidden for steps 0–3 and shown from step 4 onward, including
                // the 100-range steps.
                if (position <= 3) {
                    binding.photos.setVisibility(View.GONE);
                } else {
                    binding.photos.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                binding.recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        }, 500);
    }


    /**
     * The state is set before the checks. Offline, the chat still counts as posted and `position`
     * becomes 13, while the stored batch waits for `doBusiness` on the next start. When `delay` is
     * true the batch is read after 2000 ms, so uploads that finish in that window are swapped in.
     */
    private void postData(boolean delay) {
        isPost = true;
        position = 13;
        isClickNew = false;
        if(!CheckUpdateUtil.isNetWorkAvailable(ToyHunterActivity.this)){
            ToastUtil.showToastLong(ToyHunterActivity.this,"当前无网络,请检查设备网络连接状态");
            return;
        }
        if(get() == null) return;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ToysHunterSubmitBatchForm toysHunterSubmitBatchForm = get();
                if(toysHunterSubmitBatchForm == null) return;
                // A form whose answer image still has a tag gets the uploaded model with the same
                // tag. Both tags are then cleared, so each upload result fills at most one form,
                // and the raw JSON is rebuilt around the uploaded model. Forms whose upload has
                // not finished keep their local path and tag.
                for (int i = 0; i < toysHunterSubmitBatchForm.getFormList().size(); i++) {
                    ToysHunterSubmitForm bean = toysHunterSubmitBatchForm.getFormList().get(i);
                    if (bean.getAnswerImage() != null&& !TextUtils.isEmpty(bean.getAnswerImage().getTag())) {
                        for(int m = 0; m < successImages.size(); m++){
                            if(!TextUtils.isEmpty(successImages.get(m).getTag())&&successImages.get(m).getTag().equals(bean.getAnswerImage().getTag())){
                                bean.setAnswerImage(successImages.get(m));
                                bean.getAnswerImage().setTag("");
                                successImages.get(m).setTag("");
                                bean.setQuestionRaw("{\"uploadingModel\":{\"uploadImage\":" + JSONObject.toJSONString(successImages.get(m)) + "},\"createdTime\":" + bean.getCreateTime() + ",\"dynamicContentArray\":[]," +
                                        "\"dialogId\":" + bean.getQuestionType() + ",\"hasEmoj\":false,\"changeColor\":false,\"isQuestion\":false," +
                                        "\"changeFont\":false,\"dialogContent\":\"\",\"showTimeLabel\":false}");
                            }

                        }
                    }
                }

                // The stored copy is rewritten with the swapped images rather than removed here.
                // Only the in-memory list is cleared.
                save(toysHunterSubmitBatchForm);
                toysHunterList.clear();
                viewModel.postToysHunter(toysHunterSubmitBatchForm);

            }
        }, delay ? 2000 : 0);
    }


    @Override
    protected void doBusiness() {
        // A batch left from an earlier session is posted first. History loading then waits for the
        // view model's string response.
        if (get() != null) {
            viewModel.postToysHunter(get());
        }else{
            initStart();
        }

        viewModel.getStringMutableLiveData().observe(this, s -> {
            // The one marker value is ignored. Any other response, including an empty one, starts
            // history loading and hunter info once, because `initStart` sets `isInit`.
            if(!TextUtils.isEmpty(s)&&s.equals("SUCCESS_RENJIE")) return;
            if(!isInit){
                initStart();
            }

        });

        viewModel.getHunterInfoBeanMutableLiveData().observe(this,bean->{
            dismissDialog();
            // The loading dialog is dismissed even when the bean is null.
            if(bean == null) return;
            infoBean = bean;
            // `clockOffset` is how far the device clock is from the server time in `infoBean`. Every
            // later `System.currentTimeMillis() - clockOffset` gives server-based time. Example: local
            // 1,000,000 and server 990,000 give clockOffset 10,000, so a later local 1,005,000 is stored
            // as 995,000.
            clockOffset = System.currentTimeMillis() - infoBean.getTime();
            adapter.setAvatar(infoBean.getAvatar());
            adapter.setAuthV(infoBean.isBlueAuth());
            // A new chat resumes at question 1. A first conversation not opened from a message
            // starts at the intro, but only when this is the second response seen.
            if(first == 1||isNew){
                if(isNew){
                    position = 1;
                    addContent();
                }else  if(!fromMessage){
                    position = 0;
                    addContent();
                }
            }
            first +=1;
        });

        viewModel.getHunterDataMutableLiveData().observe(this, data -> {
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            List<ShuntBean> beans = new ArrayList<>();

            // Page 1 replaces all rows. A later page moves the current rows into `beans` and
            // clears the list. The older page is rebuilt first and the saved rows are appended
            // after it, so older messages end up above.
            if(data.getPage().getList().size()>0){//没有更多数据时暂时保留，以便上拉可以保持聊天记录
                if(pageIndex == 1){
                    adapter.getData().clear();
                }else{
                    beans.addAll(adapter.getData());
                    adapter.getData().clear();
                }
            }

            dismissDialog();
            // Insert position for this page's rows. It grows with every row added, so it equals
            // the list size while rows are rebuilt into the cleared list.
            int index = 0;
            for (int i = 0; i < data.getPage().getList().size(); i++) {
                HunterList hunterList = data.getPage().getList().get(i);
                if (hunterList.getItemList().size() > 0) {
                    for (int p = 0; p < hunterList.getItemList().size(); p++) {
                        HunterItemList itemList = hunterList.getItemList().get(p);
                        if (p == 0) {
                            // The first item of each conversation always gets a time label. Later
                            // items get one only when they are 10 minutes or more after the
                            // previous item. For example, items at 10:00, 10:09 and 10:20 get
                            // labels at 10:00 and 10:20.
                            adapter.add(new ShuntBean(ShuntBean.TIME, "" + DateTimeUtil.fromTodayToy2("" + itemList.getCreateTime())));
                            index += 1;
                        } else {
                            if (itemList.getCreateTime() - hunterList.getItemList().get(p - 1).getCreateTime() >= 10 * 60 * 1000) { //超过十分钟的进行显示重新计时
                                adapter.add(new ShuntBean(ShuntBean.TIME, "" + DateTimeUtil.fromTodayToy2("" + itemList.getCreateTime())));
                                index += 1;
                            }
                        }
                        // An item with neither answer text nor answer image is a bot question. It
                        // is rebuilt locally from its step and the conversation's source instead
                        // of from server text, except type 13, which uses the stored question
                        // content.
                        if(TextUtils.isEmpty(itemList.getAnswerContent())&&TextUtils.isEmpty(itemList.getAnswerImage())){
                            switch (itemList.getQuestionType()){
                                // The type -1 placeholder becomes the sample-image row without a
                                // head image.
                                case -1:
                                    adapter.add(new ShuntBean(ShuntBean.IMAGE, "", false));
                                    index += 1;
                                    break;
                                case 0:
                                    adapter.getData().add(index,initHunterBean(0,hunterList.getSource()));
                                    index += 1;
                                    break;
                                case 1:
                                    adapter.getData().add(index,initHunterBean(1,hunterList.getSource()));
                                    index += 1;
                                    break;
                                case 2:
                                    adapter.getData().add(index,initHunterBean(2,hunterList.getSource()));
                                    index += 1;
                                    break;
                                case 3:
                                    adapter.getData().add(index,initHunterBean(3,hunterList.getSource()));
                                    index += 1;
                                    break;
                                case 4:
                                    adapter.getData().add(index,initHunterBean(4,hunterList.getSource()));
                                    index += 1;
                                    break;
                                case 5:
                                    adapter.getData().add(index,initHunterBean(5,hunterList.getSource()));
                                    index += 1;
                                    break;
                                case 6:
                                    adapter.getData().add(index,initHunterBean(6,hunterList.getSource()));
                                    index += 1;
                                    break;
                                case 7:
                                    adapter.getData().add(index,initHunterBean(7,hunterList.getSource()));
                                    index += 1;
                                    break;
                                case 8:
                                    adapter.getData().add(index,initHunterBean(8,hunterList.getSource()));
                                    index += 1;
                                    break;
                                case 9:
                                    adapter.getData().add(index,initHunterBean(9,hunterList.getSource()));
                                    index += 1;
                                    break;
                                case 10:
                                    adapter.getData().add(index,initHunterBean(10,hunterList.getSource()));
                                    index += 1;
                                    adapter.add(new ShuntBean(ShuntBean.EMOJI, "",true));
                                    adapter.add(new ShuntBean(ShuntBean.END, ""));
                                    index += 2;
                                    break;
                                case 11:
                                    adapter.getData().add(index,initHunterBean(11,hunterList.getSource()));
                                    index += 1;
                                    adapter.add(new ShuntBean(ShuntBean.EMOJI, "",false));
                                    index += 1;
                                    break;
                                case 12:
                                    adapter.getData().add(index,initHunterBean(12,hunterList.getSource()));
                                    index += 1;
                                    adapter.add(new ShuntBean(ShuntBean.END, ""));
                                    index += 1;
                                    break;
                                case 13:
                                    ShuntBean shuntBean = new ShuntBean(ShuntBean.LEFT, itemList.getQuestionContent(), false);
                                    adapter.getData().add(index,shuntBean);
                                    index += 1;
                                    break;
                            }

                        }else{
                            // Answered items are inserted by `setContent`. `index` is advanced
                            // here in the same way as the rows it inserts.
                            setContent(index, itemList);
                            if (!TextUtils.isEmpty(itemList.getAnswerContent())) {
                                index += 1;
                            }
                            if (!TextUtils.isEmpty(itemList.getAnswerImage())) {
                                index += 1;
                            }
                        }
                    }
                    // A conversation with answer type 2 and type 1 is closed off with an END row.
                    if(hunterList.getAnswerType() == 2&&hunterList.getType() == 1){
                        adapter.getData().add(new ShuntBean(ShuntBean.END,"",false));
                        index = index +1;
                    }
                }

            }
            // Appends the rows kept from before and scrolls to just past the boundary between old
            // and new rows, when both sides hold more than one row.
            if(pageIndex>1){
                int size = adapter.getData().size();
                adapter.getData().addAll(beans);
                if(size>1&&beans.size()>1){
                    binding.recyclerView.scrollToPosition(size+1);
                }

            }else{
                binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
            // Starts the script from a page-1 load when this is the second response and the chat
            // was not opened from a message.
            if(first == 1&&pageIndex == 1&&!fromMessage){
                position = 0;
                addContent();
            }
            first +=1;
            // The page advances only while it does not exceed the total. For example, with 3
            // pages, page 3 moves `pageIndex` to 4, and loading page 4 leaves it at 4.
            if(data.getPage().getTotalPage()>=pageIndex){
                pageIndex = pageIndex +1;
            }
        });

        // When the keyboard shows, the input bar's bottom margin becomes the panel height plus 8
        // dp, otherwise 16 dp. The list scrolls to the last row 100 ms after the layout change.
        KeyboardUtil.attach(this, new IPanelHeightTarget() {

            @Override
            public void refreshHeight(int targetPanelHeight) {
                height = targetPanelHeight;
            }

            @Override
            public void onKeyboardShowing(boolean isShowing) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.layoutBottom.getLayoutParams();

                if (isShowing) {
                    params.bottomMargin = height + DisplayUtil.dp2px(8);
                } else {
                    params.bottomMargin = DisplayUtil.dp2px(16);
                }
                binding.layoutBottom.setLayoutParams(params);
                new Handler().postDelayed(() -> {
                    binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }, 100);
            }

            @Override
            public int getHeight() {
                return 0;
            }
        });
    }
    /**
     * Resets to the newest page and requests history and hunter info together. Their two responses
     * drive the `first` counter.
     */
    private void initStart(){
        isInit = true;
        pageIndex = 1;
        requestData();
        viewModel.getHunterInfo();
    }
    /**
     * Inserts an answered history item at `index`: a right-side text row, an image row, or both.
     * It returns the index after the inserted rows.
     */
    private int setContent(int index, HunterItemList itemList) {
        if (!TextUtils.isEmpty(itemList.getAnswerContent())) {
            adapter.getData().add(index,new ShuntBean(ShuntBean.RIGHT, itemList.getAnswerContent()));
            index += 1;
        }
        if (!TextUtils.isEmpty(itemList.getAnswerImage())) {
            ShuntBean bean = new ShuntBean(ShuntBean.UPLOAD, "", itemList.getAnswerImage(), "");
            // A path starting with "http" is an uploaded image. Its model supplies the original,
            // and it is recorded with its item id.
            if (itemList.getAnswerImage().startsWith("http")) {
                FileModelBean fileModelBean = itemList.getAnswerImageModel();
                bean.setOriginal(fileModelBean.getOriginal());
                adapter.getData().add(index,bean);
                fileModelBean.setItemId(itemList.getItemId());
                PreImageStrings.add(fileModelBean);
            } else {
                bean.setItemId(itemList.getItemId());
                bean.setCreateTime(itemList.getCreateTime());

                // A local path whose file still exists was never uploaded, so the row is marked
                // failed and can be retried. A missing file leaves the flag off.
                if(BitmapUtil.fileIsExists(itemList.getAnswerImage())){
                    bean.setUploadFailed(true);
                    FileModelBean fileModelBean = itemList.getAnswerImageModel();
                    fileModelBean.setItemId(itemList.getItemId());
                    PreImageStrings.add(fileModelBean);
                }else{
                    bean.setUploadFailed(false);
                }
                bean.setQuestionType(itemList.getQuestionType());
                adapter.getData().add(index,bean);
            }
            index += 1;
        }
        return index;
    }

    private void requestData() {
        viewModel.getHunterHistory(pageIndex);
    }

    /**
     * `ImagePicker` is a shared instance, so each picker sets its limit and crop option before
     * launching.
     */
    private void toSelectPic() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setSelectLimit(3);    //选中数量限制
        imagePicker.setCrop(false);        //不进行裁剪
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    private void toSelectPicOne() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setCrop(false);        //不进行裁剪
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT2);
    }

    private void hideKeyBoard() {
        KeyboardUtil.hideKeyboard(binding.editContent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        postData(false);
    }

    /**
     * Removes the last QUESTION row. When none exists, nothing is removed.
     */
    private void removeQuestion() {
        int index = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getType() == ShuntBean.QUESTION) {
                index = i;
            }
        }
        if (index >= 0) {
            adapter.remove(index);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying the picker's items code are handled. Cancelling the picker changes
        // nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // The pending choice row is removed before the new photos are shown at step
                    // 100.
                    removeQuestion();
                    imageUploadBeans = new ArrayList<>();
                    for(ImageItem item:images){
                        ImageUploadBean uploadBean = new ImageUploadBean();
                        uploadBean.setPath(item.path);
                        // The tag is `UploadUtil.getTag()` plus a fixed suffix. `onThreadFinish`
                        // uses that suffix to tell this session's uploads from history retries.
                        String  result =  UploadUtil.getTag()+"RJ__SCWJZP";
                        uploadBean.setTag(result);
                        imageUploadBeans.add(uploadBean);
                        FileModelBean fileModelBean = new FileModelBean();
                        fileModelBean.setTag(result);
                        fileModelBean.setFile(item.path);
                        imageList.add(fileModelBean);
                        PreImageStrings.add(fileModelBean);
                    }

                    position = 100;
                    addContent();
                    // Uploads start 1 s after the pick, after the 500 ms `addContent` has added
                    // the upload rows that results are matched against.
                    new Handler().postDelayed(() -> {
                        requestImages(imageUploadBeans);
                    }, 1000);

                }

            }
            // A single photo from the input bar is recorded as the answer to the current step. For
            // example, a screenshot sent at step 4 records question 4 and a type-4 image answer,
            // then `position` becomes 5 and `addContent` shows step 5.
            if (data != null && requestCode == REQUEST_CODE_SELECT2) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    imageUploadBeans = new ArrayList<>();
                    for(ImageItem item:images){
                        ImageUploadBean uploadBean = new ImageUploadBean();
                        uploadBean.setPath(item.path);
                        String  result =  UploadUtil.getTag()+"RJ__SCWJZP";
                        uploadBean.setTag(result);
                        imageUploadBeans.add(uploadBean);
                        FileModelBean fileModelBean = new FileModelBean();
                        fileModelBean.setTag(result);
                        fileModelBean.setFile(item.path);
                        initRequest(position, fileModelBean);
                        checkTime();
                        // With the single-photo limit, `images.get(0)` is the same image as
                        // `item`.
                        adapter.add(new ShuntBean(ShuntBean.UPLOAD, "", images.get(0).path, result,false));
                        position = position + 1;
                        PreImageStrings.add(fileModelBean);
                    }
                    addContent();
                    new Handler().postDelayed(() -> {
                        requestImages(imageUploadBeans);
                    }, 1000);

                }

            }
        }
    }

    /**
     * Returns false after "new chat", and false when not opened from a message and not yet posted.
     * Otherwise it is true for indexes at or after the last END row. With no END row the index
     * stays 0, so every position gives true.
     */
    public boolean isFromMessage(int position){
        if(isClickNew) return false;
        if(!fromMessage&&!isPost){
            return false;
        }
        int index = 0;
        for(int i =0;i<adapter.getData().size();i++){
            if(adapter.getData().get(i).getType() == ShuntBean.END){
                index = i;
            }
        }
        return position >= index;
    }
    /**
     * Queues one upload per bean, keyed by tag. The loop runs from last to first, so when two
     * beans share a tag the earliest bean's path ends up in the map.
     */
    public void requestImages(List<ImageUploadBean> adapterHelpBeans) {
        HashMap<String, String> tasks = new HashMap<>();
        for (int i = adapterHelpBeans.size() - 1; i >= 0; i--) {
            ImageUploadBean helpBean = adapterHelpBeans.get(i);
            tasks.put(helpBean.getTag(), helpBean.getPath());
        }
        uploadUtil.addQueue(tasks);
    }


    @Override
    public void onAllSuccess() {

    }

    @Override
    public void onAllFailed() {

    }

    @Override
    public void onThreadProgressChange(String taskKey, int flag) {

    }

    @Override
    public void onThreadFinish(String taskKey, String result) {
        // A result that is not valid JSON is ignored, and its row stays in the uploading state.
        if (JsonCheckUtil.check(result)) {
            FileModelBean fileModel = JSON.parseObject(result, FileModelBean.class);
            fileModel.setTag(taskKey);
            // Uploads picked in this session: the matching upload row is marked done and the
            // result is kept for `postData`.
            if(!TextUtils.isEmpty(taskKey)&&taskKey.contains("RJ__SCWJZP")){
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ShuntBean bean = adapter.getData().get(i);
                    if (bean.getType() == ShuntBean.UPLOAD) {
                        if (bean.getTag().equals(taskKey)) {
                            bean.setUpload(true);
                            bean.setUploadFailed(false);
                            adapter.notifyItemChanged(i,1);
                            break;
                        }
                    }
                }
                successImages.add(fileModel);
                return;
            }
            // Any other key is a history item id. The raw JSON is rebuilt from the row's stored
            // time and step, and the item is updated on the server.
            for (int i = 0; i < adapter.getData().size(); i++) {
                ShuntBean bean = adapter.getData().get(i);
                if (bean.getType() == ShuntBean.UPLOAD) {
                    if (!TextUtils.isEmpty(bean.getItemId())&&bean.getItemId().equals(taskKey)) {
                        ToysHunterSubmitForm form = new ToysHunterSubmitForm();
                        form.setAnswerImage(fileModel);
                        form.setItemId(taskKey);
                        form.setQuestionRaw("{\"uploadingModel\":{\"uploadImage\":" + JSONObject.toJSONString(fileModel) + "},\"createdTime\":" + bean.getCreateTime() + ",\"dynamicContentArray\":[]," +
                                "\"dialogId\":" + bean.getQuestionType() + ",\"hasEmoj\":false,\"changeColor\":false,\"isQuestion\":false," +
                                "\"changeFont\":false,\"dialogContent\":\"\",\"showTimeLabel\":false}");
                        viewModel.updateItem(form);
                        bean.setUpload(true);
                        bean.setUploadFailed(false);
                        adapter.notifyItemChanged(i,1);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onThreadInterrupted(String taskKey) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            ShuntBean bean = adapter.getData().get(i);
            if (bean.getType() == ShuntBean.UPLOAD) {
                if (!TextUtils.isEmpty(bean.getTag())&&bean.getTag().equals(taskKey)) {
                    bean.setUploadFailed(true);
                    adapter.notifyItemChanged(i,1);
                    break;
                }
            }
        }
        if(!CheckUpdateUtil.isNetWorkAvailable(ToyHunterActivity.this)){
            ToastUtil.showToastLong(ToyHunterActivity.this,"当前无网络,请检查设备网络连接状态");
            return;
        }
    }

    @Override
    public void onThreadCancel(String taskKey) {

    }

    /**
     * The whole batch is stored as one JSON string, and each save replaces the previous one.
     */
    public static void save(ToysHunterSubmitBatchForm toysHunterSubmitBatchForm) {
        NBSharedPreferencesUtil.putString("ToyHunterForm", "form", JSON.toJSONString(toysHunterSubmitBatchForm));
    }

    /**
     * Returns null when nothing is stored or the stored text fails the JSON check.
     */
    public static ToysHunterSubmitBatchForm get() {
        String json = NBSharedPreferencesUtil.getString("ToyHunterForm", "form");
        if(TextUtils.isEmpty(json)||!JsonCheckUtil.check(json)) return null;
        ToysHunterSubmitBatchForm toysHunterSubmitBatchForm = JSON.parseObject(json, ToysHunterSubmitBatchForm.class);
        return toysHunterSubmitBatchForm;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showQuestDialog();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the live list, so later additions show up to callers holding it.
     */
    public List<FileModelBean> getPreImageStrings() {
       return PreImageStrings;
    }
    private long clickTime = 0;
    //防止多次点击
    private boolean canClick() {
        if (System.currentTimeMillis() - clickTime > 1000) {
            clickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }
}
