/*
 * Overlays a GuideTipsView on an activity, either inside a given container or across the whole
 * window. A GuideBuilder gathers the activity, the optional container, the steps, a tag and a
 * visibility listener into a nested config. show() then builds the util, whose constructor creates
 * the view at once, and attaches that view. dismiss() hands cleanup to the view and drops both
 * references, so later calls return early. The nested GuideConfig shadows the package's top-level
 * GuideConfig inside this class, which is why new GuideConfig() with no arguments compiles here.
 */
package com.fenvera.dan.ui.guide;

import android.app.Activity;
import android.view.ViewGroup;

import com.fenvera.dklib.util.cache.NBSharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideTipsUtil {
    private GuideConfig config;
    private GuideTipsView guideTipsView;

    public GuideTipsUtil(GuideConfig config) {
        this.config = config;
        initView();
    }

    /**
     * Without an activity no view is made, and show() later returns early because the view is
     * still null.
     */
    private void initView() {
        if (config.activity == null) {
            return;
        }
        guideTipsView = new GuideTipsView(config.activity);
        guideTipsView.setTagPage(config.tag);
        guideTipsView.setCallback(config.onVisibilityChangedListener);
        guideTipsView.setData(config.guideBeans);
    }

    private void show() {
        if (config == null) {
            return;
        }
        if (config.activity == null) {
            return;
        }
        if (guideTipsView == null) {
            return;
        }
        ViewGroup view;
        // A supplied container takes the view; otherwise it goes onto the window's decor view so
        // it covers the whole screen.
        if (config.contentView != null) {
            view = config.contentView;
            view.addView(guideTipsView);
        } else {
            view = (ViewGroup) config.activity.getWindow().getDecorView();
            view.addView(guideTipsView);
        }
    }

    public void dismiss() {
        if (config == null) {
            return;
        }
        if (config.activity == null) {
            return;
        }
        if (guideTipsView == null) {
            return;
        }
        // Clearing both fields makes this util single-use: any later dismiss() or show() stops at
        // the first null check.
        guideTipsView.onClean();
        guideTipsView = null;
        config = null;
    }

    public static class GuideBuilder {
        private GuideConfig guideConfig;

        public GuideBuilder(Activity context) {
            guideConfig = new GuideConfig();
            guideConfig.activity = context;
        }

        /**
         * @param contentView 目标view
         */
        public GuideBuilder setContentView(ViewGroup contentView) {
            guideConfig.contentView = contentView;
            return this;
        }

        /**
         * Returns void, so it cannot be chained; steps are kept in the order they are added and
         * passed as that same list to setData.
         */
        public void addGuideBean(GuideBean guideBean) {
            guideConfig.guideBeans.add(guideBean);
        }

        public GuideBuilder setTag(String tag) {
            guideConfig.tag = tag;
            return this;
        }


        public GuideBuilder setListener(OnVisibilityChangedListener listener) {
            guideConfig.onVisibilityChangedListener = listener;
            return this;
        }

        /**
         * Private, so callers can only get a util through show(), which also attaches it.
         */
        private GuideTipsUtil create() {
            return new GuideTipsUtil(guideConfig);
        }

        public GuideTipsUtil show() {
            GuideTipsUtil guideTipsUtil = create();
            guideTipsUtil.show();
            return guideTipsUtil;
        }
    }

    /**
     * The outer class reads these private fields directly, as Java allows between a class and its
     * nested classes.
     */
    public static class GuideConfig {
        private List<GuideBean> guideBeans = new ArrayList<>();
        private Activity activity;
        private ViewGroup contentView;
        private OnVisibilityChangedListener onVisibilityChangedListener;
        private String tag;
    }

    /**
     * Only reads the stored flag for this tag under the "guideName" key; nothing in this class
     * writes it.
     */
    public static boolean isShow(String tag) {
        return NBSharedPreferencesUtil.getBoolean("guideName", tag);
    }
}
