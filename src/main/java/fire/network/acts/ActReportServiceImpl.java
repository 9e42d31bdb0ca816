/*
 * Reports acts through the base presenter's API helpers and caches, per act id, a behavior subject
 * that carries share text fetched only once.
 */
package fire.network.acts;

import app.client.core.network.request.CreateLabelRequest;
import app.network.response2.DataEnvelopeResponse;
import app.network.response2.LabelResponse;
import app.network.response2.UserProfileResponse;
import label.model.UserLabelInfo;
import app.presenter.BasePresenter;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;

public class ActReportServiceImpl extends BasePresenter implements ActReportService {
    /**
     * Holds one subject per act id, added on the first request and never removed.
     */
    private HashMap<Integer, BehaviorSubject<String>> subjects = new HashMap<>();

    @Override
    public Single<LabelResponse> sendReport(final int actId,
                                            final UserLabelInfo labelInfo,
                                            final String comment) {
        CreateLabelRequest request = CreateLabelRequest.Companion.from(
            actId,
            labelInfo.getTimestamp(),
            comment,
            labelInfo.getStatus()
        );

        // labelInfo is dereferenced here and above, so a null one fails; its count is passed as
        // the first argument of createLabel.
        return callFireApiSingle(api -> api.createLabel(labelInfo.getCount(), request));
    }

    @Override
    public Single<LabelResponse> sendReport(CreateLabelRequest request) {
        return callIgnoreAsync(service -> service.sendReport(request));
    }

    @Override
    public Observable<String> getShareText(int actId) {
        if (!subjects.containsKey(actId)) {
            subjects.put(actId, BehaviorSubject.create());
            BehaviorSubject<String> subject = subjects.get(actId);
            // The avatar of the share-info response data becomes the emitted share text.
            callFireApi(api -> api.getShareInfo(actId))
                .map(DataEnvelopeResponse::getData)
                .map(UserProfileResponse::getAvatar)
                .subscribe(subject::onNext, throwable -> {
                    // On failure an empty string is emitted instead of an error, so the error does
                    // not reach subscribers.
                    subject.onNext("");
                });
        }
        // Later callers get the latest value at once, because a BehaviorSubject replays its last
        // item.
        return subjects.get(actId);
    }
}
