package app.network;

import java.util.Arrays;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

/**
 * Connection settings every client of the app shares: modern TLS, the older TLS versions some
 * event servers still run, and plain HTTP.
 */
public final class ClientConfigurator {
    private ClientConfigurator() {
    }

    public static void configure(OkHttpClient.Builder builder) {
        builder.connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT));
    }
}
