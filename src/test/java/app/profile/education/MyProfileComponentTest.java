package app.profile.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import app.AppRun;
import app.action.ActionExecutor;
import app.engine.manager.DCUserManager;
import app.entity.factory.ActionBuilder;
import app.network.ApiManager;
import app.ui.binding.FlexTagsBinding;
import app.ui.binding.ItemMyProfileEditableTextBinding;
import app.ui.binding.ItemMyProfileUserEducationBinding;
import app.ui.binding.PhoneInputBinding;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu.BottomMenuDialogFragment;
import biz.i20.data.database.entity.DCScreenComponentObject;

/**
 * Job 8: edit my profile (SCF "privateOffice_EDIT"): the form shows the instance's profile fields
 * with the user's values; edit, a new name, a new photo from the gallery, a changed and an added
 * education go to the server on save, and the user is updated.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileComponentTest {

    private static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void pickYear(View button, int index) {
        button.performClick();
        AppRun.waitUntil("the year dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView years = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        years.performItemClick(null, index, 0);
        ShadowDialog.reset();
    }

    /** Logs the user in and opens the screen "privateOffice_EDIT" (as its screen type) for them. */
    private static MyProfileComponent openProfile(int userId) {
        AppRun.launch();
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(userId).accessToken);
        DCUserManager.getInstance().saveUser(ApiManager.Companion.getInstance().getUserInfo().blockingGet().body().getData());
        DCScreenComponentObject screen = new DCScreenComponentObject();
        screen.setName("privateOffice_EDIT");
        ActionExecutor.execute(ActionBuilder.nextAction(screen));
        ScreenActivity activity = AppRun.open(AppRun.nextStarted());
        return (MyProfileComponent) activity.getCurrentComponent().getComponents().stream()
                .flatMap(region -> region.getComponents().stream())
                .filter(c -> c instanceof MyProfileComponent).findFirst().get();
    }

    @Test
    public void showsEditsAndSavesTheProfile() throws Exception {
        MyProfileComponent component = openProfile(2);
        ScreenActivity activity = component.getActivity();
        assertTrue(AppRun.describe(activity).contains("\"Last name\"\n  \"Participant\"\n  \"First name\"\n  \"Boris\"\n"
                + "  \"Phone\"\n  \"900 000-00-02\"\n  \"City\"\n  \"Demo City\"\n  \"Add education\"\n"
                + "  \"Computer Science\"\n  \"Admission year\"\n  \"2019\"\n  \"Graduation year\"\n  \"2023\"\n"));

        // rows: photo, last name, first name, phone, city, the education, "Add education"
        RecyclerView list = component.getBinding().list;
        FlexTagsBinding photo = row(list, 0);
        photo.editButton.performClick();
        assertEquals(MyProfileScreenMode.EDIT, component.getEditMode());
        assertFalse(((PhoneInputBinding) row(list, 3)).phoneInput.isEnabled());
        ItemMyProfileEditableTextBinding firstName = row(list, 2);
        firstName.editText.setText("Borya");
        pickYear(((ItemMyProfileUserEducationBinding) row(list, 5)).thirdItem.getRoot(), 2025 - 1950);
        click(row(list, 6).getRoot(), "Add education");
        AppRun.waitUntil("a new education", () -> list.getAdapter().getItemCount() == 8);
        ItemMyProfileUserEducationBinding added = row(list, 6);
        added.firstItem.getRoot().performClick();
        ScreenActivity picker = AppRun.open(AppRun.nextStarted());
        click(picker.getWindow().getDecorView(), "Computer Science");
        AppRun.waitUntil("the institution pick", picker::isFinishing);
        pickYear(added.secondItem.getRoot(), 2020 - 1950);
        pickYear(added.thirdItem.getRoot(), 2024 - 1950);

        photo.avatarImage.performClick();
        AppRun.waitUntil("the photo menu", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BottomMenuDialogFragment));
        click(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomMenuDialogFragment).findFirst().get().getView(), "Choose from gallery");
        ShadowActivity shadow = Shadows.shadowOf(activity);
        AppRun.waitUntil("the gallery", () -> shadow.peekNextStartedActivityForResult() != null);
        File image = new File(AppRun.app().getCacheDir(), "me.png");
        Files.write(image.toPath(), new byte[]{'P', 'N', 'G', 4, 5, 6});
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        AppRun.waitUntil("the picked photo", () -> activity.getSupportFragmentManager().findFragmentByTag("RxPaparazzo") == null);

        component.getBinding().save.performClick();
        AppRun.waitUntil("the saved profile", () -> component.getEditMode() == MyProfileScreenMode.VIEW);
        JsonObject stored = BackendStandIn.store().user(2);
        assertEquals("Borya", stored.get("name").getAsString());
        assertEquals("[{\"id\":1,\"education\":161,\"from\":2019,\"to\":2025},{\"id\":2,\"education\":161,\"from\":2020,\"to\":2024}]",
                stored.get("userEducation").toString());
        String url = stored.get("imageUrl").getAsString();
        assertEquals(6, BackendStandIn.store().media(url.substring(url.lastIndexOf('/') + 1)).length);
        assertEquals("Borya", DCUserManager.getInstance().getUserInfo().getName());
        assertEquals(2, DCUserManager.getInstance().getUserInfo().getEducations().size());
    }

    /** Only a missing phone can be entered (a present one stays read-only); the entered number is saved. */
    @Test
    public void entersAMissingPhone() {
        AppRun.pointAtBackend();
        BackendStandIn.store().user(3).addProperty("phone", "");
        MyProfileComponent component = openProfile(3);
        RecyclerView list = component.getBinding().list;
        ((FlexTagsBinding) row(list, 0)).editButton.performClick();
        PhoneInputBinding phone = row(list, 3);
        AppRun.waitUntil("the phone input", phone.phoneInput::isEnabled);
        phone.phoneInput.setText("9001234567");
        component.getBinding().save.performClick();
        AppRun.waitUntil("the saved profile", () -> component.getEditMode() == MyProfileScreenMode.VIEW);
        assertEquals(phone.ccp.getSelectedCountryCode() + "9001234567", BackendStandIn.store().user(3).get("phone").getAsString());
    }
}
