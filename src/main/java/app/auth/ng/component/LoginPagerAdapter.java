/*
 * Turns the AuthTab list set by setupTabs into pager pages. Each page's title comes from its tab,
 * and each page is a new login fragment chosen by the tab's LoginMethod. Every fragment gets the
 * same return listener, the reference to completeAuthorization, so any page that finishes a login
 * leads back to the component.
 */
package app.auth.ng.component;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.auth.ostrov.AuthLeaderIdFragment;
import app.paging.ListPagerAdapter;
import biz.i20.campuzcore.ng.engine.component.auth.ng.email.AuthLoginPasswordFragment;
import biz.i20.campuzcore.ng.engine.component.auth.ng.magiclink.AuthMagicLinkFragment;
import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.AuthPhoneFragment;
import biz.i20.campuzcore.ng.engine.component.auth.ng.spbilf.AuthSpbilfFragment;
import biz.i20.campuzcore.ng.engine.component.auth.ng.web.AuthWebFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoginPagerAdapter extends ListPagerAdapter<AuthTab> {
    /**
     * Supplied once at construction and shared by every page this adapter creates.
     */
    private final Function0<Unit> returnListener;

    public LoginPagerAdapter(FragmentManager fragmentManager, Function0<Unit> returnListener) {
        super(fragmentManager);
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        Intrinsics.checkParameterIsNotNull(returnListener, "returnListener");
        this.returnListener = returnListener;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Relies on setItems having been called; the title comes straight from the AuthTab at this
        // position.
        return getItemAt(position).getTitle();
    }

    @Override
    public Fragment getItem(int position) {
        Function0<Unit> listener = this.returnListener;
        AuthTab tab = getItemAt(position);
        LoginMethod loginMethod = tab.getLoginMethod();
        switch (loginMethod) {
            case EMAIL:
            case USERNAME:
            // These three methods share one fragment class. The tab's arguments, carrying the
            // "type" value set by setupTabs, are the only difference between them.
            case CODE: {
                AuthLoginPasswordFragment fragment = AuthLoginPasswordFragment.Companion.newInstance(tab.getArguments());
                fragment.setReturnListener(listener);
                return fragment;
            }
            // The remaining methods build their fragments without arguments, so any bundle in
            // their tab is not used.
            case MAGIC_LINK: {
                AuthMagicLinkFragment fragment = AuthMagicLinkFragment.Companion.newInstance();
                fragment.setReturnListener(listener);
                return fragment;
            }
            case PHONE: {
                AuthPhoneFragment fragment = AuthPhoneFragment.Companion.create();
                fragment.setReturnListener(listener);
                return fragment;
            }
            case WEB: {
                AuthWebFragment fragment = AuthWebFragment.Companion.newInstance();
                fragment.setReturnListener(listener);
                return fragment;
            }
            case SPBILF: {
                AuthSpbilfFragment fragment = AuthSpbilfFragment.Companion.newInstance();
                fragment.setReturnListener(listener);
                return fragment;
            }
            case OSTROV: {
                AuthLeaderIdFragment fragment = AuthLeaderIdFragment.Companion.create();
                fragment.setReturnListener(listener);
                return fragment;
            }
            default:
                // Reached only by a LoginMethod constant with no case above; every current
                // constant has one.
                throw new NoWhenBranchMatchedException();
        }
    }
}
