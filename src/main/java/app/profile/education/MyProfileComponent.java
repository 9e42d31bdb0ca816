/*
 * Shows the signed-in user's profile as one list fed by three adapters: the generated field rows,
 * the education entries and the education footer. Edits and picked photos collect in a pending
 * profile shared with the field generator and the education manager, while the stored user info is
 * replaced only after a save succeeds. A save validates, sends the merged user info, uploads new
 * photos one after another, reloads the user from the server, stores it and rebuilds the rows in
 * view mode. The observable screen mode holds VIEW, EDIT or EDIT_REQUIRED, and applyEditable
 * pushes it into the rows and the avatar item.
 */
package app.profile.education;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.access.filter.ContentManager;
import app.alert.AlertManager;
import app.databinding.LayoutIds;
import app.engine.manager.DCUserManager;
import app.entity.factory.ActionResolver;
import app.network.ApiManager;
import app.network.model.ProfileField;
import app.network.request.UserAvatarRequest;
import app.network.request.UserInfoRequest;
import app.paging.BindingContextKt;
import app.ui.binding.ButtonListBinding;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import app.user.UserEducation;
import app.user.UserInfoResponse;
import biz.i20.campuzcore.util.imagepicker.GeneralImagePicker;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.io.FilesKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * VCF "privateOffice_EDIT": the signed-in user's profile as a form (the fields the instance
 * configures, avatars, educations). View mode shows it; edit mode lets the user change it and save.
 */
public final class MyProfileComponent extends ViewComponent {
    public static final String PARAM_SCREEN_MODE = "PROFILE_SCREEN_MODE";

    private final ObservableBoolean loading = new ObservableBoolean(false);
    private final ObservableField<MyProfileScreenMode> screenMode;
    /**
     * Unsaved changes, shared with the field generator and the education manager and read by
     * onSaveClick to build the request.
     */
    private final PendingUserProfile pendingUserProfile = new PendingUserProfile();
    private final ItemAdapter<IItem<?>> fieldsAdapter = new ItemAdapter<>();
    private final UserEducationManager educationManager;
    private ButtonListBinding binding;
    private MyProfileItem<?> avatarItem;
    private AvatarItem oldAvatarItem;
    private CheckYourDataItem checkYourDataItem;
    /**
     * The rows currently in fieldsAdapter; validate and applyEditable walk this list, so fill
     * keeps the two in step.
     */
    private final List<IItem<?>> fields = new ArrayList<>();

