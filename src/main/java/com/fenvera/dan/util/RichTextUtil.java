/*
 * Converts feed data into the models a rich text view uses for highlighting. Mentioned users and
 * topics become prefixed display strings paired with their ids, and a regular expression pulls
 * link-like substrings out of plain text. All methods are static and keep no state.
 */
package com.fenvera.dan.util;

import android.text.TextUtils;

import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dklib.widget.ricktextview.RichTopicModel;
import com.fenvera.dklib.widget.ricktextview.RichUserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichTextUtil {

    /**
     * @用户到 @用户的 model 转换
     */
    public static List<RichUserModel> atUserToRichUser(List<HomeBean.AtUserListBean> atUserList) {
        // A null input list gives an empty list, and entries with an empty nickname are dropped.
        // An @ is added only when missing, so "@amy" and "amy" both become "@amy".
        List<RichUserModel> models = new ArrayList<>();
        if (atUserList != null) {
            for (HomeBean.AtUserListBean bean :
                    atUserList) {
                String nickName = bean.getNickname();
                if (TextUtils.isEmpty(nickName)) {
                    continue;
                }
                if (!nickName.startsWith("@")) {
                    nickName = "@" + nickName;
                }
                models.add(new RichUserModel(nickName, bean.getUserId()));
            }
        }
        return models;
    }

    /**
     * 话题到话题的 model 转换
     */
    public static List<RichTopicModel> topicToRichTopic(List<HomeBean.TopicBean> topicList) {
        // Works the same way as the user conversion but with # as the prefix, so a title "news"
        // becomes "#news".
        List<RichTopicModel> models = new ArrayList<>();
        if (topicList != null) {
            for (HomeBean.TopicBean bean :
                    topicList) {
                String title = bean.getTitle();
                if (TextUtils.isEmpty(title)) {
                    continue;
                }
                if (!title.startsWith("#")) {
                    title = "#" + title;
                }
                models.add(new RichTopicModel(title, bean.getTopicId()));
            }
        }
        return models;
    }

    /**
     *链接转换
     */
    public static String[] linkString(String content){
        //正则表达式规则
        String regEx = "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";
        //编译正则表达式
        Pattern pattern = Pattern.compile(regEx);

        Matcher matcher = pattern.matcher(content);
        // The result length is fixed at a fifth of the content length, so a 12-character string
        // gets 2 slots; slots after the last match stay null.
        String[]links = new String[content.length()/5];
int i = 0;
        while (matcher.find()) {
            links[i] = matcher.group();
            i++;
        }
return links;
    }
}
