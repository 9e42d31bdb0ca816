/*
 * Declares how an act is reported, either from label info plus a comment or from a prepared
 * request, and how an act's share text is observed as a stream.
 */
package fire.network.acts;

import app.client.core.network.request.CreateLabelRequest;
import app.network.response2.LabelResponse;
import label.model.UserLabelInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface ActReportService {
    Single<LabelResponse> sendReport(final int actId,
                                     final UserLabelInfo labelInfo,
                                     final String comment);

    Single<LabelResponse> sendReport(final CreateLabelRequest request);

    Observable<String> getShareText(int actId);
}
