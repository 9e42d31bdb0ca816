package fire.network.acts;

import app.network.request2.LabelCreateRequest;
import app.network.response2.LabelResponse;
import label.model.UserLabelInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface ActReportService {
    /**
     * Builds a label request from the act, the label info and a free-text comment.
     */
    Single<LabelResponse> sendReport(final int actId,
                                     final UserLabelInfo labelInfo,
                                     final String comment);

    /**
     * Sends an already built request as is.
     */
    Single<LabelResponse> sendReport(final LabelCreateRequest request);

    /**
     * Share text for an act; repeated calls for one act share one stream.
     */
    Observable<String> getShareText(int actId);
}
