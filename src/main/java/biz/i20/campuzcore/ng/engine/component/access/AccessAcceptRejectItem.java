/*
 * List-item model for a row with accept and reject actions. It binds to the item_access_reject
 * layout and keeps the two click handlers, which are exposed through getters. The no-argument
 * constructor supplies shared no-op handlers, so callers that don't need the actions can skip
 * passing callbacks.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import androidx.annotation.NonNull;

import app.databinding.LayoutIds;
import app.ui.binding.ItemAccessRejectBinding;
import app.profile.education.SimpleItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * <h1>{@link AccessAcceptRejectItem}</h1>
 * <p>
 * This item contains accept/reject options
 * </p>
 **/
public final class AccessAcceptRejectItem extends SimpleItem<ItemAccessRejectBinding> {

    private final int layoutRes = LayoutIds.item_access_reject;

    @NonNull
    private final Function0<Unit> rejectClicked;

    @NonNull
    private final Function0<Unit> acceptClicked;

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    public AccessAcceptRejectItem(@NonNull Function0<Unit> rejectClicked, @NonNull Function0<Unit> acceptClicked) {
        this.rejectClicked = rejectClicked;
        this.acceptClicked = acceptClicked;
    }

    public AccessAcceptRejectItem() {
        // Arguments go in reject-then-accept order, matching the primary constructor; swapping
        // them would wire each no-op to the wrong action.
        this(RejectClickNoOp.instance, AcceptClickNoOp.instance);
    }

    public final Function0<Unit> getAcceptClicked() {
        return acceptClicked;
    }

    public final Function0<Unit> getRejectClicked() {
        return rejectClicked;
    }
}
