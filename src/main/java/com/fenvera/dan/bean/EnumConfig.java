/*
 * Groups shared constants: int request and result codes at class level, plus string and int value
 * sets nested in annotation types. Each nested annotation has source retention, so the annotation
 * itself is dropped at compile time, while its fields stay usable as constants such as
 * EnumConfig.LoginType.PASSWORD. Those fields are implicitly public static final. Values are
 * unique inside most groups but repeat across groups, so a raw value alone does not tell which
 * group it came from.
 */
package com.fenvera.dan.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EnumConfig {

    /**
     * All codes in this block differ from one another, so a single switch on a request or result
     * code can tell them apart.
     */
    public static final int RESULT_UN_SELECT = 6666;//页面无数据正常返回
    public static final int REQUEST_USER_CODE_INPUT = 1111;//首次通过个人码进入
    public static final int REQUEST_USER_CODE_CLICK = 2222;//查看个人码内页进入
    public static final int REQUEST_TOPIC_CODE_INPUT = 3333;//首次通过话题码进入
    public static final int REQUEST_TOPIC_CODE_CLICK = 4444;//查看话题聚合内页进入
    public static final int REQUEST_LOCATION_CLICK = 5555;//获取地点数据
    public static final int REQUESET_PUBLISH_CLICK = 7777;
    public static final int REQUEST_COMMENT = 8888;//评论回复

    public static final String PUBLISHSTATE = "publishState";

    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginType {
        String SENDCODE = "";//1.发送验证码，验证合法性 2.设置密码 3.账号绑定
        String PASSWORD = "password";//密码登录
        String VERIFY = "verify";//验证码登录
        String OAUTH = "oauth";//三方登录
        String SENDCODELOGIN = "login";//验证码登录发送验证码
        String SENDCODECHANGEPHONE = "changePhone";//修改手机号发送验证码
        /**
         * Holds the same text as PwdType.CHANGEPW, so comparing a raw string cannot tell which of
         * the two sets it came from.
         */
        String SENDCODECHANGEPW = "changePw";//修改密码发送验证码
        String BINDING = "binding";//账号绑定
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PwdType {
        String SECOND = "second";//第二次输入密码
        String FIRST = "first";//第一次输入密码
        String RESET = "reset";//重置密码
        String CHANGEPW = "changePw";//修改密码
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface VerifyType {
        String PHONE = "phone";
        String SMSCODE = "smsCode";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ReportType {
        String MOMENT = "moment";
        String COMMENT = "comment";
        String ROBOT = "robot";
        String USER = "user";
    }

    /**
     * Banner kinds are digit strings, not ints, so compare them with equals rather than against
     * numbers.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BannerType {
        String HOME = "1";
        String SKIN = "2";
        String CABINET = "3";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CommentType {
        String COMMENTORRELAY = "commentOrRelay";
        String REPLYORRELAY = "replyOrRelay";
        String RELAYORCOMMENT = "relayOrComment";
        String RELAYDRAFT = "relayDraft";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface HomeType {
        String ALL = "all";
        String FOLLOW = "follow";
        String FIND = "find";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PublishType {
        String DRAFT = "draft";
        String PUBLISH = "publish";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface UserMoment {
        String ORIGINAL = "original";
        String RELAY = "relay";
        String LIKE = "like";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MomentType {
        /**
         * Values are unique in this set but are not in declaration order and skip 3. SEARCH is 2,
         * the same as TopicListType.SEARCH and UserListType.SEARCH.
         */
        int HOMEFIND = 1;
        int HOMEATTENTION = 0;
        int USERORIGINAL = 4;
        int USERLIKE = 5;
        int USERRELAY = 11;
        int TOPICHOT = 7;
        int TOPICALL = 6;
        int LOCATIONHOT = 9;
        int LOCATIONALL = 8;
        int MEFOLLOW = 10;

        int SEARCH = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TopicListType {
        int DEFAULTTOPIC = 1;
        int SEARCH = 2;
        int FOLLOWTOPICME = 3;
        int FOLLOWTOPIC = 4;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface UserListType {
        int FANS = 1;
        int FOLLOW = 4;
        int FOLLOWME = 5;
        int SHIELD = 6;
        int ME = 3;
        int SEARCH = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ToyType {
        int SEARCHTOY = 0;
        int METOY = 1;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SaveUserType {
        String AVATAR = "avatar";
        String NICKNAME = "nickname";
        String GENDER = "gender";
        String BACKGROUND = "background";
        String BIRTHDAY = "birthday";
        String INTRO = "intro";
        String REGION = "region";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageType {
        /**
         * Repeats the value of ReportType.COMMENT, so the group must be known from context.
         */
        String COMMENT = "comment";
        String BELIKE = "beLike";
        String ATME = "atMe";
        String NOTICE = "notice";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PopupType {
        String ICON = "icon";
        String BADGE = "badge";
        String SKIN = "skin";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RobotType {
        /**
         * Like BannerType, these are digit strings, running from "0" for ROBOTALL to "6", and must
         * be compared as strings.
         */
        String ROBOTALL = "0";
        String SELL = "1";
        String EXHIBITION = "2";
        String SECOND = "3";
        String FRESH = "4";
        String EXHIBITIONLIMIT = "5";
        String WISH = "6";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FetchStep {
        /**
         * Consecutive int steps starting at 0: TOY, then EXHIBITION, then SECOND.
         */
        int TOY = 0;
        int EXHIBITION = 1;
        int SECOND = 2;
    }
}
