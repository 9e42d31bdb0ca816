/*
 * Adapter delegate that renders an Integer item, the comment count, as a header row. It wraps each
 * data binding in a CommentsCountHeaderVh and gives that holder the two callbacks passed to the
 * constructor. One callback receives the "only my" checkbox state and the other runs when the
 * question icon is tapped. The holder then shows the count and forwards those UI events.
 */
package biz.i20.ellero.feature.actscreen.commentscountheader;

import androidx.databinding.ViewDataBinding;

import biz.i20.ellero.R;
import adapter.ItemBindingAdapter;
import biz.i20.ellero.databinding.ItemCommentsCountHeaderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CommentsCountHeaderDelegate extends ItemBindingAdapter<Integer, CommentsCountHeaderVh> {
    private final int layoutId;
    private final Function1<Boolean, Unit> onOnlyMyChecked;
    private final Function0<Unit> onQuestionClicked;

    @NotNull
    @Override
    protected CommentsCountHeaderVh wrapBinding(@NotNull ViewDataBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        // The cast throws ClassCastException if the binding came from another layout. Each new
        // holder gets both callbacks, which replace its no-op defaults.
        CommentsCountHeaderVh viewHolder = new CommentsCountHeaderVh((ItemCommentsCountHeaderBinding) binding);
        viewHolder.setCheckChangeListener(this.onOnlyMyChecked);
        viewHolder.setQuestionClickedListener(this.onQuestionClicked);
        return viewHolder;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    public CommentsCountHeaderDelegate(int layoutId, @NotNull Function1<? super Boolean, Unit> onOnlyMyChecked, @NotNull Function0<Unit> onQuestionClicked) {
        super(layoutId);
        Intrinsics.checkParameterIsNotNull(onOnlyMyChecked, "onOnlyMyChecked");
        Intrinsics.checkParameterIsNotNull(onQuestionClicked, "onQuestionClicked");
        this.onOnlyMyChecked = (Function1<Boolean, Unit>) onOnlyMyChecked;
        this.onQuestionClicked = onQuestionClicked;
        // getLayoutRes reports this fixed header layout, whatever the layoutId argument was.
        this.layoutId = R.layout.item_comments_count_header;
    }
}
