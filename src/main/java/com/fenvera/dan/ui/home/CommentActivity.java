/*
 * Screen for writing a comment, a reply or a relay of a feed item, opened through openActivity
 * with the item and an operation type string. initView reads the item and picks one of three modes
 * from that string. It fills a CommentRequestBean with ids, the quoted preview text and an image,
 * and for relays it pre-fills the editor with the relayed text and its mentions; setData and
 * initEditTextView then load that bean into the rich editor. While the user types, listeners copy
 * the text and the relay checkbox into the bean. On publish, setAtTopicData rebuilds topic and
 * mention positions from the editor text and the view model posts the bean; the result LiveData
 * observed in initData then shows a toast, posts count events and closes the screen.
 */
package com.fenvera.dan.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.lifecycle.Observer;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.EnumConfig;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.request.CommentRequestBean;
import com.fenvera.dan.databinding.ActivityCommentBinding;
import com.fenvera.dan.ui.home.model.CommentModel;
import com.fenvera.dan.ui.publish.TopicListActivity;
import com.fenvera.dan.ui.publish.UserListActivity;
import com.fenvera.dan.util.RichTextUtil;
import com.fenvera.dan.util.eventbus.DKEventBusManager;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.util.SoftKeyBoardListener;
import com.fenvera.dklib.widget.ricktextview.RichEditBuilder;
import com.fenvera.dklib.widget.ricktextview.RichTopicModel;
import com.fenvera.dklib.widget.ricktextview.RichUserModel;
import com.fenvera.dklib.widget.ricktextview.listener.OnEditTextUtilJumpListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 描述：发布评论页面
 * 弹出方式
 * 评论or转发 -->  动态转发评论    （这里可以选择转发,都可以不选）
 * 回复or转发 -->  动态转发 或 评论转发 个人评论仅回复  (这里可以选择转发，是否转发作者动态)
 * 转发 --> 动态转发或评论转发  （这里可以输入评论,也可以不输入评论）
 */

public class CommentActivity extends BaseActivity<CommentModel, ActivityCommentBinding> {

    /**
     * Log tag, used only by the mention-position tracing in setAtTopicData.
     */
    private static final String TAG = "CommentActivity";

    /**
     * Holds one of "commentOrRelay", "replyOrRelay" or "relayOrComment"; it drives the branches in
     * initView, the submit-button rule in the text watcher and the success handling in initData.
     * Publishing can overwrite it with "relayOrComment".
     */
    private String commentType;//操作类型
    /**
     * In initView this is the quoted preview text, not the user's input; it ends up in the bean's
     * commentContent.
     */
    private String content;//评论内容
    /**
     * First image of the quoted item, or an empty string when that item has no images.
     */
    private String imageUrl;//评论图片
    private String nickName;

    /**
     * The request that gets posted. It is created in initView, changed by the text watcher, the
     * relay checkbox and setAtTopicData, and replaced as a whole by setData when the full-screen
     * editor returns a bean.
     */
    private CommentRequestBean commentRequestBean;

    private String momentId;//动态id

    /**
     * When true, publishing sends the request as "relayOrComment" instead of "replyOrRelay".
     */
    private boolean isRelayReply;//是不是转发评论的回复

