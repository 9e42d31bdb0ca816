/*
 * Resolves program entities by id and renders them as round badges. getProgramInfo looks a program
 * up through ContentManager and keeps the result in a static map shared by every caller, and the
 * badge, menu-item and forced-to-show methods all go through it. Each badge is a Glide load of the
 * program image, circle-cropped, with a bold round letter drawable in the program's colour as
 * placeholder. The click handler instead looks the entity up afresh on each click and runs its
 * default action.
 */
package app.program.component;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.action.ActionExecutor;
import biz.i20.campuzcore.image.transform.ResizeTransformation;
import app.entity.factory.ActionBuilder;
import biz.i20.campuzcore.util.ZalveroUtil;
import app.ui.util.ViewUtilsKt;
import app.access.filter.ContentManager;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.program.Program;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;

public final class ProgramDelegate {
    public static final app.program.component.ProgramDelegate INSTANCE = new ProgramDelegate();
    // Lookups are cached per id, misses included
    private static final java.util.HashMap<java.lang.Integer, biz.i20.data.database.program.Program> cache = new HashMap<>();
    
    /**
     * Uses the program's explicit colour when set, otherwise maps its colour key to a bubble
     * colour via ZalveroUtil.
     */
    public final int getColor(@org.jetbrains.annotations.NotNull()
    biz.i20.data.database.program.Program program) {
        Integer color = program.getColor();
        return color != null ? color.intValue() : ZalveroUtil.INSTANCE.getBubbleColorById(program.getColorKey());
    }
    
    public final void loadBadgeInto(@org.jetbrains.annotations.Nullable()
    java.lang.Integer programId, @org.jetbrains.annotations.NotNull()
    android.widget.ImageView imageView) {
        // A null id or an unknown program skips the load, and the view is hidden below; a found
        // program makes it visible.
        Program program = getProgramInfo(programId);
        if (program != null) {
            // The first character of the title becomes the placeholder letter; an empty title
            // gives a blank space.
            Character firstChar = kotlin.text.StringsKt.firstOrNull(program.getTitle());
            char letter = firstChar != null ? firstChar.charValue() : ' ';
            com.amulyakhare.textdrawable.TextDrawable.IShapeBuilder builder = com.amulyakhare.textdrawable.TextDrawable.builder();
            com.amulyakhare.textdrawable.TextDrawable.IConfigBuilder config = builder.beginConfig();
            config.useFont(Typeface.DEFAULT_BOLD);
            config.endConfig();
            com.amulyakhare.textdrawable.TextDrawable placeholder = builder.buildRound(String.valueOf(letter), getColor(program));
            com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(program.getImage());
            com.bumptech.glide.request.BaseRequestOptions<RequestOptions> options = new RequestOptions();
            options.transform(new CircleCrop());
            options.placeholder(placeholder);
            request.apply(options).into(imageView);
        }
        ViewUtilsKt.setVisible(imageView, program != null);
    }
    
    public final void loadBadgeIntoMenuListItem(@org.jetbrains.annotations.NotNull()
    android.content.Context ctx, @org.jetbrains.annotations.Nullable()
    java.lang.Integer programId, @org.jetbrains.annotations.NotNull()
    android.widget.TextView title) {
        Program program = getProgramInfo(programId);
        // With no program, all compound drawables are cleared, so a badge left from an earlier
        // bind disappears.
        if (program == null) {
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Character firstChar = kotlin.text.StringsKt.firstOrNull(program.getTitle());
            char letter = firstChar != null ? firstChar.charValue() : ' ';
            com.amulyakhare.textdrawable.TextDrawable.IShapeBuilder builder = com.amulyakhare.textdrawable.TextDrawable.builder();
            com.amulyakhare.textdrawable.TextDrawable.IConfigBuilder config = builder.beginConfig();
            config.useFont(Typeface.DEFAULT_BOLD);
            config.endConfig();
            com.amulyakhare.textdrawable.TextDrawable placeholder = builder.buildRound(String.valueOf(letter), getColor(program));
            // The image is scaled to 16dp first and then circle-cropped, so the badge stays small
            // next to the title.
            int size = ViewUtilsKt.dpToPx(16);
            Glide.with(ctx).load(program.getImage())
                    .apply(new RequestOptions().transform(new Transformation[]{new ResizeTransformation(size), new CircleCrop()}).placeholder(placeholder))
                    .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                            title.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null);
                        }

                        @Override
                        public void onLoadCleared(Drawable drawable) {
                        }
                    });
        }
    }
    
    public final void openProgramOnClick(@org.jetbrains.annotations.Nullable()
    java.lang.Integer programId, @org.jetbrains.annotations.NotNull()
    android.view.View badgeView) {
        // The lookup happens at click time and bypasses the cache, so it sees the entity as of the
        // click; a null id or a missing entity runs the no-op action.
        badgeView.setOnClickListener(view -> {
            EntityObject program;
            if (programId != null) {
                program = ContentManager.INSTANCE.findEntity("program", programId.intValue());
            } else {
                program = null;
            }
            if (program == null) {
                NoOpAction.INSTANCE.invoke();
            } else {
                DCActionObject action = ActionBuilder.defaultAction(program);
                ActionExecutor.execute(action);
            }
        });
    }
    
    /**
     * Returns the cached program for the id, otherwise builds one from the ContentManager entity;
     * a null id returns null without touching the cache.
     */
    public final biz.i20.data.database.program.Program getProgramInfo(java.lang.Integer programId) {
        Program program = null;
        if (programId != null) {
            Program cached = cache.get(programId);
            if (cached != null) {
                program = cached;
            } else {
                EntityObject entity = ContentManager.INSTANCE.findEntity("program", programId.intValue());
                if (entity != null) {
                    program = new Program(entity);
                }
            }
            // A null entry reads the same as no entry, so an id with no matching entity is looked
            // up again on every call while the stored null stays in the map.
            cache.put(programId, program);
        }
        return program;
    }
    
    public final boolean isProgramForcedToShow(@org.jetbrains.annotations.Nullable()
    java.lang.Integer programId) {
        // False when the id is null or no program is found.
        Program program = getProgramInfo(programId);
        return program != null ? program.isForcedToShow() : false;
    }
    
    private ProgramDelegate() {
        super();
    }
}
