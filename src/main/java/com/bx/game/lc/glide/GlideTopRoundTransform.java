/*
 * A Glide BitmapTransformation that center-crops to the requested size and then rounds only the
 * top two corners. It draws a fully rounded rectangle and then paints a plain rectangle from the
 * radius down to the bottom, which squares off the lower corners. The radius comes from dp at
 * construction, and it is part of the disk cache key together with the class name.
 */
package com.bx.game.lc.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideTopRoundTransform extends BitmapTransformation {

    private float radius = 0f;

    public GlideTopRoundTransform() {
        this(4);
    }

    public GlideTopRoundTransform(int dp) {
        // dp is converted to pixels with the system density. For example, 4 dp at density 3.0
        // gives a 12 px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
                               int outWidth, int outHeight) {
        // Cropping first means the corners are cut from the final outWidth by outHeight image.
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The class name in the key keeps these results apart from GlideRoundTransform output that
        // has the same radius.
        messageDigest.update((getClass().getName() + radius).getBytes(CHARSET));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // A pooled bitmap of the right size is reused when available, and a new one is created
        // otherwise.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // This first pass rounds all four corners; the rectangle drawn next restores the bottom
        // two.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // square off everything below the top strip so only the top corners stay rounded
        RectF bottomRectF = new RectF(0f, radius, source.getWidth(), source.getHeight());
        // The same shader paint fills the rectangle with the matching source pixels. For a 100 by
        // 60 image with an 8 px radius, it covers y 8 to 60 and fills both bottom corners back in.
        canvas.drawRect(bottomRectF, paint);
        return result;
    }
}
