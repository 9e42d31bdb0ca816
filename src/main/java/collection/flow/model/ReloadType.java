/*
 * onReload sends INITIAL first, then REFRESH for every later reload signal.
 */
package collection.flow.model;

/** Why a collection loads again: the first load, or a refresh asked for later. */
public enum ReloadType {
    INITIAL,
    REFRESH
}
