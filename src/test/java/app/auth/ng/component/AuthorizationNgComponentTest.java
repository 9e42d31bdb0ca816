package app.auth.ng.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.AppRun;
import app.engine.manager.DCUserManager;
import backend.BackendStandIn;
import backend.BackendStore;
import biz.i20.campuzcore.ui.activity.MagicLinkActivity;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * The login screen, opened from the menu, shows a tab per login method the instance enables; its
 * register link refuses a weak password and then creates the account and signs in; the web and
 * Leader-ID tabs sign in through their web pages (a wrong password keeps the page); an e-mailed
 * link, opened, signs the user in; the single e-mail form signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationNgComponentTest {

    /**
     * The four tabs the first two tests expect, matching the pager's count of 4.
     */
    private static void loginScreen() {
        loginScreen("emailLogin", "magicLogin", "redirectLogin", "university2035Login");
    }

    /** Gives the stand-in's login screen these tabs, a "Log in" row in the menu and a user of its own. */
    private static void loginScreen(String... tabs) {
        AppRun.pointAtBackend();
        BackendStore store = BackendStandIn.store();
        for (JsonElement screen : store.list("components")) {
            if (screen.getAsJsonObject().get("id").getAsInt() == 21) {
                JsonObject auth = screen.getAsJsonObject().getAsJsonArray("regions").get(0).getAsJsonObject()
                        .getAsJsonArray("components").get(0).getAsJsonObject();
                // Every known login flag is written, true for the listed tabs and false for the
                // rest, so tabs enabled by an earlier call never carry over into this one.
                for (String key : new String[]{"emailLogin", "magicLogin", "phoneLogin", "isUsernameLogin", "isCodeLogin",
                        "spbilfLogin", "redirectLogin", "university2035Login"}) {
                    auth.addProperty(key, java.util.Arrays.asList(tabs).contains(key));
                }
            }
        }
        // touch() comes before the early return, so it runs on every call, including calls where
        // the row and user already exist.
        store.touch();
        // The row and the user are added only once: a store that already holds this user's address
        // is taken to hold the row as well.
        if (store.userBy("email", "dora@demo.local") != null) {
            return;
        }
        // The row's action opens component 21 as the next screen.
        store.list("menu").add(JsonParser.parseString("{\"id\": 299, \"name\": \"Log in\", \"weight\": 0, "
                + "\"image\": \"{{root}}/media/placeholder.png\", \"action\": {\"type\": \"next\", \"component\": {\"id\": 21}}}"));
        JsonObject dora = JsonParser.parseString("{\"username\": \"dora\", \"email\": \"dora@demo.local\", \"phone\": \"+79000000077\","
                + " \"name\": \"Dora\", \"surName\": \"Guest\", \"imageUrl\": \"\", \"roles\": [2], \"groups\": [], \"points\": [],"
                + " \"uniqueNumber\": 100077, \"_password\": \"Dora-2024\"}").getAsJsonObject();
        store.addUser(dora);
    }

    private static ScreenActivity openLogin(ScreenActivity screen) {
        return openLogin(screen, "Log in");
    }

    private static ScreenActivity openLogin(ScreenActivity screen, String row) {
        // The drawer is opened through the screen's own drawer state rather than by a swipe.
        screen.getScreenDrawer().setOpened(true);
        DrawerLayout drawer = AppRun.find(screen.getWindow().getDecorView(), DrawerLayout.class);
        // The menu fills in asynchronously, so the looper is settled on each poll until the row's
        // text appears.
        AppRun.waitUntil("the menu", () -> {
            AppRun.settle(screen);
            return AppRun.shows(drawer, row);
        });
        AppRun.tap(drawer, row);
        // The tap starts a new activity, which is created and returned as the login screen.
        ScreenActivity login = AppRun.open(AppRun.nextStarted());
        AppRun.settle(login);
        return login;
    }

    /** Taps the tab and returns its page (the pager's child in view). */
    private static View tab(ScreenActivity login, String title) {
        ViewPager pager = login.findViewById(app.databinding.ViewIds.pager);
        AppRun.settle(login);
        com.google.android.material.tabs.TabLayout tabs = login.findViewById(app.databinding.ViewIds.tabs);
        // Tabs are matched by their text. With no match nothing is tapped, and the pager stays on
        // its current page.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                AppRun.tap(tabs.getTabAt(i).view);
            }
        }
        // A one-element array lets the lambda hand the found page back out.
        View[] page = new View[1];
        AppRun.waitUntil("the " + title + " page", () -> {
            AppRun.settle(login);
            // The pager is still scrolling until its scroll offset equals the current item times
            // its width; at item 2 on a pager 480 pixels wide that offset is 960.
            if (pager.getScrollX() != pager.getCurrentItem() * pager.getWidth()) {
                return false;
            }
            // The page in view is the child whose left edge sits at the scroll offset, because the
            // pager may also hold neighbouring pages as children.
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                    page[0] = pager.getChildAt(i);
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    private static int userId() {
        // 0 stands for nobody signed in, so the tests compare the result against the expected
        // user's id.
        return DCUserManager.getInstance().isLoggedIn() ? DCUserManager.getInstance().getUserId() : 0;
    }

    @Test
    public void registersWithAStrongPasswordOnlyAndSignsIn() {
        loginScreen();
        // Strength checking is switched on at the server before launch, so the registration form
        // enforces it.
        BackendStandIn.store().settings().addProperty("passwordStrengthRequired", true);
        ScreenActivity login = openLogin((ScreenActivity) AppRun.launch());
        ViewPager pager = login.findViewById(app.databinding.ViewIds.pager);
        assertEquals(4, pager.getAdapter().getCount());
        View email = tab(login, "Email");
        // The privacy checkbox is ticked first, so the empty-form answer below comes from the
        // blank fields alone.
        AppRun.tap(AppRun.text(email, "I accept the privacy policy"));
        AppRun.settle(login);
        AppRun.tap(email, "Sign in");
        AppRun.waitUntil("the empty form's answer", () -> AppRun.shows(login.getWindow().getDecorView(), "Fill in all the fields"));

        AppRun.tap(email, "Register");
        AppRun.waitUntil("the registration form", () -> ShadowDialog.getLatestDialog() != null);
        Dialog form = ShadowDialog.getLatestDialog();
        // The form's fields share one parent: surname, name, e-mail and password are children 0 to
        // 3, and the submit view is child 4.
        ViewGroup fields = (ViewGroup) AppRun.find(form.getWindow().getDecorView(), EditText.class).getParent();
        ((EditText) fields.getChildAt(0)).setText("Evans");
        ((EditText) fields.getChildAt(1)).setText("Eve");
        ((EditText) fields.getChildAt(2)).setText("eve@demo.local");
        ((EditText) fields.getChildAt(3)).setText("eve12345");
        AppRun.settle(login);
        AppRun.tap(fields.getChildAt(4));
        AppRun.settle(login);
        // The weak password is refused on the form, and no account reaches the store.
        assertTrue(AppRun.describe(login), AppRun.shows(login.getWindow().getDecorView(), "Wrong email format"));
        assertNull(BackendStandIn.store().userBy("email", "eve@demo.local"));

        ((EditText) fields.getChildAt(3)).setText("Eve-12345");
        AppRun.tap(fields.getChildAt(4));
        AppRun.waitUntil("the new account", () -> BackendStandIn.store().userBy("email", "eve@demo.local") != null);
        JsonObject eve = BackendStandIn.store().userBy("email", "eve@demo.local");
        assertEquals("Evans", eve.get("surName").getAsString());
        // Once the account is created, the app signs in as it without a separate login.
        AppRun.waitUntil("the new account's login", () -> userId() == eve.get("id").getAsInt());
    }

    @Test
    public void signsInOnTheWebAndLeaderIdPagesAndByAMailedLink() {
        loginScreen();
        int dora = BackendStandIn.store().userBy("email", "dora@demo.local").get("id").getAsInt();
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        ScreenActivity login = openLogin(home);

        WebView web = AppRun.find(tab(login, "Web"), WebView.class);
        // submit posts the form into the web page and returns what the page shows. A wrong
        // password keeps the page with its error and signs nobody in.
        assertTrue(AppRun.submit(web, "login=dora%40demo.local&password=wrong").contains("Login or password does not match"));
        assertTrue(userId() != dora);
        AppRun.submit(web, "login=dora%40demo.local&password=Dora-2024");
        AppRun.waitUntil("the web login", () -> userId() == dora);

        // Each further method starts from the menu again, on the same home screen.
        login = openLogin(home);
        View leaderIdPage = tab(login, "Ostrov");
        // The consent checkbox on this tab starts ticked, so its sign-in button works at once.
        assertTrue(AppRun.find(leaderIdPage, android.widget.CheckBox.class).isChecked());
        AppRun.tap(leaderIdPage, "Sign in with Leader-ID");
        AppRun.waitUntil("the Leader-ID page", () -> ShadowDialog.getLatestDialog() != null);
        // The external sign-in page opens in a dialog's WebView rather than on the tab itself.
        WebView leaderId = AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WebView.class);
        AppRun.submit(leaderId, "login=speaker%40demo.local&password=demo");
        AppRun.waitUntil("the Leader-ID login", () -> userId() == 3);

        login = openLogin(home);
        View magic = tab(login, "Link by email");
        AppRun.find(magic, EditText.class).setText("dora@demo.local");
        AppRun.tap(AppRun.text(magic, "I accept the privacy policy"));
        AppRun.settle(login);
        AppRun.tap(magic, "Send me a link");
        AppRun.waitUntil("the mail", () -> BackendStandIn.store().lastMail("dora@demo.local") != null);
        // The mail's content is the link itself, which is turned into a VIEW intent.
        Intent opened = new Intent(Intent.ACTION_VIEW, Uri.parse(BackendStandIn.store().lastMail("dora@demo.local")));
        // The manifest must route the link to MagicLinkActivity; the intent is then pinned to that
        // class so AppRun.open can build it.
        assertEquals(MagicLinkActivity.class.getName(),
                AppRun.app().getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        AppRun.open(opened.setClassName(AppRun.app(), MagicLinkActivity.class.getName()));
        // MagicLinkActivity starts another activity, and that activity must run for the login to
        // finish.
        AppRun.open(AppRun.nextStarted());
        AppRun.waitUntil("the link's login", () -> userId() == dora);
    }

    /**
     * The Phone tab asks for the number (Next), shows the code step in its place, answers an empty
     * code and signs the user in with the code the SMS carried.
     */
    @Test
    public void signsInWithTheCodeSentToThePhone() {
        loginScreen("phoneLogin", "spbilfLogin");
        JsonObject fay = BackendStandIn.store().addUser(JsonParser.parseString("{\"username\": \"fay\", \"phone\": \"+919876543210\", \"name\": \"Fay\","
                + " \"surName\": \"Caller\", \"imageUrl\": \"\", \"roles\": [2], \"groups\": [], \"points\": []}").getAsJsonObject());
        ScreenActivity login = openLogin((ScreenActivity) AppRun.launch());
        View page = tab(login, "Phone");
        // The number is typed as ten digits with a space, while the stored user's phone carries
        // those digits after a country code.
        EditText phone = page.findViewById(biz.i20.campuzcore.R.id.phone);
        phone.setText("98765 43210");
        AppRun.settle(login);
        AppRun.tap(page, "Next");
        // The code field takes the phone field's place on the same page, so the page is polled
        // until the code view is shown.
        AppRun.waitUntil("the code step", () -> {
            AppRun.settle(login);
            return page.findViewById(biz.i20.campuzcore.R.id.code).isShown();
        });
        assertFalse(phone.isShown());
        AppRun.tap(page, "Sign in");
        AppRun.waitUntil("the empty code's answer", () -> AppRun.shows(login.getWindow().getDecorView(), "Enter the code"));

        String sent = null;
        // The sent code is the last six characters of the last message logged under
        // PhoneAuthProvider; a message ending in 123456 gives 123456. If no such message was
        // logged, sent stays null.
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("PhoneAuthProvider")) {
            sent = item.msg.substring(item.msg.length() - 6);
        }
        ((EditText) page.findViewById(biz.i20.campuzcore.R.id.code)).setText(sent);
        AppRun.settle(login);
        AppRun.tap(page, "Sign in");
        AppRun.waitUntil("the phone login", () -> userId() == fay.get("id").getAsInt());
    }

    /** The SPBILF tab refuses an empty login and signs the user in with the login and password. */
    @Test
    public void signsInOnTheSpbilfForm() {
        loginScreen("phoneLogin", "spbilfLogin");
        int dora = BackendStandIn.store().userBy("email", "dora@demo.local").get("id").getAsInt();
        ScreenActivity login = openLogin((ScreenActivity) AppRun.launch());
        View page = tab(login, "SPBILF");
        AppRun.tap(page, "Sign in");
        // The empty login is refused at once with a toast, with no wait needed.
        assertEquals("Enter your login", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(app.databinding.ViewIds.input)).setText("dora");
        ((EditText) page.findViewById(biz.i20.campuzcore.R.id.secondary_input)).setText("Dora-2024");
        // The username, not the e-mail, goes into the login field.
        AppRun.settle(login);
        AppRun.tap(page, "Sign in");
        AppRun.waitUntil("the SPBILF login", () -> userId() == dora);
    }

    /**
     * The single e-mail form (an auth block with bmLogin) keeps Sign in off while a field is empty,
     * answers a wrong password, and signs the user in with the right one, back on the first screen.
     */
    @Test
    public void signsInOnTheEmailForm() {
        loginScreen();
        // The extra screen and its menu row are added only once; a menu that already names the row
        // is left alone.
        if (BackendStandIn.store().list("menu").toString().indexOf("E-mail login") < 0) {
            int screenId = 0; // a screen id of its own, above the demo's
            // The new id is one above the highest existing id: with ids 1, 21 and 80 it is 81.
            for (JsonElement screen : BackendStandIn.store().list("components")) {
                screenId = Math.max(screenId, screen.getAsJsonObject().get("id").getAsInt() + 1);
            }
            BackendStandIn.store().list("components").add(JsonParser.parseString("{\"id\": " + screenId + ", \"type\": \"screen\", \"name\": \"E-mail login\","
                    + " \"title\": \"E-mail login\", \"template\": {\"id\": 1}, \"regions\": [{\"name\": \"content\","
                    + " \"components\": [{\"id\": 1270, \"type\": \"auth\", \"bmLogin\": true}]}]}"));
            BackendStandIn.store().list("menu").add(JsonParser.parseString("{\"id\": 298, \"name\": \"E-mail login\", \"weight\": 0, "
                    + "\"image\": \"{{root}}/media/placeholder.png\", \"action\": {\"type\": \"next\", \"component\": {\"id\": " + screenId + "}}}"));
            BackendStandIn.store().touch();
        }
        JsonObject ida = BackendStandIn.store().userBy("email", "ida@demo.local");
        // The user is added only when missing, and its id is read from whatever the store returns.
        if (ida == null) {
            ida = BackendStandIn.store().addUser(JsonParser.parseString("{\"username\": \"ida\", \"email\": \"ida@demo.local\", \"name\": \"Ida\","
                    + " \"surName\": \"Mailer\", \"imageUrl\": \"\", \"roles\": [2], \"groups\": [], \"points\": [], \"_password\": \"Ida-2024\"}").getAsJsonObject());
        }
        int id = ida.get("id").getAsInt();
        ScreenActivity login = openLogin((ScreenActivity) AppRun.launch(), "E-mail login");
        View root = login.getWindow().getDecorView();
        View submit = login.findViewById(biz.i20.campuzcore.R.id.submit_button);
        EditText email = login.findViewById(app.databinding.ViewIds.email);
        EditText password = login.findViewById(app.databinding.ViewIds.password);
        // The address is typed with a capital first letter, unlike the stored one, and the sign-in
        // below still succeeds.
        email.setText("Ida@demo.local");
        AppRun.settle(login);
        assertTrue(AppRun.shows(root, "Password"));
        // While the password is still empty, the submit button stays disabled.
        assertFalse(submit.isEnabled());

        password.setText("Ida-2023");
        AppRun.settle(login);
        AppRun.tap(submit);
        // A wrong password leaves the form showing its error and signs nobody in.
        AppRun.waitUntil("the answer", () -> AppRun.shows(root, "Wrong login or password"));
        assertTrue(userId() != id);

        password.setText("Ida-2024");
        AppRun.settle(login);
        AppRun.tap(submit);
        AppRun.waitUntil("the login", () -> userId() == id);
        // A successful sign-in starts the first screen, which must show the conference's name.
        ScreenActivity home = AppRun.open(AppRun.nextStarted());
        AppRun.settle(home);
        assertTrue(AppRun.describe(home), AppRun.shows(home.getWindow().getDecorView(), "Demo Conf"));
    }
}
