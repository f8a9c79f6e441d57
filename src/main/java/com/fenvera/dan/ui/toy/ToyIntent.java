/*
 * Routes a tapped banner to the matching screen by its numeric type string, passing the banner's
 * domainId and, for some screens, its domainTitle. It opens screens from whichever activity
 * AppManager reports as current, so it needs no Context from the caller.
 */
package com.fenvera.dan.ui.toy;

import android.app.Activity;

import com.fenvera.dan.bean.BannerBean;
import com.fenvera.dan.ui.dan.BrandDanActivity;
import com.fenvera.dan.ui.dan.DanActivity;
import com.fenvera.dan.ui.dan.DanBrandDetailActivity;
import com.fenvera.dan.ui.home.DynamicDetailActivity;
import com.fenvera.dan.ui.home.LocationDetailActivity;
import com.fenvera.dan.ui.home.TopicDetailActivity;
import com.fenvera.dan.ui.home.UserDetailActivity;
import com.fenvera.dan.ui.robot.ExhibitionCaptureActivity;
import com.fenvera.dan.ui.robot.RobotExhibitionDetailActivity;
import com.fenvera.dan.ui.robot.RobotToyDetailActivity;
import com.fenvera.dan.ui.robot.ToyCaptureActivity;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dklib.AppManager;

public class ToyIntent {

    /**
     * 1.网页 2.话题 3.地点 4.DAN品牌 5. DAN  6. 广场帖子 7. 机器人玩具详情  8. 机器人展览详情
     * 9. 个人主页 10. 品牌玩具详情 11. 玩具捕捉  12. 展览捕捉
     */
    public static void startIntent(BannerBean bannerBean) {
        // The launch host is the top activity tracked by AppManager; with none, the method returns
        // and nothing opens.
        Activity activity = AppManager.getInstance().currentActivity();
        if (activity == null) return;
        // A null banner is ignored.
        if (bannerBean != null) {
            String type = bannerBean.getType();
            String domainId = bannerBean.getDomainId();
            String domainTitle = bannerBean.getDomainTitle();
            // Comparing the constant to type means a null or unlisted type matches no branch and
            // opens nothing.
            if ("1".equals(type)) {
                String link = bannerBean.getLink();
                // Web banners use getLink rather than domainId, pass an empty first argument, and
                // read the current activity from AppManager again instead of the local.
                WebActivity.openActivity(AppManager.getInstance().currentActivity(), "", link);
            } else if ("2".equals(type)) {
                TopicDetailActivity.openActivity(activity, domainId, domainTitle);
            } else if ("3".equals(type)) {
                LocationDetailActivity.openActivity(activity, domainId);
            } else if ("4".equals(type)) {
                BrandDanActivity.openActivity(activity, domainId);
            } else if ("5".equals(type)) {
                DanActivity.openActivity(activity, domainId);
            } else if ("6".equals(type)) {
                DynamicDetailActivity.openActivity(activity, domainId);
            } else if ("7".equals(type)) {
                RobotToyDetailActivity.openActivity(activity, domainId);
            } else if ("8".equals(type)) {
                // Exhibition detail gets an empty string as its first argument and the domainId
                // second.
                RobotExhibitionDetailActivity.openActivity(activity, "", domainId);
            } else if ("9".equals(type)) {
                UserDetailActivity.openActivity(activity, domainId, false);
            } else if ("10".equals(type)) {
                DanBrandDetailActivity.openActivity(activity, domainId, domainTitle);
            } else if ("11".equals(type)) {
                // Capture types 11 and 12 take only the activity and ignore domainId and
                // domainTitle.
                ToyCaptureActivity.openActivity(activity);
            } else if ("12".equals(type)) {
                ExhibitionCaptureActivity.openActivity(activity);
            }
        }
    }

}
