/*
 * Asset load states that decide which overlay and buttons a row shows.
 */
package app.asset.view;

public enum AssetLoadStatus {
    IDLE,
    LOADING,
    LOADED,
    ERROR
}
