package biz.i20.ellero.feature.actscreen.commentscountheader;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import fire.application.FireApplication;
import adapter.BindingViewHolder;
import biz.i20.ellero.databinding.ItemCommentsCountHeaderBinding;
import app.ui.util.ViewUtilsKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        mv = {1, 1, 16},
        d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0005J\u0017\u0010\u0014\u001a\u00020\t2\b\u0010\u0015\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0002\u0010\u0016R&\u0010\u0006\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\t0\u0007X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR \u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\t0\u000fX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013\u00a8\u0006\u0017"},
        d2 = {"Lbiz/i20/ellero/feature/actscreen/commentscountheader/CommentsCountHeaderVh;", "Lbiz/i20/ellero/base/listcomponent/BaseViewHolder;", "", "Lbiz/i20/ellero/databinding/ItemCommentsCountHeaderBinding;", "binding", "(Lbiz/i20/ellero/databinding/ItemCommentsCountHeaderBinding;)V", "checkChangeListener", "Lkotlin/Function1;", "", "", "getCheckChangeListener", "()Lkotlin/jvm/functions/Function1;", "setCheckChangeListener", "(Lkotlin/jvm/functions/Function1;)V", "questionClickedListener", "Lkotlin/Function0;", "getQuestionClickedListener", "()Lkotlin/jvm/functions/Function0;", "setQuestionClickedListener", "(Lkotlin/jvm/functions/Function0;)V", "bind", "count", "(Ljava/lang/Integer;)V", "fireto_release"}
)
public final class CommentsCountHeaderVh extends BindingViewHolder<Integer, ItemCommentsCountHeaderBinding> {
    @NotNull
    private Function0<Unit> questionClickedListener;
    @NotNull
    private Function1<? super Boolean, Unit> checkChangeListener;

    @NotNull
    public final Function0<Unit> getQuestionClickedListener() {
        return this.questionClickedListener;
    }

    public final void setQuestionClickedListener(@NotNull Function0<Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        this.questionClickedListener = listener;
    }

    @NotNull
    public final Function1<Boolean, Unit> getCheckChangeListener() {
        return (Function1<Boolean, Unit>) this.checkChangeListener;
    }

    public final void setCheckChangeListener(@NotNull Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        this.checkChangeListener = listener;
    }

    @Override
    public void bind(@Nullable Integer count) {
        super.bind(count);
        ItemCommentsCountHeaderBinding binding = this.getBinding();
        TextView commentsCount = binding.commentsCount;
        Intrinsics.checkExpressionValueIsNotNull(commentsCount, "binding.commentsCount");
        commentsCount.setText(String.valueOf(count));
        binding.onlyMyCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                CommentsCountHeaderVh.this.getCheckChangeListener().invoke(isChecked);
            }
        });
        binding.question.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CommentsCountHeaderVh.this.getQuestionClickedListener().invoke();
            }
        });
        ImageView question = binding.question;
        Intrinsics.checkExpressionValueIsNotNull(question, "binding.question");
        ViewUtilsKt.setVisibleOrGone(question, FireApplication.Companion.getInstance().getCanShowFireGuide().invoke().booleanValue());
    }

    public CommentsCountHeaderVh(@NotNull ItemCommentsCountHeaderBinding binding) {
        super(binding);
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        this.questionClickedListener = EmptyQuestionClickListener.INSTANCE;
        this.checkChangeListener = EmptyCheckChangeListener.INSTANCE;
    }
}