    /**
     * The item goes in as a Serializable extra under "commentBean" and is read back with
     * getSerializableExtra, so a null item makes the screen show a toast and close at once.
     */
    public static void openActivity(Context context, String commentType, HomeBean.ContentBean contentBean) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("commentBean", contentBean);
        intent.putExtra("commentType", commentType);
        context.startActivity(intent);
    }

    @Override
    protected CommentModel initViewModel() {
        // The view model's result LiveData is observed in initData; postComment is called on it
        // when the user publishes.
        return createModel(CommentModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A fresh bean is made on every initView; for relay modes setData later re-reads its lists
        // into the editor models.
        commentRequestBean = new CommentRequestBean();
        //初始化沉浸式
        ImmersionBar.with(this)
                .transparentStatusBar()//透明状态栏，不写默认透明色
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_ffffff)
                .init();
        // Without an item there is nothing to comment on, so the screen shows a toast and closes;
        // the return stops the rest of setup from reading a null item.
        HomeBean.ContentBean contentBean = (HomeBean.ContentBean) getIntent().getSerializableExtra("commentBean");
        if (contentBean == null) {
            showToast("暂时无法操作");
            finish();
            return;
        }
        //评论，转发类型
        commentType = getIntent().getStringExtra("commentType");
        //动态id
        momentId = contentBean.getMomentId();
        //被评论人昵称
        nickName = contentBean.getNickname();
        // The item author's nickname is always stored; commentNickName below may point at a
        // different person.
        commentRequestBean.setNickName(nickName);

        //转发评论,评论转发评论时候,有值,没有默认是nickName的值
        String commentNickName = contentBean.getCommentNickName();
        // A blank commentNickName falls back to the author, so the bean always has a name to show
        // for the quoted item.
        if (TextUtils.isEmpty(commentNickName)) {
            commentRequestBean.setCommentNickName(nickName);
        } else {
            commentRequestBean.setCommentNickName(commentNickName);
        }

        //转发的内容(这里是评论被回复时,和转发评论显示的评论,或动态内容)
        /**
         *  可否被转发的时候用到
         *  1、被转发的是评论，且为一级评论 ：可以转发
         *  2、被转发的是评论，且为二级评论 ：需用原评论的评论级别再次判断：
         *      原评论是一级评论，可以再次被转发：被转发的评论带上父内容，再次被转发的时候不可转发父内容就可以
         *      原评论是二级评论，则不可以转发：最多展示两级评论
         *  3、被转发的是动态，直接可以被转发；
         */
        commentRequestBean.setCanRelay(true);

        // Comment mode: the comment targets the moment id, and the quoted preview depends on
        // whether the item has a parent.
        if ("commentOrRelay".equals(commentType)) {
            commentRequestBean.setMomentId(contentBean.getMomentId());
            binding.etContent.setHint("评论@" + nickName);
            binding.cbRelay.setText("评论并转发");
            binding.tvSubmit.setText("发布评论");
            //评论的转发
            if (!TextUtils.isEmpty(contentBean.getParentId())) {
                // A non-empty parentId means the item quotes a parent moment; that parent supplies
                // the preview name, text and image.
                HomeBean.ContentBean parentMoment = contentBean.getParentMoment();
                // A missing or deleted parent cannot be relayed, so the relay checkbox is hidden
                // and canRelay is switched off, and the item's own text is quoted instead.
                if (parentMoment != null && !parentMoment.isDelete()) {
                    //被回复
                    commentRequestBean.setCommentNickName(parentMoment.getNickname());
                    content = parentMoment.getContent();
                    List<String> images = parentMoment.getImage();
                    if (images == null || images.isEmpty()) {
                        imageUrl = "";
                    } else {
                        imageUrl = images.get(0);
                    }
                } else {
                    commentRequestBean.setDelete(true);
                    binding.cbRelay.setVisibility(View.GONE);
                    commentRequestBean.setCanRelay(false);
                    content = contentBean.getContent();
                }
            } else {
                // Top-level item: it quotes its own text and its first image, if it has one.
                content = contentBean.getContent();
                List<String> images = contentBean.getImage();
                if (images == null || images.isEmpty()) {
                    imageUrl = "";
                } else {
                    imageUrl = contentBean.getImage().get(0);
                }
            }
        } else if ("replyOrRelay".equals(commentType)) {
            // Reply mode targets a comment id. The preview starts empty and is filled in below
            // unless the item is deleted.
            commentRequestBean.setCommentId(contentBean.getCommentId());
            content = "";
            imageUrl = "";
            binding.etContent.setHint("回复@" + nickName);
            //转发评论，回复评论状态的操作  parentId -99标识转发评论
            if ("-99".equals(contentBean.getParentId())) {
                // Relayed-comment reply: the editor is pre-filled with a chained quote of the
                // author, and publishing later switches the request to relay mode.
                isRelayReply = true;
                String userId = contentBean.getUserId();
                // The trailing space is part of the mention text. For author "Ann" with content
                // "hi", relayContent becomes "//@Ann ：hi" and the mention stored below is "@Ann ".
                String authorName = contentBean.getNickname() + " ";
                String relayContent = "";

                // The quote prefix is added only when the item's content has non-whitespace text;
                // otherwise the editor starts empty.
                if (!TextUtils.isEmpty(contentBean.getContent().trim())) {
                    relayContent = "//@" + authorName + "：" + contentBean.getContent();
                }

                commentRequestBean.setContent(relayContent);
                commentRequestBean.setDelete(contentBean.isDelete());
                List<HomeBean.AtUserListBean> atUserList = contentBean.getAtUserList();
                if (atUserList == null) {
                    atUserList = new ArrayList<>();
                }
                HomeBean.AtUserListBean atUserListBean = new HomeBean.AtUserListBean();
                atUserListBean.setUserId(userId);
                atUserListBean.setNickname("@" + authorName);
                // The author's mention goes first, at index 0, ahead of any mentions already
                // carried by the item. The list is also written back into the item.
                atUserList.add(0, atUserListBean);
                contentBean.setAtUserList(atUserList);
                List<HomeBean.TopicBean> topicList = contentBean.getTopicList();
                commentRequestBean.setRelayReply(isRelayReply);
                commentRequestBean.setAtUserList(atUserList);
                commentRequestBean.setTopicList(topicList);
                // setData turns the at-user and topic lists just set into editor models and sets
                // the checkbox from isRelay. initEditTextView later inserts relayContent with
                // those mentions.
                setData(commentRequestBean);
                /**
                 *  可否被转发的时候用到
                 *  1、被转发的是评论，且为一级评论 ：可以转发
                 *  2、被转发的是评论，且为二级评论 ：需用原评论的评论级别再次判断：
                 *      原评论是一级评论，可以再次被转发：被转发的评论带上父内容，再次被转发的时候不可转发父内容就可以
                 *      原评论是二级评论，则不可以转发：最多展示两级评论
                 *  3、被转发的是动态，直接可以被转发；
                 */
                binding.cbRelay.setText("转发并回复");
                binding.tvSubmit.setText("转发评论");
                // A parent moment, when present, supplies the preview name, text and image;
                // otherwise the item's comment text is used, falling back to its content.
                HomeBean.ContentBean cb = contentBean.getParentMoment();
                if (cb != null) {
                    //被回复
                    commentRequestBean.setCommentNickName(cb.getNickname());
                    content = cb.getContent();
                    List<String> images = cb.getImage();
                    if (images == null || images.isEmpty()) {
                        imageUrl = "";
                    } else {
                        imageUrl = images.get(0);
                    }
                } else {
                    // The comment text is trimmed first, so a whitespace-only comment counts as
                    // empty and the item's content is shown instead.
                    content = contentBean.getCommentContent().trim();
                    if (TextUtils.isEmpty(content)) {
                        content = contentBean.getContent();
                    }

                    List<String> images = contentBean.getImage();
                    if (images == null || images.isEmpty()) {
                        imageUrl = "";
                    } else {
                        imageUrl = contentBean.getImage().get(0);
                    }
                }

            } else {
                // Plain reply to a comment. If the comment is deleted, relaying is turned off and
                // no preview is set, so content and imageUrl stay empty strings.
                binding.cbRelay.setText("回复并转发");
                binding.tvSubmit.setText("回复评论");
                if (contentBean.isDelete()) {
                    commentRequestBean.setDelete(true);
                    binding.cbRelay.setVisibility(View.GONE);
                    commentRequestBean.setCanRelay(false);
                } else {
                    /**
                     *  可否被转发的时候用到
                     *  1、被转发的是评论，且为一级评论 ：可以转发
                     *  2、被转发的是评论，且为二级评论 ：需用原评论的评论级别再次判断：
                     *      原评论是一级评论，可以再次被转发：被转发的评论带上父内容，再次被转发的时候不可转发父内容就可以
                     *      原评论是二级评论，则不可以转发：最多展示两级评论
                     *  3、被转发的是动态，直接可以被转发；
                     */
                    HomeBean.ContentBean cb = contentBean.getParentMoment();
                    // Same preview choice as the relayed-comment branch: the parent first, then
                    // the comment text, then the content.
                    if (cb != null) {
                        //被回复
                        commentRequestBean.setCommentNickName(cb.getNickname());
                        content = cb.getContent();
                        List<String> images = cb.getImage();
                        if (images == null || images.isEmpty()) {
                            imageUrl = "";
                        } else {
                            imageUrl = images.get(0);
                        }
                    } else {
                        // Trimmed so that blank comment text falls through to the item's content.
                        content = contentBean.getCommentContent().trim();
                        if (TextUtils.isEmpty(content)) {
                            content = contentBean.getContent();
                        }

                        List<String> images = contentBean.getImage();
                        if (images == null || images.isEmpty()) {
                            imageUrl = "";
                        } else {
                            imageUrl = contentBean.getImage().get(0);
                        }
                    }
                }
            }
        } else if ("relayOrComment".equals(commentType)) {
            // Relay mode sends both the comment id and the moment id; an item with a parentId is
            // relayed as a chained quote like the relayed-comment reply above.
            commentRequestBean.setCommentId(contentBean.getCommentId());
            commentRequestBean.setMomentId(contentBean.getMomentId());

            if (!TextUtils.isEmpty(contentBean.getParentId())) {
                String userId = contentBean.getUserId();
                String authorName = contentBean.getNickname() + " ";
                String relayContent = "";

                // Only non-blank content gets the "//@name ：" prefix. For example, author "Bo"
                // with content "ok" gives "//@Bo ：ok".
                if (!TextUtils.isEmpty(contentBean.getContent().trim())) {
                    relayContent = "//@" + authorName + "：" + contentBean.getContent();
                }

                commentRequestBean.setContent(relayContent);
                commentRequestBean.setDelete(contentBean.isDelete());
                List<HomeBean.AtUserListBean> atUserList = contentBean.getAtUserList();
                if (atUserList == null) {
                    atUserList = new ArrayList<>();

                }

                HomeBean.AtUserListBean atUserListBean = new HomeBean.AtUserListBean();
                atUserListBean.setUserId(userId);
                atUserListBean.setNickname("@" + authorName);
                // The relayed author is put at the front of the mention list so it lines up with
                // the prefix at the start of the text.
                atUserList.add(0, atUserListBean);
                contentBean.setAtUserList(atUserList);
                List<HomeBean.TopicBean> topicList = contentBean.getTopicList();
                commentRequestBean.setAtUserList(atUserList);
                commentRequestBean.setTopicList(topicList);
                setData(commentRequestBean);

                //被回复
                HomeBean.ContentBean cb = contentBean.getParentMoment();
                // Without a parent moment, content and imageUrl are not assigned here; they keep
                // the values they were given when the object was created.
                if (cb != null) {
                    content = cb.getContent();
                    List<String> images = cb.getImage();
                    if (images == null || images.isEmpty()) {
                        imageUrl = "";
                    } else {
                        imageUrl = images.get(0);
                    }
                }
            } else {
                // Relaying a top-level item: preview is the trimmed comment text, else the
                // content, plus the first image if there is one.
                content = contentBean.getCommentContent().trim();
                if (TextUtils.isEmpty(content)) {
                    content = contentBean.getContent();
                }

                List<String> images = contentBean.getImage();
                if (images == null || images.isEmpty()) {
                    imageUrl = "";
                } else {
                    imageUrl = contentBean.getImage().get(0);
                }
            }
            binding.etContent.setHint("转发动态");
            binding.cbRelay.setText("转发并评论");
            binding.tvSubmit.setText("转发动态");
            // Relays may be published with empty text, so submit starts enabled; the text watcher
            // leaves it alone in this mode.
            binding.tvSubmit.setEnabled(true);
        }
        // These run for every mode. For a type string that matches none of the three branches,
        // both values are still null here.
        commentRequestBean.setCommentContent(content);
        commentRequestBean.setCommentImgUrl(imageUrl);
        //binding
        binding.setModel(this);

        //监听软键盘弹起隐藏
        SoftKeyBoardListener.setListener(CommentActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            // Notifies a registered proxy, fades the input panel in and moves it up by the
            // keyboard height. For height 800 the offset is -798.
            @Override
            public void keyBoardShow(int height) {
                InputActivityProxy inputActivityProxy = InputActivityProxyManager.getInstance().getProxy();
                if (inputActivityProxy != null) {
                    inputActivityProxy.onKeyBoardHeight(true, height);
                }
                binding.llyContentMin.animate().alpha(1f).setDuration(150).start();
                // bottomHeight keeps the current offset; it is reset to 0 when the keyboard hides.
                bottomHeight = -height + 2;
                translationY(binding.llyContentMin, bottomHeight);
            }

            @Override
            public void keyBoardHide(int height) {
                // On hide the panel is moved back to a translation of 1 rather than 0, and the
                // proxy, if any, is told the keyboard is gone.
                InputActivityProxy inputActivityProxy = InputActivityProxyManager.getInstance().getProxy();
                if (inputActivityProxy != null) {
                    inputActivityProxy.onKeyBoardHeight(false, height);
                }
                translationY(binding.llyContentMin, 1);
                bottomHeight = 0;
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit: it enables submit only for non-empty text (except in relay
            // mode) and mirrors the raw text into the bean's content.
            @Override
            public void afterTextChanged(Editable s) {
                // This local hides the field of the same name; the field keeps the quoted preview
                // text.
                String content = s.toString();
                //假如是转发评论,有默认值
                if (!"relayOrComment".equals(commentType)) {
                    binding.tvSubmit.setEnabled(!TextUtils.isEmpty(content));
                }
                if (commentRequestBean != null) {
                    commentRequestBean.setContent(content);
                }
            }
        });

        // The listener flips the checked state itself, then copies the new state into both the
        // relay and comment flags, so those two flags always match.
        binding.cbRelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cbRelay.setChecked(!binding.cbRelay.isChecked());
                if (commentRequestBean != null) {
                    commentRequestBean.setRelay(binding.cbRelay.isChecked());
                    commentRequestBean.setComment(binding.cbRelay.isChecked());
                }
            }
        });

        initEditTextView();
    }

    /**
     * Current vertical offset of the input panel; 0 while the keyboard is hidden, negative while
     * it is shown.
     */
    private int bottomHeight = 0;
    /**
     * Editor models for topics and mentions; setData replaces these lists, so initEditTextView
     * must run afterwards to give the new lists to the editor.
     */
    private List<RichTopicModel> topicList = new ArrayList<>();
    private List<RichUserModel> friendList = new ArrayList<>();

    //@话题的传值
    private void initEditTextView() {
        new RichEditBuilder()
                .setEditText(binding.etContent)
                .setRichTopicModels(topicList)
                .setRichUserModels(friendList)
                .setColorAtUser("#5346E4")
                .setColorTopic("#5346E4")
                .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                    @Override
                    public void notifyAt() {//@
                        // The user picker's result comes back to onActivityResult with
                        // REQUEST_USER_CODE_INPUT.
                        UserListActivity.openActivity(CommentActivity.this, EnumConfig.REQUEST_USER_CODE_INPUT);
                    }

                    @Override
                    public void notifyTopic() {//#
                        // The topic picker's result comes back with REQUEST_TOPIC_CODE_INPUT.
                        TopicListActivity.openActivity(CommentActivity.this, EnumConfig.REQUEST_TOPIC_CODE_INPUT);
                    }
                })
                .builder();
        // Inserts the bean's current content together with the mention and topic models built by
        // setData, so pre-filled relay text shows its mentions.
        binding.etContent.resolveInsertText(this, commentRequestBean.getContent(), friendList, topicList);
        // Restores the cursor position that setAtTopicData saved from getSelectionStart before the
        // full-screen editor was opened.
        binding.etContent.setSelection(commentRequestBean.getIndex());
        showKeyBoard();
    }

    private void showKeyBoard() {
        // The keyboard request is deferred 150 ms on the edit text's queue instead of being made
        // inline, so it runs after the current setup or activity result has finished.
        binding.etContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtil.showKeyboard(binding.etContent);
            }
        }, 150);
    }


    /**
     * Receives view ids from the layout, which gets this activity through binding.setModel; ids
     * other than 0, 4 and 5 do nothing.
     */
    public void onClick(int viewId) {
        switch (viewId) {
            case 0://返回
                finish();
                break;
            case 4://全屏编辑
                // Positions and cursor are saved into the bean before it is handed to the
                // full-screen editor, which returns it via REQUEST_COMMENT.
                setAtTopicData();
                CommentFullActivity.openActivity(CommentActivity.this,
                        commentType,
                        binding.imgHead,
                        binding.etContent,
                        commentRequestBean);

                break;
            case 5://发布
                // The limit counts the characters of the editor's real text; a 201-character text
                // shows a toast and nothing is posted.
                String content = binding.etContent.getRealText();
                if (!TextUtils.isEmpty(content) && content.length() > 200) {
                    showToast("不能超过200个字");
                    return;
                }
                // Rebuilds the topic and mention lists from the final text so that the posted
                // indexes match what was typed.
                setAtTopicData();
                //如果是转发动态可为空,如果为空，则设置默认标题
                if ("relayOrComment".equals(commentType) && TextUtils.isEmpty(binding.etContent.getRealText())) {
                    // An empty relay is posted with a default title as its content.
                    commentRequestBean.setContent("转发动态");
                }

                // The field itself is reassigned, so the result observer in initData also treats a
                // relayed-comment reply as a relay.
                if (isRelayReply) {
                    commentType = "relayOrComment";
                }
                viewModel.postComment(commentType, commentRequestBean);
                break;
        }
    }

    /**
     * Rebuilds the bean's topic list and mention list by finding each model's text in the editor's
     * real text, keyed by start offset so one position is never used twice, and saves the cursor.
     * A repeated name is placed at a later occurrence. Example: text "#a# x #a#" with two "#a#"
     * models. The first model maps to 0. The second finds 0 already used, searches from 0+3, finds
     * 7, stores it, and index becomes 3+7=10, so the next search finds nothing.
     */
    private void setAtTopicData() {
        /**
         * 要一一核对一下{话题}的位置坐标
         * 如果把#的坐标对应的话题修改下，如现在，我把#20改为我的话题，此时item将#20替换为下一个对应的#非我的话题
         */
        String content = binding.etContent.getRealText();
        // A null list leaves the bean's topic list unchanged; a model whose name is not in the
        // text is dropped.
        List<RichTopicModel> richTopicModels = binding.etContent.getRealTopicList();
        if (richTopicModels != null) {
            List<HomeBean.TopicBean> topicBeen = new ArrayList<>();
            Map<Integer, HomeBean.TopicBean> topicBeanMaps = new HashMap<>();
            int finalIndex;
            String finalContent;
            int size = richTopicModels.size();
            for (int i = 0; i < size; i++) {
                RichTopicModel richTopicModel = richTopicModels.get(i);
                finalContent = richTopicModel.getTopicName();

                //判断有没有添加过内容
                if ((finalIndex = content.indexOf(finalContent)) >= 0) {
                    if (!topicBeanMaps.containsKey(finalIndex)) {
                        HomeBean.TopicBean topicBean1 = new HomeBean.TopicBean();
                        topicBean1.setTopicId(richTopicModel.getTopicId());
                        topicBean1.setTitle(richTopicModel.getTopicName());
                        topicBean1.setIndex(finalIndex);
                        topicBeanMaps.put(finalIndex, topicBean1);
                    } else {
                        int index = finalIndex;
                        //获取最后一个相同的tag坐标
                        index += finalContent.length();
                        while (content.indexOf(finalContent, index) >= 0) {
                            //存在
                            int nextIndex = content.indexOf(finalContent, index);
                            // The later occurrence is already taken. The code collects every key
                            // holding the same topic id, moves index to the largest key plus the
                            // title length, and stores the next occurrence after that, if there is
                            // one.
                            if (topicBeanMaps.containsKey(nextIndex)) {
                                HomeBean.TopicBean finalTopicBeen = topicBeanMaps.get(nextIndex);
                                //矫正index
                                if (finalTopicBeen != null) {
                                    Iterator iter = topicBeanMaps.entrySet().iterator();
                                    List<Integer> strings = new ArrayList<>();
                                    while (iter.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iter.next();
                                        HomeBean.TopicBean val = (HomeBean.TopicBean) entry.getValue();
                                        if (finalTopicBeen.getTopicId().equals(val.getTopicId())) {
                                            strings.add((Integer) entry.getKey());
                                        }
                                    }
                                    // The list always holds at least nextIndex, because the entry
                                    // read from that key matches its own id.
                                    Integer maxIndex = Collections.max(strings);
                                    if (maxIndex != null) {
                                        index = maxIndex + finalTopicBeen.getTitle().length();
                                        //TODO 这里算法有些奇怪，不应该这么混乱，但是好使，赶快解决，而不敢动
                                        if ((nextIndex = content.indexOf(finalContent, index)) >= 0) {
                                            HomeBean.TopicBean topicBean1 = new HomeBean.TopicBean();
                                            topicBean1.setTopicId(richTopicModel.getTopicId());
                                            topicBean1.setTitle(richTopicModel.getTopicName());
                                            topicBean1.setIndex(nextIndex);
                                            topicBeanMaps.put(nextIndex, topicBean1);
                                            // Both storing paths add nextIndex to index rather
                                            // than setting index to it, as traced in the method
                                            // comment; this moves the search far enough that the
                                            // loop ends.
                                            index += nextIndex;
                                        }
                                    }
                                }
                            } else if (nextIndex >= 0) {
                                HomeBean.TopicBean topicBean1 = new HomeBean.TopicBean();
                                topicBean1.setTopicId(richTopicModel.getTopicId());
                                topicBean1.setTitle(richTopicModel.getTopicName());
                                topicBean1.setIndex(nextIndex);
                                topicBeanMaps.put(nextIndex, topicBean1);
                                index += nextIndex;
                            }
                        }
                    }
                }
            }

            // The list follows HashMap iteration order, not the order in the text; the position
            // travels in each bean's index.
            Iterator iter = topicBeanMaps.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                topicBeen.add((HomeBean.TopicBean) entry.getValue());
            }
            commentRequestBean.setTopicList(topicBeen);
        }

        // Same placement for mentions, matched on user id. The mention names include the trailing
        // space noted below, so that space is part of each match and of the title length used to
        // skip.
        List<RichUserModel> richUserModels = binding.etContent.getRealUserList();
        if (richUserModels != null) {
            List<HomeBean.AtUserListBean> atUserBeen = new ArrayList<>();
            Map<Integer, HomeBean.AtUserListBean> atUserBeanMaps = new HashMap<>();
            int finalIndex;
            String finalContent;
            int size = richUserModels.size();
            for (int i = 0; i < size; i++) {
                RichUserModel richUserModel = richUserModels.get(i);
                finalContent = richUserModel.getUser_name();//有个空格的

                //判断有没有添加过内容
                if ((finalIndex = content.indexOf(finalContent)) >= 0) {
                    if (!atUserBeanMaps.containsKey(finalIndex)) {
                        HomeBean.AtUserListBean atUserBean = new HomeBean.AtUserListBean();
                        atUserBean.setNickname(richUserModel.getUser_name());
                        atUserBean.setUserId(richUserModel.getUser_id());
                        atUserBean.setIndex(finalIndex);
                        atUserBeanMaps.put(finalIndex, atUserBean);
                        Log.d(TAG, "setAtTopicData: 从未添加过 " + finalIndex + " --> " + atUserBean.getNickname() + ":" + atUserBean.getIndex());
                    } else {
                        int index = finalIndex;
                        //获取最后一个相同的tag坐标
                        index += finalContent.length();
                        while (content.indexOf(finalContent, index) >= 0) {
                            //存在
                            int nextIndex = content.indexOf(finalContent, index);
                            if (atUserBeanMaps.containsKey(nextIndex)) {
                                HomeBean.AtUserListBean finalAtUserBeen = atUserBeanMaps.get(nextIndex);
                                //矫正index
                                if (finalAtUserBeen != null) {
                                    Iterator iter = atUserBeanMaps.entrySet().iterator();
                                    List<Integer> strings = new ArrayList<>();
                                    while (iter.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iter.next();
                                        HomeBean.AtUserListBean val = (HomeBean.AtUserListBean) entry.getValue();
                                        if (finalAtUserBeen.getUserId().equals(val.getUserId())) {
                                            strings.add((Integer) entry.getKey());
                                        }
                                    }
                                    Integer maxIndex = Collections.max(strings);
                                    if (maxIndex != null) {
                                        // Skip distance uses the stored nickname's length, which
                                        // equals the user name that was matched.
                                        index = maxIndex + finalAtUserBeen.getNickname().length();
                                        //TODO 这里算法有些奇怪，不应该这么混乱，但是好使，赶快解决，而不敢动
                                        if ((nextIndex = content.indexOf(finalContent, index)) >= 0) {
                                            HomeBean.AtUserListBean atUserBean = new HomeBean.AtUserListBean();
                                            atUserBean.setNickname(richUserModel.getUser_name());
                                            atUserBean.setUserId(richUserModel.getUser_id());
                                            atUserBean.setIndex(nextIndex);
                                            atUserBeanMaps.put(nextIndex, atUserBean);
                                            Log.d(TAG, "setAtTopicData: 下个坐标存在 " + nextIndex + " --> " + atUserBean.getNickname() + ":" + atUserBean.getIndex());
                                            index += nextIndex;
                                        }
                                    }
                                }
                            } else if (nextIndex >= 0) {
                                HomeBean.AtUserListBean atUserBean = new HomeBean.AtUserListBean();
                                atUserBean.setNickname(richUserModel.getUser_name());
                                atUserBean.setUserId(richUserModel.getUser_id());
                                atUserBean.setIndex(nextIndex);
                                atUserBeanMaps.put(nextIndex, atUserBean);
                                Log.d(TAG, "setAtTopicData: 下个坐标不存在 " + nextIndex + " --> " + atUserBean.getNickname() + ":" + atUserBean.getIndex());
                                index += nextIndex;
                            }
                        }
                    }
                }
            }

            Iterator iter = atUserBeanMaps.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                atUserBeen.add((HomeBean.AtUserListBean) entry.getValue());
            }
            // Like the topics, the mention list comes out in HashMap order, each with its offset.
            Log.d(TAG, "setAtTopicData: 结果  --> " + atUserBeen.toString());
            commentRequestBean.setAtUserList(atUserBeen);
        }
        // Saved so that initEditTextView can put the cursor back after a round trip through the
        // full-screen editor.
        commentRequestBean.setIndex(binding.etContent.getSelectionStart());
    }

    private void translationY(View animalView, int translationY) {
        // Moves the view over 250 ms with a mild overshoot (tension 0.2).
        animalView.animate().translationY(translationY).setInterpolator(new OvershootInterpolator(0.2f)).setDuration(250).start();
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Any emitted value, true or false, is treated as success: a toast, count events for
        // momentId, postEventHideKe(false), then finish.
        viewModel.getResultLiveData().observe(CommentActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if ("commentOrRelay".equals(commentType)) {
                    //评论转发类型
                    showToast("评论成功");
                    // Comment or reply: the comment count is always bumped, and the relay count
                    // only when the checkbox is ticked.
                    if (binding.cbRelay.isChecked()) {
                        DKEventBusManager.getInstance().postEventRelayCount(momentId);
                    }
                    DKEventBusManager.getInstance().postEventCount(momentId);
                } else if ("replyOrRelay".equals(commentType)) {
                    //回复转发
                    showToast("回复成功");
                    if (binding.cbRelay.isChecked()) {
                        DKEventBusManager.getInstance().postEventRelayCount(momentId);
                    }
                    DKEventBusManager.getInstance().postEventCount(momentId);
                } else {
                    //转发
                    showToast("转发成功");

                    // Relay: the roles are swapped, so the relay count is always posted and the
                    // comment count only when ticked. These events fire 2300 ms later, after
                    // finish below has already run, and read the checkbox at that time.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (binding.cbRelay.isChecked()) {
                                DKEventBusManager.getInstance().postEventCount(momentId);
                            }
                            DKEventBusManager.getInstance().postEventRelayCount(momentId);
                        }
                    }, 2300);
                }

                DKEventBusManager.getInstance().postEventHideKe(false);
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {//选择@或者话题返回
            switch (requestCode) {
                case EnumConfig.REQUEST_USER_CODE_INPUT: {//@
                    // The "INPUT" codes follow an "@" or "#" typed in the editor and use the
                    // ByEnter resolvers; the "CLICK" codes use the plain resolvers.
                    RichUserModel richUserModel = (RichUserModel) data.getSerializableExtra("model");
                    binding.etContent.resolveAtResultByEnterAt(richUserModel);
                    showKeyBoard();
                    break;
                }
                case EnumConfig.REQUEST_USER_CODE_CLICK: {//@
                    RichUserModel richUserModel = (RichUserModel) data.getSerializableExtra("model");
                    binding.etContent.resolveAtResult(richUserModel);
                    showKeyBoard();
                    break;
                }
                case EnumConfig.REQUEST_TOPIC_CODE_INPUT: {//#
                    RichTopicModel richTopicModel = (RichTopicModel) data.getSerializableExtra("model");
                    binding.etContent.resolveTopicResultByEnter(richTopicModel);
                    showKeyBoard();
                    break;
                }
                case EnumConfig.REQUEST_TOPIC_CODE_CLICK: {//#
                    RichTopicModel richTopicModel = (RichTopicModel) data.getSerializableExtra("model");
                    binding.etContent.resolveTopicResult(richTopicModel);
                    showKeyBoard();
                    break;
                }
                case EnumConfig.REQUEST_COMMENT: {//全屏编辑页面
                    // The edited bean replaces this screen's bean. initEditTextView then rebuilds
                    // the editor from it, restoring text, mentions, topics, cursor and the
                    // keyboard.
                    CommentRequestBean commentRequestBean = (CommentRequestBean) data.getSerializableExtra("commentRequestBean");
                    if (commentRequestBean != null) {
                        setData(commentRequestBean);
                        initEditTextView();
                    }
                    break;
                }
                default:
                    break;
            }
        } else if (resultCode == EnumConfig.RESULT_UN_SELECT) {//全屏回车
            // Hands the Enter from the full-screen screen to the editor and reopens the keyboard.
            binding.etContent.resolveEnter();
            showKeyBoard();
        }

    }

    /**
     * Makes the given bean the current one and rebuilds the editor's topic and mention models from
     * its lists. It also sets the relay checkbox from isRelay. It does not refresh the editor
     * itself; callers run initEditTextView afterwards, directly or later in initView.
     */
    private void setData(CommentRequestBean commentRequestBean) {
        CommentActivity.this.commentRequestBean = commentRequestBean;
        topicList = RichTextUtil.topicToRichTopic(commentRequestBean.getTopicList());
        friendList = RichTextUtil.atUserToRichUser(commentRequestBean.getAtUserList());
        binding.cbRelay.setChecked(commentRequestBean.isRelay());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is a process-wide singleton, so its proxy is cleared here and does not
        // outlive this screen.
        InputActivityProxyManager.getInstance().clearProxy();
    }

    /**
     * Single shared holder for an optional keyboard callback. The nested holder class creates the
     * instance on first getInstance call, and JVM class initialization ensures only one instance
     * is built.
     */
    private static class InputActivityProxyManager {
        static class InstanceHolder {
            static final InputActivityProxyManager instance = new InputActivityProxyManager();
        }

        public static InputActivityProxyManager getInstance() {
            return InputActivityProxyManager.InstanceHolder.instance;
        }

        /**
         * May be null; the keyboard listener checks for null before every call.
         */
        private InputActivityProxy proxy;

        public void setProxy(InputActivityProxy proxy) {
            this.proxy = proxy;
        }

        public InputActivityProxy getProxy() {
            return proxy;
        }

        public void clearProxy() {
            proxy = null;
        }
    }

    /**
     * Callback for keyboard changes, receiving whether the keyboard is visible and the height
     * given by SoftKeyBoardListener.
     */
    public interface InputActivityProxy {
        void onKeyBoardHeight(boolean visible, int height);
    }
}
