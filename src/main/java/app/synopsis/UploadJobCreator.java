/*
 * Job factory keyed by tag: only the tag "UploadTransactionsJob" yields an UploadTransactionsJob,
 * a new one on each call, and every other tag gets null.
 */
package app.synopsis;

import biz.i20.campuzcore.ng.engine.component.access.UploadTransactionsJob;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

/**
 * Creates [Job] instances by tag.
 */
public final class UploadJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        switch (tag.hashCode()) {
            case 1106884039:
                // Confirms the match, since a different string can share the same hash code.
                if (tag.equals("UploadTransactionsJob")) {
                    return new UploadTransactionsJob();
                }
                return null;
            default:
                return null;
        }
    }
}
