package com.fenvera.dan;

import com.fenvera.dan.base.HttpRequest;
import com.fenvera.dan.util.DKLifecycleHandler;
import com.fenvera.dan.util.GlideImageLoader;
import com.fenvera.dklib.SDKApplication;
import com.fenvera.dkpush.PushUtil;
import com.fenvera.dkshare.ShareUtil;
import com.lzy.imagepicker.ImagePicker;

/**
 * The app's Application: sets up what the screens rely on before any of them starts.
 */
public class DKApplication extends SDKApplication {

    /**
     * The customer-service WeChat id, filled from the server's tips (UserInfoModel.getTipsData).
     */
    public static String weChat = "";

    /**
     * Casts the inherited instance, so it throws ClassCastException if that instance is not a
     * DKApplication.
     */
    public static DKApplication getInstance() {
        return (DKApplication) instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        HttpRequest.getInstance().init();
        PushUtil.setDebugMode(false);
        PushUtil.init(this);
        ShareUtil.init();
        // The picker loads its images through Glide by way of this loader.
        ImagePicker.getInstance().setImageLoader(new GlideImageLoader());
        // Registered last, so it only sees activities created after this call.
        registerActivityLifecycleCallbacks(new DKLifecycleHandler());
    }
}
