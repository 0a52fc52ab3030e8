package com.yanzhenjie.nohttp.rest;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yanzhenjie.nohttp.RequestMethod;

/**
 * Part of the NoHttp stand-in (see com.yanzhenjie.nohttp.NoHttp): an answer decoded as a picture.
 */
public class ImageRequest extends Request<Bitmap> {

    public ImageRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    protected Bitmap parseResponse(byte[] body) throws Exception {
        Bitmap bitmap = BitmapFactory.decodeByteArray(body, 0, body.length);
        if (bitmap == null) {
            throw new IllegalArgumentException("not a picture");
        }
        return bitmap;
    }
}
