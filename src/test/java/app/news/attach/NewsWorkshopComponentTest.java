/*
 * Runs the news workshop through the UI with two users against the backend store, and after each
 * tap checks the store's item, not only the screen. The admin (user 1) edits and deletes a seeded
 * item. Then premiumEnabled is set in the settings, and user 2 suggests news with a photo, which
 * the store keeps as needs_review. The admin then publishes that suggestion from its page and
 * writes news of its own that is published at once. Each phase relaunches the app and logs in
 * again. Two helpers find the top bar's last icon and a view's window bounds for the final layout
 * check.
 */
package app.news.attach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import backend.BackendStandIn;
import biz.i20.campuzcore.R;
import biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu.BottomMenuDialogFragment;

/**
 * The news workshop run by taps: the admin edits a news item's text from its page (whose body web
 * view loaded the text) and deletes it; with moderation on, a participant suggests news with a
 * photo from the menu's Write news (Suggest stays disabled without a title) and the admin, who
 * moderates, publishes it from the News list (its form set to publish now), then publishes news of
 * its own, each seen at the server, with the app's answer to each.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsWorkshopComponentTest {

    /**
     * Seeds one news item and returns the id the store assigned to it; callers choose its status
     * and author, so the item can start out already published.
     */
    private static int news(String name, String info, String status, int author) {
        JsonObject news = new JsonObject();
        news.addProperty("name", name);
        news.addProperty("info", info);
        news.addProperty("publicationStatus", status);
        news.addProperty("format", "plain_text");
        // Dates are epoch seconds set 600 seconds back; for example, 1,700,000,000,000 ms gives
        // 1,699,999,400.
        news.addProperty("publicationDate", System.currentTimeMillis() / 1000 - 600);
        news.addProperty("dateCreate", System.currentTimeMillis() / 1000 - 600);
        news.addProperty("authorId", author);
        return BackendStandIn.store().add("news", news).get("id").getAsInt();
    }

    @Test
    public void editsDeletesAndSuggestsNews() throws Exception {
        AppRun.pointAtBackend();
        int openDay = news("Lab open day", "Doors open at noon.", "published", 1);
        Activity home = AppRun.launch();
        // User 1 also wrote the seeded item, whose authorId is 1.
        AppRun.logIn(1);
        Activity list = AppRun.screenFromMenu(home, "News");
        View rows = list.getWindow().getDecorView();
        AppRun.waitUntil("the news", () -> AppRun.shows(rows, "Lab open day"));

        AppRun.tap(rows, "Lab open day");
        // nextStarted hands back the intent started by the row's tap, and open turns it into the
        // item's page.
        Activity page = AppRun.open(AppRun.nextStarted());
        AppRun.settle(page);
        WebView body = AppRun.find(page.getWindow().getDecorView(), WebView.class);
        // Robolectric draws no web page (its web view keeps no size): the body is the page it loaded
        assertTrue(Shadows.shadowOf(body).getLastLoadDataWithBaseURL().data.contains("Doors open at noon."));
        // The last icon of the item page's top bar opens the editor.
        AppRun.tap(topBarIcon(page));
        Activity edit = AppRun.open(AppRun.nextStarted());
        AppRun.settle(edit);
        EditText text = edit.findViewById(R.id.text_input);
        // The editor fills its text field after opening, so the test waits for the loaded text
        // before overwriting it; text set earlier could be replaced when the load arrives.
        AppRun.waitUntil("the news text", () -> "Doors open at noon.".equals(text.getText().toString()));
        text.setText("Doors open at one.");
        AppRun.tap(edit.getWindow().getDecorView(), "Save");
        // Polls the store's copy of the item, so the check proves the save reached the server and
        // not only the field.
        AppRun.waitUntil("the edit at the server", () -> "Doors open at one.".equals(BackendStandIn.store().item("news", openDay).get("info").getAsString()));
        AppRun.waitUntil("the app's answer", () -> AppRun.shows(edit.getWindow().getDecorView(), "News saved"));
        // then deletes it
        View removal = edit.getWindow().getDecorView();
        // Delete only asks for confirmation; the dialog's positive button sends the deletion,
        // after which item returns null for that id.
        AppRun.tap(removal, "Delete");
        AppRun.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        AppRun.waitUntil("the deletion at the server", () -> BackendStandIn.store().item("news", openDay) == null);

        // with moderation on, a participant suggests news with a photo: Suggest waits for a title
        BackendStandIn.store().settings().addProperty("premiumEnabled", true);
        // The settings change is followed by touch and a fresh launch before the participant's
        // steps.
        BackendStandIn.store().touch();
        Activity start = AppRun.launch();
        // User 2 is the participant, and the suggestion's authorId is checked against 2 below.
        AppRun.logIn(2);
        Activity workshop = AppRun.screenFromMenu(start, "Write news");
        AppRun.settle(workshop);
        View form = workshop.getWindow().getDecorView();
        // Suggest is kept as a Button so its enabled state can be checked now and the button
        // tapped once the title is set.
        Button suggest = (Button) AppRun.text(form, "Suggest");
        ((EditText) workshop.findViewById(R.id.text_input)).setText("Bring a mug to the coffee corner.");
        // Text alone leaves Suggest disabled; the title set next is the missing field.
        assertFalse(suggest.isEnabled());
        ((EditText) workshop.findViewById(R.id.title_input)).setText("Mugs please");
        AppRun.tap(form, "Add photo");
        FragmentActivity screen = (FragmentActivity) workshop;
        // The image choices appear in a bottom sheet fragment, so they are looked for among the
        // activity's fragments rather than in the window's views.
        AppRun.waitUntil("the image menu", () -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BottomMenuDialogFragment));
        AppRun.tap(screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BottomMenuDialogFragment).findFirst().get().getView(), "Choose from gallery");
        ShadowActivity shadow = Shadows.shadowOf(workshop);
        // Choosing the gallery starts an activity for result; the test waits until one is recorded
        // and answers it itself with RESULT_OK and the file's Uri.
        AppRun.waitUntil("the gallery", () -> shadow.peekNextStartedActivityForResult() != null);
        File photo = new File(AppRun.app().getCacheDir(), "mug.png");
        // Six bytes are written: the same count is checked against the stored media below.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 7, 7});
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppRun.waitUntil("the photo", () -> AppRun.shows(form, "News photo"));
        AppRun.tap(suggest);
        // The one-element array lets the lambda hand the found item to the assertions after the
        // wait.
        JsonObject[] mugs = new JsonObject[1];
        AppRun.waitUntil("the suggestion at the server", () -> (mugs[0] = BackendStandIn.store().items("news").stream()
                .filter(n -> "Mugs please".equals(n.get("name").getAsString())).findFirst().orElse(null)) != null);
        assertEquals("needs_review", mugs[0].get("publicationStatus").getAsString());
        AppRun.waitUntil("the app's answer", () -> ShadowDialog.getLatestDialog() != null
                && AppRun.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The news is sent for review"));
        assertEquals(2, mugs[0].get("authorId").getAsInt());
        String image = mugs[0].get("image").getAsString();
        // The item's image is a path; the part after its last slash names the stored media. For
        // example, "a/b/c9" gives "c9", whose bytes must number the six written.
        assertEquals(6, BackendStandIn.store().media(image.substring(image.lastIndexOf('/') + 1)).length);

        // the admin, who moderates, finds the suggestion in the News list and publishes it
        int mugsId = mugs[0].get("id").getAsInt();
        // (the gallery the participant was sent to is no screen of the app)
        Shadows.shadowOf(AppRun.app()).getNextStartedActivity();
        // A fresh launch and login as user 1 make the admin the moderator for the next steps.
        Activity again = AppRun.launch();
        AppRun.logIn(1);
        View news = AppRun.screenFromMenu(again, "News").getWindow().getDecorView();
        AppRun.waitUntil("the suggestion in the list", () -> AppRun.shows(news, "Mugs please"));
        AppRun.tap(news, "Mugs please");
        // The suggestion's page; its last top bar icon opens the moderation form.
        Activity review = AppRun.open(AppRun.nextStarted());
        AppRun.settle(review);
        AppRun.tap(topBarIcon(review));
        Activity moderate = AppRun.open(AppRun.nextStarted());
        AppRun.settle(moderate);
        // the suggestion came with no date: the form offers to publish it now
        assertTrue(AppRun.find(moderate.getWindow().getDecorView(), CompoundButton.class).isChecked());
        AppRun.tap(moderate.getWindow().getDecorView(), "Publish");
        // Publish must turn the stored status from needs_review into published.
        AppRun.waitUntil("the publication at the server", () -> "published".equals(BackendStandIn.store().item("news", mugsId).get("publicationStatus").getAsString()));

        // the admin's own news from Write news is published at once, and the app says so
        Activity own = AppRun.screenFromMenu(again, "Write news");
        AppRun.settle(own);
        ((EditText) own.findViewById(R.id.title_input)).setText("Lab closed Friday");
        ((EditText) own.findViewById(R.id.text_input)).setText("Back on Monday.");
        AppRun.tap(own.getWindow().getDecorView(), "Publish");
        // A single match needs the name and the published status on the same item.
        AppRun.waitUntil("the news published at the server", () -> BackendStandIn.store().items("news").stream()
                .anyMatch(n -> "Lab closed Friday".equals(n.get("name").getAsString()) && "published".equals(n.get("publicationStatus").getAsString())));
        AppRun.waitUntil("the app's answer", () -> ShadowDialog.getLatestDialog() != null
                && AppRun.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The news is published"));
        // the alert lays out its title above its message and OK below both, none over another
        View alert = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Window coordinates put the alert's three texts on a common axis for the comparison.
        Rect title = bounds(AppRun.text(alert, "News created")), message = bounds(AppRun.text(alert, "The news is published"));
        Rect ok = bounds(AppRun.text(alert, "OK"));
        // Top to bottom: the title ends before the message starts, and the message ends before OK.
        // The alert must also be more than twice OK's width, so a 200 px OK needs an alert over
        // 400 px wide.
        assertTrue(title.bottom <= message.top && message.bottom <= ok.top && alert.getWidth() > ok.width() * 2);
    }

    /** Where the view is in its window. */
    private static Rect bounds(View view) {
        // getLocationInWindow fills the top-left x and y; adding the size gives the right and
        // bottom edges. For example, (10, 40) with a 100x20 view gives Rect(10, 40, 110, 60).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The last icon of the screen's top bar. */
    private static View topBarIcon(Activity screen) {
        // The toolbar's first child is taken as the icon group and its last child returned; on an
        // empty group getChildAt(-1) returns null.
        ViewGroup icons = (ViewGroup) AppRun.find(screen.getWindow().getDecorView(), Toolbar.class).getChildAt(0);
        return icons.getChildAt(icons.getChildCount() - 1);
    }
}
