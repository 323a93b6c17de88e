/*
 * Process-wide holder for one Volley request queue. Companion.getInstance creates the single
 * manager with double-checked locking on the volatile instance field. The manager builds its queue
 * only on the first add, through a Lazy backed by RequestQueueFactory. Only the context from the
 * first getInstance call is used; later contexts are ignored.
 */
package com.cylafen.eidphotoeditor.util;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VolleyManager {

    private static volatile VolleyManager instance;
    public static final Companion Companion = new Companion(null);

    private final Lazy requestQueue;

    public VolleyManager(@NotNull Context context) {
        // Kotlin's default lazy is synchronized, so concurrent first calls to add still build just
        // one queue.
        this.requestQueue = LazyKt.lazy(new RequestQueueFactory(context));
    }

    @NotNull
    private RequestQueue getRequestQueue() {
        return (RequestQueue) this.requestQueue.getValue();
    }

    public final <T> void add(@NotNull Request<T> request) {
        this.getRequestQueue().add(request);
    }

    public static final class Companion {
        @NotNull
        public final VolleyManager getInstance(@NotNull Context context) {
            VolleyManager i = VolleyManager.instance;
            // The second read inside the lock catches a manager that another thread created
            // between the first check and taking the lock. The volatile field makes that manager
            // visible to other threads once it is assigned.
            if (i == null) {
                synchronized (this) {
                    i = VolleyManager.instance;
                    if (i == null) {
                        i = new VolleyManager(context);
                        VolleyManager.instance = i;
                    }
                }
            }

            return i;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
