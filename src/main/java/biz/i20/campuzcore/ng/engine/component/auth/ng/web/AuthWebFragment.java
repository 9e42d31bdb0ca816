/*
 * init finds the web view in the layout, installs a client that catches only urls starting with
 * REDIRECT_URI, and loads the sign-in page. A caught url goes to signIn, which logs in with the
 * url's token. The request is tied to the view's lifetime through disposeOnDestroyView, so leaving
 * the page cancels it.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.web;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.alert.AlertManager;
import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import app.engine.manager.AuthFlow;
import app.model.auth.AuthRequest;
import app.ui.binding.AuthWebBinding;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;

import biz.i20.ellero.base.component.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "redirect login" tab's page: the server's web sign-in page (auth/web below the instance's
 * server URL) in a web view. When the page has signed the user in it redirects to REDIRECT_URI
 * with the user's token; AuthFlow logs in with that token and the return listener runs. Errors are
 * shown as alerts and keep the page.
 */
public final class AuthWebFragment extends BaseFragment<AuthWebBinding> {
    public static final Companion Companion = new Companion();
    /** Where the sign-in page sends its token (?token=...); the page is told it as redirect_uri. */
    public static final String REDIRECT_URI = "biz.i20.campuzcore://auth/web";

    private Function0<Unit> returnListener = () -> Unit.INSTANCE;

    @Override
    protected int getLayoutId() {
        return LayoutIds.component_auth_ng_web;
    }

    public final void setReturnListener(Function0<Unit> listener) {
        this.returnListener = listener;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        WebView web = getBinding().getRoot().findViewById(ViewIds.web_view);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every other url, including the sign-in page's own navigation, loads normally in
                // the web view.
                if (url == null || !url.startsWith(REDIRECT_URI)) {
                    return false;
                }
                // Returning true keeps the web view from trying to open the custom-scheme url.
                signIn(Uri.parse(url).getQueryParameter("token"));
                return true;
            }
        });
        // The server url and "auth/web" are joined by plain concatenation, so only a server url
        // ending in "/" gives "<server>/auth/web"; the redirect uri is appended percent-encoded.
        web.loadUrl(Uri.parse(ZalveroServerInfoStorage.INSTANCE.getCurrentZalveroInstanceInfo().getServerUrl() + "auth/web")
                .buildUpon().appendQueryParameter("redirect_uri", REDIRECT_URI).build().toString());
    }

    private void signIn(String token) {
        // A redirect without a token parameter sends an empty token rather than null. On success
        // the return listener runs on the main thread; on failure an alert is shown.
        disposeOnDestroyView(new AuthFlow().authorize(AuthRequest.Companion.fromToken(token == null ? "" : token))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(returnListener::invoke, AlertManager.INSTANCE::showError));
    }

    public static final class Companion {
        private Companion() {
        }

        public final AuthWebFragment newInstance() {
            return new AuthWebFragment();
        }
    }
}
