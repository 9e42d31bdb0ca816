package app.auth.ng.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.action.ActionExecutor;
import app.config.ApiKeyPreferences;
import app.engine.manager.DCUserManager;
import app.entity.factory.ActionBuilder;
import app.ui.binding.ComponentAuthNgBinding;
import app.ui.binding.LoginPasswordBinding;
import biz.i20.campuzcore.ng.engine.component.auth.ng.email.AuthLoginPasswordFragment;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

/** Job 7: VCF "auth" shows a tab per enabled login method; the e-mail tab logs the user in. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationNgComponentTest {

    @Test
    public void showsTheEnabledTabsAndLogsInByEmail() {
        ApiKeyPreferences.instance.save("DEFAULT_SERVER_URL", AppRun.pointAtBackend());
        Robolectric.buildActivity(Activity.class).setup();
        DCScreenComponentObject screen = new DCScreenComponentObject();
        screen.setName("screen");
        ViewComponentObject auth = new ViewComponentObject();
        auth.setName("auth");
        auth.putParam("phoneLogin", false);
        auth.putParam("spbilfLogin", false);
        auth.putParam("isUsernameLogin", true);
        screen.addToRegion("content", auth, true);
        ActionExecutor.execute(ActionBuilder.nextAction(screen));
        ScreenActivity activity = AppRun.open(AppRun.nextStarted());

        ViewPager pager = activity.findViewById(app.databinding.ViewIds.pager);
        LoginPagerAdapter tabs = (LoginPagerAdapter) pager.getAdapter();
        assertEquals(2, tabs.getCount());
        assertEquals(LoginMethod.USERNAME, tabs.getItems().get(0).getLoginMethod());
        assertEquals(LoginMethod.EMAIL, tabs.getItems().get(1).getLoginMethod());

        pager.setCurrentItem(1);
        AppRun.waitUntil("the e-mail page", () -> emailPage(activity) != null);
        AuthLoginPasswordFragment page = emailPage(activity);
        LoginPasswordBinding form = page.getBinding();
        form.emailInput.setText("user@demo.local");
        form.passwordInput.setText("demo");
        form.rememberCheck.setChecked(true);
        form.loginButton.performClick();
        AppRun.waitUntil("the login", () -> DCUserManager.getInstance().getUserId() == 2);
    }

    private static AuthLoginPasswordFragment emailPage(ScreenActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AuthLoginPasswordFragment && f.isResumed()
                    && "email".equals(f.requireArguments().getString("type"))) {
                return (AuthLoginPasswordFragment) f;
            }
        }
        return null;
    }
}
