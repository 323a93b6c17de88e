package com.bumptech.glide.load.d.f;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import b.b.a.h.l;

import com.bumptech.glide.load.b.H;
import com.bumptech.glide.load.d.a.s;
import com.bumptech.glide.load.j;

/**
 * Transcodes a Bitmap resource into a BitmapDrawable resource bound to the Resources given at
 * construction.
 */
public class b_2 implements e_2<Bitmap, BitmapDrawable> {
    private final Resources a;

    public b_2(Resources resources) {
        // Rejects a null Resources up front, so later conversions never run without one.
        l.a(resources);
        this.a = resources;
    }

    @Override // com.bumptech.glide.load.d.f.e_2
    public H<BitmapDrawable> a(H<Bitmap> resource, j options) {
        return s.a(this.a, resource);
    }
}
