/*
 * Builds comment view models from a firegram's labels and pushes them to a BehaviorSubject
 * supplied by the caller, which getComments exposes read-only. onFiregramInfoSuccess waits for the
 * emoji options, keeps only labels with text and resolves each emoji tag to its image url through
 * imageOf, which getEmojiUri also uses for single lookups. The subscription is handed to the
 * tracker.
 */
package biz.i20.ellero.feature.actscreen;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import app.auth.session.AuthSession;
import app.network.response2.FieldOption;
import app.rxtrackable.RxTrackable;
import biz.i20.ellero.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.ellero.feature.actscreen.list.EmojiRepository;
import biz.i20.ellero.network.response.FiregramInfo;
import biz.i20.ellero.network.response.UserLabel;
import fire.network.acts.ActReportService;
import label.model.UserLabelInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function1;

import rx.Response;
import timber.log.Timber;

/**
 * The comments of an act: the firegram's labels that carry text, as view models (the user's own
 * ones editable), with each label's emoji resolved to its image.
 */
public final class ActUserComments {
    private final ActReportService labelService;
    private final EmojiRepository emojiRepository;
    private final AuthSession userManager;
    /**
     * Decides the hidden flag of each comment model from its label info.
     */
    private final Function1<UserLabelInfo, Boolean> hiddenFilter;
    private final RxTrackable tracker;
    /**
     * Shared with whoever built this object: it holds the latest comment list or error and replays
     * it to each new subscriber.
     */
    private final BehaviorSubject<Response<List<UserCommentVm>>> userComments;

    @SuppressWarnings("unchecked")
    public ActUserComments(ActReportService labelService, EmojiRepository emojiRepository, AuthSession userManager,
                           Function1 hiddenFilter, RxTrackable tracker,
                           BehaviorSubject<Response<List<UserCommentVm>>> userComments) {
        this.labelService = labelService;
        this.emojiRepository = emojiRepository;
        this.userManager = userManager;
        this.hiddenFilter = (Function1<UserLabelInfo, Boolean>) hiddenFilter;
        this.tracker = tracker;
        this.userComments = userComments;
    }

    public final void onFiregramInfoSuccess(FiregramInfo info) {
        // Missing labels count as none, so an empty success list is still published.
        final List<UserLabel> labels = info.getLabels() != null ? info.getLabels() : new ArrayList<UserLabel>();
        // Only the first emoji options are used; failing to get them yields an empty list, so
        // comments are still published, just without emoji images.
        tracker.trackSubscription(emojiRepository.getOptions().firstOrError()
                .onErrorReturnItem(new ArrayList<FieldOption>())
                .subscribe(new Consumer<List<FieldOption>>() {
                    @Override
                    public void accept(List<FieldOption> options) {
                        userComments.onNext(Response.Companion.success(toComments(labels, options)));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        Timber.e(error);
                        userComments.onNext(Response.Companion.<List<UserCommentVm>>error(error));
                    }
                }));
    }

    private List<UserCommentVm> toComments(List<UserLabel> labels, List<FieldOption> options) {
        List<UserCommentVm> list = new ArrayList<>();
        // Without a logged-in user the id is -1, the value compared with each label's author id to
        // mark own comments.
        int me = userManager.isLoggedIn() ? userManager.getUserId() : -1;
        for (UserLabel label : labels) {
            // Labels with null or whitespace-only text are skipped.
            if (label.getComment() == null || label.getComment().trim().isEmpty()) {
                continue;
            }
            boolean mine = label.getUserId() == me;
            UserLabelInfo info = new UserLabelInfo(label, "", mine, imageOf(options, label.getEmoji()));
            // The mine flag feeds both the label info and the model; the hidden flag is the
            // filter's verdict on the built info.
            list.add(new UserCommentVm(info, mine, hiddenFilter.invoke(info), Color.TRANSPARENT));
        }
        return list;
    }

    /**
     * Searches in order for the first option whose machine name equals the tag and returns its
     * image url; a null tag, no match or a matching option without an image gives null.
     */
    private static String imageOf(List<FieldOption> options, String emojiTag) {
        if (emojiTag == null) {
            return null;
        }
        for (FieldOption option : options) {
            if (emojiTag.equals(option.getMachineName())) {
                return option.getImage() != null ? option.getImage().getUrl() : null;
            }
        }
        return null;
    }

    /** The image of the emoji with this tag; completes empty for an unknown tag. */
    public final Observable<String> getEmojiUri(final String emojiTag) {
        // take(1) completes after the first options list, so the result emits at most one url.
        return emojiRepository.getOptions().take(1).flatMap(new Function<List<FieldOption>, Observable<String>>() {
            @Override
            public Observable<String> apply(List<FieldOption> options) {
                String image = imageOf(options, emojiTag);
                return image != null ? Observable.just(image) : Observable.<String>empty();
            }
        });
    }

    public final Observable<Response<List<UserCommentVm>>> getComments() {
        // hide() keeps callers from pushing into the shared subject.
        return userComments.hide();
    }
}
