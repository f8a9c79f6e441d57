package com.fenvera.dklib.util.luban;

import java.io.IOException;
import java.io.InputStream;

/**
 * A simple provider to open InputStream.
 */
public interface InputStreamProvider {

  /**
   * Opens the stream for the source that getPath() identifies.
   */
  InputStream open() throws IOException;

  /**
   * Path of the same source that open() reads.
   */
  String getPath();
}
