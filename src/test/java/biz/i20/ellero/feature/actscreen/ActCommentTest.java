/*
 * Takes a guest into an act screen, through the login's tabbed pager and back, and then checks
 * what the comment bar sends to the broadcast data in the backend store. ActScreenTest's panel,
 * comment and openScene seed the act and open it. labels reads back what user 2 left on the act.
 * touch sends a real down and up, so the field's touch handling runs and not only its click.
 */
package biz.i20.ellero.feature.actscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.AppRun;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ActCommentTest {

    /**
     * A guest who taps into an act's comment field is taken to the login; signed in there, the
     * user's emoji and comment reach the broadcast server, and Send with no text sends nothing;
     * "Only mine" then leaves the user's comment and hides another user's.
     */
    @Test
    public void signedInUserSendsAnEmojiAndAComment() {
        AppRun.pointAtBackend();
        // Seeds the act and a comment by user 1, which "Only mine" must later hide.
        int actId = ActScreenTest.panel();
        ActScreenTest.comment(actId, 1, "Too quiet at the back");
        // One emoji added to those already in the store. The container must then hold four
        // children, and the last of them is tapped below.
        BackendStandIn.store().addTo("fire", "emoji", JsonParser.parseString("{\"name\": \"Idea\", \"field_machine_name\": \"idea\","
                + " \"weight\": 9, \"field_image\": {\"url\": \"" + BackendStandIn.rootUrl() + "/media/photo.png\"}}").getAsJsonObject());
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.openFromMenu(home, "Acts");
        View acts = home.getWindow().getDecorView();
        AppRun.waitUntil("the act's row", () -> AppRun.shows(acts, "Closing panel - Anna Admin"));
        ActScreenVm screen = ActScreenTest.openScene(acts);
        View root = screen.getWindow().getDecorView();
        ViewGroup emoji = screen.findViewById(biz.i20.ellero.R.id.commentEmojiContainer);
        AppRun.waitUntil("the act and its emoji", () -> AppRun.shows(root, "Panel opening") && emoji.getChildCount() == 4);
        EditText comment = screen.findViewById(biz.i20.ellero.R.id.comment);
        // The guest's touch on the field should start the login, which is read as the next started
        // intent.
        touch(comment);

        ScreenActivity login = AppRun.open(AppRun.nextStarted());
        ViewPager pager = login.findViewById(app.databinding.ViewIds.pager);
        AppRun.settle(login);
        com.google.android.material.tabs.TabLayout tabs = login.findViewById(app.databinding.ViewIds.tabs);
        // Finds the Login tab by its text, since its index is not fixed here. The loop has no
        // bound and needs the tab to exist.
        int tab = 0;
        while (!"Login".contentEquals(tabs.getTabAt(tab).getText())) {
            tab++;
        }
        AppRun.tap(tabs.getTabAt(tab).view);
        View[] page = new View[1];
        // The pager rests on page n once it has scrolled n widths. With tab 1 and a width of W,
        // both scrollX and the page child's left edge must equal W.
        int left = tab * pager.getWidth();
        AppRun.waitUntil("the Login page", () -> {
            AppRun.settle(login);
            for (int i = 0; i < pager.getChildCount(); i++) {
                boolean shown = pager.getScrollX() == left && pager.getChildAt(i).getLeft() == left;
                page[0] = shown ? pager.getChildAt(i) : page[0];
            }
            return page[0] != null;
        });
        ((EditText) page[0].findViewById(biz.i20.campuzcore.R.id.email_input)).setText("boris");
        ((EditText) page[0].findViewById(biz.i20.campuzcore.R.id.password_input)).setText("demo");
        android.widget.CheckBox policy = page[0].findViewById(biz.i20.campuzcore.R.id.policy);
        // Unchecks the policy box first if it is already checked, so the tap that follows always
        // leaves it checked.
        if (policy.isChecked()) {
            AppRun.tap(policy);
        }
        AppRun.tap(policy);
        AppRun.tap(page[0], "Sign in");
        AppRun.waitUntil("the login", login::isFinishing);
        AppRun.endFinished();

        // The wait below needs only one label with this emoji to reach the server, whatever the
        // two taps leave behind.
        AppRun.tap(emoji.getChildAt(3));
        AppRun.tap(emoji.getChildAt(3));
        AppRun.waitUntil("the emoji at the server", () -> labels(actId).stream().anyMatch(l -> l.has("emoji") && "idea".equals(l.get("emoji").getAsString())));
        touch(comment);
        comment.setText("Clear slides, thanks");
        View send = screen.findViewById(biz.i20.ellero.R.id.record_button);
        AppRun.tap(send);
        AppRun.waitUntil("the comment at the server", () -> labels(actId).stream().anyMatch(l -> ("\"Clear slides, thanks\"").equals(String.valueOf(l.get("comment")))));
        // The label count after the comment. An empty send must leave it unchanged.
        int sent = labels(actId).size();
        touch(comment);
        comment.setText("");
        AppRun.tap(send);
        // Waits half a second, because an empty send gives nothing to wait for.
        long moment = System.currentTimeMillis() + 500;
        AppRun.waitUntil("a moment", () -> System.currentTimeMillis() > moment);
        assertEquals(sent, labels(actId).size());
        assertTrue(comment.hasFocus());

        AppRun.waitUntil("both comments", () -> AppRun.shows(root, "Clear slides, thanks") && AppRun.shows(root, "Too quiet at the back"));
        // "Only mine" must keep the comment of user 2, the signed-in user, and hide the comment of
        // user 1.
        AppRun.tap(AppRun.text(root, "Only mine"));
        AppRun.settle(screen);
        assertTrue(AppRun.shows(root, "Clear slides, thanks") && !AppRun.shows(root, "Too quiet at the back"));
    }

    /** The labels user 2 left on the act at the broadcast server. */
    private static java.util.List<JsonObject> labels(int actId) {
        java.util.List<JsonObject> labels = new java.util.ArrayList<>();
        for (JsonObject label : BackendStandIn.store().list("fire", "labels")) {
            // Keeps every label of profile 2 on this act, whatever its type, so emoji and comments
            // count together in size checks.
            if (label.get("act_id").getAsInt() == actId && label.get("profile_id").getAsInt() == 2) {
                labels.add(label);
            }
        }
        return labels;
    }

    /** A user's tap on the view: down and up at its middle. */
    private static void touch(View view) {
        // Asserted first, so the touch only counts when a user could actually make it.
        assertTrue(view.isShown() && view.isEnabled());
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        }
        // Runs the main looper, so the work the touch posted is done before the caller checks.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
