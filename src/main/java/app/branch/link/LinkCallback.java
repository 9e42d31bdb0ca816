/*
 * Receives the result of a Branch session start and settles the emitter it was given with one of
 * two outcomes. On success it emits the application value from the referring parameters, and
 * otherwise it signals a RuntimeException.
 */
package app.branch.link;

import com.google.gson.Gson;

import biz.i20.campuzcore.util.deeplink.DeepLinkParams;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.reactivex.SingleEmitter;

import kotlin.text.StringsKt;

import org.json.JSONObject;

final class LinkCallback implements Branch.BranchReferralInitListener {


    final SingleEmitter emitter;

    LinkCallback(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onInitFinished(JSONObject referringParams, BranchError error) {

        if (error == null) {
            String json = referringParams.toString();

            Gson gson = new Gson();
            DeepLinkParams deepLinkParams = gson.fromJson(json, DeepLinkParams.class);
            boolean clickedBranchLink = deepLinkParams.getClickedBranchLink();
            String subdomain = deepLinkParams.getApplication();
            // A link that was not clicked and an application value that is missing or blank all
            // count as failure, and the message keeps the raw referral JSON.
            if (clickedBranchLink == false || subdomain == null || StringsKt.isBlank(subdomain)) {
                emitter.onError(
                        new RuntimeException("Branch.IO link clicked, but there is no eventCode." +
                                " Referral data is " + json));
            } else {
                emitter.onSuccess(subdomain);
            }
        } else {
            // Branch reported an error, so its code and message are carried in the failure.
            emitter.onError(
                    new RuntimeException(
                            "Branch.IO error. Code=" + error.getErrorCode() + ". Message=" + error.getMessage()));
        }

    }
}
