// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean): the platforms the app uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
