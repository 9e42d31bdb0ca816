/*
 * Wraps an entity record as one brick of a filter block, reading its text, colors, action and
 * image id once in the constructor. The viewState, content and alignment strings are mapped to
 * enum constants through each enum's fromMachineName, with NONE, CENTER and CENTER used when a
 * value is missing or unknown. The image itself is resolved lazily from ContentManager by imageId,
 * so building a brick does no image lookup. Besides the getters, toString gives a short label that
 * tells image bricks from text bricks.
 */
package app.filterblock.view;

import app.access.filter.ContentManager;
import app.filterblock.arrangement.FilterBlockArrangement;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.EntityWrapper;
import biz.i20.data.database.entity.wrap.asset.AssetObjectWrapper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FilterBlockBrick extends EntityWrapper<FilterBlockBrick> {
    private final String category;
    private final String name;
    private final int imageId;
    /**
     * Kotlin's lazy runs the lookup once and caches the result, null included, so a missing image
     * is not searched for again on later getImage calls.
     */
    private final Lazy<AssetObjectWrapper> image;
    private final int bgColor;
    private final int textColor;
    private final int borderColor;
    private final DCActionObject action;
    private final Type type;
    private final Content content;
    private final FilterBlockArrangement.Alignment alignment;

    public FilterBlockBrick(EntityObject entity) {
        super(entity, FilterBlockBrick::new);
        category = entity.getString("category");
        name = entity.getString("name");
        imageId = entity.getInt("image");
        // the image entity is looked up only on first access
        image = LazyKt.lazy(() -> {
            EntityObject imageEntity = ContentManager.Companion.getImage(Integer.valueOf(getImageId()));
            return imageEntity != null ? new AssetObjectWrapper(imageEntity) : null;
        });
        bgColor = entity.getInt("color", 0);
        // Text color falls back to -1, unlike the 0 used for the background and border colors.
        textColor = entity.getInt("textColor", -1);
        borderColor = entity.getInt("borderColor", 0);
        action = entity.getAction();
        // A missing or unmatched viewState, such as null or "Square", yields null here, and the
        // brick becomes NONE on the next line.
        Type parsedType = Type.Companion.fromMachineName(entity.getString("viewState"));
        type = parsedType == null ? Type.NONE : parsedType;
        Content parsedContent = Content.Companion.fromMachineName(entity.getString("content"));
        content = parsedContent == null ? Content.CENTER : parsedContent;
        FilterBlockArrangement.Alignment parsedAlignment =
                FilterBlockArrangement.Alignment.Companion.fromMachineName(entity.getString("alignment"));
        alignment = parsedAlignment == null ? FilterBlockArrangement.Alignment.CENTER : parsedAlignment;
    }

    public final DCActionObject getAction() {
        return action;
    }

    public final FilterBlockArrangement.Alignment getAlignment() {
        return alignment;
    }

    public final int getBgColor() {
        return bgColor;
    }

    public final int getBorderColor() {
        return borderColor;
    }

    public final String getCategory() {
        return category;
    }

    public final Content getContent() {
        return content;
    }

    /**
     * The first call runs the ContentManager lookup with imageId; every later call returns the
     * cached wrapper or null.
     */
    public final AssetObjectWrapper getImage() {
        return image.getValue();
    }

    public final int getImageId() {
        return imageId;
    }

    @Override
    public String toString() {
        StringBuilder builder;
        // Example: imageId 42 gives "image 42"; imageId 0 with category "food" and name "vegan"
        // gives "text (food:vegan)", and a null category prints as "null".
        if (imageId > 0) {
            builder = new StringBuilder();
            builder.append("image ");
            builder.append(imageId);
        } else {
            builder = new StringBuilder();
            builder.append("text (");
            builder.append(category);
            builder.append(':');
            builder.append(name);
            builder.append(')');
        }
        return builder.toString();
    }

    public final String getName() {
        return name;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final Type getType() {
        return type;
    }

    /**
     * Display style parsed from the entity's viewState string.
     */
    public enum Type {
        SQUARE("square"),
        RECTANGLE("rectangle"),
        CONTENT("content"),
        NONE("none");

        public static final Companion Companion = new Companion(null);
        private final String machineName;

        Type(String machineName) {
            this.machineName = machineName;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Compares the input with each constant's machineName using equals, so matching is
             * exact and case-sensitive; null or any unknown string returns null, leaving the
             * default to the caller.
             */
            public final Type fromMachineName(String machineName) {
                for (Type candidate : Type.values()) {
                    if (candidate.machineName.equals(machineName)) {
                        return candidate;
                    }
                }
                return null;
            }
        }
    }

    /**
     * Content placement parsed from the entity's content string; NONE is a constant but never the
     * fallback.
     */
    public enum Content {
        CENTER("center"),
        CROP("crop"),
        NONE("none");

        public static final Companion Companion = new Companion(null);
        private final String machineName;

        Content(String machineName) {
            this.machineName = machineName;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Same exact lookup as in Type: "crop" gives CROP, while "Crop" gives null and the
             * brick falls back to CENTER.
             */
            public final Content fromMachineName(String machineName) {
                for (Content candidate : Content.values()) {
                    if (candidate.machineName.equals(machineName)) {
                        return candidate;
                    }
                }
                return null;
            }
        }
    }
}
