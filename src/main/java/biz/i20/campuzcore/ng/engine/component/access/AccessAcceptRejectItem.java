package biz.i20.campuzcore.ng.engine.component.access;

import androidx.annotation.NonNull;

import app.databinding.LayoutIds;
import biz.i20.campuzcore.databinding.ItemAccessRejectBinding;
import biz.i20.campuzcore.ng.engine.component.myprofile.SimpleItem;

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
        this(RejectClickNoOp.instance, AcceptClickNoOp.instance);
    }

    public final Function0<Unit> getAcceptClicked() {
        return acceptClicked;
    }

    public final Function0<Unit> getRejectClicked() {
        return rejectClicked;
    }
}
