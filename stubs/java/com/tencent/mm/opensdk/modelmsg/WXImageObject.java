/*
 * The Bitmap constructor stores the bitmap as a full-quality PNG.
 */
package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the WeChat open SDK's WXImageObject: an image to share.
 */
public class WXImageObject implements WXMediaMessage.IMediaObject {
    public byte[] imageData;

    public WXImageObject() {
    }

    public WXImageObject(byte[] imageData) {
        this.imageData = imageData;
    }

    public WXImageObject(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        imageData = out.toByteArray();
    }
}
