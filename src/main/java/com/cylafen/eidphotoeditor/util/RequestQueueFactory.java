/*
 * Deferred factory behind VolleyManager's lazy queue. invoke builds a new Volley request queue on
 * the application context rather than on the context that was passed in.
 */
package com.cylafen.eidphotoeditor.util;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RequestQueueFactory extends Lambda<RequestQueue> implements Function0<RequestQueue> {
    final Context context;

    RequestQueueFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final RequestQueue invoke() {
        return Volley.newRequestQueue(this.context.getApplicationContext());
    }
}
