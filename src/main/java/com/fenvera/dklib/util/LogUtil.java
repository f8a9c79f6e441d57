/*
 * Wraps the Logger library: init registers an Android log adapter, while every output overload has
 * an empty body and prints nothing.
 */
package com.fenvera.dklib.util;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

// 日志输出已关闭, 以下方法均不做任何事
public class LogUtil {

    /**
     * The tag argument is not used.
     */
    public static void init(String tag){
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    /**
     * Callers still evaluate their arguments before each call, so building a costly message string
     * does work that is then discarded.
     */
    public static final void d(String message) {
    }

    public static final void d(String tag, String message) {
    }

    public static final void d(String tag, String message, Throwable throwable) {
    }


    public static final void e(String message) {
    }

    public static final void e(String tag, String message) {
    }


    public static final void json(String json) {
    }

    public static final void json(String tag, String json) {
    }


    public static final void xml(String xml) {
    }

    public static final void xml(String tag, String xml) {
    }
}
