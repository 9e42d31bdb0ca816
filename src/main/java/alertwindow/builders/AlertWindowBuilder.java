/*
 * Collects the content of a small alert window through chained setters, then applies it to an
 * AlertDialogBinding. Each setter group (icon, background, icon tint, background tint, title,
 * message) checks that at most one of its alternative sources is non-null before storing them.
 * create() pairs a new AlertDialogFragment with this builder. bind() reads the stored fields: it
 * applies tints, loads the icon and its background with Glide, fills the texts, and wires the OK
 * button to dismiss the window and run onOkListener.
 */
package alertwindow.builders;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import androidx.core.view.ViewCompat;

import app.lib.core.databinding.AlertDialogBinding;
import app.alert.dialog.AlertDialogFragment;
import app.paging.BindingContextKt;
import app.ui.util.ViewUtilsKt;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class AlertWindowBuilder {
    /**
     * Alternative icon sources; icon() keeps at most one non-null, and bind() loads the first
     * non-null in this declaration order.
     */
    private Integer iconRes;
    private Bitmap iconBitmap;
    private Drawable iconDrawable;
    private String iconUrl;
    private java.io.File iconFile;

    /**
     * Alternative sources for the drawable placed behind the icon, as the icon view's background;
     * iconBg() keeps at most one non-null.
     */
    private Integer bgRes;
    private Bitmap bgBitmap;
    private Drawable bgDrawable;
    private String bgUrl;
    private java.io.File bgFile;



    /**
     * In bind() the resource is resolved first, and the raw color is used only when no resource
     * list was obtained.
     */
    private Integer iconTintRes;
    private Integer iconTintColor;

    private Integer iconBgTintRes;
    private Integer iconBgTintColor;

    private Integer titleRes;
    private CharSequence title;

    private Integer messageRes;
    private CharSequence message;

    private CharSequence buttonText;
    /**
     * bindText tries the resource before the literal, so buttonText only shows when this resource
     * is null.
     */
    private Integer buttonTextRes = android.R.string.ok;

    /**
     * Read when OK is clicked, not when bind() runs, so the value at click time is the one
     * invoked.
     */
    private kotlin.jvm.functions.Function0<Unit> onOkListener;
    private DialogInterface.OnDismissListener dismissListener;

    static {
        new Companion(null);
    }

    /**
     * Passes this builder itself, not a copy of its fields, so each fragment from repeated calls
     * shares the same state.
     */
    public final AlertDialogFragment create(){
        AlertDialogFragment window = new AlertDialogFragment();
        window.setBuilder(this);
        return window;
    }
    public final AlertWindowBuilder onDismiss(DialogInterface.OnDismissListener listener){
        this.dismissListener = listener;
        return this;
    }
    public final AlertWindowBuilder iconBg(Integer bgRes, Bitmap bgBitmap, Drawable bgDrawable,String url, File secureFile){
        // Counts non-null arguments. For example, passing both a url and a file gives a count of 2
        // and throws; the fields are untouched because the check runs before any assignment.
        List<Object> background = CollectionsKt.listOf(bgRes, bgBitmap, bgDrawable, url, secureFile);
        int bgCount = 0;
        for(Object item: background){
            if(item != null){
                bgCount++;
            }
        }

        // Zero or one source passes; zero is allowed and clears any background set earlier.
        if(bgCount <=1) {

        }else{
            throw new IllegalStateException("Only one bg parameter may be set as non-null");
        }


        // All five fields are overwritten together, so a later call replaces the previous source
        // rather than adding a second one.
        this.bgRes = bgRes;
        this.bgBitmap = bgBitmap;
        this.bgDrawable = bgDrawable;
        this.bgUrl = url;
        this.bgFile = secureFile;
        return this;
    }

    public final AlertWindowBuilder icon(Integer iconRes, Bitmap iconBitmap, Drawable iconDrawable,String url, File secureFile){
        // Same at-most-one rule as iconBg(); an all-null call removes the icon, and bind() then
        // hides the view.
        List<Object> icons = CollectionsKt.listOf(iconRes, iconBitmap, iconDrawable, url, secureFile);
        int iconCount = 0;
        for(Object item: icons){
            if(item != null){
                iconCount++;
            }
        }

        if(iconCount <=1) {

        }else{
            throw new IllegalStateException("Only one icon parameter may be set as non-null");
        }


        // Overwriting every field keeps the invariant that at most one icon source is non-null.
        this.iconRes = iconRes;
        this.iconBitmap = iconBitmap;
        this.iconDrawable = iconDrawable;
        this.iconUrl = url;
        this.iconFile = secureFile;
        return this;
    }

    /**
     * Passing both arguments as null clears the tint, and bind() then leaves the icon's tint as
     * the layout set it.
     */
    public final AlertWindowBuilder iconTint(Integer iconTintRes, Integer iconTintColor){
        List<Object> tint = CollectionsKt.listOf(iconTintRes, iconTintColor);
        int tintCount = 0;
        for(Object item: tint){
            if(item != null){
                tintCount++;
            }
        }

        if(tintCount <=1) {

        }else{
            throw new IllegalStateException("Only one tint parameter may be set as non-null");
        }

        this.iconTintRes = iconTintRes;
        this.iconTintColor = iconTintColor;
        return this;
    }
    /**
     * Same rule as iconTint(), for the tint applied to the icon view's background.
     */
    public final AlertWindowBuilder iconBgTint(Integer iconBgTintRes, Integer iconBgTintColor){
        List<Object> tint = CollectionsKt.listOf(iconBgTintRes, iconBgTintColor);
        int tintCount = 0;
        for(Object item: tint){
            if(item != null){
                tintCount++;
            }
        }

        if(tintCount <=1) {

        }else{
            throw new IllegalStateException("Only one tint bg parameter may be set as non-null");
        }


        this.iconBgTintRes = iconBgTintRes;
        this.iconBgTintColor = iconBgTintColor;
        return this;
    }
    /**
     * The resource wins in bindText, but the check here ensures both are never set at once.
     */
    public final AlertWindowBuilder title(Integer titleRes, CharSequence title){
        List<Object> titles = CollectionsKt.listOf(titleRes, title);
        int titleCount = 0;
        for(Object item: titles){
            if(item != null){
                titleCount++;
            }
        }
        if(titleCount <=1)
        {

        }else{
            throw new IllegalStateException("Only one title parameter may be set as non-null");
        }
        this.titleRes = titleRes;
        this.title = title;
        return this;
    }

    /**
     * Same at-most-one rule as title(), for the message text.
     */
    public final AlertWindowBuilder message(Integer textRes, CharSequence text){
        List<Object> texts = CollectionsKt.listOf(textRes, text);
        int textCount = 0;
        for(Object item: texts){
            if(item != null){
                textCount++;
            }
        }
        if(textCount <=1)
        {

        }else{
            throw new IllegalStateException("Only one message parameter may be set as non-null");
        }
        this.messageRes = textRes;
        this.message = text;
        return this;
    }

    /**
     * Each bit of the mask replaces one argument with null: 1 num, 2 bitmap, 4 drawable, 8 str, 16
     * file. For example, mask 30 keeps only num and passes null for the rest.
     */
    public static /* synthetic */ AlertWindowBuilder icon$default(AlertWindowBuilder alertWindowBuilder, Integer num, Bitmap bitmap, Drawable drawable, String str, File file, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            num = null;
        }
        if ((i2 & 2) != 0) {
            bitmap = null;
        }
        if ((i2 & 4) != 0) {
            drawable = null;
        }
        if ((i2 & 8) != 0) {
            str = null;
        }
        if ((i2 & 16) != 0) {
            file = null;
        }

        return alertWindowBuilder.icon(num, bitmap, drawable, str, file);
    }

    /**
     * Mask bit 1 nulls the resource and bit 2 nulls the color; mask 3 therefore clears the tint.
     */
    public static /* synthetic */ AlertWindowBuilder iconTint$default(AlertWindowBuilder alertWindowBuilder, Integer num, Integer num2, int i2, Object obj) {
        if ((i2 & 1) != 0) num = null;
        if ((i2 & 2) != 0) num2 = null;
        return alertWindowBuilder.iconTint(num, num2);
    }
    public static /* synthetic */ AlertWindowBuilder title$default(AlertWindowBuilder alertWindowBuilder, Integer num, CharSequence charSequence, int i2, Object obj) {
        if ((i2 & 1) != 0) num = null;
        if ((i2 & 2) != 0) charSequence = null;
        return alertWindowBuilder.title(num, charSequence);
    }

    /**
     * Resolves the resource string first and falls back to the literal. When both are null, the
     * view is not touched at all, so it keeps whatever text and visibility the layout gave it.
     */
    private final void bindText(@StringRes Integer res, CharSequence text, TextView tv){
        Context ctx = tv.getContext();
        // The Integer is unboxed for getString; the null check before it avoids an unboxing
        // exception.
        CharSequence str = (res != null ? ctx.getString(res) : null);
        if (str == null) {
            str = text;
        }
        if (str != null) {
            ViewUtilsKt.setTextOrGone(tv, str);
        }
    }
    public static /* synthetic */ AlertWindowBuilder message$default(AlertWindowBuilder alertWindowBuilder, Integer num, CharSequence charSequence, int i2, Object obj) {
        if ((i2 & 1) != 0) num = null;
        if ((i2 & 2) != 0) charSequence = null;
        return alertWindowBuilder.message(num, charSequence);
    }

    public static /* synthetic */ AlertWindowBuilder iconBg$default(AlertWindowBuilder alertWindowBuilder, Integer num, Bitmap bitmap, Drawable drawable, String str, File file, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            num = null;
        }
        if ((i2 & 2) != 0) {
            bitmap = null;
        }
        if ((i2 & 4) != 0) {
            drawable = null;
        }
        if ((i2 & 8) != 0) {
            str = null;
        }
        if ((i2 & 16) != 0) {
            file = null;
        }

        return alertWindowBuilder.iconBg(num, bitmap, drawable, str, file);
    }

    public static /* synthetic */ AlertWindowBuilder iconBgTint$default(AlertWindowBuilder alertWindowBuilder, Integer num, Integer num2, int i2, Object obj) {
        if ((i2 & 1) != 0) num = null;
        if ((i2 & 2) != 0) num2 = null;
        return alertWindowBuilder.iconBgTint(num, num2);
    }

    public final kotlin.jvm.functions.Function0<Unit> getOnOkListener() {
        return onOkListener;
    }

    public final DialogInterface.OnDismissListener getDismissListener() {
        return dismissListener;
    }

    /**
     * Applies tints before loading images, so the tints are in place when Glide delivers the icon
     * and background drawables.
     */
    public final void bind(final AlertDialogFragment window, AlertDialogBinding binding){
      Context ctx = BindingContextKt.getRootContext(binding);
        final ImageView icon = binding.icon;
        final TextView title = binding.title;
        final TextView message = binding.message;
        final Button ok = binding.ok;


        // For example, with only iconTintColor set, tint stays null after the first step and
        // becomes a single-color list from that value.
        ColorStateList tint = null;
        if(iconTintRes != null){
            tint = ContextCompat.getColorStateList(ctx, iconTintRes);
        }
        if(tint == null && iconTintColor != null){
            tint = ColorStateList.valueOf(iconTintColor);
        }
        if(tint != null) {
            ImageViewCompat.setImageTintList(icon, tint);
        }
        ColorStateList backgroundTint = null;
        if(iconBgTintRes != null){
            backgroundTint = ContextCompat.getColorStateList(ctx, iconBgTintRes);
        }
        if(backgroundTint == null && iconBgTintColor != null){
            backgroundTint = ColorStateList.valueOf(iconBgTintColor);
        }
        if(backgroundTint != null) {
            // Tints the icon view's background, which is the drawable the background load below
            // sets through ImageTarget.
            ViewCompat.setBackgroundTintList(icon, backgroundTint);
        }

        // listOfNotNull plus firstOrNull picks the first set source in the order res, bitmap,
        // drawable, url, file; with icon()'s check there is at most one.
        List<Object> icons = CollectionsKt.listOfNotNull(
                iconRes, iconBitmap, iconDrawable,iconUrl, iconFile
        );
        Object iconModel = CollectionsKt.firstOrNull(icons);
        // The view is hidden when no icon source is set; the load call still runs with the null
        // model.
        ViewUtilsKt.setVisibleOrGone(icon, iconModel != null);
        Glide.with(icon)
                .load(iconModel)
                .into(
                        icon
                );

        List<Object> bgs = CollectionsKt.listOfNotNull(
                bgRes, bgBitmap, bgDrawable,bgUrl, bgFile
        );
        Object bgModel = CollectionsKt.firstOrNull(bgs);

        // ImageTarget wraps the same icon view and puts the loaded drawable in its background, not
        // its image.
        Glide.with(icon)
                .load(bgModel)
                .into(new ImageTarget(icon, icon));

        // this.title is the stored text; the bare title is the TextView taken from the binding
        // above.
        bindText(titleRes, this.title, title);
        bindText(messageRes, this.message, message);
        bindText(buttonTextRes, buttonText, ok);


        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {

                // Dismisses before invoking the listener, so the callback runs after the dismiss
                // request has been made.
                window.dismiss();
                kotlin.jvm.functions.Function0<Unit> function0 = AlertWindowBuilder.this.onOkListener;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        });
    }

    /**
     * Holds no members besides its two constructors; the public one takes a marker argument and
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

}
