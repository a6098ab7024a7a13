/*
 * A Glide bitmap target whose ready and failed callbacks both throw NullPointerException.
 */
package com.brilaria.common.lang;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class UnusedBitmapTarget extends CustomTarget<Bitmap> {
    @Override
    public void onResourceReady(Bitmap bitmap, Transition transition) {
        // Throws as soon as any request delivers a bitmap into this target.
        throw new NullPointerException();
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        throw new NullPointerException();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
