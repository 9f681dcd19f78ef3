/*
 * Keeps one lazily created Volley RequestQueue for the whole process, plus an ImageLoader that
 * reads and writes bitmaps through a small in-memory LRU cache. Callers get both through
 * getInstance.
 */
package com.obdetec.gsmartmanage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * One Volley RequestQueue and ImageLoader for the whole app, with an in-memory bitmap cache.
 */
public class I {
    private static I instance;
    private final RequestQueue requestQueue;
    private final ImageLoader imageLoader;

    private I(Context context) {
        // The application context is used so the queue does not keep a reference to the activity
        // passed on the first call.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            // LruCache counts entries by default, so this keeps at most 20 bitmaps whatever their
            // size.
            private final LruCache<String, Bitmap> cache = new LruCache<>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    /**
     * Synchronized so that concurrent first calls cannot build two queues. The context is used
     * only on the first call and ignored afterwards.
     */
    public static synchronized I getInstance(Context context) {
        if (instance == null) {
            instance = new I(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
