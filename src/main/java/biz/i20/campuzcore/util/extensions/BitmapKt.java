/*
 * Static helpers that each return a new Bitmap made from the source: greyscale, scaled, colorized,
 * resized, center-cropped to a square, or tinted. The colour effects share one path: a Paint
 * carrying a colour filter draws the source at the origin onto a blank ARGB_8888 bitmap of the
 * same size, so the source is only read. A null source throws from the parameter check before any
 * work is done.
 */
package biz.i20.campuzcore.util.extensions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapKt {
    public static final Bitmap greyScaleForInstanceLogo(Bitmap source) {
        Intrinsics.checkParameterIsNotNull(source, "$this$greyScaleForInstanceLogo");
        // Every colour row uses the same luminance weights, so R, G and B all become one grey
        // level, while the last row passes alpha through; pure red (255,0,0) becomes about
        // (54,54,54).
        ColorMatrix colorMatrix = new ColorMatrix(new float[]{
                0.213f, 0.715f, 0.072f, 0f, 0f,
                0.213f, 0.715f, 0.072f, 0f, 0f,
                0.213f, 0.715f, 0.072f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f
        });

        Bitmap bitmapResult = Bitmap.createBitmap(
                source.getWidth(),
                source.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvasResult = new Canvas(bitmapResult);
        Paint paint = new Paint();
        // Drawn onto a transparent bitmap, an alpha of 127 out of 255 roughly halves the opacity,
        // so the result is a faded grey copy.
        paint.setAlpha(127);
        ColorMatrixColorFilter colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(colorMatrixFilter);
        canvasResult.drawBitmap(source, 0, 0, paint);
        Intrinsics.checkExpressionValueIsNotNull(bitmapResult, "bitmapResult");
        return bitmapResult;
    }

    public static final Bitmap scale(Bitmap source,
                                     float factor) {
        Intrinsics.checkParameterIsNotNull(source, "$this$scale");
        return scale(source, factor, factor);
    }

    public static final Bitmap scale(Bitmap source,
                                     float scaleX, float scaleY) {
        Intrinsics.checkParameterIsNotNull(source, "$this$scale");
        // Target sizes are truncated, so a 101-pixel width at factor 0.5 becomes 50; a size of
        // zero or less makes createScaledBitmap throw. Filtering is off, so pixels are sampled
        // without smoothing.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, (int) (source.getWidth() * scaleX), (int) (source.getHeight() * scaleY), false);
        Intrinsics.checkExpressionValueIsNotNull(bitmap, "Bitmap.createScaledBitma…* scaleY).toInt(), false)");
        return bitmap;
    }

    public static final Bitmap colorize(Bitmap source,
                                        int color
    ) {
        Intrinsics.checkParameterIsNotNull(source, "$this$colorize");
        Paint p = new Paint();
        p.setAntiAlias(true);
        // Multiplies each colour channel by the matching channel of color over 255 and adds
        // nothing, leaving alpha alone; with color 0xFF8000 a white pixel becomes (255,128,0) and
        // black stays black.
        p.setColorFilter(new LightingColorFilter(color, 0x00000000));
        Bitmap bitmapResult = Bitmap.createBitmap(source.getWidth(),
                source.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvasResult = new Canvas(bitmapResult);
        canvasResult.drawBitmap(source, 0, 0, p);
        Intrinsics.checkExpressionValueIsNotNull(bitmapResult, "bitmapResult");
        return bitmapResult;
    }

    public static final Bitmap toSize(Bitmap source,
                                      int toWidth, int toHeight) {
        Intrinsics.checkParameterIsNotNull(source, "$this$toSize");
        // Stretches to the exact size without keeping the aspect ratio, unfiltered; non-positive
        // sizes make createScaledBitmap throw.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, toWidth, toHeight, false);
        Intrinsics.checkExpressionValueIsNotNull(bitmap, "Bitmap.createScaledBitma…toWidth, toHeight, false)");
        return bitmap;
    }

    public static final Bitmap square(Bitmap source) {
        Intrinsics.checkParameterIsNotNull(source, "$this$square");
        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap optional;
        // Crop the centered square whose side is the shorter edge
        if (w >= h) {
            // For a 300x200 source the x offset is 150 - 100 = 50, giving the 200x200 block that
            // spans x 50 to 249.
            optional = Bitmap.createBitmap(source, w / 2 - h / 2, 0, h, h);
            Intrinsics.checkExpressionValueIsNotNull(optional, "Bitmap.createBitmap(this, w / 2 - h / 2, 0, h, h)");
            return optional;
        }
        optional = Bitmap.createBitmap(source, 0, h / 2 - w / 2, w, w);
        Intrinsics.checkExpressionValueIsNotNull(optional, "Bitmap.createBitmap(this, 0, h / 2 - w / 2, w, w)");
        return optional;
    }

    public static final Bitmap square(Bitmap source, int size) {
        Intrinsics.checkParameterIsNotNull(source, "$this$square");
        // Scales so the shorter side reaches size, then crops; 400x200 with size 100 gives ratio
        // 0.5, a 200x100 bitmap, and a 100x100 center square.
        float ratio = (float) size / ((source.getWidth() > source.getHeight()) ? source.getHeight() : source.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(source, (int) (source.getWidth() * ratio), (int) (source.getHeight() * ratio), false);
        Intrinsics.checkExpressionValueIsNotNull(scaled, "scaled");
        return square(scaled);
    }

    public static final Bitmap tinted(Bitmap source, int color) {
        Intrinsics.checkParameterIsNotNull(source, "$this$tinted");
        Paint p = new Paint();
        p.setAntiAlias(true);
        // SRC_IN keeps each source pixel's alpha but replaces its colour with color, turning the
        // image into a solid silhouette of that colour.
        p.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        Bitmap bitmapResult = Bitmap.createBitmap(source.getWidth(),
                source.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvasResult = new Canvas(bitmapResult);
        canvasResult.drawBitmap(source, 0, 0, p);
        Intrinsics.checkExpressionValueIsNotNull(bitmapResult, "bitmapResult");
        return bitmapResult;
    }
}
