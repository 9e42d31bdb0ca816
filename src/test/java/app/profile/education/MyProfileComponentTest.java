/*
 * Drives the Edit profile screen against BackendStandIn's store. The test seeds an education, a
 * user and a menu entry, launches, signs the user in, edits fields through the UI, and then
 * compares the store's saved user and the screen's text with the expected values. Its waits call
 * AppRun.settle inside the condition so that pending UI work runs between polls. The second test
 * checks EditableTextItem alone: a required empty field fails validate() while its wrong flag
 * stays false.
 */
package app.profile.education;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.engine.manager.DCUserManager;
import app.network.ApiManager;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * "Edit profile" (opened from the menu) shows the signed-in user's fields; in edit mode an empty
 * required last name is named in an error and nothing is saved; a new last name, city and phone,
 * a changed and an added education and a photo from the gallery are saved to the server and shown
 * back in view mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileComponentTest {

    /** The text field under the label. */
    private static EditText field(View root, String label) {
        // The label and its field must share a parent; the first EditText under that parent is
        // taken.
        return AppRun.find((View) AppRun.text(root, label).getParent(), EditText.class);
    }

    /** Taps the labelled row under the view and picks the year in the dialog it opens. */
    private static void pickYear(ScreenActivity screen, View row, String label, String year) {
        AppRun.tap(row, label);
        // The wait only ends on a dialog that is showing, because the reset below clears the last
        // one.
        AppRun.waitUntil("the year dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView list = AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // Every item is compared by toString, and a match is clicked without a view.
        for (int i = 0; i < list.getCount(); i++) {
            if (year.equals(list.getItemAtPosition(i).toString())) {
                list.performItemClick(null, i, i);
            }
        }
        // Clearing the latest dialog lets the next pickYear wait for its own dialog instead of
        // seeing this one.
        ShadowDialog.reset();
        AppRun.settle(screen);
    }

    @Test
    public void savesEachFieldAndShowsItBack() throws Exception {
        AppRun.pointAtBackend();
        // The id of Mathematics is kept for the expected userEducation JSON at the end.
        int maths = BackendStandIn.store().add("education", JsonParser.parseString("{\"name\": \"Mathematics\"}").getAsJsonObject())
                .get("id").getAsInt();
        // The seeded user has one education, 161, from 2015 to 2019; that row is changed below.
        JsonObject hana = BackendStandIn.store().addUser(JsonParser.parseString("{\"username\": \"hana\", \"email\": \"hana@demo.local\","
                + " \"name\": \"Hana\", \"surName\": \"Fielder\", \"phone\": \"\", \"city\": \"Old Town\", \"imageUrl\": \"\", \"roles\": [2],"
                + " \"groups\": [], \"points\": [], \"userEducation\": [{\"id\": 1, \"education\": 161, \"from\": 2015, \"to\": 2019}],"
                + " \"_password\": \"demo\"}").getAsJsonObject());
        int id = hana.get("id").getAsInt();
        BackendStandIn.store().list("menu").add(JsonParser.parseString("{\"id\": 297, \"name\": \"Edit profile\", \"weight\": 0, "
                + "\"image\": \"{{root}}/media/placeholder.png\", \"action\": {\"type\": \"replace\", \"component\": {\"id\": 26}}}"));
        // All seeding, the menu entry included, happens before the launch.
        BackendStandIn.store().touch();
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        // Sign-in follows the launch: the store's token is set, then the user info is fetched with
        // a blocking call and saved, so the screen shows this user.
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(id).accessToken);
        DCUserManager.getInstance().saveUser(ApiManager.Companion.getInstance().getUserInfo().blockingGet().body().getData());
        ScreenActivity screen = AppRun.screenFromMenu(home, "Edit profile");
        View root = screen.getWindow().getDecorView();
        AppRun.waitUntil("the profile", () -> {
            AppRun.settle(screen);
            return AppRun.shows(root, "Fielder") && AppRun.shows(root, "Old Town") && AppRun.shows(root, "Computer Science");
        });
        // View mode offers no Save.
        assertTrue(AppRun.text(root, "Save") == null);

        AppRun.tap(root, "Edit");
        // A blank space must count as an empty required field: the error names it, Save stays, and
        // the store keeps Fielder.
        field(root, "Last name").setText(" ");
        AppRun.settle(screen);
        AppRun.tap(root, "Save");
        AppRun.settle(screen);
        assertTrue(AppRun.describe(screen), AppRun.shows(root, "Fill in: Last name"));
        assertTrue(AppRun.shows(root, "Save"));
        assertEquals("Fielder", BackendStandIn.store().user(id).get("surName").getAsString());

        field(root, "Last name").setText("Fields");
        field(root, "City").setText("New Town");
        field(root, "Phone").setText("9001234567");
        // Under root, the first Graduation year is the seeded education's, so its end year moves
        // from 2019 to 2020.
        pickYear(screen, root, "Graduation year", "2020");
        AppRun.tap(root, "Add education");
        AppRun.settle(screen);
        // the new education is the row above "Add education"
        View addRow = (View) AppRun.text(root, "Add education").getParent();
        ViewGroup list = (ViewGroup) addRow.getParent();
        // The new education row is the sibling just before the Add education row.
        View added = list.getChildAt(list.indexOfChild(addRow) - 1);
        AppRun.tap(added, "Institution");
        ScreenActivity picker = AppRun.open(AppRun.nextStarted());
        AppRun.waitUntil("the institutions", () -> {
            AppRun.settle(picker);
            return AppRun.shows(picker.getWindow().getDecorView(), "Mathematics");
        });
        AppRun.tap(picker.getWindow().getDecorView(), "Mathematics");
        // The picker finishes once an institution is tapped, which returns control to the profile.
        AppRun.waitUntil("the institution pick", picker::isFinishing);
        AppRun.settle(screen);
        pickYear(screen, added, "Admission year", "2021");
        pickYear(screen, added, "Graduation year", "2025");

        AppRun.tap(AppRun.find((View) AppRun.text(root, "Photo").getParent(), ImageView.class));
        AppRun.waitUntil("the photo menu", () -> ShadowDialog.getLatestDialog() != null
                && AppRun.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Choose from gallery"));
        AppRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Choose from gallery");
        ShadowActivity shadow = Shadows.shadowOf(screen);
        AppRun.waitUntil("the gallery", () -> shadow.peekNextStartedActivityForResult() != null);
        File image = new File(AppRun.app().getCacheDir(), "hana.png");
        Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // A solid colour keeps the centre pixel the same even if the image is scaled, so it can be
        // compared after saving.
        photo.eraseColor(0xFF8E24AA);
        try (FileOutputStream out = new FileOutputStream(image)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery intent is answered with RESULT_OK and the file's Uri, as a picked image
        // would be.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        AppRun.settle(screen);
        AppRun.tap(root, "Save");
        // Edit showing again marks the return to view mode after the save.
        AppRun.waitUntil("view mode", () -> {
            AppRun.settle(screen);
            return AppRun.shows(root, "Edit");
        });
        AppRun.settle(screen);

        JsonObject stored = BackendStandIn.store().user(id);
        assertEquals("Fields", stored.get("surName").getAsString());
        assertEquals("New Town", stored.get("city").getAsString());
        // The ten digits entered are stored with 91 in front and shown grouped as 90012 34567.
        assertEquals("919001234567", stored.get("phone").getAsString());
        // The changed education keeps id 1 with its new end year, and the added one gets id 2 with
        // the Mathematics id and 2021–2025.
        assertEquals("[{\"id\":1,\"education\":161,\"from\":2015,\"to\":2020},{\"id\":2,\"education\":" + maths + ",\"from\":2021,\"to\":2025}]",
                stored.get("userEducation").toString());
        String url = stored.get("imageUrl").getAsString();
        // The media name is the part of imageUrl after the last '/', and its bytes must equal the
        // PNG written above.
        assertArrayEquals(Files.readAllBytes(image.toPath()), BackendStandIn.store().media(url.substring(url.lastIndexOf('/') + 1)));
        for (String shown : new String[]{"Fields", "New Town", "90012 34567", "2020", "Mathematics", "2021", "2025"}) {
            assertTrue(shown, AppRun.shows(root, shown));
        }
        assertTrue(AppRun.text(root, "Save") == null);
        ImageView avatar = AppRun.find((View) AppRun.text(root, "Photo").getParent(), ImageView.class);
        // The avatar loads asynchronously, so the test polls until it holds a bitmap.
        AppRun.waitUntil("the saved photo", () -> {
            AppRun.settle(screen);
            return avatar.getDrawable() instanceof BitmapDrawable;
        });
        Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        assertEquals(0xFF8E24AA, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    /** A text field that a caller marks required is checked as the generator's required fields are (enabled), not marked wrong. */
    @Test
    public void aTextFieldMarkedRequiredIsCheckedNotWrong() {
        // An empty City field that is not required is used as the starting point.
        EditableTextItem city = new EditableTextItem("City", "", null, false, null, false, 60, null);
        city.setRequired(true);
        // Required together with an empty value makes validate() fail while the field stays
        // enabled.
        assertTrue(city.isEnabled() && !city.validate());
        // A failed required check leaves the wrong flag unset.
        assertFalse(city.getOWrong().get());
    }
}
