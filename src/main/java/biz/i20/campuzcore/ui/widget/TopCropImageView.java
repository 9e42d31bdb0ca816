/*
 * Uses the MATRIX scale type and recomputes the image matrix whenever the frame is set or a new
 * drawable arrives. The scale is the larger of the width and height ratios, so the padded content
 * area is always covered. The x offset centres the overflow and the y offset stays 0, which pins
 * the image's top. Either event may come first; updateMatrix returns early until both a size and a
 * drawable with an intrinsic size exist.
 */
package biz.i20.campuzcore.ui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that fills its bounds like centerCrop but keeps the top edge of the image in view,
 * so only the bottom (and the sides evenly) is cut off.
 */
public class TopCropImageView extends AppCompatImageView {
    public TopCropImageView(Context context) {
        this(context, null);
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only with MATRIX does ImageView keep the matrix set by setImageMatrix instead of
        // computing its own.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Recomputed on every frame change so a resized view is fitted again; the new size comes
        // from the arguments.
        updateMatrix(r - l, b - t);
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Before the first layout, getWidth is 0 and nothing happens; setFrame applies the matrix
        // later.
        updateMatrix(getWidth(), getHeight());
    }

    private void updateMatrix(int viewWidth, int viewHeight) {
        Drawable drawable = getDrawable();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Drawables without an intrinsic size are skipped, and the previous matrix stays in place.
        if (width <= 0 || height <= 0) {
            return;
        }
        int contentWidth = viewWidth - getPaddingLeft() - getPaddingRight();
        int contentHeight = viewHeight - getPaddingTop() - getPaddingBottom();
        // For example, a 300x200 content area with a 600x600 image gives max(0.5, 0.33) = 0.5, so
        // the image becomes 300x300 with x offset 0 and 100 px cut at the bottom. A 400x100 image
        // gives scale 2, making it 800x200 with x offset -250.
        float scale = Math.max((float) contentWidth / width, (float) contentHeight / height);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Horizontally centred, vertically pinned to the top.
        matrix.postTranslate((contentWidth - width * scale) / 2f, 0f);
        setImageMatrix(matrix);
    }
}
