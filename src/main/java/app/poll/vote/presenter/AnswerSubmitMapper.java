/*
 * RxJava Function for flatMap that sends the vote answers through ApiManager and wraps the reply
 * with throwErrorsIfExists.
 */
package app.poll.vote.presenter;

import app.event.model.PollVoteBody;
import app.network.ApiManager;
import app.network.response.VoteResponse;
import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class AnswerSubmitMapper<T, R> implements Function {
    final List answers;

    public final Single<VoteResponse> submitAnswers(List<PollVoteBody> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Sends the list captured at construction rather than it; vote() builds this mapper from
        // the same list that its Single emits.
        return ThrowErrorsKt.throwErrorsIfExists(ApiManager.Companion.getInstance().sendPollVotes(answers));
    }

    @Override
    public Object apply(Object list) {
        return submitAnswers((List) list);
    }

    AnswerSubmitMapper(List answers) {
        this.answers = answers;
    }
}