    public MyProfileComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        // A missing parameter reads as 0, which then selects whichever mode has id 0, or VIEW when
        // none has.
        int modeId = obj.getIntOrZero(PARAM_SCREEN_MODE);
        MyProfileScreenMode mode = MyProfileScreenMode.VIEW;
        for (MyProfileScreenMode value : MyProfileScreenMode.values()) {
            if (value.getId() == modeId) {
                mode = value;
            }
        }
        this.screenMode = new ObservableField<>(mode);
        // The manager gets a supplier rather than a snapshot, so each call sees the user info
        // DCUserManager holds at that moment, also after a save.
        this.educationManager = new UserEducationManager(this, this::userInfo, pendingUserProfile);
    }

    private UserInfoResponse.UserInfo userInfo() {
        return DCUserManager.getInstance().getUserInfo();
    }

    public final ObservableBoolean getLoading() {
        return loading;
    }

    public final ObservableField<MyProfileScreenMode> getScreenMode() {
        return screenMode;
    }

    /** The current mode. */
    public final MyProfileScreenMode getEditMode() {
        return screenMode.get();
    }

    public final ButtonListBinding getBinding() {
        return binding;
    }

    public final void setAvatarItem(MyProfileItem<?> item) {
        this.avatarItem = item;
    }

    public final void setOldAvatarItem(AvatarItem item) {
        this.oldAvatarItem = item;
    }

    public final void setCheckYourDataItem(CheckYourDataItem item) {
        this.checkYourDataItem = item;
    }

    public final void setUserEducationRequired(boolean required) {
        // Calling this always enables the education section, required or not.
        educationManager.setEnabled(true);
        educationManager.setRequired(required);
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        binding = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.component_my_profile, parent, false);
        binding.setPresenter(this);
        FastAdapter<IItem<?>> adapter = new FastAdapter<>();
        // The adapter indexes set the row order: fields, then educations, then the footer.
        adapter.addAdapter(0, fieldsAdapter);
        adapter.addAdapter(1, (ItemAdapter) educationManager.getAdapter());
        adapter.addAdapter(2, educationManager.getFooterAdapter());
        binding.list.setLayoutManager(new LinearLayoutManager(ctx));
        // the form's rows are rebuilt on each mode change: shown at once, not cross-faded
        binding.list.setItemAnimator(null);
        binding.list.setAdapter(adapter);
        fill();
        return binding.getRoot();
    }

    private void fill() {
        // Clearing first keeps rows from piling up across calls; the pending profile is passed in,
        // not cleared, so unsaved values still reach the generator.
        fields.clear();
        fields.addAll(new MyProfileFieldsGenerator(this).getFields(userInfo(), pendingUserProfile));
        fieldsAdapter.set(fields);
        educationManager.reset();
        applyEditable();
    }

    private void applyEditable() {
        boolean editable = getEditMode() != MyProfileScreenMode.VIEW;
        for (IItem<?> item : fields) {
            if (item instanceof EditableItem) {
                ((EditableItem) item).setEditable(editable);
            }
        }
        // The avatar's edit-visible flag is false only in EDIT_REQUIRED; an avatar item that is
        // null or not a ProfileViewModel is skipped.
        if (avatarItem instanceof ProfileViewModel) {
            ((ProfileViewModel) avatarItem).getEditVisible().set(getEditMode() != MyProfileScreenMode.EDIT_REQUIRED);
            ((ProfileViewModel) avatarItem).getEditMode().set(editable);
        }
    }

    /** Switches from viewing to editing (once the user touches a field). */
    public final void requestEditMode() {
        if (getEditMode() == MyProfileScreenMode.VIEW) {
            screenMode.set(MyProfileScreenMode.EDIT);
            applyEditable();
        }
    }

    /** The edit icon: toggles between viewing and editing. */
    public final void editClicked() {
        if (getEditMode() == MyProfileScreenMode.VIEW) {
            requestEditMode();
        } else if (getEditMode() == MyProfileScreenMode.EDIT) {
            screenMode.set(MyProfileScreenMode.VIEW);
            fill();
        }
    }

    /** Picks a photo from the gallery for the (old) avatar. */
    public final void pickImage(ProfileField field) {
        // Results come back on the main thread because onImagePicked updates the avatar rows.
        addDisposable(GeneralImagePicker.INSTANCE.pickSingleImage(getCurrentActivity(), "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> onImagePicked(field, file), error -> {
                    // A failed pick is logged and shown, and the pending profile keeps its earlier
                    // photo.
                    Timber.e(error);
                    AlertManager.INSTANCE.reportError(error, null);
                }));
    }

    private void onImagePicked(ProfileField field, File file) {
        Uri uri = Uri.fromFile(file);
        // Any field other than OLD_AVATAR, including null, updates the main avatar.
        if (field == ProfileField.OLD_AVATAR) {
            pendingUserProfile.setOldAvatarNewPath(file.getAbsolutePath());
            pendingUserProfile.setRemoveOldAvatar(false);
            if (oldAvatarItem != null) {
                oldAvatarItem.setAvatarUri(uri);
            }
        } else {
            pendingUserProfile.setAvatarNewPath(file.getAbsolutePath());
            pendingUserProfile.setRemoveAvatar(false);
            if (avatarItem != null) {
                avatarItem.setAvatarUri(uri);
            }
        }
        // A picked photo counts as an edit, moving the screen out of VIEW.
        requestEditMode();
    }

    /** Lets the user pick the institution of an education entry. */
    public final void openInstitutionPicker(EntityObject current) {
        // Every entity of type "education" is offered; the pick goes to the education manager on
        // the main thread, and errors are only logged.
        List<EntityObject> institutions = ContentManager.Companion.getEntitiesByType("education");
        addDisposable(goPickSingle(ActionResolver.INSTANCE.resolve("list_picker",
                getCurrentActivity().getString(app.R.string.component_my_profile_pick_institution), institutions), current)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(educationManager::institutionPicked, Timber::e));
    }

    /** Checks the required fields (the generator marks a required field's item enabled); an empty one is named in an error. */
    private boolean validate() {
        List<String> empty = new ArrayList<>();
        for (IItem<?> item : fields) {
            // A required field row whose check fails, or an enabled education row whose check
            // fails, counts as wrong; other rows are not checked here.
            boolean wrong = item instanceof ValidatableItem && ((ValidatableItem) item).getRequired() && !((ValidatableItem) item).validate()
                    || item instanceof EducationEditListener && item.isEnabled() && !((EducationEditListener) item).validate();
            if (wrong) {
                // Only text and phone rows contribute a title; any other wrong row adds an empty
                // name, which still blocks the save.
                empty.add(item instanceof EditableTextItem ? ((EditableTextItem) item).getTitle()
                        : item instanceof PhoneEditItem ? ((PhoneEditItem) item).getTitle() : "");
            }
        }
        // The education check comes first in the &&, so it always runs; an education failure alone
        // blocks the save without the message below.
        boolean valid = educationManager.validate() && empty.isEmpty();
        if (checkYourDataItem != null) {
            // Marks the row wrong when either check failed and clears the mark when both pass.
            checkYourDataItem.setWrong(!valid);
        }
        if (!empty.isEmpty()) {
            AlertManager.INSTANCE.showError(getCurrentActivity().getString(app.R.string.component_my_profile_fill_in, String.join(", ", empty)));
        }
        return valid;
    }

    private static Completable uploadAvatar(ApiManager api, File file, boolean old) {
        // fromCallable on the io scheduler reads and encodes the file only when the upload is
        // subscribed, and never on the main thread; a read error fails the chain. NO_WRAP keeps
        // the encoded text free of line breaks.
        return Single.fromCallable(() -> new UserAvatarRequest(file, old, Base64.encode(FilesKt.readBytes(file), Base64.NO_WRAP)))
                .subscribeOn(Schedulers.io())
                .flatMap(api::updateAvatar)
                .ignoreElement();
    }

    private List<UserEducation> educations(PendingUserProfile p) {
        List<UserEducation> educations = new ArrayList<>();
        for (PendingUserProfile.PendingEducation education : p.getEducations()) {
            educations.add(education.toEducation());
        }
        return educations;
    }

    /** Sends the changed profile (and new photos) to the server. */
    public final void onSaveClick() {
        if (!validate()) {
            return;
        }
        UserInfoResponse.UserInfo info = userInfo();
        PendingUserProfile p = pendingUserProfile;
        // Each value is the pending one when set, else the stored one, so untouched fields are
        // resent unchanged; a pending empty string still replaces the stored value.
        UserInfoRequest request = new UserInfoRequest(
                p.getName() != null ? p.getName() : info.getName(),
                p.getSurName() != null ? p.getSurName() : info.getSurName(),
                p.getInfo() != null ? p.getInfo() : info.getInfo(),
                p.getCompany() != null ? p.getCompany() : info.getCompany(),
                p.getProfession() != null ? p.getProfession() : info.getProfession(),
                p.getCity() != null ? p.getCity() : info.getCity(),
                p.getPhone() != null ? p.getPhone() : info.getPhone(),
                educations(p));
        ApiManager api = ApiManager.Companion.getInstance();
        // The info update runs first; each upload starts only after the previous step completes,
        // main avatar before old, and a failure skips the remaining steps.
        Completable save = api.updateUserInfo(request).ignoreElement();
        if (p.getAvatarNewPath() != null) {
            save = save.andThen(uploadAvatar(api, new File(p.getAvatarNewPath()), false));
        }
        if (p.getOldAvatarNewPath() != null) {
            save = save.andThen(uploadAvatar(api, new File(p.getOldAvatarNewPath()), true));
        }
        loading.set(true);
        // doFinally clears loading on success, error or disposal; the final reload makes the saved
        // user what the server returns, not the request as sent.
        addDisposable(save.andThen(api.getUserInfo())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loading.set(false))
                .subscribe(response -> {
                    // Without a body or data the stored user stays as it was, yet the screen still
                    // returns to VIEW and refills.
                    if (response.body() != null && response.body().getData() != null) {
                        DCUserManager.getInstance().saveUser(response.body().getData());
                    }
                    screenMode.set(MyProfileScreenMode.VIEW);
                    fill();
                }, error -> {
                    // On any failure the mode and the pending changes stay as they are, so the
                    // save can be tried again.
                    Timber.e(error);
                    AlertManager.INSTANCE.reportError(error, null);
                }));
    }
}
