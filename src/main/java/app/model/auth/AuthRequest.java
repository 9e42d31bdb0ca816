package app.model.auth;

import app.network.response2.AuthTokenResponse;
import biz.i20.campuzcore.ui.activity.MagicLinkData;
import com.google.gson.annotations.SerializedName;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(
  d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u00112\u00020\u0001:\u0001\u0011B\u001b\b\u0016\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0005B/\b\u0016\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0007\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\b\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\t\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\nB\r\u0012\u0006\u0010\u000b\u001a\u00020\f\u00a2\u0006\u0002\u0010\rR\u001e\u0010\u000b\u001a\u00020\f8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\r\u00a8\u0006\u0012",
  d2 = {"Lbiz/i20/campuzcore/model/server/instance/AuthorizeAction;", "", "accessToken", "", "serviceProvider", "(Ljava/lang/String;Ljava/lang/String;)V", "surname", "firstName", "email", "password", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "user", "Lbiz/i20/campuzcore/model/server/instance/User;", "(Lbiz/i20/campuzcore/model/server/instance/User;)V", "getUser", "()Lbiz/i20/campuzcore/model/server/instance/User;", "setUser", "Companion", "campuzcore_release"},
  mv = {1, 1, 16}
)
public final class AuthRequest {
  public static final AuthRequest.Companion Companion = new AuthRequest.Companion((DefaultConstructorMarker) null);

  @SerializedName("user")
  private AuthPayload user;

  public AuthRequest(AuthPayload user) {
    super();
    this.user = user;
  }

  /** Static bridges for Kotlin callers, which can't reach Companion. */
  public static AuthRequest fromEmail(String email, String password) {
    return Companion.fromEmail(email, password);
  }

  /** serviceProvider left out (null). */
  public static AuthRequest fromCredentials(String login, String password) {
    return Companion.fromCredentials(login, password, null);
  }

  public static AuthRequest fromCredentials(String login, String password, String serviceProvider) {
    return Companion.fromCredentials(login, password, serviceProvider);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final AuthRequest fromData(MagicLinkData magicLinkData) {
      String code = magicLinkData.getCode();
      String email = magicLinkData.getEmail();
      return new AuthRequest(AuthPayload.Companion.fromLinkParams(code, email));
    }

    public final AuthRequest fromData(AuthTokenResponse data) {
      return new AuthRequest(AuthPayload.Companion.fromAccessToken(data.getAccessToken()));
    }

    public final AuthRequest fromToken(String accessToken) {
      return new AuthRequest(AuthPayload.Companion.fromToken(accessToken));
    }

    public final AuthRequest fromTokenAndProvider(String accessToken, String serviceProvider) {
      return new AuthRequest(AuthPayload.Companion.fromTokenAndProvider(accessToken, serviceProvider));
    }

    /** Phone sign-in: the ID token Firebase issued after the SMS code was confirmed. */
    public final AuthRequest forFirebase(String idToken) {
      return fromTokenAndProvider(idToken, "firebase");
    }

    public final AuthRequest fromCredentials(String login, String password, String serviceProvider) {
      return new AuthRequest(AuthPayload.Companion.fromCredentials(login, password, serviceProvider));
    }

    public final AuthRequest fromRegistration(String surname, String firstName, String email, String password) {
      return new AuthRequest(AuthPayload.Companion.fromRegistration(surname, firstName, email, password));
    }

    public final AuthRequest fromCode(String code, String password) {
      AuthPayload payload = new AuthPayload((String) null, (String) null, (String) null, code, (String) null, (String) null, password, (String) null, (String) null, (String) null, 951, (DefaultConstructorMarker) null);
      return new AuthRequest(payload);
    }

    public final AuthRequest fromEmail(String email, String password) {
      AuthPayload payload = new AuthPayload((String) null, (String) null, email, (String) null, (String) null, (String) null, password, (String) null, (String) null, (String) null, 955, (DefaultConstructorMarker) null);
      return new AuthRequest(payload);
    }

    public final AuthRequest fromUsername(String username, String password) {
      AuthPayload payload = new AuthPayload(username, (String) null, (String) null, (String) null, (String) null, (String) null, password, (String) null, (String) null, (String) null, 958, (DefaultConstructorMarker) null);
      return new AuthRequest(payload);
    }

    public final AuthRequest fromLoginPair(String login, String secret) {
      return new AuthRequest(AuthPayload.Companion.fromLoginPair(login, secret));
    }

    public final AuthRequest fromAltLoginPair(String login, String secret) {
      return new AuthRequest(AuthPayload.Companion.fromAltLoginPair(login, secret));
    }
  }
}
