package app.option.model;

import app.databinding.ColorRes;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0012\u0018\0 \u001c2\u00020\u0001:\u0001\u001cBO\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0001\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u000e\b\u0002\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b\u0012\b\b\u0002\u0010\n\u001a\u00020\u000b\u0012\b\b\u0003\u0010\f\u001a\u00020\u0003\u0012\b\b\u0003\u0010\r\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u000eJ\u0013\u0010\u0019\u001a\u00020\u000b2\b\u0010\u001a\u001a\u0004\u0018\u00010\u0001H\u0096\u0002J\b\u0010\u001b\u001a\u00020\u0006H\u0016R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0011\u0010\r\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u0011\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0012R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0012R\u0011\u0010\n\u001a\u00020\u000b\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u0015R\u0011\u0010\f\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0012R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0018\u00a8\u0006\u001d", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/entity/option/options/Option;",
        "", "id", "", "icon", "title", "", "action", "Lkotlin/Function0;", "", "isEnabled", "", "textTintColor", "bgTintColor", "(IILjava/lang/String;Lkotlin/jvm/functions/Function0;ZII)V",
        "getAction", "()Lkotlin/jvm/functions/Function0;", "getBgTintColor", "()I",
        "getIcon", "getId", "()Z", "getTextTintColor", "getTitle", "()Ljava/lang/String;", "equals", "other", "toString", "Companion", "campuzcore_release"},
        mv = {1, 1, 16})
public final class Option {

    public static final Option.Companion Companion = new Option.Companion(null);
    private final int id;
    private final int icon;
    private final String title;
    private final Function0<Unit> action;
    private final boolean enabled;
    private final int textTintColor;
    private final int bgTintColor;

    public final Function0<Unit> getAction() {
        return action;
    }

    public final int getBgTintColor() {
        return bgTintColor;
    }

    public final int getIcon() {
        return icon;
    }

    public final int getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Option) {
            Option posterAction = (Option) other;
            if (posterAction.icon == this.icon &&
                    Intrinsics.areEqual(posterAction.title, title)
                    && posterAction.enabled == enabled
                    && posterAction.textTintColor == textTintColor
                    && posterAction.bgTintColor == bgTintColor) {
                return true;
            }
        }

        return false;
    }

    public final int getTextTintColor() {
        return textTintColor;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        return title;
    }

    public Option(int id, int icon, String title, Function0<Unit> action, boolean enabled, int textTintColor, int bgTintColor) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(action, "action");
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.action = action;
        this.enabled = enabled;
        this.textTintColor = textTintColor;
        this.bgTintColor = bgTintColor;
    }

    // Default-argument constructor: each bit set in mask replaces that argument with its default.
    public Option(int id, int icon, String title, Function0 action, boolean enabled, int textTintColor, int bgTintColor, int mask,
                  DefaultConstructorMarker marker) {
        this(id, icon, title,
                (mask & 8) != 0 ? Option::defaultAction : action,
                (mask & 16) != 0 ? true : enabled,
                (mask & 32) != 0 ? ColorRes.text_dark_primary_selector : textTintColor,
                (mask & 64) != 0 ? ColorRes.saas_white_selector : bgTintColor);
    }

    /** The Kotlin defaults for the rest: enabled, default text and background tints. */
    public Option(int id, int icon, String title, Function0 action) {
        this(id, icon, title, action, false, 0, 0, 112, null);
    }

    private static Unit defaultAction() {
        return Unit.INSTANCE;
    }

    public static final class Companion {

        public final Option create(int icon, Function0<Unit> action) {
            Intrinsics.checkParameterIsNotNull(action, "action");
            return new Option(0, icon, "", action, false, 0, 0, 112, null);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
