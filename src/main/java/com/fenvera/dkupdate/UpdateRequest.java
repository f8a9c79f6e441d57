/*
 * Holds the host's IUpdateRequest in a process-wide singleton; init must be called before
 * getLoader.
 */
package com.fenvera.dkupdate;

public class UpdateRequest {

    /**
     * Volatile so a loader set by init on one thread is visible to others.
     */
    private volatile IUpdateRequest loader;

    /**
     * The holder class is initialised only on first getInstance call, which creates the single
     * instance.
     */
    private static class Holder {
        static UpdateRequest holder = new UpdateRequest();
    }

    public static UpdateRequest getInstance() {
        return Holder.holder;
    }

    private UpdateRequest() {

    }


    public void init(IUpdateRequest loader) {
        this.loader = loader;
    }

    public IUpdateRequest getLoader() {
        if (loader == null) {
            throw new NullPointerException("UpdateLoad loader  no init");
        }
        return loader;
    }

}
