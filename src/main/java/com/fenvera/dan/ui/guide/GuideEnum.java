/*
 * Groups the constants used by the guide code: string keys naming each guide page or step, and
 * three int sets, Fit, Style and Anchor, declared with IntDef. With source retention the
 * annotations are gone after compiling, so at run time these are plain ints and strings. The
 * IntDef lists only let lint flag other ints passed to parameters marked with them, as
 * GuideConfig's setters are.
 */
package com.fenvera.dan.ui.guide;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GuideEnum {

    /**
     * No StringDef is declared, so this annotation only holds constants and checks nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GuideType {
        String MINE_1 = "mine_1";
        String MINE_2 = "mine_2";

        String ROBOT_1 = "robot_1";
        String ROBOT_2 = "robot_2";
        String ROBOT_3 = "robot_3";
        String ROBOT_4 = "robot_4";
        String ROBOT_5 = "robot_5";
        String ROBOT = "robotAll";
        String HOME = "home";

        String TOPICLIST = "topicList"; //编辑话题
        String TOPICDETAIL = "topicDetail"; // 一级话题
        String ADOPTIONCARD = "adoptionCard";
        String USERDETAIL = "userDetail";
        String WISHLIST = "wishList";

        String TOYCATCH_1 = "toyCatch_1";
        String TOYCATCH_2 = "toyCatch_2";
        String TOYCATCHDETAIL = "toycatchDetail";
        String TOYCATCHDETAIL_1 = "toycatchDetail_1";
        String TOYCATCHDETAIL_2 = "toycatchDetail_2";
        String TOYCATCHDETAIL_3 = "toycatchDetail_3";
        String TOYCATCHDETAIL_4 = "toycatchDetail_4";
        String TOYCATCHDETAIL_5 = "toycatchDetail_5";
        String TOYCATCHDETAIL_6 = "toycatchDetail_6";

        String SECONDCATCH_1 = "secondCatch_1";
        String SECONDCATCH_2 = "secondCatch_2";
        String SECONDCATCH_2_1 = "secondCatch_2_1";
        String SECONDCATCH_2_2 = "secondCatch_2_2";

        String EXHIBITIONCATCH_1 = "exhibitionCatch_1";
        String EXHIBITIONCATCH_2 = "exhibitionCatch_2";
        String EXHIBITIONCATCHDETAIL = "exhibitionCatchDetail";
        String EXHIBITIONCATCHDETAIL_1 = "exhibitionCatchDetail_1";
        String EXHIBITIONCATCHDETAIL_2 = "exhibitionCatchDetail_2";
        String EXHIBITIONCATCHDETAIL_3 = "exhibitionCatchDetail_3";
        String EXHIBITIONCATCHDETAIL_4 = "exhibitionCatchDetail_4";
        String EXHIBITIONCATCHDETAIL_5 = "exhibitionCatchDetail_5";

        String TOYBRAND = "toyBrand";
        String TOYCABINET_1 = "toyCabinet_1";
        String TOYCABINET_2 = "toyCabinet_2";
        String TOYCABINET_2_1 = "toyCabinet_2_1";
        String TOYCABINET_2_2 = "toyCabinet_2_2";
        String TOYCABINET_2_3 = "toyCabinet_2_3";
        String TOYCABINET_2_4 = "toyCabinet_2_4";
        String TOYCABINET_3 = "toyCabinet_3";
        String TOYCABINET_4 = "toyCabinet_4";
        String TOYCABINETSkin = "toyCabinetSkin";

        String CALENDAR_1 = "calendar_1";
        String CALENDAR_2 = "calendar_2";
        String ACTIVEADOPTER = "activeAdopter";

        String LOCATIONDETAIL = "locationDetail";


        /**
         * The same string GuideTipsUtil.isShow passes as the first argument of its preferences
         * lookup.
         */
        String GUIDENAME = "guideName";
        String PUBLISH = "publish";
    }

    // 文案相对高亮区域的位置
    @IntDef({Fit.FIT_END, Fit.FIT_START, Fit.FIT_CENTER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Fit {
        // FIT_START is the default set by GuideConfig.with.
        int FIT_START = 16;
        int FIT_END = 48;
        int FIT_CENTER = 32;
    }

    @IntDef({Style.ROUND, Style.CIRCLE, Style.CIRCLELINE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Style {
        int ROUND = 1;//圆角矩形
        // CIRCLE and CIRCLELINE share the same comment but are distinct values, 2 and 3, and must
        // not be swapped.
        int CIRCLE = 2;//圆形
        int CIRCLELINE = 3;//圆形
    }

    @IntDef({Anchor.ANCHOR_TOP, Anchor.ANCHOR_BOTTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Anchor {
        // ANCHOR_BOTTOM is the default that GuideConfig.with gives both anchor and anchorSkip.
        int ANCHOR_BOTTOM = 3;
        int ANCHOR_TOP = 4;
    }

}
