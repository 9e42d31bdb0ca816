/*
 * Common contract through which callers obtain a data stream.
 */
package biz.i20.campuzcore.util.dataobservable;

import io.reactivex.Observable;

public interface DataObservableI<DATA> {
    Observable<DATA> subscribe();
}
