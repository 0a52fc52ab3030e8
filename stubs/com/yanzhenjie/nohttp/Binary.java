package com.yanzhenjie.nohttp;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Part of the NoHttp stand-in (see NoHttp): a file part of a multipart upload.
 */
public interface Binary {

    String getFileName();

    String getMimeType();

    void writeTo(OutputStream out) throws IOException;
}
