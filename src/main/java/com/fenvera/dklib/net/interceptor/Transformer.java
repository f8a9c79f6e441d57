package com.fenvera.dklib.net.interceptor;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class Transformer {

    private Transformer() {
    }

    /**
     * Requests run on the io scheduler and deliver on the main thread.
     * The transformer is raw on purpose: callers name the payload type as witness
     * ({@code Transformer.<BrandBean>switchSchedulers()}) while composing an
     * {@code Observable<BaseResponse<BrandBean>>}, and others compose plain beans.
     */
    @SuppressWarnings("rawtypes")
    public static <T> ObservableTransformer switchSchedulers() {
        // subscribeOn applies wherever it sits; observeOn only moves operators after this compose,
        // so later steps run on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
