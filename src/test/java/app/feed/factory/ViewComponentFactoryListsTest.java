/*
 * Robolectric tests that seed records in the backend store, launch the app, drive its screens by
 * taps and check what they show and which intents they start. Records are added or edited before
 * the launch that reads them; add points the app at the backend itself, and the other tests call
 * pointAtBackend first. The helpers work together with the tests: loaded opens a menu row's screen
 * and returns the shadow of its laid-out web view, block and record edit and build store records,
 * footer reaches into the current screen's list for its footer, and browsersOpenWebsites registers
 * a browser for one address. The payment test signs a user in and logs out at its end, because the
 * other tests expect a guest.
 */
package app.feed.factory;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.AppRun;
import app.engine.manager.ScreenManager;
import app.zalvero.list.core.ListComponent;
import backend.BackendStandIn;
import biz.i20.campuzcore.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The home screen's blocks; the taps on a list row, a carousel card, a footer tab, a sponsor and a note; the search bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ViewComponentFactoryListsTest {

    /**
     * The home screen draws the counter with its unit words, the carousel's cards with their logos,
     * each program once and the footer's tabs with their names; a program row opens its program (its
     * start and end rows labelled), and a carousel card opens the organization's website.
     */
    @Test
    public void homeScreenDrawsItsBlocksAndItsRowsAndCardsOpenWhatTheyShow() {
        // Only this program is added, but the wait below also expects a program named Main
        // program, so that one comes from the store's existing data.
        add("program", "Summer school", "info", "Two weeks of courses");
        JsonObject globex = add("organization", "Globex", "website", "https://globex.example/");
        globex.addProperty("weight", 0);
        globex.addProperty("image", 192);
        Activity home = AppRun.launch();
        View root = home.getWindow().getDecorView();
        // The program list fills after the launch, so the test waits for both names before it
        // reads the list's counts.
        AppRun.waitUntil("the programs", () -> AppRun.shows(root, "Main program") && AppRun.shows(root, "Summer school"));
        assertTrue(AppRun.shows(root, "Until the workshop"));
        assertTrue(AppRun.describe(home), AppRun.shows(root, "hours") && AppRun.shows(root, "minutes"));
        RecyclerView programs = AppRun.find(root, RecyclerView.class);
        // Two adapter items and two child rows are the added program and the existing one, each
        // drawn once with no row repeated.
        assertEquals(2, programs.getAdapter().getItemCount());
        assertEquals(2, programs.getChildCount());
        // footer() reads the current screen's first component, so it only works after the launch
        // while the home screen is current.
        ViewGroup tabs = footer().getMViewHolder().getList();
        // The tabs are added after layout, so the test waits for all four; index 3 is the tab the
        // next test taps to open the sponsors.
        AppRun.waitUntil("the footer tabs", () -> tabs.getChildCount() == 4);
        View tab = tabs.getChildAt(3);
        assertTrue(tab.isShown() && tab.getWidth() > 0 && tab.getHeight() > 0);
        AppRun.waitUntil("the tabs' names", () -> AppRun.shows(tab, "Sponsors") && AppRun.shows(tabs, "Schedule"));

        AppRun.tap(root, "Summer school");
        // Under Robolectric the tap only records the intent, and open turns that intent into a
        // running activity whose window can be searched.
        View program = AppRun.open(AppRun.nextStarted()).getWindow().getDecorView();
        AppRun.waitUntil("the program with its start and end rows", () -> AppRun.shows(program, "Two weeks of courses")
                && AppRun.shows(program, "Start") && AppRun.shows(program, "End"));

        // The browser is registered before the card is tapped, so a view intent for that address
        // resolves in the package manager.
        browsersOpenWebsites(home, "https://globex.example/");
        ViewPager carousel = AppRun.find(root, ViewPager.class);
        // The carousel's adapter reports at least three pages, which is more than the one
        // organization added here.
        assertTrue(carousel.getAdapter().getCount() >= 3);
        ImageView logo = AppRun.find(carousel.getChildAt(carousel.getCurrentItem()), ImageView.class);
        AppRun.waitUntil("a logo", () -> logo.isShown() && logo.getWidth() > 0 && logo.getDrawable() != null);
        AppRun.tap(AppRun.find(carousel.getChildAt(carousel.getCurrentItem()), CardView.class));
        // The card's tap starts a view intent whose data is exactly the organization's website.
        assertEquals(Uri.parse("https://globex.example/"), AppRun.nextStarted().getData());
    }

    /**
     * A footer tab opens the sponsors; a sponsor row opens the organization, its website link the
     * browser, and a sponsor without a website shows no link.
     */
    @Test
    public void footerTabOpensTheSponsorsWhoseRowsAndLinksOpen() {
        // One organization has a website and one has only info, so the sponsor rows cover both a
        // shown link and a hidden link.
        add("organization", "Hooli", "website", "https://hooli.example/");
        add("organization", "Initech", "info", "No website yet");
        Activity home = AppRun.launch();
        ViewGroup tabs = footer().getMViewHolder().getList();
        AppRun.waitUntil("the footer tabs", () -> tabs.getChildCount() == 4);
        // The sponsors open on the home activity itself, which is why the home window's decor view
        // is searched afterwards.
        AppRun.tap(tabs.getChildAt(3));
        View root = home.getWindow().getDecorView();
        // The second name in the wait comes from the store's existing data, so the list holds both
        // seeded and existing sponsors.
        AppRun.waitUntil("the sponsors", () -> AppRun.shows(root, "Initech") && AppRun.shows(root, "Acme Corp"));
        // The row is the parent of the name's text view, and each website link is looked up inside
        // its own row, not across the whole window.
        View initech = (View) AppRun.text(root, "Initech").getParent();
        // isShown is false for a view that is hidden or whose parent is hidden, so the row without
        // a website must hide its link.
        assertFalse(initech.findViewById(R.id.website).isShown());

        View hooli = (View) AppRun.text(root, "Hooli").getParent();
        browsersOpenWebsites(home, "https://hooli.example/");
        // The link's tap starts the browser's view intent and does not open the organization
        // screen.
        AppRun.tap(hooli.findViewById(R.id.website));
        assertEquals(Uri.parse("https://hooli.example/"), AppRun.nextStarted().getData());

        // A tap on the row's name opens the organization in a new activity.
        AppRun.tap(root, "Hooli");
        View organization = AppRun.open(AppRun.nextStarted()).getWindow().getDecorView();
        AppRun.waitUntil("the organization", () -> AppRun.shows(organization, "Hooli"));
    }

    /** The menu's notes list shows every note, and a note row opens the note with its text. */
    @Test
    public void noteRowsOpenTheirNotes() {
        // Each note's title is set to the same text as its name, and its text field holds the body
        // that the opened note must show.
        add("note", "Lunch ideas", "text", "Try the campus cafe.").addProperty("title", "Lunch ideas");
        add("note", "Questions for Clara", "text", "Ask about offline sync.").addProperty("title", "Questions for Clara");
        Activity home = AppRun.launch();
        AppRun.openFromMenu(home, "Notes");
        View root = home.getWindow().getDecorView();
        // A third note comes from the existing data, so the list is checked to hold every note and
        // not only the added ones.
        AppRun.waitUntil("the notes", () -> AppRun.shows(root, "Lunch ideas") && AppRun.shows(root, "Questions for Clara")
                && AppRun.shows(root, "Keynote notes"));
        AppRun.tap(root, "Questions for Clara");
        View note = AppRun.open(AppRun.nextStarted()).getWindow().getDecorView();
        AppRun.waitUntil("the note", () -> AppRun.shows(note, "Ask about offline sync."));
    }

    /**
     * The news screen's search bar opens the search, whose text filters the news list below it;
     * a blank text shows every news item again.
     */
    @Test
    public void searchFiltersTheListBelowIt() {
        // The news item is marked published, with a publication date of now in epoch seconds, so
        // it is listed together with the existing welcome item.
        JsonObject news = add("news", "Library hours extended", "info", "Open until midnight.");
        news.addProperty("publicationStatus", "published");
        news.addProperty("publicationDate", System.currentTimeMillis() / 1000);
        Activity home = AppRun.launch();
        AppRun.openFromMenu(home, "News");
        View root = home.getWindow().getDecorView();
        AppRun.waitUntil("the news", () -> AppRun.shows(root, "Library hours extended") && AppRun.shows(root, "Welcome to Demo Conf"));
        // Tapping the search bar starts a separate search activity, but the filtering is checked
        // on the news screen behind it.
        AppRun.tap(AppRun.find(root, EditText.class));
        Activity search = AppRun.open(AppRun.nextStarted());
        EditText field = AppRun.find(search.getWindow().getDecorView(), EditText.class);
        // The lowercase query keeps the item whose title starts with a capital, so the match
        // ignores case.
        field.setText("library");
        AppRun.waitUntil("the filtered news", () -> !AppRun.shows(root, "Welcome to Demo Conf") && AppRun.shows(root, "Library hours extended"));
        // A text of spaces alone counts as blank and brings the whole list back.
        field.setText("  ");
        AppRun.waitUntil("all the news", () -> AppRun.shows(root, "Welcome to Demo Conf") && AppRun.shows(root, "Library hours extended"));
    }

    /**
     * The dossier lists its days with the first day's themes; tapping another day shows that day's
     * themes, and a day without themes shows none.
     */
    @Test
    public void dossierShowsItsDaysAndTheChosenDaysThemes() {
        // This test edits the store directly instead of through add, so it points the app at the
        // backend itself.
        AppRun.pointAtBackend();
        // The first video dossier's _parts are its days, and two more days are added with the ids
        // 7001 and 7002.
        JsonObject dossier = BackendStandIn.store().list("video", "dossiers").get(0);
        dossier.getAsJsonArray("_parts").add(record("id", 7001, "title", "Second day"));
        dossier.getAsJsonArray("_parts").add(record("id", 7002, "title", "Closing day"));
        // Themes name their day by id as a string: one theme for the first day, one for day 7001,
        // and none for day 7002.
        BackendStandIn.store().addTo("video", "themes", record("day", "811", "title", "Tutoring bots"));
        BackendStandIn.store().addTo("video", "themes", record("day", "7001", "title", "Robots in class"));
        View root = AppRun.screenFromMenu(AppRun.launch(), "Dossier").getWindow().getDecorView();
        // The first day is chosen when the screen opens, so its added theme and its existing one
        // show before any tap.
        AppRun.waitUntil("the days and the first day's themes", () -> AppRun.shows(root, "Second day")
                && AppRun.shows(root, "Closing day") && AppRun.shows(root, "Tutoring bots") && AppRun.shows(root, "AI in education"));
        assertFalse(AppRun.shows(root, "Robots in class"));
        AppRun.tap(root, "Second day");
        AppRun.waitUntil("the second day's themes", () -> AppRun.shows(root, "Robots in class") && !AppRun.shows(root, "Tutoring bots"));
        AppRun.tap(root, "Closing day");
        // A day without themes empties the list instead of keeping the last day's themes.
        AppRun.waitUntil("no themes", () -> !AppRun.shows(root, "Robots in class") && !AppRun.shows(root, "AI in education"));
    }

    /**
     * The web page, PDF, payment and video blocks each lay out their web view with a size and load
     * their page: the block's address, the app's local PDF page, the player page of the block's
     * video (Robolectric's web view draws nothing and is given no frame, so its measured size is
     * what the layout gives it); a video address the player can't take loads nothing.
     */
    @Test
    public void webBlocksLoadTheirPages() {
        AppRun.pointAtBackend();
        String root = BackendStandIn.rootUrl();
        // The blocks are found by id in the stored screens, and their addresses are pointed at the
        // backend's media so the loaded addresses can be compared.
        block(1181).addProperty("url", root + "/media/photo.png");
        block(1192).addProperty("url", root + "/media/placeholder.png");
        block(1185).getAsJsonObject("entity").addProperty("videoUrl", "https://youtu.be/runKeynote1");
        // block() edits the stored objects in place, and touch is called after those edits and
        // before each launch that has to read them.
        BackendStandIn.store().touch();
        Activity home = AppRun.launch();
        assertEquals(root + "/media/photo.png", loaded(home, "Website").getLastLoadedUrl());
        org.robolectric.shadows.ShadowWebView pdf = loaded(home, "Program PDF");
        // The local PDF page may be loaded after the web view's layout, so the test waits for an
        // address ending in port 8080.
        AppRun.waitUntil("the local PDF page", () -> String.valueOf(pdf.getLastLoadedUrl()).endsWith(":8080"));
        assertEquals(root + "/media/placeholder.png", loaded(home, "Payment").getLastLoadedUrl());
        // The video block loads HTML data, not an address, and that data carries the id taken from
        // the video's short link.
        assertTrue(loaded(home, "Media blocks").getLastLoadData().data.contains("runKeynote1"));

        block(1185).getAsJsonObject("entity").addProperty("videoUrl", root + "/media/keynote.mp4");
        BackendStandIn.store().touch();
        // A plain mp4 address is one the player can't take, so after a fresh launch the media
        // block's web view holds no loaded data.
        assertEquals(null, loaded(AppRun.launch(), "Media blocks").getLastLoadData());
    }

    /**
     * The payment page is filled in from the signed-in user's profile, whose phone is stored with
     * its "+": the country code, the operator code and the number go to their own fields, and with
     * every field filled the form is sent.
     */
    @Test
    public void paymentPageIsFilledFromTheProfileAndSent() {
        AppRun.pointAtBackend();
        // User 2 is signed in before the launch, so the payment page reads that user's profile.
        AppRun.logIn(2);
        org.robolectric.shadows.ShadowWebView payment = loaded(AppRun.launch(), "Payment");
        // The shadow web view never finishes a page by itself, so the client's onPageFinished is
        // called by hand with the loaded address before the script is awaited.
        payment.getWebViewClient().onPageFinished(null, payment.getLastLoadedUrl());
        AppRun.waitUntil("the filled form", () -> payment.getLastEvaluatedJavascript() != null);
        String script = payment.getLastEvaluatedJavascript();
        // The profile's phone is split into three fields: +7 goes to the country code, 900 to the
        // operator code, and the remaining seven digits to the number.
        assertTrue(script, script.contains("(\"firstname\")[0].value = \"Boris Participant\"")
                && script.contains("(\"phone_country_code\")[0].value = \"+7\"")
                && script.contains("(\"phone_code\")[0].value = \"900\"")
                && script.contains("(\"phone\")[0].value = \"0000002\"")
                && script.contains("request-form__submit js-request-form-submit\")[0].click()"));
        // the signed-in user would stay for the class's other tests, which start as a guest
        app.engine.manager.DCUserManager.getInstance().logout();
        // The logout may finish later, so the test waits until the manager reports no signed-in
        // user.
        AppRun.waitUntil("the logout", () -> !app.engine.manager.DCUserManager.getInstance().isLoggedIn());
    }

    /**
     * The education list asks the server for its signed-in users, so a guest is sent to the
     * profile screen to sign in; a signed-in user sees the users, and ticking an education keeps
     * those who studied it.
     */
    @Test
    public void educationListsTheUsersAndTheTickedEducationNarrowsThem() {
        AppRun.pointAtBackend();
        // Both users are marked _authorized, and only this one has a userEducation entry, so
        // ticking the education below keeps only this user.
        JsonObject erin = record("name", "Erin", "surName", "Graduate");
        erin.addProperty("_authorized", true);
        erin.add("userEducation", new com.google.gson.Gson().toJsonTree(java.util.List.of(java.util.Map.of("education", 161))));
        BackendStandIn.store().addUser(erin);
        JsonObject finn = record("name", "Finn", "surName", "Newcomer");
        finn.addProperty("_authorized", true);
        BackendStandIn.store().addUser(finn);
        Activity home = AppRun.launch();
        AppRun.screenFromMenu(home, "Education");
        // As a guest, the Education row leads to the profile screen; this is checked through the
        // current screen component's string form.
        AppRun.waitUntil("the profile screen", () -> ScreenManager.instance.getCurrentScreenComponent().toString().contains("userProfile"));

        // A fresh launch starts again from home, and this time the user signs in before Education
        // is opened.
        home = AppRun.launch();
        AppRun.logIn(2);
        Activity education = AppRun.screenFromMenu(home, "Education");
        View root = education.getWindow().getDecorView();
        // Users are listed with the surname first.
        AppRun.waitUntil("the users", () -> AppRun.shows(root, "Graduate Erin") && AppRun.shows(root, "Newcomer Finn"));
        android.widget.CheckBox box = (android.widget.CheckBox) AppRun.text(root, "Computer Science");
        // getCurrent gives the drawable for the box's present state, and its colour is kept to
        // show that ticking changes it.
        int unticked = ((android.graphics.drawable.GradientDrawable) box.getBackground().getCurrent()).getColor().getDefaultColor();
        AppRun.tap(box);
        AppRun.waitUntil("the users who studied it", () -> AppRun.shows(root, "Graduate Erin") && !AppRun.shows(root, "Newcomer Finn"));
        assertNotEquals(unticked, ((android.graphics.drawable.GradientDrawable) box.getBackground().getCurrent()).getColor().getDefaultColor());
    }

    /** The web view of the screen the menu row opens, laid out with a size. */
    private static org.robolectric.shadows.ShadowWebView loaded(Activity home, String row) {
        View screen = AppRun.screenFromMenu(home, row).getWindow().getDecorView();
        android.webkit.WebView web = AppRun.find(screen, android.webkit.WebView.class);
        // Robolectric gives the web view no frame, so the wait is on the measured size that the
        // layout gives it.
        AppRun.waitUntil("the block's web view", () -> web.isShown() && web.getMeasuredWidth() > 0 && web.getMeasuredHeight() > 0);
        // The returned shadow keeps the last address, data and script the app passed to the web
        // view, and the tests read these.
        return Shadows.shadowOf(web);
    }

    /** The block with the id in the instance's screens. */
    private static JsonObject block(int id) {
        // The search walks each stored screen, its regions and their components; a screen or
        // region without that array yields an empty one and is skipped.
        for (com.google.gson.JsonElement screen : BackendStandIn.store().list("components")) {
            for (com.google.gson.JsonElement region : screen.getAsJsonObject().has("regions") ? screen.getAsJsonObject().getAsJsonArray("regions") : new com.google.gson.JsonArray()) {
                for (com.google.gson.JsonElement block : region.getAsJsonObject().has("components") ? region.getAsJsonObject().getAsJsonArray("components") : new com.google.gson.JsonArray()) {
                    // Every component visited is read for its id, and the first component with a
                    // matching id is returned.
                    if (block.getAsJsonObject().get("id").getAsInt() == id) {
                        return block.getAsJsonObject();
                    }
                }
            }
        }
        // If no block matches, the test fails with the id in its message instead of getting null.
        throw new AssertionError("no block " + id);
    }

    /**
     * The first value goes through Gson, so a number stays a number: record("id", 7001, "title",
     * ...) stores id as 7001, not "7001".
     */
    private static JsonObject record(String key, Object value, String key2, String value2) {
        JsonObject record = new JsonObject();
        record.add(key, new com.google.gson.Gson().toJsonTree(value));
        record.addProperty(key2, value2);
        return record;
    }

    /**
     * Builds an item with a name and one more key, then a date range from now to fourteen days
     * later (14 * 24 * 3600 = 1,209,600 seconds), and returns what the store gives back, which
     * callers edit before the launch.
     */
    private static JsonObject add(String type, String name, String key, String value) {
        AppRun.pointAtBackend();
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty(key, value);
        // The dates are epoch seconds, so the milliseconds are divided by 1000.
        long now = System.currentTimeMillis() / 1000;
        item.addProperty("dateStart", now);
        item.addProperty("dateEnd", now + 14 * 24 * 3600);
        return BackendStandIn.store().add(type, item);
    }

    /** The home screen's footer: the list's footer block. */
    private static ListComponent footer() {
        // The current screen's first component must have a list; its first footer component is
        // then cast to ListComponent without a check.
        ListComponent list = ScreenManager.instance.getCurrentScreenComponent().getComponents().get(0).getList();
        assertNotNull(list);
        return (ListComponent) list.getMFooterComponents().get(0);
    }

    private static void browsersOpenWebsites(Activity activity, String website) {
        // A made-up browser activity is registered in the shadow package manager for the view
        // intent of the given address.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(website)), browser);
    }
}
