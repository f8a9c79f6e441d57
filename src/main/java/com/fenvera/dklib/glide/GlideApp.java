package com.fenvera.dklib.glide;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The generated-API entry point: Glide.with(...) typed as GlideRequests, which Glide builds
 * through com.bumptech.glide.GeneratedRequestManagerFactory.
 */
public final class GlideApp {

    private GlideApp() {
    }

    /**
     * An Activity or FragmentActivity context gets requests tied to its lifecycle.
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast holds only while Glide builds its request managers through the generated
        // factory; a plain RequestManager would throw ClassCastException here.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        // The requests follow the lifecycle of the fragment or activity that holds the view.
        return (GlideRequests) Glide.with(view);
    }
}
