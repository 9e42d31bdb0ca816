package app.synopsis.viewholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.observable.BindableBoolean;
import app.binding.observable.BindableCharSequence;
import app.binding.observable.BindableString;
import app.binding.recycler.BindingViewHolder;
import app.databinding.ColorRes;
import app.databinding.DrawableIds;
import app.synopsis.request.Synopsis;
import app.synopsis.text.SynopsisTextFormatter;
import app.ui.component.DCComponent;

import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.SynopsisPopupMenuShower;
import biz.i20.campuzcore.util.fragmentliker.SynopsisFragmentLiker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.event.util.DateParser;
import app.engine.manager.TimeManager;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

/**
 * View Holders for displaying synopsis cells
 */
@Metadata(
        d1 = {"\0d\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\r\b&\u0018\0 9*\b\b\0\u0010\u0001*\u00020\u00022\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u0002H\u00010\u0003:\u00029:B)\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0012\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n0\b\u0012\u0006\u0010\u000b\u001a\u00028\0\u00a2\u0006\u0002\u0010\fJ\u0010\u00101\u001a\u00020\n2\u0006\u00102\u001a\u00020\u0004H\u0016J\u0012\u00103\u001a\u0004\u0018\u00010\t2\u0006\u00104\u001a\u00020\u0004H\u0002J\u0010\u00105\u001a\u00020\t2\u0006\u00104\u001a\u00020\u0004H\u0002J\b\u00106\u001a\u00020\nH\u0002J\u0006\u00107\u001a\u00020\nJ\b\u00108\u001a\u00020\nH\u0002R\u0012\u0010\r\u001a\u00020\u000eX\u00a4\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0012\u0010\u0013\u001a\u00020\u0014X\u00a4\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0015\u0010\u0016R\u0011\u0010\u0017\u001a\u00020\u0018\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u001aR\u0011\u0010\u001b\u001a\u00020\u0018\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u001aR\u0011\u0010\u001d\u001a\u00020\u0018\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u001aR\u0017\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020!0 \u00a2\u0006\b\n\0\u001a\u0004\b\"\u0010#R\u0010\u0010$\u001a\u0004\u0018\u00010\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010%\u001a\u00020\u0018\u00a2\u0006\b\n\0\u001a\u0004\b&\u0010\u001aR\u0011\u0010'\u001a\u00020(\u00a2\u0006\b\n\0\u001a\u0004\b)\u0010*R\u001a\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n0\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0012\u0010+\u001a\u00020\u000eX\u00a4\u0004\u00a2\u0006\u0006\u001a\u0004\b,\u0010\u0010R\u0011\u0010-\u001a\u00020.\u00a2\u0006\b\n\0\u001a\u0004\b/\u00100\u00a8\u0006;"},
        d2 = {"Lbiz/i20/campuzcore/ui/adapter/synopsis/viewholder/SynopsisVh;", "T", "Landroidx/databinding/ViewDataBinding;", "Lbiz/i20/campuzcore/base/listcomponent/BaseViewHolder;", "Lbiz/i20/campuzcore/model/synopsis/Synopsis;", "component", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "onDeletedListener", "Lkotlin/Function1;", "", "", "binding", "(Lbiz/i20/campuzcore/ng/engine/component/DCComponent;Lkotlin/jvm/functions/Function1;Landroidx/databinding/ViewDataBinding;)V",
                 "actionMoreIcon", "Landroid/widget/ImageView;",
                 "getActionMoreIcon", "()Landroid/widget/ImageView;",
                 "activity", "Landroid/app/Activity;",                 "container", "Landroid/view/View;",
                 "getContainer", "()Landroid/view/View;",
                 "createdDate", "Lbiz/i20/campuzcore/base/databinding/model/ObservableString;",
                 "getCreatedDate", "()Lbiz/i20/campuzcore/base/databinding/model/ObservableString;",
                 "duration", "getDuration",
                 "fires", "getFires",
                 "fragmentLiker", "Landroidx/databinding/ObservableField;",
                 "Lbiz/i20/campuzcore/util/fragmentliker/SynopsisFragmentLiker;",
                 "getFragmentLiker", "()Landroidx/databinding/ObservableField;",
                 "fragmentUuid", "hashTags",
                 "getHashTags",                 "moreBtnVisible",
                 "Lbiz/i20/campuzcore/base/databinding/model/ObservableBool;",
                 "getMoreBtnVisible", "()Lbiz/i20/campuzcore/base/databinding/model/ObservableBool;",
                 "preview", "getPreview",
                 "title", "Lbiz/i20/campuzcore/base/databinding/model/ObservableCharSequence;",
                 "getTitle", "()Lbiz/i20/campuzcore/base/databinding/model/ObservableCharSequence;",
                 "bind", "model", "extractDurationReadable",                 "synopsis",
                 "getCreateTime",
                 "onDeleteClick",
                 "onMoreClick",
                 "onShareClick", "Companion",
                 "OnDeletedListener", "campuzcore_release"},
        mv = {1, 1, 16}
)
public abstract class SynopsisVh<T extends ViewDataBinding> extends BindingViewHolder {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();

        }

    }

    private static PrettyTime prettyTime;

    static {
        new Companion(null);
    }

    protected abstract ImageView getPreview();

    protected abstract ImageView getActionMoreIcon();

    protected abstract View getContainer();

    private final DCComponent component;
    private final BindableString createdDate;
    private final BindableString duration;
    private final BindableString fires;
    private final BindableCharSequence title;
    private final BindableString hashTags;
    private final BindableBoolean moreBtnVisible;
    private final ObservableField<SynopsisFragmentLiker> fragmentLiker;
    private final Activity activity;

    private final Function1<String, Unit> onDeletedListener;

    public final BindableString getCreatedDate() {
        return createdDate;
    }

    public final BindableString getDuration() {
        return duration;
    }

    public final BindableString getFires() {
        return fires;
    }

    public final ObservableField<SynopsisFragmentLiker> getFragmentLiker() {
        return fragmentLiker;
    }

    public final BindableString getHashTags() {
        return hashTags;
    }

    public final BindableBoolean getMoreBtnVisible() {
        return moreBtnVisible;
    }

    public final BindableCharSequence getTitle() {
        return title;
    }


    public final void bindMoreMenu() {
        SynopsisPopupMenuShower menuShower = SynopsisPopupMenuShower.INSTANCE;
        ImageView anchor = this.getActionMoreIcon();
        Synopsis synopsis = (Synopsis) this.getModel();
        if (synopsis == null) {
            throw new NullPointerException();
        }
        final class ShareClickHandler extends FunctionReference implements Function0 {
            ShareClickHandler(SynopsisVh holder) {
                super(0, holder);
            }

            @Override
            public final String getName() {
                return "onShareClick";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(SynopsisVh.class);
            }

            @Override
            public final String getSignature() {
                return "onShareClick()V";
            }

            @Override
            public Object invoke() {
                this.invokeShare();
                return Unit.INSTANCE;
            }


            public final void invokeShare() {
                handleShareClick((SynopsisVh) this.receiver);
            }
        }
        final class DeleteClickHandler extends FunctionReference implements Function0 {
            DeleteClickHandler(SynopsisVh holder) {
                super(0, holder);
            }

            @Override
            public final String getName() {
                return "onDeleteClick";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(SynopsisVh.class);
            }

            @Override
            public final String getSignature() {
                return "onDeleteClick()V";
            }

            @Override
            public Object invoke() {
                this.invokeDelete();
                return Unit.INSTANCE;
            }


            public final void invokeDelete() {
                handleDeleteClick((SynopsisVh) this.receiver);
            }
        }
        menuShower.showAt(anchor, synopsis, new ShareClickHandler(this), new DeleteClickHandler(this));
    }

    private final String formatDuration(Synopsis synopsis) {
        Long durationInSecs = synopsis.getOffsetLength();
        if (durationInSecs == null) {
            Timber.e("Offset length for synopsis " + synopsis.getId() + "is missed. Setting to 0.");
            durationInSecs = 0L;
        }

        long durationInMillis = durationInSecs * 1000;
        return DateParser.INSTANCE.formatTime(durationInMillis);
    }

    private final String formatCreatedDate(Synopsis synopsis) {
        long offset = TimeManager.currentTime() - (new Date()).getTime();
        PrettyTime formatter = prettyTime;
        if (formatter == null) {
            throw new NullPointerException();
        } else {
            Date createdAt = new Date(TimeUnit.SECONDS.toMillis(synopsis.getCreated()) - offset);
            String formatted = formatter.format(createdAt);
            return formatted;
        }
    }

    private final void deleteSynopsis() {
        onDeletedListener.invoke(((Synopsis) this.getModel()).getUuid());
    }

    public static final void handleDeleteClick(SynopsisVh holder) {
        holder.deleteSynopsis();
    }

    public static final void handleShareClick(SynopsisVh holder) {
        holder.shareSynopsis();
    }

    private final void shareSynopsis() {
        Synopsis synopsis = (Synopsis) this.getModel();
        if (synopsis != null) {
            Synopsis.FragmentData fragment = synopsis.getFragment();
            if (fragment != null) {
                String shareUrl = fragment.getShareUrl();
                if (shareUrl != null) {
                    ZalveroUtil.INSTANCE.share(this.activity, shareUrl);
                    return;
                }

            }
        }

    }


    public void render(Synopsis model) {
        super.bind(model);
        View root = this.getBinding().getRoot();
        Context ctx = root.getContext();
        ObservableField field = this.fragmentLiker;
        DCComponent dcComponent = this.component;
        field.set(new SynopsisFragmentLiker(dcComponent, model));
        model.getUuid();
        field = this.title;
        SynopsisTextFormatter formatter = SynopsisTextFormatter.INSTANCE;
        field.set(formatter.getTitle(ctx, model));
        this.duration.setValue(this.formatDuration(model));

        Drawable background;
        RequestOptions requestOptions = new RequestOptions().centerCrop().dontAnimate().placeholder(DrawableIds.grey_video);
        String thumbnail = model.getThumbnail();

        Glide.with(this.activity).load(thumbnail).apply(requestOptions).into(this.getPreview());
        this.createdDate.setValue(this.formatCreatedDate(model));
        if (model.isInvalid()) {
            int color = ContextCompat.getColor(ctx, ColorRes.light_gray);
            background = new ColorDrawable(color);
        } else {
            background = ContextCompat.getDrawable(ctx, DrawableIds.general_rect_selector);
        }

        ViewCompat.setBackground(this.getContainer(), background);
        this.moreBtnVisible.set(model.isMine());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(Object model) {
        render( (Synopsis) model);
    }

    public SynopsisVh(DCComponent component, Function1<? super String, Unit> onDeletedListener, T binding) {
        super(binding);
        this.component = component;
        this.createdDate = new BindableString();
        this.duration = new BindableString();
        this.fires = new BindableString(0);
        this.title = new BindableCharSequence();
        this.hashTags = new BindableString();
        this.moreBtnVisible = new BindableBoolean();
        this.fragmentLiker = new ObservableField<>();
        this.activity = this.component.getCurrentActivity();
        if (prettyTime == null) {
            prettyTime = new PrettyTime(Locale.getDefault());
        }

        this.onDeletedListener = (Function1<String, Unit>) onDeletedListener;
    }
}
