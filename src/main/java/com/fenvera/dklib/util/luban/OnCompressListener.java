package com.fenvera.dklib.util.luban;

import java.io.File;

/**
 * 压缩回调监听
 */
public interface OnCompressListener {
   /**
    * fired when the compression is started, override to handle in your own code
    */
   void onStart();

   /**
    * fired when a compression returns successfully, override to handle in your own code
    */
   void onSuccess(File file);

   /**
    * fired when a compression fails to complete, override to handle in your own code
    */
   void onError(Throwable e);
}
