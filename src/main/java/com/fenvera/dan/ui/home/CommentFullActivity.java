/*
 * Runs a full-screen editor for writing a comment, reply or relay on a moment, seeded from the
 * CommentRequestBean and the commentType carried in the launching intent. initView sets the labels
 * and visibility for the mode and wires the text watcher and relay checkbox so they write into
 * that bean. initEditTextView then loads the bean's topics and @users into the rich editor and
 * restores the draft text and cursor. Topic and user pickers are opened by typing or by buttons,
 * and their picks come back through onActivityResult. On submit, setAtTopicData rebuilds the topic
 * and user lists with character positions before the view model posts. On back, the edited bean is
 * returned to the caller as a draft.
 */
package com.fenvera.dan.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.EnumConfig;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.request.CommentRequestBean;
import com.fenvera.dan.databinding.ActivityCommentFullBinding;
import com.fenvera.dan.ui.home.model.CommentModel;
import com.fenvera.dan.ui.publish.TopicListActivity;
import com.fenvera.dan.ui.publish.UserListActivity;
import com.fenvera.dan.util.RichTextUtil;
import com.fenvera.dan.util.eventbus.DKEventBusManager;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.widget.ricktextview.RichEditBuilder;
import com.fenvera.dklib.widget.ricktextview.RichTopicModel;
import com.fenvera.dklib.widget.ricktextview.RichUserModel;
import com.fenvera.dklib.widget.ricktextview.listener.OnEditTextUtilJumpListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommentFullActivity extends BaseActivity<CommentModel, ActivityCommentFullBinding> {

    private List<RichTopicModel> topicList = new ArrayList<>();
    private List<RichUserModel> friendList = new ArrayList<>();
    private CommentRequestBean commentRequestBean;
    private boolean isRelayReply;
    private String commentType;

    /**
     * Starts the screen for a result with REQUEST_COMMENT so the caller receives the bean that
     * back() returns. When imgPic is given, imgPic and tvTitle become shared elements under their
     * own transition names; tvTitle is only used in that case.
     */
    public static void openActivity(Activity context, String commentType, View imgPic, View tvTitle, CommentRequestBean commentRequestBean) {
        Intent intent = new Intent(context, CommentFullActivity.class);
        intent.putExtra("commentRequestBean", commentRequestBean);
        intent.putExtra("commentType", commentType);
        if (imgPic != null) {
            ActivityCompat.startActivityForResult(context, intent, EnumConfig.REQUEST_COMMENT, ActivityOptionsCompat.makeSceneTransitionAnimation(context, new Pair<View, String>(imgPic, ViewCompat.getTransitionName(imgPic)), new Pair<View, String>(tvTitle, ViewCompat.getTransitionName(tvTitle))).toBundle());
        } else {
            context.startActivityForResult(intent, EnumConfig.REQUEST_COMMENT);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Exposes this activity to the data-binding layout as its model variable.
        binding.setModel(this);
        commentType = getIntent().getStringExtra("commentType");
        commentRequestBean = (CommentRequestBean) getIntent().getSerializableExtra("commentRequestBean");
        if (commentRequestBean != null) {
            isRelayReply = commentRequestBean.isRelayReply();
            String content = commentRequestBean.getContent();
            // The submit button starts enabled only when the draft already has text.
            binding.tvSubmitTop.setEnabled(!TextUtils.isEmpty(content));
            // The relay checkbox appears only when the bean allows relaying.
            binding.cbRelay.setVisibility(commentRequestBean.isCanRelay() ? View.VISIBLE : View.GONE);
            // There are three modes: "replyOrRelay", "relayOrComment" and any other value, which
            // is treated as a plain comment. Each branch hides the bottom bar when the bean is
            // marked deleted and shows the quoted author, text and image.
            if ("replyOrRelay".equals(commentType)) {
                if (!commentRequestBean.isDelete()) {
                    binding.llyBottom.setVisibility(View.VISIBLE);
                } else {
                    binding.llyBottom.setVisibility(View.GONE);
                }
                binding.tvAt.setText("@" + commentRequestBean.getCommentNickName());
                binding.tvTitle.setText(commentRequestBean.getCommentContent());
                ImageLoader.getInstance().displayImage(this, commentRequestBean.getCommentImgUrl(), binding.imgPic);
                // With isRelayReply set, relaying becomes the main action and the checkbox adds a
                // reply; otherwise reply is the main action and the checkbox adds a relay.
                if (isRelayReply) {
                    binding.cbRelay.setText("转发并回复");
                    binding.tvSubmitTop.setText("转发评论");
                    binding.etContent.setHint("转发评论");
                } else {
                    binding.cbRelay.setText("回复并转发");
                    binding.tvSubmitTop.setText("回复评论");
                    binding.etContent.setHint("回复@" + commentRequestBean.getNickName());
                }
            } else if ("relayOrComment".equals(commentType)) {
                if (!commentRequestBean.isDelete()) {
                    binding.llyBottom.setVisibility(View.VISIBLE);
                } else {
                    binding.llyBottom.setVisibility(View.GONE);
                }
                binding.tvAt.setText("@" + commentRequestBean.getCommentNickName());
                binding.tvTitle.setText(commentRequestBean.getCommentContent());
                ImageLoader.getInstance().displayImage(this, commentRequestBean.getCommentImgUrl(), binding.imgPic);
                binding.cbRelay.setText("转发并评论");
                binding.tvSubmitTop.setText("转发动态");
                binding.etContent.setHint("转发动态");
                // Relay mode enables submit even with empty text, because onClick fills in default
                // text for an empty relay.
                binding.tvSubmitTop.setEnabled(true);
            } else {
                if (!commentRequestBean.isDelete()) {
                    binding.llyBottom.setVisibility(View.VISIBLE);
                } else {
                    binding.llyBottom.setVisibility(View.GONE);
                }
                binding.tvAt.setText("@" + commentRequestBean.getCommentNickName());
                binding.tvTitle.setText(commentRequestBean.getCommentContent());
                ImageLoader.getInstance().displayImage(this, commentRequestBean.getCommentImgUrl(), binding.imgPic);
                binding.cbRelay.setText("评论并转发");
                binding.tvSubmitTop.setText("发布评论");
                binding.etContent.setHint("评论@" + commentRequestBean.getNickName());
            }
            // The checkbox starts from the bean's relay flag, so a returned draft keeps its
            // choice.
            binding.cbRelay.setChecked(commentRequestBean.isRelay());
        }
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // In relay mode the button stays enabled whatever the text; in the other modes it
                // tracks whether the text is empty.
                if (!"relayOrComment".equals(commentType)) {
                    binding.tvSubmitTop.setEnabled(!TextUtils.isEmpty(content));
                }
                if (commentRequestBean != null) {
                    // Keeps the bean's content in step with every edit, so back() and submit see
                    // the current text.
                    commentRequestBean.setContent(content);
                }
            }
        });
        binding.cbRelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the box and copies the new state into both the relay and comment flags, so
                // the two flags always match after a click.
                binding.cbRelay.setChecked(!binding.cbRelay.isChecked());
                if (commentRequestBean != null) {
                    commentRequestBean.setRelay(binding.cbRelay.isChecked());
                    commentRequestBean.setComment(binding.cbRelay.isChecked());
                }
            }
        });
        // Called after the text watcher is attached, so the draft inserted by initEditTextView
        // also passes through afterTextChanged.
        initEditTextView();
    }

    private void initEditTextView() {
        // The saved topics and @users are converted to the editor's rich models, so restored text
        // keeps its highlighted spans.
        if (commentRequestBean != null) {
            topicList = RichTextUtil.topicToRichTopic(commentRequestBean.getTopicList());
            friendList = RichTextUtil.atUserToRichUser(commentRequestBean.getAtUserList());
        }
        // Both kinds of span use the same color. The jump listener opens a picker when the editor
        // reports an @ or topic entry.
        new RichEditBuilder()
                .setEditText(binding.etContent)
                .setRichTopicModels(topicList)
                .setRichUserModels(friendList)
                .setColorAtUser("#5346E4")
                .setColorTopic("#5346E4")
                .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                    @Override
                    public void notifyAt() {
                        // INPUT request codes mark pickers opened from typing. Button-opened
                        // pickers use CLICK codes, and onActivityResult resolves each kind
                        // differently.
                        UserListActivity.openActivity(CommentFullActivity.this, EnumConfig.REQUEST_USER_CODE_INPUT);
                    }

                    @Override
                    public void notifyTopic() {
                        TopicListActivity.openActivity(CommentFullActivity.this, EnumConfig.REQUEST_TOPIC_CODE_INPUT);
                    }
                }).builder();
        // Re-inserts the saved draft, rebuilding its spans from friendList and topicList.
        binding.etContent.resolveInsertText(this, commentRequestBean.getContent(), friendList, topicList);
        // Restores the cursor position stored in the bean by setAtTopicData or back().
        binding.etContent.setSelection(commentRequestBean.getIndex());
        // The keyboard request is delayed by 500 ms.
        showKeyBoard(500);
    }

    /**
     * size is the delay in milliseconds; the request is posted to etContent's queue, so it runs
     * after the current UI work.
     */
    private void showKeyBoard(int size) {
        binding.etContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtil.showKeyboard(binding.etContent);
            }
        }, size);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The emitted Boolean is not inspected. Each emission shows a toast and posts count
        // events, sends the hide event with false, and closes both CommentActivity and this
        // activity.
        viewModel.getResultLiveData().observe(CommentFullActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                postCountEventBus();
                DKEventBusManager.getInstance().postEventHideKe(false);
                AppManager.getInstance().finishActivity(CommentActivity.class);
                AppManager.getInstance().finishActivity(CommentFullActivity.class);
            }
        });
    }

    /**
     * Picks the toast and count events by commentType. Example: a comment with relay checked posts
     * a relay count and a comment count. A reply posts only a comment count. Any other type posts
     * a relay count, plus a comment count when checked. onClick may have already switched
     * commentType to "relayOrComment", which lands in the last branch.
     */
    private void postCountEventBus() {
        if (commentRequestBean != null) {
            String momentId = commentRequestBean.getMomentId();
            if ("commentOrRelay".equals(commentType)) {
                showToast("评论成功");
                if (binding.cbRelay.isChecked()) {
                    DKEventBusManager.getInstance().postEventRelayCount(momentId);
                }
                DKEventBusManager.getInstance().postEventCount(momentId);
            } else if ("replyOrRelay".equals(commentType)) {
                showToast("回复成功");
                DKEventBusManager.getInstance().postEventCount(momentId);
            } else {
                showToast("转发成功");
                if (binding.cbRelay.isChecked()) {
                    DKEventBusManager.getInstance().postEventCount(momentId);
                }
                DKEventBusManager.getInstance().postEventRelayCount(momentId);
            }
        }
    }

    /**
     * Saves spans and cursor into the bean and returns it with RESULT_OK so the caller can keep
     * the draft. Finishing waits 200 ms and uses finishAfterTransition so the shared-element
     * return animation can play.
     */
    private void back(boolean isBackPressed) {
        setAtTopicData();
        Intent intent = new Intent();
        commentRequestBean.setIndex(binding.etContent.getSelectionStart());
        intent.putExtra("commentRequestBean", commentRequestBean);
        setResult(Activity.RESULT_OK, intent);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAfterTransition();
            }
        }, 200);
    }

    /**
     * Codes: 0 goes back with the draft, 5 submits, 3 opens the @ picker and 2 opens the topic
     * picker.
     */
    public void onClick(int res) {
        switch (res) {
            case 0:
                back(false);
                break;
            case 5:
                String content = binding.etContent.getRealText();
                // The limit is checked on the plain text from getRealText: 201 characters are
                // refused, 200 pass.
                if (!TextUtils.isEmpty(content) && content.length() > 200) {
                    showToast("不能超过200个字");
                    return;
                }
                // Refreshes the topic and user lists with positions in the final text before
                // posting.
                setAtTopicData();
                // An empty relay is posted with default text as its content.
                if ("relayOrComment".equals(commentType) && TextUtils.isEmpty(binding.etContent.getRealText())) {
                    commentRequestBean.setContent("转发动态");
                }
                // A relay-first reply is posted as a relay. The field itself changes, so
                // postCountEventBus then uses the relay branch.
                if (isRelayReply) {
                    commentType = "relayOrComment";
                }
                viewModel.postComment(commentType, commentRequestBean);
                break;
            //添加@
            case 3:
                // CLICK codes tell onActivityResult the picker came from a button rather than
                // typing.
                UserListActivity.openActivity(this, EnumConfig.REQUEST_USER_CODE_CLICK);
                break;
            //添加话题
            case 2:
                TopicListActivity.openActivity(this, EnumConfig.REQUEST_TOPIC_CODE_CLICK);
                break;
        }
    }

    /**
     * 设置富文本话题和@好友数据
     */
    private void setAtTopicData() {
        // Maps each span model to an occurrence of its name in the plain text, keyed by character
        // position, so two models with the same name are not both given the first occurrence.
        // Example: in "#a# x #a#" with two "#a#" models, the first gets 0. For the second, 0 is
        // taken, the search restarts at 3 and finds 6.
        String content = binding.etContent.getRealText();
        List<RichTopicModel> mTopicList = binding.etContent.getRealTopicList();
        // The topic list is replaced only when the editor returns a non-null list.
        if (mTopicList != null) {
            List<HomeBean.TopicBean> topicList = new ArrayList<>();
            Map<Integer, HomeBean.TopicBean> mMap = new HashMap<>();
            for (RichTopicModel richTopicModel : mTopicList) {
                String topic = richTopicModel.getTopicName();
                // -1 means the name is no longer in the text, and that model is dropped.
                int position = content.indexOf(topic);
                if (position >= 0) {
                    if (!mMap.containsKey(position)) {
                        HomeBean.TopicBean topicBean = new HomeBean.TopicBean();
                        topicBean.setTopicId(richTopicModel.getTopicId());
                        topicBean.setTitle(richTopicModel.getTopicName());
                        topicBean.setIndex(position);
                        mMap.put(position, topicBean);
                    } else {
                        // position already taken: look for the next occurrence of the same topic
                        int index = position + topic.length();
                        // Once a free occurrence is recorded, the loop goes on and records every
                        // later untaken occurrence for this model until indexOf returns -1.
                        int newPosition = content.indexOf(topic, index);
                        if (newPosition >= 0) {
                            while (true) {
                                if (!mMap.containsKey(newPosition)) {
                                    HomeBean.TopicBean topicBean = new HomeBean.TopicBean();
                                    topicBean.setTopicId(richTopicModel.getTopicId());
                                    topicBean.setTitle(richTopicModel.getTopicName());
                                    topicBean.setIndex(newPosition);
                                    mMap.put(newPosition, topicBean);
                                    index = newPosition + topic.length();
                                    newPosition = content.indexOf(topic, index);
                                    if (newPosition < 0) {
                                        break;
                                    }
                                } else {
                                    // The occurrence is already owned. The search resumes after
                                    // the largest position recorded for the owner's topic id,
                                    // skipping that whole run of occurrences.
                                    HomeBean.TopicBean temp = mMap.get(newPosition);
                                    if (temp == null) {
                                        continue;
                                    } else {
                                        Set<Map.Entry<Integer, HomeBean.TopicBean>> set = mMap.entrySet();
                                        List<Integer> keys = new ArrayList<>();
                                        for (Map.Entry<Integer, HomeBean.TopicBean> entry : set) {
                                            HomeBean.TopicBean temp2 = entry.getValue();
                                            if (temp.getTopicId().equals(temp2.getTopicId())) {
                                                keys.add(entry.getKey());
                                            }
                                        }
                                        Integer maxPosition = Collections.max(keys);
                                        if (maxPosition != null) {
                                            index = maxPosition + temp.getTitle().length();
                                            newPosition = content.indexOf(topic, index);
                                            if (newPosition < 0) {
                                                break;
                                            }
                                            HomeBean.TopicBean topicBean = new HomeBean.TopicBean();
                                            topicBean.setTopicId(richTopicModel.getTopicId());
                                            topicBean.setTitle(richTopicModel.getTopicName());
                                            topicBean.setIndex(newPosition);
                                            mMap.put(newPosition, topicBean);
                                            index = newPosition + topic.length();
                                            newPosition = content.indexOf(topic, index);
                                            if (newPosition < 0) {
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // HashMap order is not text order, so each bean carries its own index rather than
            // relying on list order.
            for (Map.Entry<Integer, HomeBean.TopicBean> entry : mMap.entrySet()) {
                topicList.add(entry.getValue());
            }
            commentRequestBean.setTopicList(topicList);
        }
        // Users go through the same position-matching procedure, keyed on user name and compared
        // by user id.
        List<RichUserModel> mAtUserList = binding.etContent.getRealUserList();
        if (mAtUserList != null) {
            List<HomeBean.AtUserListBean> userListBeans = new ArrayList<>();
            Map<Integer, HomeBean.AtUserListBean> mMap = new HashMap<>();
            for (RichUserModel richUserModel : mAtUserList) {
                String user = richUserModel.getUser_name();
                int position = content.indexOf(user);
                if (position >= 0) {
                    if (!mMap.containsKey(position)) {
                        HomeBean.AtUserListBean userListBean = new HomeBean.AtUserListBean();
                        userListBean.setNickname(richUserModel.getUser_name());
                        userListBean.setUserId(richUserModel.getUser_id());
                        userListBean.setIndex(position);
                        mMap.put(position, userListBean);
                    } else {
                        // position already taken: look for the next occurrence of the same user
                        int index = position + user.length();
                        // Mirrors the topic loop: after a free occurrence is recorded, every later
                        // untaken one is also recorded for this user.
                        int newPosition = content.indexOf(user, index);
                        if (newPosition >= 0) {
                            while (true) {
                                if (!mMap.containsKey(newPosition)) {
                                    HomeBean.AtUserListBean userListBean = new HomeBean.AtUserListBean();
                                    userListBean.setNickname(richUserModel.getUser_name());
                                    userListBean.setUserId(richUserModel.getUser_id());
                                    userListBean.setIndex(newPosition);
                                    mMap.put(newPosition, userListBean);
                                    index = newPosition + user.length();
                                    newPosition = content.indexOf(user, index);
                                    if (newPosition < 0) {
                                        break;
                                    }
                                } else {
                                    // The occurrence is owned. The search resumes after the
                                    // largest position recorded for that owner's user id.
                                    HomeBean.AtUserListBean temp = mMap.get(newPosition);
                                    if (temp == null) {
                                        continue;
                                    } else {
                                        Set<Map.Entry<Integer, HomeBean.AtUserListBean>> set = mMap.entrySet();
                                        List<Integer> keys = new ArrayList<>();
                                        for (Map.Entry<Integer, HomeBean.AtUserListBean> entry : set) {
                                            HomeBean.AtUserListBean temp2 = entry.getValue();
                                            if (temp.getUserId().equals(temp2.getUserId())) {
                                                keys.add(entry.getKey());
                                            }
                                        }
                                        Integer maxPosition = Collections.max(keys);
                                        if (maxPosition != null) {
                                            index = maxPosition + temp.getNickname().length();
                                            newPosition = content.indexOf(user, index);
                                            if (newPosition < 0) {
                                                break;
                                            }
                                            HomeBean.AtUserListBean userListBean = new HomeBean.AtUserListBean();
                                            userListBean.setNickname(richUserModel.getUser_name());
                                            userListBean.setUserId(richUserModel.getUser_id());
                                            userListBean.setIndex(newPosition);
                                            mMap.put(newPosition, userListBean);
                                            index = newPosition + user.length();
                                            newPosition = content.indexOf(user, index);
                                            if (newPosition < 0) {
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            for (Map.Entry<Integer, HomeBean.AtUserListBean> entry : mMap.entrySet()) {
                userListBeans.add(entry.getValue());
            }
            commentRequestBean.setAtUserList(userListBeans);
        }
        // Stores the cursor so the next open restores it.
        commentRequestBean.setIndex(binding.etContent.getSelectionStart());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picks arrive only with RESULT_OK and carry the chosen model in the "model" extra. Typed
        // entries go to the ByEnter resolvers and button picks to the plain ones. The keyboard
        // comes back after 200 ms.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case EnumConfig.REQUEST_USER_CODE_INPUT:
                    //  @
                    binding.etContent.resolveAtResultByEnterAt((RichUserModel) data.getSerializableExtra("model"));
                    showKeyBoard(200);
                    break;
                //@界面
                case EnumConfig.REQUEST_USER_CODE_CLICK:
                    //  @
                    binding.etContent.resolveAtResult((RichUserModel) data.getSerializableExtra("model"));
                    showKeyBoard(200);
                    break;
                case EnumConfig.REQUEST_TOPIC_CODE_INPUT:
                    binding.etContent.resolveTopicResultByEnter((RichTopicModel) data.getSerializableExtra("model"));
                    showKeyBoard(200);
                    break;
                case EnumConfig.REQUEST_TOPIC_CODE_CLICK:
                    binding.etContent.resolveTopicResult((RichTopicModel) data.getSerializableExtra("model"));
                    showKeyBoard(200);
                    break;
            }
        } else if (resultCode == EnumConfig.RESULT_UN_SELECT) {
            // RESULT_UN_SELECT means the picker closed with no choice; the editor resolves the
            // typed entry and the keyboard is reshown.
            binding.etContent.resolveEnter();
            showKeyBoard(200);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through back(false), so the draft is returned. Returning true stops
        // the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected CommentModel initViewModel() {
        return createModel(CommentModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_comment_full;
    }

    /**
     * Nothing extra is done here; setup happens in initView and initData.
     */
    @Override
    protected void doBusiness() {

    }
}
