/*
 * List item that wraps a Synopsis model and shows it with a fixed layout resource. The list
 * framework calls createViewHolder, which takes the view's data-binding object and builds a
 * VideoSetViewHolder from it. It then calls bindViewHolder, which runs the base binding and hands
 * this item to the holder. The item also carries a DCComponent and an expanded flag. It exposes a
 * read-only stream of Boolean expand events backed by a PublishSubject.
 */
package app.client.core.ui.adapter.videosetlistitem;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.DetailHeaderBinding;
import app.ui.component.DCComponent;
import app.synopsis.request.Synopsis;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item of the video set list.
 */
public final class FenroRioItem extends ModelItem<Synopsis, VideoSetViewHolder> {
    private final DCComponent component;
    private boolean expanded;
    private final PublishSubject<Boolean> onExpand;
    private final int layoutRes;

    public final DCComponent getComponent() {
        return this.component;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    /**
     * hide() wraps the subject so subscribers cannot cast it back and emit. Because it is a
     * PublishSubject, a subscriber gets only the events sent after it subscribes.
     */
    public final Observable<Boolean> observeExpand() {
        Observable<Boolean> observable = this.onExpand.hide();
        Intrinsics.checkExpressionValueIsNotNull(observable, "onExpand.hide()");
        return observable;
    }

    public FenroRioItem(DCComponent component, Synopsis model) {
        super(model);
        Intrinsics.checkParameterIsNotNull(component, "component");
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.component = component;
        PublishSubject<Boolean> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Boolean>()");
        this.onExpand = subject;
        this.layoutRes = LayoutIds.view_video_set_list_item;
    }

    @Override
    public VideoSetViewHolder createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        Object factory = VideoSetViewHolder.FACTORY;
        {
            // bind returns null when the view was not inflated from a data-binding layout. That
            // case falls through to the NullPointerException thrown below.
            DetailHeaderBinding detailBinding = (DetailHeaderBinding) DataBindingUtil.bind(v);
            if (detailBinding != null) {
                return new VideoSetViewHolder(detailBinding);
            }
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void bindViewHolder(VideoSetViewHolder holder, List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // The base binding finishes before the holder reads this item.
        super.bindViewHolder(holder, payloads);
        holder.bind(this);
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public boolean equals(Object other) {
        // The other object must also be a FenroRioItem, so another ModelItem subtype holding the
        // same model is never equal, even when the base comparison alone would match.
        return other instanceof FenroRioItem && super.equals(other);
    }
}
