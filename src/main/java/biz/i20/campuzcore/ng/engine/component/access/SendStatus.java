/*
 * Upload state of an access transaction, as set by UploadTransactionsJob.
 */
package biz.i20.campuzcore.ng.engine.component.access;

public enum SendStatus {
    NOT_SENT, PENDING, SENT
}
