/*
 * Every OAuth value is read from the settings at each use and never cached, so the authorize url,
 * the redirect match and the token exchange all see the settings as they are at that moment. The
 * web view's client is the only path into onCode. request holds the one token exchange in flight,
 * which a newer code or onDestroy disposes.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.ostrov.ostrovdialog;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.R;
import app.alert.AlertManager;
import app.databinding.LayoutIds;
import app.engine.manager.AuthFlow;
import app.ui.binding.ViewUniversity2035AuthBinding;
import biz.i20.campuzcore.ng.engine.manager.settings.DCSettingsManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The University 2035 (Leader-ID, "Ostrov") sign-in dialog: a web view shows the OAuth authorize page;
 * when it redirects back with a code, AuthFlow.authorizeWithCode exchanges the code at the token url
 * and signs in with the token, then the dialog closes and the return listener runs. The OAuth data
 * come from the instance settings (keys KEY_*; the authorize page gets response_type=code, client_id
 * and redirect_uri). Errors are shown as alerts and keep the dialog.
 */
public final class University2035AuthVm extends DialogFragment {
    public static final Companion Companion = new Companion();
    public static final String KEY_AUTHORIZE_URL = "university2035AuthorizeUrl";
    public static final String KEY_TOKEN_URL = "university2035TokenUrl";
    public static final String KEY_CLIENT_ID = "university2035ClientId";
    public static final String KEY_CLIENT_SECRET = "university2035ClientSecret";
    public static final String KEY_REDIRECT_URI = "university2035RedirectUri";
    public static final String GRANT_TYPE = "authorization_code";

    /**
     * A no-op until newInstance sets the caller's listener.
     */
    private Function0<Unit> returnListener = () -> Unit.INSTANCE;
    private Disposable request;

    /**
     * The default is an empty string rather than null, which codeOf's isEmpty check treats as no
     * redirect configured.
     */
    private static String setting(String key) {
        return DCSettingsManager.Companion.getInstance().getSettingString(key, "");
    }

    /** The authorize page: the settings' url with response_type=code, client_id and redirect_uri. */
    public static String authorizeUrl() {
        // appendQueryParameter percent-encodes each value, so a redirect uri's ':' and '/' arrive
        // encoded; any query already in the settings' url stays ahead of these three parameters.
        return Uri.parse(setting(KEY_AUTHORIZE_URL)).buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", setting(KEY_CLIENT_ID))
                .appendQueryParameter("redirect_uri", setting(KEY_REDIRECT_URI))
                .build().toString();
    }

    /** The code of a redirect to the redirect uri, or null for any other page. */
    public static String codeOf(String url) {
        // A plain prefix test on the raw url: "<redirect>?code=abc&state=x" gives "abc", a
        // redirect without a code parameter gives null, and an empty redirect setting is refused,
        // since it would prefix-match every url.
        String redirect = setting(KEY_REDIRECT_URI);
        if (url == null || redirect.isEmpty() || !url.startsWith(redirect)) {
            return null;
        }
        return Uri.parse(url).getQueryParameter("code");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewUniversity2035AuthBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.view_university2035_auth, container, false);
        // The web view is built in code and added to the inflated root, so the cast below expects
        // that root to be a FrameLayout.
        WebView web = new WebView(inflater.getContext());
        web.setId(R.id.university2035_auth_view);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String code = codeOf(url);
                if (code == null) {
                    // Returning false lets the web view load every page that is not a redirect
                    // carrying a code.
                    return false;
                }
                onCode(code);
                // Returning true keeps the web view from loading the redirect target; the code is
                // used here instead.
                return true;
            }
        });
        ((FrameLayout) binding.getRoot()).addView(web, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        web.loadUrl(authorizeUrl());
        return binding.getRoot();
    }

    private void onCode(String code) {
        // A second redirect, for example after a reload, cancels the earlier exchange, so only the
        // latest code's result can close the dialog.
        if (request != null) {
            request.dispose();
        }
        // On success the dialog dismisses with state loss allowed, because the exchange can finish
        // after the host has saved its state, and then the listener runs. An error only shows an
        // alert, so the user can try again in the open dialog.
        request = new AuthFlow()
                .authorizeWithCode(setting(KEY_TOKEN_URL), setting(KEY_CLIENT_ID), setting(KEY_CLIENT_SECRET), code, GRANT_TYPE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    dismissAllowingStateLoss();
                    returnListener.invoke();
                }, AlertManager.INSTANCE::showError);
    }

    @Override
    public void onDestroy() {
        // Disposing here stops a late exchange from dismissing a destroyed dialog or calling the
        // listener.
        if (request != null) {
            request.dispose();
        }
        super.onDestroy();
    }

    public static final class Companion {
        private Companion() {
        }

        public final University2035AuthVm newInstance(Function0<Unit> returnListener) {
            University2035AuthVm dialog = new University2035AuthVm();
            dialog.returnListener = returnListener;
            return dialog;
        }
    }
}
