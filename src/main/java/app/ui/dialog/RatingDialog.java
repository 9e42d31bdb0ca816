package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.alert.AlertManager;
import app.paging.BindingContextKt;
import app.settings.AppConfig;
import app.settings.RatingLabelStore;
import app.ui.binding.RatingBinding;
import app.ui.util.ViewUtilsKt;

import java.util.HashMap;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        d1 = {"\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\0\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\0 \u001e2\u00020\u0001:\u0001\u001eB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u000b\u001a\u00020\nJ\u0012\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0016J&\u0010\u0010\u001a\u0004\u0018\u00010\u00112\u0006\u0010\u0012\u001a\u00020\u00132\b\u0010\u0014\u001a\u0004\u0018\u00010\u00152\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0016J\u0006\u0010\u0016\u001a\u00020\nJ(\u0010\u0017\u001a\u00020\n2\u0006\u0010\u0018\u001a\u00020\u00062\u0006\u0010\u0019\u001a\u00020\u001a2\u000e\u0010\u001b\u001a\n\u0012\u0004\u0012\u00020\u001d\u0018\u00010\u001cH\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00020\n0\bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001f"},
        d2 = {"Lbiz/i20/campuzcore/ui/dialog/RateDialog;", "Landroidx/fragment/app/DialogFragment;", "()V", "binding", "Lbiz/i20/campuzcore/databinding/FillerRateEventsBinding;", "initialRating", "", "onRateListener", "Lkotlin/Function1;", "", "", "onCancelClick", "onCreateDialog", "Landroid/app/Dialog;", "savedInstanceState", "Landroid/os/Bundle;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "onOkClick", "onRatingBarChangeListener", "rating", "fromUser", "", "labels", "", "", "Companion", "campuzcore_release"},
        mv = {1, 1, 16}
)
public final class RatingDialog extends DialogFragment {
    private float rating;
    private RatingBinding binding;
    private Function1<? super Integer, Unit> onRateListener;
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker)null);
    private HashMap viewCache;

    private final void updateLabel(float rating, boolean fromUser, List<String> labels) {
        if (fromUser) {
            int position =(int) rating;
            RatingBinding ratingBinding=this.binding;
            TextView label=ratingBinding .label;
            String ratingLabel = null;
            ratingLabel = ( labels != null?CollectionsKt.getOrNull(labels, position):ratingLabel);
            ViewUtilsKt.setTextOrGone(label, ratingLabel);
        }

    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public final void closeDialog() {
        this.dismiss();
    }

    public final void submitRating() {
        Function1<? super Integer, Unit> listener = this.onRateListener;
        int selectedRating = (int) binding.rating.getRating();
        listener.invoke(selectedRating);
        this.dismiss();
        AlertManager.INSTANCE.showSuccessResource(StringIds.thank_you_for_rate);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        RelativeLayout layout = new RelativeLayout(this.getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(layout.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        return dialog;
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (this.onRateListener == NoOpRateListener.INSTANCE) {
            // Recreated by the system: the listener and the rating are not saved, so a rating
            // given here would reach no one; the dialog closes.
            this.dismissAllowingStateLoss();
        }
        ViewDataBinding binding=DataBindingUtil.inflate(inflater, LayoutIds.filler_rate_events, container, false);
        this.binding=(RatingBinding) binding;
        RatingLabelStore store = AppConfig.Companion.getInstance().getRatingLabelStore();
        List<String> labelList = null;
        if(store!=null){
            RatingBinding ratingBinding =this.binding;
            Context context= BindingContextKt.getRootContext(ratingBinding);
            labelList=store.computeLabelList(context);}

        final List<String> ratingLabels = labelList;
        this.binding.setRating(this);
        RatingBinding ratingBarBinding = this.binding;
        RatingBar ratingBar=ratingBarBinding.rating;
        RatingBar.OnRatingBarChangeListener ratingBarClickListener=new RatingBar.OnRatingBarChangeListener() {
            @Override
            public final void onRatingChanged(@NotNull RatingBar changedBar, float rating, boolean fromUser) {
                applyRatingChange(RatingDialog.this, rating, fromUser, ratingLabels);
            }
        };
        ratingBar.setOnRatingBarChangeListener(ratingBarClickListener);
        RatingBinding resultbinding = this.binding;
        TextView label=resultbinding.label;
        int index= MathKt.roundToInt(rating);
        String str=(ratingLabels != null?CollectionsKt.getOrNull(ratingLabels, index):null);
        ViewUtilsKt.setTextOrGone(label, str);
        RatingBinding ratingBinding=this.binding;
        RatingBar rating=ratingBinding.rating;
        rating.setRating(this.rating);
        RatingBinding ratingResBinding=this.binding;
        View view=ratingResBinding.getRoot();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final void applyRatingChange(RatingDialog dialog,float rating, boolean fromUser, List labels) {
        dialog.updateLabel(rating,fromUser,labels);
    }

    public static final void setRateListener(RatingDialog dialog,Function1 listener) {
        dialog.onRateListener=listener;
    }
    public static final void setInitialRating(RatingDialog dialog,float initialRating) {
        dialog.rating=initialRating;
    }

    public RatingDialog() {
        this.onRateListener = NoOpRateListener.INSTANCE;
    }

    public static final class Factory {
        private Factory() {
            super();
        }

        @NotNull
        public final RatingDialog newInstance(@NotNull Function1<? super Integer, Unit> onRateListener, int initialRating) {
            RatingDialog dialog = new RatingDialog();
            RatingDialog.setRateListener(dialog,onRateListener);
            RatingDialog.setInitialRating(dialog,initialRating);
            return dialog;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
