/*
 * Background job that uploads each access transaction not yet marked SENT and records a result for
 * each one. It collects the unsent transactions, marks them PENDING and posts them in one API
 * call. It then marks those without a matching error uuid as SENT and the rest as NOT_SENT. The
 * job succeeds when nothing is left to send and asks for a reschedule when any transaction fails
 * or the call throws. Companion builds the request that starts it immediately.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import static biz.i20.campuzcore.ng.engine.component.access.SendStatus.NOT_SENT;
import static biz.i20.campuzcore.ng.engine.component.access.SendStatus.PENDING;
import static biz.i20.campuzcore.ng.engine.component.access.SendStatus.SENT;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

import app.network.response.UploadTransactionError;
import app.network.response.UploadTransactionsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class UploadTransactionsJob extends Job {
    public static final Companion Companion = new Companion();

    private final AccessInteractor accessInteractor;

    public UploadTransactionsJob(AccessInteractor accessInteractor) {
        this.accessInteractor = accessInteractor;
    }

    /**
     * Default constructor for the job framework; it uses the shared interactor.
     */
    public UploadTransactionsJob() {
        this(AccessInteractor.Companion.getInstance());
    }

    @Override
    protected Result onRunJob(Params params) {

        Result result;
        Iterable<AccessTransaction> transactions = accessInteractor.getTransactions();

        final ArrayList<AccessTransaction> sendQueue = new ArrayList<AccessTransaction>();

        for (AccessTransaction it : transactions) {
            // PENDING transactions are queued again as well, so rows left PENDING by an earlier
            // run that threw are retried here.
            if (it.getStatus() == SENT) continue;
            sendQueue.add(it);
        }

        // With nothing queued, no request is made and no status changes.
        if(sendQueue.isEmpty()) return Result.SUCCESS;

        accessInteractor.markTransactions(sendQueue, PENDING);

        try {
            final UploadTransactionsResponse response = accessInteractor.getApi().uploadTransactions(sendQueue).execute().body();
            // A missing body is turned into an exception, so the catch below reschedules the job.
            if (response == null) {
                throw new NullPointerException();
            }

            // a transaction counts as sent unless the response lists an error for its uuid
            final ArrayList<AccessTransaction> sentList = new ArrayList<AccessTransaction>();
            for (AccessTransaction it : sendQueue) {

                List<UploadTransactionError> errors = response.getErrors();
                boolean containsErr = false;
                if (errors != null) {
                    for (UploadTransactionError err : errors) {
                        if (Objects.equals(err.getUuid(), it.getUuid())) {
                            containsErr = true;
                            break;
                        }
                    }
                }

                if(!containsErr){
                    sentList.add(it);
                }
            }

            // Example: if the queue holds A, B and C and the response has an error only for B's
            // uuid, sentList is A and C and failedList is B.
            final List<AccessTransaction> failedList = CollectionsKt.minus(sendQueue, sentList);


            accessInteractor.markTransactions(sentList, SENT);
            if (failedList.isEmpty()) {
                result = Result.SUCCESS;
            } else {
                // Failed rows go back to NOT_SENT, and RESCHEDULE makes the framework run the job
                // again later.
                accessInteractor.markTransactions(failedList, NOT_SENT);
                result = Result.RESCHEDULE;
            }
        } catch (Exception error) {
            // Any failure here, the null body included, leaves the whole queue PENDING; the next
            // run sends it again because only SENT rows are skipped.
            timber.log.Timber.e(error);
            result = Result.RESCHEDULE;
        }

        return result;
    }

    public static final class Companion {

        private Companion() {
        }

        public final JobRequest.Builder buildRequest() {
            // The tag string names the job for the job framework.
            final JobRequest.Builder request = new JobRequest.Builder("UploadTransactionsJob");
            request.startNow();
            return request;
        }
    }
}
