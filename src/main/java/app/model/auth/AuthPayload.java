/*
 * Request body for sign-in, built through Companion factories. Each factory fills only the fields
 * that one way of signing in needs and leaves the others null. Gson maps each field to the JSON
 * key named in its SerializedName. The ten constructor fields are final; surname is set after
 * construction, and only fromRegistration sets it.
 */
package app.model.auth;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The "user" object of an auth request (AuthRequest): the credentials of one way of signing in.
 * Fields a way does not use stay null and are left out of the JSON.
 */
public final class AuthPayload {
    /**
     * The singleton that holds the factories; Java code calls them as
     * AuthPayload.Companion.fromX(...).
     */
    public static final Companion Companion = new Companion(null);

    @SerializedName("username")
    private final String username;

    /**
     * accessToken and token are separate JSON keys: fromAccessToken and fromTokenAndProvider fill
     * accessToken, while fromToken fills token.
     */
    @SerializedName("accessToken")
    private final String accessToken;

    @SerializedName("email")
    private final String email;

    @SerializedName("code")
    private final String code;

    @SerializedName("serviceProvider")
    private final String serviceProvider;

    @SerializedName("firstName")
    private final String firstName;

    /**
     * Carries the secret for the login-pair, credential and registration payloads.
     */
    @SerializedName("password")
    private final String password;

    @SerializedName("newPassword")
    private final String newPassword;

    /**
     * The identifier goes out as login from fromCredentials and fromLoginPair, but as username
     * from fromAltLoginPair.
     */
    @SerializedName("login")
    private final String login;

    @SerializedName("token")
    private final String token;

    /** Registration only: the last name (sent next to firstName). */
    @SerializedName("surname")
    private String surname;

    public AuthPayload(String username, String accessToken, String email, String code, String serviceProvider,
                       String firstName, String password, String newPassword, String login, String token) {
        this.username = username;
        this.accessToken = accessToken;
        this.email = email;
        this.code = code;
        this.serviceProvider = serviceProvider;
        this.firstName = firstName;
        this.password = password;
        this.newPassword = newPassword;
        this.login = login;
        this.token = token;
    }

    /** Each set bit of mask (bit i = argument i) leaves that argument at its default, null. */
    public AuthPayload(String username, String accessToken, String email, String code, String serviceProvider,
                       String firstName, String password, String newPassword, String login, String token,
                       int mask, DefaultConstructorMarker marker) {
        // Example: mask 513 (bits 1 and 512) drops username and token and keeps the other eight
        // arguments as passed. The marker argument is never read.
        this((mask & 1) != 0 ? null : username, (mask & 2) != 0 ? null : accessToken, (mask & 4) != 0 ? null : email,
                (mask & 8) != 0 ? null : code, (mask & 16) != 0 ? null : serviceProvider, (mask & 32) != 0 ? null : firstName,
                (mask & 64) != 0 ? null : password, (mask & 128) != 0 ? null : newPassword, (mask & 256) != 0 ? null : login,
                (mask & 512) != 0 ? null : token);
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getServiceProvider() {
        return this.serviceProvider;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getNewPassword() {
        return this.newPassword;
    }

    public final String getLogin() {
        return this.login;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getSurname() {
        return this.surname;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Magic link: the one-time code and the e-mail the link was sent to. */
        public final AuthPayload fromLinkParams(String code, String email) {
            // Only email and code are set, so the JSON carries just those two keys.
            return new AuthPayload(null, null, email, code, null, null, null, null, null, null);
        }

        /** A token an earlier step (e.g. a web sign-in) handed out. */
        public final AuthPayload fromAccessToken(String accessToken) {
            return new AuthPayload(null, accessToken, null, null, null, null, null, null, null, null);
        }

        public final AuthPayload fromToken(String token) {
            return new AuthPayload(null, null, null, null, null, null, null, null, null, token);
        }

        /** A token of an outside sign-in service and that service's name. */
        public final AuthPayload fromTokenAndProvider(String accessToken, String serviceProvider) {
            // Combines accessToken with serviceProvider; every other field stays null.
            return new AuthPayload(null, accessToken, null, null, serviceProvider, null, null, null, null, null);
        }

        public final AuthPayload fromCredentials(String login, String password, String serviceProvider) {
            // Like fromLoginPair, with serviceProvider added.
            return new AuthPayload(null, null, null, null, serviceProvider, null, password, null, login, null);
        }

        public final AuthPayload fromLoginPair(String login, String secret) {
            // The secret is sent under the "password" key.
            return new AuthPayload(null, null, null, null, null, null, secret, null, login, null);
        }

        /** A new account: names, e-mail and password (password null when the instance registers without one). */
        public final AuthPayload fromRegistration(String surname, String firstName, String email, String password) {
            // surname cannot go through the constructor, so it is assigned on the new object
            // before the object is returned.
            AuthPayload payload = new AuthPayload(null, null, email, null, null, firstName, password, null, null, null);
            payload.surname = surname;
            return payload;
        }

        /** The same pair signed in by user name instead of login. */
        public final AuthPayload fromAltLoginPair(String login, String secret) {
            return new AuthPayload(login, null, null, null, null, null, secret, null, null, null);
        }
    }
}
