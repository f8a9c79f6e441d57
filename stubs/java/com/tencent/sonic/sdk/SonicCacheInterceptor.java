// Stand-in for VasSonic's SonicCacheInterceptor (com.tencent.sonic.sdk): supplies cached page data
// for a session, with an optional next interceptor in the chain.
package com.tencent.sonic.sdk;

public abstract class SonicCacheInterceptor {

    protected final SonicCacheInterceptor next;

    public SonicCacheInterceptor(SonicCacheInterceptor next) {
        this.next = next;
    }

    public abstract String getCacheData(SonicSession session);
}
