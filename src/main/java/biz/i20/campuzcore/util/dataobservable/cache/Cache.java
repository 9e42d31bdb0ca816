/*
 * An interface that holds one value; where the value is kept is up to each implementation.
 */
package biz.i20.campuzcore.util.dataobservable.cache;

/** Where a DataObservable keeps the last data it got, so it can show it before an update. */
public interface Cache<T> {

    /** The kept data, null when there is none yet. */
    T getValue();

    void setValue(T value);
}
