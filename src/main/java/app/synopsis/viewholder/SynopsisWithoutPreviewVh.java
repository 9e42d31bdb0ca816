package app.synopsis.viewholder;

import android.content.res.TypedArray;
import android.widget.TextView;

import app.binding.observable.ObservableBool;
import app.binding.observable.ObservableString;
import app.binding.recycler.BaseViewHolder;
import app.databinding.AttrRes;
import app.databinding.BindingConstants;
import app.databinding.ColorRes;
import app.engine.manager.TimeManager;
import app.synopsis.request.Synopsis;
import app.ui.binding.ItemSynopsisWithoutPreviewBinding;
import app.ui.component.DCComponent;
import app.ui.util.ViewUtilsKt;

import biz.i20.campuzcore.util.ShareUtil;
import biz.i20.campuzcore.util.SynopsisPopupMenuShower;
import biz.i20.campuzcore.util.fragmentliker.SynopsisFragmentLiker;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import k.a0;
import k.i0.d.i_2;
import k.i0.d.x;

/**
 * Row holder for a synopsis with no preview. The holder itself is set as the layout's binding
 * item, so the observable fields and click handlers below are read by the layout.
 */
public final class SynopsisWithoutPreviewVh extends BaseViewHolder<Synopsis, ItemSynopsisWithoutPreviewBinding> {
    /**
     * Cached once per process, since the theme attribute resolves the same for every row. It is
     * filled lazily on the first valid row that gets bound.
     */
    private static Integer selectableBackgroundResId;

    private final DCComponent component;
    private final ObservableBool moreBtnVisible = new ObservableBool();
    private final k.i0.c.l_2<String, a0> onSynopsisDeleted;

    /**
     * Replaced on every bind, so the liker always follows the row's current synopsis and never a
     * recycled one.
     */
    private final androidx.databinding.l_2<SynopsisFragmentLiker> fragmentLiker;
    private final ObservableString fires = new ObservableString(0);
    private Synopsis synopsis;
    private String fragmentId;
    private String shareUrl;

    static {
        new Companion(null);
    }

    public SynopsisWithoutPreviewVh(final DCComponent component, ItemSynopsisWithoutPreviewBinding binding, k.i0.c.l_2<? super String, a0> onSynopsisDeleted) {
        super(binding);

        this.fragmentLiker = new androidx.databinding.l_2<>();
        // Starts empty so a delete fired before the first bind passes "" rather than null.
        this.fragmentId = "";

        k.i0.d.j_2.b(component, "component");
        k.i0.d.j_2.b(binding, "binding");
        k.i0.d.j_2.b(onSynopsisDeleted, "onSynopsisDeleted");

        this.component = component;
        this.onSynopsisDeleted = (k.i0.c.l_2<String, a0>) onSynopsisDeleted;
    }

    /**
     * Reports this row's uuid so the owner can remove the row from its list.
     */
    private final void onDeleteClick() {
        onSynopsisDeleted.c(fragmentId);
    }

    /**
     * Converts server seconds to a relative, locale-formatted label. For example, if the reference
     * clock is 5,000 ms ahead of the device, the diff is 5,000. The creation time then moves 5,000
     * ms earlier on the device's timeline, so "n minutes ago" agrees with the device clock.
     */
    private final String getCreateTime(Synopsis item) {
        // shifts the creation time by the difference between the reference clock and the device clock
        long diff = TimeManager.currentTime() - (new Date()).getTime();

        q.a.a.c_2 pretty = new q.a.a.c_2(Locale.getDefault());
        String time = pretty.b(new Date(TimeUnit.SECONDS.toMillis(item.getCreated()) - diff));
        // Null output becomes "", which setTextOrGone treats as empty.
        return time != null ? time : "";
    }

    public final ObservableString getFires() {
        return this.fires;
    }

    public final androidx.databinding.l_2<SynopsisFragmentLiker> getFragmentLiker() {
        return this.fragmentLiker;
    }

