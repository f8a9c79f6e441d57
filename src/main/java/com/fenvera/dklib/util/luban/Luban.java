/*
 * Compresses images on a shared cached thread pool: Builder collects one provider per file plus
 * options, and launch() builds a Luban and submits one task per provider. Each task posts onStart
 * to the main thread, runs compress, then posts onSuccess with the result file or onError with the
 * exception, so with several images the callbacks can interleave in any order. compress opens the
 * source three times (bounds, decode with a sample size, EXIF rotation), writes a new file and
 * recycles the bitmap.
 */
package com.fenvera.dklib.util.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Image compression before upload. Each image is down-sampled by a power chosen from its size
 * (computeSize), turned upright from its EXIF orientation and written with quality 60 into the
 * target folder (JPEG; PNG when focusAlpha keeps transparency). Images not larger than ignoreBy KB
 * and images the filter rejects are handed back unchanged. launch() works in the background and
 * reports on the main thread.
 */
public class Luban {
    static final int QUALITY = 60;
    /**
     * Shared by all Luban instances; a cached pool starts threads on demand, so the images of a
     * batch can compress in parallel.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Context context;
    private final List<InputStreamProvider> providers;
    private final int leastCompressSize;
    private final String targetDir;
    private final boolean focusAlpha;
    private final CompressionPredicate predicate;
    private final OnCompressListener listener;
    /**
     * Bound to the main looper, so every listener call runs on the main thread whichever thread
     * posts it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Luban(Builder builder) {
        context = builder.context;
        providers = builder.providers;
        leastCompressSize = builder.leastCompressSize;
        targetDir = builder.targetDir;
        focusAlpha = builder.focusAlpha;
        predicate = builder.predicate;
        listener = builder.listener;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private void launch() {
        for (final InputStreamProvider provider : providers) {
            EXECUTOR.execute(() -> {
                // Posted once per image, so a batch of three gives three onStart calls.
                handler.post(() -> {
                    if (listener != null) {
                        listener.onStart();
                    }
                });
                try {
                    final File result = compress(provider);
                    handler.post(() -> {
                        if (listener != null) {
                            listener.onSuccess(result);
                        }
                    });
                } catch (final IOException | RuntimeException e) {
                    handler.post(() -> {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    });
                }
            });
        }
    }

    File compress(InputStreamProvider provider) throws IOException {
        File source = new File(provider.getPath());
        // A rejected path is returned as the original file, with no copy made.
        if (predicate != null && !predicate.apply(provider.getPath())) {
            return source;
        }
        // The threshold is in bytes: the default 100 gives 102400, and a file of exactly that size
        // is returned unchanged; a nonexistent file has length 0 and is returned here as well.
        if (source.length() <= (long) leastCompressSize * 1024) {
            return source;
        }
        // Without a target folder, output goes to a subfolder of the app cache.
        File dir = new File(targetDir != null ? targetDir : context.getCacheDir() + File.separator + "luban_disk_cache");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The name joins the current milliseconds and a random 0 to 999; the extension follows
        // focusAlpha, the same choice as the format below.
        File target = new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + (focusAlpha ? ".png" : ".jpg"));

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = provider.open()) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // The decoder leaves the sizes at -1 when the stream is not a decodable image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + provider.getPath());
        }
        // The decoder rounds the sample size down to a power of two; e.g. 4000x3000 gives 2 and
        // decodes at 2000x1500.
        options.inSampleSize = computeSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        // A fresh stream, because the bounds pass consumed the first one.
        try (InputStream in = provider.open()) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + provider.getPath());
        }
        int degrees;
        try (InputStream in = provider.open()) {
            // Read from a third stream; 0 when the image has no orientation tag.
            degrees = new ExifInterface(in).getRotationDegrees();
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // Produces a new rotated bitmap; for 90 and 270 degrees width and height swap.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
            // Quality 60 applies to JPEG; PNG is lossless and ignores it.
            bitmap.compress(focusAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, QUALITY, out);
        }
        // Only the written file is handed on, so the bitmap is freed here.
        bitmap.recycle();
        return target;
    }

    /**
     * The sample size for an image of the given size (both sides rounded up to even):
     * with s = short side / long side,
     * - s in (0.5625, 1]: 1 below a long side of 1664, 2 below 4990, 4 below 10240, else long / 1280;
     * - s in (0.5, 0.5625]: long / 1280, at least 1;
     * - s up to 0.5 (long strips): ceil(long / (1280 / s)).
     */
    static int computeSize(int width, int height) {
        // Odd sides are rounded up, e.g. 1081 becomes 1082.
        int srcWidth = width % 2 == 1 ? width + 1 : width;
        int srcHeight = height % 2 == 1 ? height + 1 : height;
        int longSide = Math.max(srcWidth, srcHeight);
        int shortSide = Math.min(srcWidth, srcHeight);
        // e.g. 1080x1920 gives exactly 0.5625 and falls to the second branch, returning 1920 /
        // 1280 = 1.
        float scale = (float) shortSide / longSide;
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if (longSide < 10240) {
                return 4;
            } else {
                // e.g. 12000x12000 gives 9, which the decoder uses as 8.
                return longSide / 1280;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            // e.g. 1000x1800: s is about 0.556, so 1800 / 1280 = 1.
            return Math.max(longSide / 1280, 1);
        } else {
            // long / (1280 / s) equals short / 1280, so this is ceil(short / 1280); e.g. 3000x8000
            // gives s 0.375 and ceil(2.34) = 3.
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }

    public static class Builder {
        private final Context context;
        private final List<InputStreamProvider> providers = new ArrayList<>();
        private int leastCompressSize = 100;
        private String targetDir;
        private boolean focusAlpha;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        /**
         * Package-private; callers start from Luban.with.
         */
        Builder(Context context) {
            this.context = context;
        }

        public Builder load(final File file) {
            // Each open() makes a new stream on the same file, as compress needs up to three.
            providers.add(new InputStreamProvider() {
                @Override
                public InputStream open() throws IOException {
                    return new FileInputStream(file);
                }

                @Override
                public String getPath() {
                    return file.getAbsolutePath();
                }
            });
            return this;
        }

        public Builder load(String path) {
            return load(new File(path));
        }

        /** Images up to this many KB are not compressed (default 100). */
        public Builder ignoreBy(int size) {
            this.leastCompressSize = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setFocusAlpha(boolean focusAlpha) {
            this.focusAlpha = focusAlpha;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The public way to run; each call builds a Luban from the builder's current settings.
         */
        public void launch() {
            build().launch();
        }

        Luban build() {
            return new Luban(this);
        }
    }
}
