/*
 * Lets one set of access helpers work on any object type by supplying the object's entry reader,
 * its entries and its program id.
 */
package app.access.filter;

import java.util.List;

/**
 * Tells the access and program filters how to read objects of type T: the access rules of an
 * object (of type R, read through the wrapper) and the program it belongs to.
 */
public interface AccessFilter<T, R> {
    AccessWrapper<R> getWrapper();

    List<R> getRelatedAccesses(T obj);

    /** The program of the object, or null when it belongs to none. */
    Integer getProgramId(T obj);
}
