package app.news.attach;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.alert.AlertManager;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.rxtrackable.RxTrackableKt;
import app.ui.binding.PartialNewsAttachBinding;
import app.ui.component.ViewComponent;
import app.ui.util.ViewUtilsKt;

import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.util.imagepicker.GeneralImagePicker;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\0`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001&B9\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\u0016\b\u0002\u0010\u0006\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u0005\u0012\u0004\u0012\u00020\b0\u0007\u0012\u0006\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\"\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u00132\b\u0010\u0014\u001a\u0004\u0018\u00010\u0015H\u0016J\b\u0010\u0016\u001a\u00020\bH\u0002J\u0006\u0010\u0017\u001a\u00020\bJ\u0006\u0010\u0018\u001a\u00020\bJ\u0010\u0010\u0019\u001a\u00020\b2\u0006\u0010\u001a\u001a\u00020\u001bH\u0002J\u0010\u0010\u001c\u001a\u00020\b2\u0006\u0010\u001d\u001a\u00020\u001eH\u0002J\u0010\u0010\u001f\u001a\u00020\b2\u0006\u0010 \u001a\u00020\u000fH\u0017J\u0010\u0010!\u001a\u00020\b2\u0006\u0010\"\u001a\u00020\u0005H\u0002J\u0010\u0010#\u001a\u00020\b2\u0006\u0010$\u001a\u00020%H\u0002R\u000e\u0010\f\u001a\u00020\rX\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\u0006\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u0005\u0012\u0004\u0012\u00020\b0\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006'"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/news/workshop/NewsAttachVm2;", "Lbiz/i20/campuzcore/ng/engine/component/parts/ComponentPart;", "photoName", "", "initialUri", "Landroid/net/Uri;", "onUriChanged", "Lkotlin/Function1;", "", "parentComponent", "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "(Ljava/lang/String;Landroid/net/Uri;Lkotlin/jvm/functions/Function1;Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;)V", "binding", "Lbiz/i20/campuzcore/databinding/PartialNewsAttachBinding;", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "goPickImage", "onAddClick", "onCancelClick", "onImagePickError", "err", "", "onImagePickSuccess", "image", "Ljava/io/File;", "onViewCreated", "v", "setImage", "uri", "setMode", "mode", "Lbiz/i20/campuzcore/ng/engine/component/news/workshop/NewsAttachVm2$Mode;", "Mode", "campuzcore_release"}, k = 1, mv = {1, 1, 16})
public final class NewsAttachVm extends ComponentPart {
    private PartialNewsAttachBinding binding;
    private final String photoName;
    private final Uri initialUri;
    private final Function1<Uri, Unit> onUriChanged;

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onViewCreated(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        super.onViewCreated(v);
        Context ctx = v.getContext();
        String photoNameDecapitalized = kotlin.text.StringsKt.decapitalize(this.photoName);
        PartialNewsAttachBinding partialNewsAttachBinding = this.binding;
        if (partialNewsAttachBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView textView = partialNewsAttachBinding.modeIdle;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.modeIdle");
        String string = ctx.getString(StringIds.add_news_photo, new Object[]{photoNameDecapitalized});
        Intrinsics.checkExpressionValueIsNotNull(string, "ctx.getString(R.string.a\u2026, photoNameDecapitalized)");
        textView.setText(kotlin.text.StringsKt.capitalize(string));
        partialNewsAttachBinding = this.binding;
        if (partialNewsAttachBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView textView2 = partialNewsAttachBinding.title;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.title");
        String titleString = ctx.getString(StringIds.news_photo, new Object[]{photoNameDecapitalized});
        Intrinsics.checkExpressionValueIsNotNull(titleString, "ctx.getString(R.string.n\u2026, photoNameDecapitalized)");
        textView2.setText(kotlin.text.StringsKt.capitalize(titleString));
        setMode(this.initialUri == null ? Mode.IDLE : Mode.ATTACHED);
        Uri uri = this.initialUri;
        if (uri != null) {
            setImage(uri);
        }
    }

    @Override
    @NotNull
    public View createView(@NotNull Context ctx, @NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, LayoutIds.partial_news_attach, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate(\u2026ws_attach, parent, false)");
        PartialNewsAttachBinding partialNewsAttachBinding = (PartialNewsAttachBinding) inflate;
        this.binding = partialNewsAttachBinding;
        if (partialNewsAttachBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        partialNewsAttachBinding.setPart(this);
        partialNewsAttachBinding = this.binding;
        if (partialNewsAttachBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View root = partialNewsAttachBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        setRoot(root);
        return getRoot();
    }

    private final void setMode(Mode mode) {
        PartialNewsAttachBinding partialNewsAttachBinding = this.binding;
        if (partialNewsAttachBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView textView = partialNewsAttachBinding.modeIdle;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.modeIdle");
        ViewUtilsKt.setVisibleOrGone(textView, mode == Mode.IDLE);
        partialNewsAttachBinding = this.binding;
        if (partialNewsAttachBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ConstraintLayout constraintLayout = partialNewsAttachBinding.modeAttached;
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "binding.modeAttached");
        ViewUtilsKt.setVisibleOrGone(constraintLayout, mode == Mode.ATTACHED);
    }

    private final void setImage(Uri uri) {
        RequestBuilder requestBuilder = Glide.with(getActivity()).load(uri).apply(new RequestOptions().transform(new RoundedCorners(ViewUtilsKt.dpToPx(4))));
        PartialNewsAttachBinding partialNewsAttachBinding = this.binding;
        if (partialNewsAttachBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        requestBuilder.into(partialNewsAttachBinding.image);
    }

    private final void onImagePickSuccess(File image) {
        Uri uri = Uri.fromFile(image);
        this.onUriChanged.invoke(uri);
        setMode(Mode.ATTACHED);
        Intrinsics.checkExpressionValueIsNotNull(uri, "uri");
        setImage(uri);
    }

    private final void onImagePickError(Throwable err) {
        timber.log.Timber.e(err);
        AlertManager.reportError$default(AlertManager.INSTANCE, err, null, 2, null);
    }

    private final void goPickImage() {
        io.reactivex.Maybe single = GeneralImagePicker.INSTANCE.pickSingleImage(getActivity(), "").observeOn(AndroidSchedulers.mainThread());

        // Reference to onImagePickSuccess, passed to the picker as a callback
        final class OnImagePickSuccessReference extends FunctionReference implements Function1 {
            OnImagePickSuccessReference(NewsAttachVm part) {
                super(1, part);
            }

            @Override
            public final String getName() {
                return "onImagePickSuccess";
            }

            public final void invoke(File p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((NewsAttachVm) receiver).onImagePickSuccess(p1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((File) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(NewsAttachVm.class);
            }

            @Override
            public final String getSignature() {
                return "onImagePickSuccess(Ljava/io/File;)V";
            }
        }

        // Reference to onImagePickError, passed to the picker as a callback
        final class OnImagePickErrorReference extends FunctionReference implements Function1 {
            OnImagePickErrorReference(NewsAttachVm part) {
                super(1, part);
            }

            @Override
            public final String getName() {
                return "onImagePickError";
            }

            public final void invoke(Throwable p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((NewsAttachVm) receiver).onImagePickError(p1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(NewsAttachVm.class);
            }

            @Override
            public final String getSignature() {
                return "onImagePickError(Ljava/lang/Throwable;)V";
            }
        }

        Function1 function1 = new OnImagePickSuccessReference(this);
        Consumer consumer = new FunctionConsumer(function1);
        function1 = new OnImagePickErrorReference(this);
        Disposable it = single.subscribe(consumer, new FunctionConsumer(function1));
        Intrinsics.checkExpressionValueIsNotNull(it, "GeneralImagePicker.pickS\u2026cess, ::onImagePickError)");
        RxTrackableKt.track(it, getParentComponent());
    }

    public final void onAddClick() {
        goPickImage();
    }

    public final void onCancelClick() {
        this.onUriChanged.invoke(null);
        PartialNewsAttachBinding partialNewsAttachBinding = this.binding;
        if (partialNewsAttachBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        partialNewsAttachBinding.image.setImageDrawable(null);
        RequestManager it = Glide.with(getActivity());
        partialNewsAttachBinding = this.binding;
        if (partialNewsAttachBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        it.clear(partialNewsAttachBinding.image);
        setMode(Mode.IDLE);
    }

    @SuppressWarnings("unchecked")
    public NewsAttachVm(@NotNull String photoName, @Nullable Uri initialUri, @NotNull Function1<? super Uri, Unit> onUriChanged, @NotNull ViewComponent parentComponent) {
        super(parentComponent);
        Intrinsics.checkParameterIsNotNull(photoName, "photoName");
        Intrinsics.checkParameterIsNotNull(onUriChanged, "onUriChanged");
        Intrinsics.checkParameterIsNotNull(parentComponent, "parentComponent");
        this.photoName = photoName;
        this.initialUri = initialUri;
        this.onUriChanged = (Function1<Uri, Unit>) onUriChanged;
    }

    public enum Mode {
        IDLE,
        ATTACHED
    }
}
