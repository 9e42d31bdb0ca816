package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import biz.i20.campuzcore.R;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.text.TextPart;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Устанавливает два {@link ComponentPart} вертикально, т.е. один под другим.
 *
 * @param parentComponent родительский компонент
 * @param titlePart сверху
 * @param otherPart снизу (может быть любой ComponentPart)
 * @param dividerResId @DrawableRes, который нужно использовать как разделитель (по умолчанию divider_8dp)
 */
public class DividedPairPart extends ComponentPart {

    private final TextPart title;
    private final ComponentPart otherPart;
    private final Integer dividerResId;

    public DividedPairPart(ViewComponent parentComponent, TextPart titlePart,
                           ComponentPart otherPart, Integer dividerResId) {
        super(parentComponent);
        this.title = titlePart;
        this.otherPart = otherPart;
        this.dividerResId = dividerResId;
    }


    @Override
    public View createView(Context ctx, LayoutInflater inflater,  ViewGroup parent) {
        LinearLayout col = new LinearLayout(ctx);
        // Vertical, so the title sits above the other part.
        col.setOrientation(LinearLayout.VERTICAL);
        col.setDividerDrawable(this.dividerResId != null ? ContextCompat.getDrawable(ctx, this.dividerResId) : (Drawable) null);
        col.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE);
        this.setRoot((View)col);
        // The title is attached first so it renders on top in the column.
        this.title.attachTo(col);
        this.otherPart.attachTo(col);
        return this.getRoot();
    }

    @Override
    public boolean isDisplayable() {
        // Only the lower part decides visibility; a title alone does not make this part
        // displayable.
        return otherPart.isDisplayable();
    }

    /** With the default divider, divider_8dp (for Kotlin callers). */
    public DividedPairPart(ViewComponent parentComponent, TextPart titlePart, ComponentPart otherPart) {
        this(parentComponent, titlePart, otherPart, null, 8, null);
    }

    public DividedPairPart(ViewComponent parentComponent, TextPart titlePart,
                           ComponentPart otherPart, Integer dividerResId, int mask, DefaultConstructorMarker marker) {
        // Bit 8 of the mask means dividerResId was omitted, so divider_8dp is used; an explicit
        // null gives no divider.
        this(parentComponent, titlePart, otherPart, (mask & 8) != 0 ? Integer.valueOf(R.drawable.divider_8dp) : dividerResId);
    }

    public final ComponentPart getOtherPart() {
        return otherPart;
    }
}
