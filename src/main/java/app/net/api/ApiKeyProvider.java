package app.net.api;

/**
 * Supplies the key string used for API calls.
 */
public interface ApiKeyProvider {

    /**
     * Api key
     * @return api key string
     */
    String getApiKey();
}
