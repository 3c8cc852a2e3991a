/*
 * Two static helpers that share no state. One decodes a drawable resource into the lookup bitmap
 * of a GPUImage lookup filter; the other builds a message followed by a number.
 */
package com.applovin.mediation.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * App helpers that R8 parked in AppLovin's package (not an AppLovin class). s: the editor's filter
 * factory loads a lookup-table drawable into a lookup filter. f: a message and a number joined
 * (R8's outlined StringBuilder; the capacity is a size hint).
 */
public final class a_2 {
    private a_2() {
    }

    public static void s(Context context, int drawable, GPUImageLookupFilter filter) {
        filter.setBitmap(BitmapFactory.decodeResource(context.getResources(), drawable));
    }

    public static String f(int capacity, String message, int value) {
        // For example, f(16, "size ", 3) gives "size 3". The capacity only presizes the buffer and
        // never limits the result.
        return new StringBuilder(capacity).append(message).append(value).toString();
    }
}