    public final ObservableBool getMoreBtnVisible() {
        return this.moreBtnVisible;
    }

    /**
     * Opens the popup anchored on the more button. Share and delete are passed as callbacks, so
     * each acts on whatever this holder holds when the item is chosen.
     */
    public final void onMoreClick() {
        final class ShareClickAction extends i_2 implements k.i0.c.a {
            ShareClickAction(SynopsisWithoutPreviewVh holder) {
                super(0, holder);
            }

            @Override
            public final String a() {
                return "onShareClick";
            }

            @Override
            public Object b() {
                perform();
                return a0.a;
            }

            public final void perform() {
                ((SynopsisWithoutPreviewVh) e_4).onShareClick();
            }

            @Override
            public final k.m0.d_2 j() {
                return x.a(SynopsisWithoutPreviewVh.class);
            }

            @Override
            public final String l() {
                return "onShareClick()V";
            }
        }
        final class DeleteClickAction extends i_2 implements k.i0.c.a {
            DeleteClickAction(SynopsisWithoutPreviewVh holder) {
                super(0, holder);
            }

            @Override
            public final String a() {
                return "onDeleteClick";
            }

            @Override
            public Object b() {
                perform();
                return a0.a;
            }

            public final void perform() {
                ((SynopsisWithoutPreviewVh) e_4).onDeleteClick();
            }

            @Override
            public final k.m0.d_2 j() {
                return x.a(SynopsisWithoutPreviewVh.class);
            }

            @Override
            public final String l() {
                return "onDeleteClick()V";
            }
        }
        // Uses the synopsis from the last bind. It is null before the first bind.
        SynopsisPopupMenuShower.INSTANCE.showAt(getBinding().actionMore, synopsis, new ShareClickAction(this), new DeleteClickAction(this));
    }

    /**
     * Shares the URL captured at bind time. It is "" when the synopsis has no fragment or the
     * fragment has no share URL.
     */
    public final void onShareClick() {
        ShareUtil.INSTANCE.share(component.getActivity(), shareUrl);
    }

    @Override
    public void bind(Synopsis model) {
        k.i0.d.j_2.b(model, "model");
        getBinding().setItem(this);
        this.synopsis = model;
        this.fragmentLiker.a(new SynopsisFragmentLiker(component, model));
        getBinding().a(BindingConstants.holder, this);
        this.fragmentId = model.getUuid();
        Integer backgroundResId;
        // Invalid synopses get a flat gray background. Valid ones get the theme's selectable
        // ripple.
        if (model.isInvalid()) {
            backgroundResId = Integer.valueOf(ColorRes.light_gray);
        } else {
            if (selectableBackgroundResId == null) {
                TypedArray array = getBinding().d().getContext().obtainStyledAttributes(new int[]{AttrRes.selectableItemBackground});
                // A value of 0 means the attribute did not resolve. It is still cached, so the
                // lookup is not retried.
                selectableBackgroundResId = Integer.valueOf(array.getResourceId(0, 0));
                // Must be recycled after reading, because the TypedArray is a pooled resource.
                array.recycle();
            }

            backgroundResId = selectableBackgroundResId;
        }

        if (backgroundResId != null) {
            int selectableBackground = backgroundResId.intValue();
            getBinding().d().setBackgroundResource(selectableBackground);
        }
        Synopsis.FragmentData fragment = model.getFragment();
        String s = fragment != null ? fragment.getShareUrl() : null;
        this.shareUrl = s != null ? s : "";
        // The more menu is shown only for the user's own synopses.
        this.moreBtnVisible.set(model.isMine());

        TextView title = getBinding().title;
        k.i0.d.j_2.a(title, "binding.title");
        ViewUtilsKt.setTextOrGone(title, model.getDescription());

        TextView createdDate = getBinding().createdDate;
        k.i0.d.j_2.a(createdDate, "binding.createdDate");
        ViewUtilsKt.setTextOrGone(createdDate, getCreateTime(model));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(k.i0.d.g_2 marker) {
            this();
        }
    }
}
