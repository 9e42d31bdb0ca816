// Stand-in for io.branch.referral.Branch (Branch's SDK, a service whose servers can't be reached
// here): opening a session reads the referral data from the link that opened the app, with no
// server. A link gives "+clicked_branch_link": true, "~referring_link" and the link's query
// parameters (e.g. ...?application=demo gives "application": "demo"); no link gives
// "+clicked_branch_link": false. The listener hears of it on the main thread.
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    private static final Branch INSTANCE = new Branch();

    private Branch() {
    }

    public static Branch getInstance() {
        return INSTANCE;
    }

    public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        JSONObject params = new JSONObject();
        BranchError error = null;
        try {
            // Only these keys come back, while Branch's server also sends others such as
            // "+is_first_session".
            params.put("+clicked_branch_link", data != null);
            if (data != null) {
                params.put("~referring_link", data.toString());
                if (data.isHierarchical()) {
                    for (String name : data.getQueryParameterNames()) {
                        params.put(name, data.getQueryParameter(name));
                    }
                }
            }
        } catch (JSONException e) {
            error = new BranchError("Trouble reading the link: " + e.getMessage(), BranchError.ERR_BRANCH_INVALID_REQUEST);
        }
        BranchError result = error;
        new Handler(Looper.getMainLooper()).post(() -> callback.onInitFinished(params, result));
        return true;
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }
}
