/*
 * Immutable pair of a list status and, for the two error statuses, the cause. The of factory
 * builds a state with no error. The error factory picks ERROR for a first load and ERROR_PAGE when
 * page is true, for example error(e, true) gives ERROR_PAGE with e attached.
 */
package biz.i20.campuzcore.ng.engine.manager.zenviren;

/**
 * Load state of the synopsis list: what the list screen shows (progress, error, empty) besides
 * the items.
 */
public final class LoadState {
   private final Status status;
   private final Throwable error;

   public LoadState(Status status, Throwable error) {
      this.status = status;
      this.error = error;
   }

   public final Status getStatus() {
      return this.status;
   }

   /**
    * Set for ERROR and ERROR_PAGE only.
    */
   public final Throwable getError() {
      return this.error;
   }

   public static LoadState of(Status status) {
      return new LoadState(status, null);
   }

   public static LoadState error(Throwable error, boolean page) {
      return new LoadState(page ? Status.ERROR_PAGE : Status.ERROR, error);
   }

   /**
    * The *_PAGE states are those of a next page, shown below the items already loaded.
    */
   public enum Status {
      SUCCESS,
      PROGRESS,
      PROGRESS_PAGE,
      ERROR,
      ERROR_PAGE,
      EMPTY
   }
}
