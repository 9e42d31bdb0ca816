/*
 * Holds the bindable like state for a synopsis fragment and toggles it on click. The constructor
 * formats the count, makes sure the fragment has an External record and reads the liked flag from
 * it. onLikeClicked flips the flag, adjusts and reformats the count, sends a like or dislike
 * request, then posts a liked event to the parent component. The Synopsis object is changed in
 * place, so anything else holding it sees the new count and flag.
 */
package biz.i20.campuzcore.util.fragmentliker;

import app.events.EventFactory;
import app.user.ApiResult;

import app.rxtrackable.RxTrackableKt;
import biz.i20.campuzcore.base.databinding.model.ObservableBool;
import biz.i20.campuzcore.base.databinding.model.ObservableString;
import app.synopsis.request.Synopsis;
import app.network.ZenvirenApiManager;
import app.ui.component.DCComponent;
import biz.i20.campuzcore.ng.engine.manager.settings.DCSettingsManager;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public final class SynopsisFragmentLiker implements FragmentLiker {
    private final ZenvirenApiManager api = ZenvirenApiManager.Companion.getInstance();
    private final DCComponent component;
    private final Synopsis fragment;
    /**
     * Shows "0" until the constructor formats the real count.
     */
    private final ObservableString likeAmount = new ObservableString("0");
    private final ObservableBool liked = new ObservableBool();
    /**
     * Stays false; nothing in this class sets it.
     */
    private final ObservableBool visible = new ObservableBool(false);

    @Override
    public ObservableString getLikeAmount() {
        return this.likeAmount;
    }

    @Override
    public ObservableBool getLiked() {
        return this.liked;
    }

    @Override
    public ObservableBool getVisible() {
        return this.visible;
    }

    public SynopsisFragmentLiker(DCComponent component, Synopsis fragment) {
        this.component = component;
        this.fragment = fragment;
        DCSettingsManager settings = DCSettingsManager.Companion.getInstance();
        countLikeAmount();
        Synopsis synopsis = this.fragment;
        Synopsis.External external = synopsis.getExternal();
        // A missing External is replaced by an empty one and written back, so onLikeClicked later
        // has a record to store wasLiked in.
        if (external == null) {
            external = new Synopsis.External();
        }
        synopsis.setExternal(external);
        Synopsis.External currentExternal = this.fragment.getExternal();
        // The liked flag starts from the stored wasLiked, and is false if getExternal still
        // returns null.
        getLiked().set(currentExternal != null && currentExternal.getWasLiked());
        // These results are not used; visibility is left as initialised
        if (this.fragment.getType() == Synopsis.FragmentType.USER_VIDEO_FRAGMENT) {
        }
        boolean valid = !this.fragment.isInvalid();
    }

    // Formats the like count, shortened with one decimal and a k/m suffix
    private final void countLikeAmount() {
        String str;
        int likesCount = this.fragment.getLikesCount();
        if (likesCount < 0 || 999 < likesCount) {
            StringBuilder stringBuilder;
            // Counts from 0 to 999 print as they are. Integer division truncates before scaling:
            // 1999 / 100 = 19, and 19 / 10.0 = 1.9, giving "1.9k"; 1000 gives "1.0k".
            if (1000 <= likesCount && 999999 >= likesCount) {
                stringBuilder = new StringBuilder();
                String valueOf = String.valueOf(((double) (likesCount / 100)) / 10.0d);
                stringBuilder.append(valueOf);
                stringBuilder.append("k");
                str = stringBuilder.toString();
            } else if (1000000 <= likesCount && 999999999 >= likesCount) {
                stringBuilder = new StringBuilder();
                // 2,500,000 / 100000 = 25, and 25 / 10.0 = 2.5, giving "2.5m".
                String valueOf2 = String.valueOf(((double) (likesCount / 100000)) / 10.0d);
                stringBuilder.append(valueOf2);
                stringBuilder.append("m");
                str = stringBuilder.toString();
            } else {
                // Negative counts and counts of a billion or more show as an empty string.
                str = "";
            }
        } else {
            str = String.valueOf(likesCount);
        }
        getLikeAmount().set(str);
    }

    @Override
    public void onLikeClicked() {
        int fragmentId;
        // The new state is the inverse of the current binding, not of any server state.
        boolean nowLiked = !getLiked().get();
        Synopsis synopsis = this.fragment;
        // Count and flag are updated locally before the request is sent, and neither its result
        // nor an error changes them afterwards.
        synopsis.setLikesCount(synopsis.getLikesCount() + (nowLiked ? 1 : -1));
        countLikeAmount();
        Synopsis.External external = this.fragment.getExternal();
        // Skipped when External is null, though the constructor normally sets one.
        if (external != null) {
            external.setWasLiked(nowLiked);
        }
        getLiked().set(nowLiked);
        fragmentId = this.fragment.getId();
        Single<ApiResult> likeFragment;
        if (nowLiked) {
            likeFragment = this.api.likeFragment(fragmentId);
        } else {
            likeFragment = this.api.dislikeFragment(fragmentId);
        }
        Disposable disposable = likeFragment.subscribe(NoOpConsumer.INSTANCE, NoOpErrorConsumer.INSTANCE);
        // The subscription is tracked through the component rather than by this object.
        RxTrackableKt.track(disposable, this.component);
        // The event carries the fragment with its count and flag already updated.
        this.component.postToParent(EventFactory.INSTANCE.synopsisLiked(this.fragment));
    }
}
