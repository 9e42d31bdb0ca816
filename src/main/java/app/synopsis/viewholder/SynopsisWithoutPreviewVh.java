/*
 * Binds one synopsis row that has no preview. bind records the synopsis, its id and its share
 * link, creates a liker for it, picks a background, and fills the title and a relative creation
 * time. It also shows the more button only for the user's own synopses. onMoreClick opens a popup
 * with share and delete actions that call back into this holder, so bind must have run first for
 * those actions to use the current row's data.
 */
package app.synopsis.viewholder;

import android.content.res.TypedArray;
import android.widget.TextView;

import biz.i20.campuzcore.base.databinding.model.ObservableBool;
import biz.i20.campuzcore.base.databinding.model.ObservableString;
import app.client.core.base.listcomponent.BaseViewHolder;
import app.databinding.AttrRes;
import app.databinding.BindingConstants;
import app.databinding.ColorRes;
import app.engine.manager.TimeManager;
import app.synopsis.request.Synopsis;
import app.ui.binding.ItemSynopsisWithoutPreviewBinding;
import app.ui.component.DCComponent;
import app.ui.util.ViewUtilsKt;

import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.SynopsisPopupMenuShower;
import biz.i20.campuzcore.util.fragmentliker.SynopsisFragmentLiker;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

public final class SynopsisWithoutPreviewVh extends BaseViewHolder<Synopsis, ItemSynopsisWithoutPreviewBinding> {
    /**
     * Static, so the theme's selectable background is resolved once, from the first valid row
     * bound, and then reused by every instance.
     */
    private static Integer selectableBackgroundResId;

    private final DCComponent component;
    private final ObservableBool moreBtnVisible = new ObservableBool();
    /**
     * Receives the synopsis uuid when delete is chosen from the popup.
     */
    private final kotlin.jvm.functions.Function1<String, Unit> onSynopsisDeleted;

    private final androidx.databinding.ObservableField<SynopsisFragmentLiker> fragmentLiker;
    /**
     * Exposed for binding and starts at "0".
     */
    private final ObservableString fires = new ObservableString("0");
    private Synopsis synopsis;
    private String fragmentId;
    private String shareUrl;

    static {
        new Companion(null);
    }

    public SynopsisWithoutPreviewVh(final DCComponent component, ItemSynopsisWithoutPreviewBinding binding, kotlin.jvm.functions.Function1<? super String, Unit> onSynopsisDeleted) {
        super(binding);

        this.fragmentLiker = new androidx.databinding.ObservableField<>();
        this.fragmentId = "";

        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(component, "component");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(binding, "binding");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(onSynopsisDeleted, "onSynopsisDeleted");

        this.component = component;
        this.onSynopsisDeleted = (kotlin.jvm.functions.Function1<String, Unit>) onSynopsisDeleted;
    }

    private final void onDeleteClick() {
        onSynopsisDeleted.invoke(fragmentId);
    }

    private final String getCreateTime(Synopsis item) {
        // shifts the creation time by the difference between the reference clock and the device clock
        long diff = TimeManager.currentTime() - (new Date()).getTime();

        org.ocpsoft.prettytime.PrettyTime pretty = new org.ocpsoft.prettytime.PrettyTime(Locale.getDefault());
        String time = pretty.format(new Date(TimeUnit.SECONDS.toMillis(item.getCreated()) - diff));
        // Returns an empty string instead of null, so setTextOrGone can hide the field.
        return time != null ? time : "";
    }

    public final ObservableString getFires() {
        return this.fires;
    }

    public final androidx.databinding.ObservableField<SynopsisFragmentLiker> getFragmentLiker() {
        return this.fragmentLiker;
    }

    public final ObservableBool getMoreBtnVisible() {
        return this.moreBtnVisible;
    }

    public final void onMoreClick() {
        final class ShareClickAction extends FunctionReference implements kotlin.jvm.functions.Function0 {
            ShareClickAction(SynopsisWithoutPreviewVh holder) {
                super(0, holder);
            }

            @Override
            public final String getName() {
                return "onShareClick";
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                ((SynopsisWithoutPreviewVh) receiver).onShareClick();
            }

            @Override
            public final kotlin.reflect.KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(SynopsisWithoutPreviewVh.class);
            }

            @Override
            public final String getSignature() {
                return "onShareClick()V";
            }
        }
        final class DeleteClickAction extends FunctionReference implements kotlin.jvm.functions.Function0 {
            DeleteClickAction(SynopsisWithoutPreviewVh holder) {
                super(0, holder);
            }

            @Override
            public final String getName() {
                return "onDeleteClick";
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                ((SynopsisWithoutPreviewVh) receiver).onDeleteClick();
            }

            @Override
            public final kotlin.reflect.KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(SynopsisWithoutPreviewVh.class);
            }

            @Override
            public final String getSignature() {
                return "onDeleteClick()V";
            }
        }
        // The popup is anchored on the actionMore view and gets the synopsis from the latest bind.
        // Both actions are bound to this holder, so they act on whatever the holder was last bound
        // to.
        SynopsisPopupMenuShower.INSTANCE.showAt(getBinding().actionMore, synopsis, new ShareClickAction(this), new DeleteClickAction(this));
    }

    public final void onShareClick() {
        // shareUrl is an empty string when the synopsis has no fragment or no share URL.
        ZalveroUtil.INSTANCE.share(component.getActivity(), shareUrl);
    }

    @Override
    public void bind(Synopsis model) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(model, "model");
        getBinding().setItem(this);
        this.synopsis = model;
        // A new liker is created on each bind, so a recycled holder never keeps the liker of an
        // earlier synopsis.
        this.fragmentLiker.set(new SynopsisFragmentLiker(component, model));
        getBinding().setVariable(BindingConstants.holder, this);
        this.fragmentId = model.getUuid();
        Integer backgroundResId;
        // Invalid synopses get a flat light-gray background; valid ones get the theme's selectable
        // background.
        if (model.isInvalid()) {
            backgroundResId = Integer.valueOf(ColorRes.light_gray);
        } else {
            if (selectableBackgroundResId == null) {
                TypedArray array = getBinding().getRoot().getContext().obtainStyledAttributes(new int[]{AttrRes.selectableItemBackground});
                // getResourceId returns 0 when the attribute does not resolve, and
                // setBackgroundResource(0) then removes the background.
                selectableBackgroundResId = Integer.valueOf(array.getResourceId(0, 0));
                array.recycle();
            }

            backgroundResId = selectableBackgroundResId;
        }

        if (backgroundResId != null) {
            int selectableBackground = backgroundResId.intValue();
            getBinding().getRoot().setBackgroundResource(selectableBackground);
        }
        Synopsis.FragmentData fragment = model.getFragment();
        String s = fragment != null ? fragment.getShareUrl() : null;
        this.shareUrl = s != null ? s : "";
        // The more button, and with it the share and delete popup, shows only for the user's own
        // synopses.
        this.moreBtnVisible.set(model.isMine());

        TextView title = getBinding().title;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(title, "binding.title");
        // setTextOrGone is used for both text fields, so an absent description or an empty time
        // string hides its view.
        ViewUtilsKt.setTextOrGone(title, model.getDescription());

        TextView createdDate = getBinding().createdDate;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(createdDate, "binding.createdDate");
        ViewUtilsKt.setTextOrGone(createdDate, getCreateTime(model));
    }

    /**
     * Holds no members; the static initializer creates one instance and discards it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
