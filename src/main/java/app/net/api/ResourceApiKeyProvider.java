/*
 * Supplies the API key from a string resource through the given Context; each call reads the
 * resource again rather than caching it.
 */
package app.net.api;

import android.content.Context;

import androidx.annotation.NonNull;

import app.comment.binding.StringRes;

/**
 * Implementation of {@link ApiKeyProvider} based on {@link Context}
 */
public final class ResourceApiKeyProvider implements ApiKeyProvider {
    
    private final Context context;
    
    public ResourceApiKeyProvider(@NonNull Context ctx) {
        context = ctx;
    }
    
    @Override
    public String getApiKey() {
        return context.getString(StringRes.api_key);
    }
}
