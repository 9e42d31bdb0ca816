/*
 * Builds the view for a poll's results. createView inflates the container binding and stores it in
 * binding. renderItems then clears the items container, inflates one child layout for each result
 * in the view model, chosen by the result's subtype, and attaches a GroupedMapListPart for the
 * parent QuizComponent to the documents layout. createView then fills the title and description
 * and returns the root. Any read of binding before createView assigns it throws
 * UninitializedPropertyAccessException, so renderItems can only run after that assignment.
 */
package zalvero.component.vote.v2;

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
import app.ui.binding.ImageCardViewBinding;
import app.client.core.databinding.PartialPollContainerBinding;
import app.client.core.databinding.StarsResultBinding;
import app.client.core.databinding.TextResultBinding;
import app.paging.BindingContextKt;
import biz.i20.campuzcore.ng.engine.component.vote.vms.PollResultViewModel;
import app.resourceprovider.ResourceProvider;
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.ng.engine.component.parts.GroupedMapListPart;
import biz.i20.campuzcore.util.ImageType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class PollResultView {

    private final QuizComponent parent;
    private final PollResultViewModel viewModel;
    /**
     * Only createView assigns this; until then it is null and every method here that reads it
     * throws instead of continuing.
     */
    public PartialPollContainerBinding binding;

    public PollResultView(QuizComponent parent, PollResultViewModel vm) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(vm, "vm");
        this.parent = parent;
        this.viewModel = vm;
    }

    /**
     * Rebuilds the result rows in the order getResults returns them; a result of any other
     * ResultVm subtype is skipped and adds no row.
     */
    private void renderItems() {
        PartialPollContainerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout container = binding.componentVoteItemsContainer;
        Intrinsics.checkExpressionValueIsNotNull(container, "binding.componentVoteItemsContainer");
        // Clearing first keeps a second render from stacking new rows on top of the old ones.
        container.removeAllViews();

        PartialPollContainerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The inflater comes from the container binding's root, so rows are inflated with the same
        // context as the container.
        LayoutInflater inflater2 = BindingContextKt.getRootInflater(binding2);

        Iterator<ResultVm> it = viewModel.getResults().iterator();
        while (it.hasNext()) {
            ResultVm item = it.next();
            if (item instanceof StarsResultVm) {
                // attachToParent is true, so the inflated row is already added to container and
                // the binding is only used to set its model.
                StarsResultBinding starsBinding = (StarsResultBinding) DataBindingUtil.inflate(inflater2, LayoutIds.partial_poll_result_stars, container, true);
                starsBinding.setStarsModel((StarsResultVm) item);
                PartialPollContainerBinding binding3 = this.binding;
                if (binding3 != null) {
                    // Any star result centers the shared title, and nothing here sets it back for
                    // later renders.
                    binding3.componentVoteTitle.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (item instanceof ImageResultVm) {
                // This row is also attached on inflate; only the model and the image load follow.
                ImageCardViewBinding imageBinding = (ImageCardViewBinding) DataBindingUtil.inflate(inflater2, LayoutIds.partial_poll_result_image, container, true);
                ImageResultVm image = (ImageResultVm) item;
                imageBinding.setItemModel(image);
                // Glide loads the choice image into the card. The drawable resolved for
                // ImageType.COMPANY_LOGO is applied through RequestOptions.placeholder.
                Glide.with(BindingContextKt.getRootContext(imageBinding)).load(image.getImage()).apply(new RequestOptions().placeholder(ResourceProvider.Companion.getInstance().getDrawableResFor(BindingContextKt.getRootContext(imageBinding), ImageType.COMPANY_LOGO))).into(imageBinding.imageView);
            } else if (item instanceof MultipleResultsVm) {
                // Text rows get the MultipleResultsVm as their card model.
                TextResultBinding textBinding = (TextResultBinding) DataBindingUtil.inflate(inflater2, LayoutIds.partial_poll_result_text, container, true);
                textBinding.setCardModel((MultipleResultsVm) item);
            }
        }

        // A new GroupedMapListPart for the parent component is created on each render and
        // reattached to the documents layout.
        ComponentPart componentPart = new GroupedMapListPart(this.parent);
        PartialPollContainerBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout linearLayout = binding4.documents;
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.documents");
        componentPart.reattach(linearLayout);
    }

    public final View createView(Context ctx, ViewGroup parentView) {
        Intrinsics.checkParameterIsNotNull(ctx, "context");
        // attachToParent is false, so parentView only supplies layout parameters and the caller
        // must add the returned root itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(ctx), LayoutIds.partial_poll_container, parentView, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate(…ainer, parentView, false)");
        this.binding = (PartialPollContainerBinding) inflate;
        // This must come right after binding is assigned, because renderItems reads it and would
        // throw otherwise.
        renderItems();

        PartialPollContainerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding2.componentVoteTitle;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.componentVoteTitle");
        // The title is filled after the rows are rendered, so a star row's centering is already
        // set on this TextView.
        ViewUtilsKt.setHtmlOrGone(textView, this.viewModel.getTitle());

        PartialPollContainerBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = binding3.description;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.description");
        ViewUtilsKt.setHtmlOrGone(textView2, this.viewModel.getDescription());

        PartialPollContainerBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The returned root holds the rows, documents, title and description, all filled by this
        // point.
        View view = binding4.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(view, "binding.root");
        return view;
    }
}
