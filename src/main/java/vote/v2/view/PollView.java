/*
 * Builds the view for one poll and produces its vote body. createView inflates the container
 * binding, hands this object to it and calls bindPoll. bindPoll fills the title and description,
 * renders the choices and reattaches the documents list. renderChoices stores a rating part for
 * STARS or SLIDER polls, or a choice list otherwise, in pollPart. The binding must exist before
 * bindPoll runs, and pollPart must exist before getVoteBody runs; otherwise an
 * UninitializedPropertyAccessException is thrown.
 */
package vote.v2.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.util.ViewUtilsKt;
import app.databinding.LayoutIds;
import app.ui.binding.BaseVoteBinding;
import app.paging.BindingContextKt;
import zalvero.component.vote.v2.QuizComponent;
import app.poll.view.parts.ChoiceListPart;
import app.poll.view.parts.PollPart;
import app.poll.view.parts.StarsPart;
import app.event.model.PollInfo;
import app.event.model.PollVoteBody;

import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.ng.engine.component.parts.GroupedMapListPart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PollView {
    /**
     * Set only by renderChoices, so it stays unset for a poll bound with no choices, and
     * getVoteBody then throws.
     */
    private PollPart pollPart;
    /**
     * Set by createView; every other method reads it and throws
     * UninitializedPropertyAccessException while it is unset.
     */
    private BaseVoteBinding binding;
    private final QuizComponent parent;
    private final PollInfo poll;
    /**
     * ChoiceListPart calls this through getOnPollChanged each time a choice is checked or
     * unchecked.
     */
    private final Function0<Unit> onPollChanged;

    public PollView(QuizComponent parent, PollInfo poll, Function0<Unit> onPollChanged) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(poll, "poll");
        Intrinsics.checkParameterIsNotNull(onPollChanged, "onPollChanged");
        this.parent = parent;
        this.poll = poll;
        this.onPollChanged = onPollChanged;
    }

    public final QuizComponent getParent() {
        return this.parent;
    }

    public final Function0<Unit> getOnPollChanged() {
        return this.onPollChanged;
    }

    public final View createView(Context context, ViewGroup parentView) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // attachToParent is false, so the caller must add the returned root view to parentView.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.partial_poll_container, parentView, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) binding, "DataBindingUtil.inflate(…ainer, parentView, false)");
        BaseVoteBinding baseVoteBinding = (BaseVoteBinding) binding;
        this.binding = baseVoteBinding;
        if (baseVoteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        baseVoteBinding.setPollView(this);
        // bindPoll reads this.binding, so it has to run after the assignment above.
        bindPoll(this.poll);
        BaseVoteBinding baseVoteBinding2 = this.binding;
        if (baseVoteBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = baseVoteBinding2.getRoot();
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "binding.root");
        return view;
    }

    public final PollVoteBody getVoteBody() {
        // Pairs the poll id with the answers of the part created by the latest render that had
        // choices.
        int pollId = this.poll.getId();
        PollPart pollPart = this.pollPart;
        if (pollPart != null) {
            return new PollVoteBody(pollId, pollPart.assembleAnswers());
        }
        Intrinsics.throwUninitializedPropertyAccessException("pollPart");
        throw null;
    }

    public final void bindPoll(PollInfo poll) {
        Intrinsics.checkParameterIsNotNull(poll, "poll");
        BaseVoteBinding baseVoteBinding = this.binding;
        if (baseVoteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = baseVoteBinding.componentVoteTitle;
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "binding.componentVoteTitle");
        ViewUtilsKt.setTextOrGone(textView, poll.getTitle());
        BaseVoteBinding baseVoteBinding2 = this.binding;
        if (baseVoteBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = baseVoteBinding2.description;
        Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "binding.description");
        ViewUtilsKt.setHtmlOrGone(textView2, poll.getDescription());
        // With an empty choice list nothing is rendered, so the earlier part and its views, if
        // any, remain.
        if (!poll.getChoices().isEmpty()) {
            renderChoices(poll);
        }
        // Each bind creates a fresh GroupedMapListPart for the parent component and reattaches it
        // to the documents container.
        ComponentPart groupedMapListPart = new GroupedMapListPart(this.parent);
        BaseVoteBinding baseVoteBinding4 = this.binding;
        if (baseVoteBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout linearLayout2 = baseVoteBinding4.documents;
        Intrinsics.checkExpressionValueIsNotNull((Object) linearLayout2, "binding.documents");
        groupedMapListPart.reattach(linearLayout2);
    }

    private final void renderChoices(PollInfo poll) {
        BaseVoteBinding baseVoteBinding = this.binding;
        if (baseVoteBinding != null) {
            LinearLayout linearLayout = baseVoteBinding.componentVoteItemsContainer;
            Intrinsics.checkExpressionValueIsNotNull((Object) linearLayout, "binding.componentVoteItemsContainer");
            // Choices shown by an earlier bind are cleared, so rebinding rebuilds them and replaces
            // pollPart.
            if (hasChildViews()) {
                linearLayout.removeAllViews();
            }
            BaseVoteBinding baseVoteBinding2 = this.binding;
            if (baseVoteBinding2 != null) {
                // The context comes from the binding's root, so choice views use the same context
                // as the container.
                Context context = BindingContextKt.getRootContext(baseVoteBinding2);
                PollInfo.PollType pollType = poll.getType();
                // STARS and SLIDER both use StarsPart; every other type, including IMAGE and
                // TEXT_WITH_IMAGE, goes to ChoiceListPart.
                if (pollType != PollInfo.PollType.STARS && pollType != PollInfo.PollType.SLIDER) {
                    this.pollPart = new ChoiceListPart(this, poll);
                } else {
                    BaseVoteBinding baseVoteBinding3 = this.binding;
                    if (baseVoteBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = baseVoteBinding3.componentVoteTitle;
                    Intrinsics.checkExpressionValueIsNotNull((Object) textView, "binding.componentVoteTitle");
                    // Rating polls center their title horizontally.
                    textView.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
                    this.pollPart = new StarsPart(this, poll);
                }
                PollPart pollPart = this.pollPart;
                if (pollPart != null) {
                    // The items container was emptied above, so it holds exactly one part view
                    // after each render.
                    linearLayout.addView(pollPart.createView(context, linearLayout));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pollPart");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    private final boolean hasChildViews() {
        BaseVoteBinding baseVoteBinding = this.binding;
        if (baseVoteBinding != null) {
            LinearLayout linearLayout = baseVoteBinding.componentVoteItemsContainer;
            Intrinsics.checkExpressionValueIsNotNull((Object) linearLayout, "binding.componentVoteItemsContainer");
            // Any child counts, so after the first render every later render clears the container.
            return linearLayout.getChildCount() != 0;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
