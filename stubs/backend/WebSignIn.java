// Stand-in for the sign-in web pages the app opens in a web view (see BackendStandIn): the
// instance's web sign-in (<base>auth/web?redirect_uri=...: a login and password form; signed in, it
// redirects to redirect_uri?token=<a new token of the user>, which POST auth takes) and the
// Leader-ID OAuth server (<root>/leader-id/authorize?response_type=code&client_id=&redirect_uri=:
// the same form, then a redirect with ?code=; <root>/leader-id/token exchanges the code, with the
// client id and secret of the instance settings "university2035*", for an access token that POST
// auth takes). A form with a wrong login or password is shown again with the error.
package backend;

import backend.Call.Reply;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static backend.BackendStore.stringOf;

final class WebSignIn {
    private final BackendStore store;

    WebSignIn(BackendStore store) {
        this.store = store;
    }

    /** The instance's web sign-in (path "auth/web" below the API). */
    Reply web(Call c) {
        if (c.method.equals("GET")) {
            return page("Sign in", null);
        }
        JsonObject user = user(c);
        if (user == null) {
            return page("Sign in", "Login or password does not match");
        }
        return redirect(c.query("redirect_uri"), "token", newToken(user, "web"));
    }

    /** The Leader-ID server (paths below "/leader-id/"): authorize, token. */
    Reply leaderId(Call c) {
        if (c.is("GET", "authorize") || c.is("POST", "authorize")) {
            if (!setting("university2035ClientId").equals(c.query("client_id")) || !"code".equals(c.query("response_type"))) {
                return page("Leader-ID", "Unknown client");
            }
            if (c.method.equals("GET")) {
                return page("Leader-ID", null);
            }
            JsonObject user = user(c);
            if (user == null) {
                return page("Leader-ID", "Login or password does not match");
            }
            return redirect(c.query("redirect_uri"), "code", store.issueCode(stringOf(user, "email"), 6));
        }
        if (c.is("POST", "token")) {
            String code = c.formField("code");
            String owner = code == null ? null : store.codeOwner(code);
            if (!setting("university2035ClientId").equals(c.formField("client_id"))
                    || !setting("university2035ClientSecret").equals(c.formField("client_secret"))
                    || !"authorization_code".equals(c.formField("grant_type")) || owner == null || store.useCode(code, owner) != 0) {
                JsonObject error = new JsonObject();
                error.addProperty("error", "invalid_grant");
                error.addProperty("error_description", "The code or the client is not valid");
                return Reply.json(400, error);
            }
            JsonObject token = new JsonObject();
            token.addProperty("access_token", newToken(store.userBy("email", owner), "leader-id"));
            token.addProperty("refresh_token", UUID.randomUUID().toString());
            token.addProperty("token_type", "Bearer");
            token.addProperty("expires_in", 3600);
            return Reply.json(token);
        }
        return null;
    }

    private String setting(String key) {
        String value = stringOf(store.settings(), key);
        return value == null ? "" : value;
    }

    /** The user whose login (e-mail or user name) and password the posted form holds, or null. */
    private JsonObject user(Call c) {
        String login = c.formField("login");
        JsonObject user = login == null ? null : store.userBy("email", login.trim());
        user = user != null || login == null ? user : store.userBy("username", login.trim());
        return user != null && java.util.Objects.equals(stringOf(user, "_password"), c.formField("password")) ? user : null;
    }

    /** A new token of the provider for the user (POST auth finds the user by it). */
    private String newToken(JsonObject user, String provider) {
        String token = provider + "-" + UUID.randomUUID();
        synchronized (store) {
            if (!user.has("_tokens")) {
                user.add("_tokens", new JsonObject());
            }
            user.getAsJsonObject("_tokens").addProperty(provider, token);
        }
        return token;
    }

    private static Reply redirect(String uri, String name, String value) {
        return Reply.empty(302).header("Location", uri + (uri.contains("?") ? "&" : "?") + name + "=" + value);
    }

    /** The form posts back to the page's own address (with its query). */
    private static Reply page(String title, String error) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h1>" + title + "</h1>" + (error == null ? "" : "<p class=\"error\">" + error + "</p>")
                + "<form method=\"post\"><input name=\"login\" placeholder=\"E-mail or login\">"
                + "<input name=\"password\" type=\"password\" placeholder=\"Password\">"
                + "<button type=\"submit\">Sign in</button></form></body></html>";
        return Reply.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
