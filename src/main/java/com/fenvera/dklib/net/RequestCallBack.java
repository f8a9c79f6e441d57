package com.fenvera.dklib.net;

/**
 * Result of one API call as the view models see it: the payload of a successful response, or an
 * error code and message (see DataObserver for the codes).
 */
public abstract class RequestCallBack<T> {

    /**
     * The one callback a subclass must implement; error handling is opt-in through onError.
     */
    public abstract void onNext(T data);

    /**
     * Does nothing by default; callers that care about errors override it.
     */
    public void onError(String code, String message) {
    }
}
