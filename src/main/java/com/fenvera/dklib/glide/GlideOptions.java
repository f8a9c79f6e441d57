package com.fenvera.dklib.glide;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The generated-API options type that GlideRequests stores as its default options.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Overridden to narrow the return type so chained calls keep GlideOptions; the cast relies on
     * apply returning this.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }
}
