/*
 * Per-URL etag store with operations to read, save, clear one and clear all.
 */
package app.network;

public interface EtagStorage {
    void clearEtag(String url);

    void saveEtag(String url, String etag);

    String getEtag(String url);

    void clearEtags();
}
