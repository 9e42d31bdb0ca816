/*
 * Drives the points screens end to end against the backend store. Helpers add users with a single
 * points entry, read their totals back, close the dialog on screen and vote through the form that
 * a search opens. The tests find users by a typed number and by a QR code decoded from the
 * screen's own bitmap. They check the refusal messages, the rating order, the points history, a
 * page that was left and a failed user load. aClosedPageNoLongerShowsThePoints edits user 2's
 * entry in place and puts it back in a finally block, as the last test does with the RxJava error
 * handler.
 */
package app.userpoints.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.databinding.ViewIds;
import app.group.avatar.UserUpdater;
import app.network.ApiManager;
import backend.BackendStandIn;
import biz.i20.campuzcore.ng.engine.component.access.AccessUser;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.util.dataobservable.DataObservable;
import biz.i20.campuzcore.util.value.holder.SimpleValueHolder;
import biz.i20.data.database.entity.EntityObject;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The points screen: the leaderboard ranks the users by their points; a user found by number or
 * by the QR code the app shows gets a point once (the server refuses a second vote), and the
 * user's own number or code is refused. A user's page that was closed no longer follows his points.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UserPointsInteractorTest {

    /** A user of the store with the points. */
    private static JsonObject user(String name, String surName, int points) {
        // The points are a one-element array whose entry has tid 0, and points() below reads only
        // element 0, so the total set here is the one the tests follow.
        JsonObject user = new JsonObject();
        user.addProperty("name", name);
        user.addProperty("surName", surName);
        user.addProperty("imageUrl", "");
        JsonObject entry = new JsonObject();
        entry.addProperty("tid", 0);
        entry.addProperty("points", points);
        JsonArray total = new JsonArray();
        total.add(entry);
        user.add("points", total);
        // The tests later read id and uniqueNumber from the object addUser returns; neither field
        // is set here.
        return BackendStandIn.store().addUser(user);
    }

    /** The message of the dialog on screen, closed with its button as a user does (or by going back). */
    private static String dialog() {
        // The dialog may appear some time after the action that opens it, so the wait requires one
        // that is actually showing, not only one that was created.
        AppRun.waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // A dialog without a visible positive button is cancelled instead, so the same helper
        // closes both kinds.
        if (ok != null && ok.isShown()) {
            AppRun.tap(ok);
        } else {
            dialog.cancel();
        }
        // After the reset getLatestDialog is null, so the next call waits for a new dialog and
        // does not return this one again.
        ShadowDialog.reset();
        return message;
    }

    private static int points(JsonObject user) {
        // Reads the store's object at call time, so the total includes votes the app sent after
        // the user was made.
        return user.getAsJsonArray("points").get(0).getAsJsonObject().get("points").getAsInt();
    }

    /** Boris, logged in, on the points screen. */
    private static ScreenActivity openPoints() {
        // The app is launched before user 2 logs in, and the menu is used only after the login.
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.logIn(2);
        return AppRun.screenFromMenu(home, "Points");
    }

    /** Likes the user on the vote form that the search opened. */
    private static ScreenActivity like(String name) {
        // The form belongs to the activity the search started; waiting until it shows the name
        // ensures the user has loaded before Like and Vote are tapped.
        ScreenActivity form = AppRun.open(AppRun.nextStarted());
        View root = form.getWindow().getDecorView();
        AppRun.waitUntil("the vote form", () -> AppRun.shows(root, name));
        AppRun.tap(root, "Like");
        AppRun.tap(root, "Vote");
        // The form is returned so a caller can close it after a refused vote.
        return form;
    }

    @Test
    public void givesAPointByNumberOnceAndRanksTheUsers() {
        // The app is pointed at the backend before users and the transaction are added and before
        // the app is launched.
        AppRun.pointAtBackend();
        JsonObject erik = user("Erik", "Leader", 40);
        JsonObject fiona = user("Fiona", "Newbie", 1);
        // A transaction for uid 2 with a created time in Unix seconds; its comment, "Helpful
        // answer", is what the points history must show at the end.
        JsonObject given = new JsonObject();
        given.addProperty("uid", 2);
        given.addProperty("points", 3);
        given.addProperty("comment", "Helpful answer");
        given.addProperty("created", System.currentTimeMillis() / 1000);
        BackendStandIn.store().add("transaction", given);
        ScreenActivity points = openPoints();
        View root = points.getWindow().getDecorView();
        // Boris's number and the leader list (his history opens from his page, below)
        AppRun.waitUntil("the leader list", () -> AppRun.shows(root, "100002") && AppRun.shows(root, "Speaker Clara"));

        EditText number = AppRun.find(root, EditText.class);
        number.setText("100002");
        // 100002 is the number that the screen shows for the logged-in user, as waited on above,
        // so searching it through the keyboard's Done action must be refused.
        number.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("You cannot use your own id", dialog());

        number.setText(fiona.get("uniqueNumber").getAsString());
        AppRun.tap(root, "Find");
        like("Fiona");
        // A like raises the total by 2 in these tests: Fiona goes from 1 to 3, and Gregor below
        // from 2 to 4.
        AppRun.waitUntil("the point", () -> points(fiona) == 3);

        // The second search opens the vote form for the same user again. The server refuses that
        // vote, so the total stays at 3.
        number.setText(fiona.get("uniqueNumber").getAsString());
        AppRun.tap(root, "Find");
        ScreenActivity refused = like("Fiona");
        assertEquals("You have already voted for this user", dialog());
        assertEquals(3, points(fiona));
        // The refused form is closed before the rating is opened from the points screen.
        refused.onBackPressed();

        // the rating ranks the users by their points: Erik first, Fiona with the point she got
        ScreenActivity rating = AppRun.screenFromMenu(points, "Rating");
        View board = rating.getWindow().getDecorView();
        AppRun.waitUntil("the rating", () -> AppRun.shows(board, "Leader Erik"));
        RecyclerView rows = AppRun.find(board, RecyclerView.class);
        // Child 0 must be the highest total, Erik's 40.
        assertTrue(AppRun.shows(rows.getChildAt(0), "Leader Erik") && AppRun.shows(rows.getChildAt(0), "40"));
        boolean fionaHas3 = false;
        // Every shown row is checked, because Fiona's rank depends on the totals of the users
        // already in the store.
        for (int i = 0; i < rows.getChildCount(); i++) {
            fionaHas3 |= AppRun.shows(rows.getChildAt(i), "Newbie Fiona") && AppRun.shows(rows.getChildAt(i), "3");
        }
        assertTrue(fionaHas3);

        // Boris's own page from his row: his points, whose history shows the point he got
        AppRun.tap(board, "Participant Boris");
        ScreenActivity page = AppRun.open(AppRun.nextStarted());
        View pageRoot = page.getWindow().getDecorView();
        // The wait needs both the Points entry and a score text ending in " points" before Points
        // is tapped.
        AppRun.waitUntil("his points", () -> AppRun.shows(pageRoot, "Points")
                && ((TextView) pageRoot.findViewById(ViewIds.score)).getText().toString().endsWith(" points"));
        AppRun.tap(pageRoot, "Points");
        ScreenActivity history = AppRun.open(AppRun.nextStarted());
        View historyRoot = history.getWindow().getDecorView();
        AppRun.waitUntil("his points history", () -> AppRun.shows(historyRoot, "Helpful answer"));
    }

    @Test
    public void givesAPointByQrCodeAndRefusesTheOwnCode() throws Exception {
        AppRun.pointAtBackend();
        JsonObject gregor = user("Gregor", "Scanned", 2);
        ScreenActivity points = openPoints();
        Shadows.shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA);
        View root = points.getWindow().getDecorView();
        AppRun.waitUntil("the search", () -> AppRun.shows(root, "Scan a QR code"));
        // the QR code that the screen shows Boris: his own
        Bitmap qr = ((BitmapDrawable) ((ImageView) root.findViewById(ViewIds.icon)).getDrawable()).getBitmap();
        // The bitmap's ARGB pixels are copied row by row, with a stride equal to its width, and
        // decoded with ZXing. This gives the text of the user's own code exactly as the scanner
        // would read it.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String own = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();

        AppRun.tap(root, "Scan a QR code");
        ScreenActivity scanner = AppRun.open(AppRun.nextStarted());
        View scannerRoot = scanner.getWindow().getDecorView();
        // Scanning the user's own decoded text must be refused with its own message.
        AppRun.scan(scannerRoot, own);
        assertEquals("You cannot scan your own QR code", dialog());

        AppRun.scan(scannerRoot, "campuz://content/users/" + gregor.get("id") + "?uniqueNumber=" + gregor.get("uniqueNumber"));
        like("Gregor");
        AppRun.waitUntil("the point", () -> points(gregor) == 4);
    }

    /** Boris's page, left and opened again once his points changed: the new page shows them, the page left no longer follows them. */
    @Test
    public void aClosedPageNoLongerShowsThePoints() {
        AppRun.pointAtBackend();
        // The entry is user 2's live store object, so changing its points changes what the server
        // answers from then on.
        JsonObject entry = BackendStandIn.store().user(2).getAsJsonArray("points").get(0).getAsJsonObject();
        int had = entry.get("points").getAsInt();
        try {
            ScreenActivity rating = AppRun.screenFromMenu(openPoints(), "Rating");
            View board = rating.getWindow().getDecorView();
            AppRun.waitUntil("the rating", () -> AppRun.shows(board, "Participant Boris"));
            AppRun.tap(board, "Participant Boris");
            ScreenActivity page = AppRun.open(AppRun.nextStarted());
            TextView score = page.findViewById(ViewIds.score);
            // score belongs to this first page and is still read after the page has finished.
            AppRun.waitUntil("his points", () -> score.getText().toString().equals(had + " points"));
            // The page is finished and ended before the points change, so any update it showed
            // afterwards would have reached a closed page.
            page.finish();
            AppRun.endFinished();

            entry.addProperty("points", had + 4);
            AppRun.tap(board, "Participant Boris");
            ScreenActivity again = AppRun.open(AppRun.nextStarted());
            AppRun.waitUntil("his new points", () -> ((TextView) again.findViewById(ViewIds.score)).getText().toString().equals((had + 4) + " points"));
            // For example, with had at 10 the new page shows "14 points" while the closed page's
            // text stays "10 points".
            assertEquals(had + " points", score.getText().toString());
        } finally {
            // Puts user 2's total back even when an assertion fails.
            entry.addProperty("points", had);
        }
    }

    /** A user's page loads him as UserInteractor does; a first load that fails (no such user) shows nothing and ends no app. */
    @Test
    public void aFailedFirstLoadOfAUserShowsNothing() {
        AppRun.launch();
        List<Throwable> uncaught = new ArrayList<>();
        // Errors that RxJava cannot deliver to a subscriber go into this list instead of the
        // default handler, so an escaped error becomes a list entry.
        RxJavaPlugins.setErrorHandler(uncaught::add);
        try {
            // The test's doc treats user 9999 as a user that doesn't exist, so this load fails.
            EntityObject gone = EntityObject.create(9999, "user");
            boolean[] loaded = {false};
            // The update is turned into a Maybe, and doFinally sets loaded on success, error or
            // dispose, so the wait below ends even when the load fails.
            DataObservable<AccessUser> user = new DataObservable<>(new SimpleValueHolder<>(), () -> UserUpdater.INSTANCE
                    .update(gone, ApiManager.getInstance()).toMaybe().doFinally(() -> loaded[0] = true));
            TestObserver<AccessUser> shown = user.subscribe().test();
            AppRun.waitUntil("the failed load", () -> loaded[0]);
            // The subscriber must get neither a value nor an error, and nothing may reach the
            // global handler.
            shown.assertNoValues().assertNoErrors();
            assertEquals(Collections.emptyList(), uncaught);
        } finally {
            // Passing null restores RxJava's default error handling.
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
