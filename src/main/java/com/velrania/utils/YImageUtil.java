/*
 * Loads bitmaps from http URLs or local file paths and puts them into ImageViews. show and
 * showBlur both go through load, which tags the view with a cache key and serves a hit from the
 * shared LruCache at once. On a miss, load decodes on a two-thread pool, blurs the bitmap if
 * asked, caches it and posts it to the main thread. There the result is applied only if the view's
 * tag still equals the key that started the load.
 */
package com.velrania.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.velrania.R;
import com.velrania.http.HttpUtils;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads pictures (http URLs or local paths) in the background into ImageViews. A view shows the
 * picture of the last URL asked for it.
 */
public class YImageUtil {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Capacity 32 counts entries, not bytes, because sizeOf is not overridden. A blurred copy and
     * a plain copy of one URL take two entries.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(32);

    public static void show(ImageView imageView, String url) {
        load(imageView, url, false);
    }

    /**
     * 模糊背景
     */
    public static void showBlur(ImageView imageView, String url) {
        load(imageView, url, true);
    }

    private static void load(ImageView imageView, String url, boolean blur) {
        String key = blur ? "blur:" + url : url;
        // The tag is set before the empty check, so an empty URL still makes any pending result
        // for this view fail the tag test. The view keeps whatever picture it already shows.
        imageView.setTag(R.id.y_image_url, key);
        if (YStringUtil.isEmpty(url)) {
            return;
        }
        Bitmap cached = CACHE.get(key);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = decode(url);
            if (bitmap == null) {
                return;
            }
            if (blur) {
                // 缩小再放大得到模糊效果
                Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 16), Math.max(1, bitmap.getHeight() / 16), true);
                bitmap = Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
            }
            CACHE.put(key, bitmap);
            Bitmap result = bitmap;
            MAIN.post(() -> {
                // The view may have been rebound to another URL while decoding ran. In that case
                // the tag differs, the result is dropped, and it stays only in the cache.
                if (key.equals(imageView.getTag(R.id.y_image_url))) {
                    imageView.setImageBitmap(result);
                }
            });
        });
    }

    private static Bitmap decode(String url) {
        // Anything not starting with "http", which also covers "https", is read as a local file
        // path.
        if (!url.startsWith("http")) {
            return BitmapFactory.decodeFile(url);
        }
        Request request = new Request.Builder().url(url).build();
        try (Response response = HttpUtils.getInstance().getClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            try (InputStream in = response.body().byteStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            // Network, HTTP and decode failures all yield null, and load then shows nothing and
            // caches nothing.
            return null;
        }
    }
}
