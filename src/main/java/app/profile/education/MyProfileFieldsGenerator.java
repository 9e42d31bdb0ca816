package app.profile.education;

import android.content.Context;

import app.databinding.StringIds;
import app.settings.AppConfig;
import app.suite.core.next.model.access.labels.AccessLabel;
import app.paging.BindingContextKt;
import app.network.model.ProfileField;
import app.user.UserInfoResponse;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010 \n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J \u0010\f\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\r0\b2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u0014\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/myprofile/MyProfileFieldsGenerator;", "", "component", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/MyProfileComponent;", "(Lbiz/i20/campuzcore/ng/engine/component/myprofile/MyProfileComponent;)V", "getComponent", "()Lbiz/i20/campuzcore/ng/engine/component/myprofile/MyProfileComponent;", "notDisplayableRoles", "", "", "settings", "Lbiz/i20/campuzcore/ng/engine/manager/settings/DCSettingsManager;", "getFields", "Lcom/mikepenz/fastadapter/IItem;", "userInfo", "Lbiz/i20/data/ng/model/server/UserInfoResponse$UserInfo;", "pendingUserProfile", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/PendingUserProfile;", "campuzcore_release"}, mv = {1, 1, 16})
public final class MyProfileFieldsGenerator {
    private final MyProfileComponent component;
    private final AppConfig settings;

    public final MyProfileComponent getComponent() {
        return this.component;
    }

    public MyProfileFieldsGenerator(MyProfileComponent myProfileComponent) {
        Intrinsics.checkParameterIsNotNull(myProfileComponent, "component");
        this.component = myProfileComponent;
        this.settings = AppConfig.Companion.getInstance();
        CollectionsKt.listOf(new Integer[]{Integer.valueOf(this.settings.getRoleIdOne()), Integer.valueOf(this.settings.getRoleIdTwo()), Integer.valueOf(20002)});
    }

    public final List<IItem<?>> getFields(UserInfoResponse.UserInfo userInfo, PendingUserProfile pendingUserProfile) {
        Intrinsics.checkParameterIsNotNull(userInfo, "userInfo");
        Intrinsics.checkParameterIsNotNull(pendingUserProfile, "pendingUserProfile");
        Context rootContext = BindingContextKt.getRootContext(this.component.getBinding());
        boolean isEditMode = this.component.getEditMode() == MyProfileScreenMode.EDIT_REQUIRED;
        List items = new ArrayList<>();
        if (isEditMode) {
            CheckYourDataItem checkYourDataItem = new CheckYourDataItem();
            this.component.setCheckYourDataItem(checkYourDataItem);
            items.add(checkYourDataItem);
        }
        List list = CollectionsKt.toMutableList((Collection) this.settings.getAccessLabels());
        // In the required edit mode the image field is shown as a small avatar
        AccessLabel accessLabel = null;
        if (isEditMode) {
            for (Object element : list) {
                if (Intrinsics.areEqual(((AccessLabel) element).getKey(), "image")) {
                    accessLabel = (AccessLabel) element;
                    break;
                }
            }
        }
        if (!isEditMode) {
            AccessLabel rolesLabel = new AccessLabel("rolesList", "", null, null, 8, null);
            rolesLabel.getFlags().add(new AccessLabel.Flag("useForApi", true));
            list.add(rolesLabel);
        }
        for (Object element : CollectionsKt.sortedWith((Iterable) list, (Comparator) new FieldOrderComparator())) {
            AccessLabel accessLabel2 = (AccessLabel) element;
            // Only labels flagged for the API become fields
            AccessLabel.Flag useForApiFlag = null;
            for (AccessLabel.Flag flag : accessLabel2.getFlags()) {
                if (Intrinsics.areEqual(flag.getName(), "useForApi")) {
                    useForApiFlag = flag;
                    break;
                }
            }
            if (useForApiFlag != null ? !useForApiFlag.isEnabled() : true) {
                continue;
            }
            AccessLabel.Flag requiredFlag = null;
            for (AccessLabel.Flag flag2 : accessLabel2.getFlags()) {
                if (Intrinsics.areEqual(flag2.getName(), "required")) {
                    requiredFlag = flag2;
                    break;
                }
            }
            boolean isEnabled2;
            if (requiredFlag != null) {
                isEnabled2 = requiredFlag.isEnabled();
            } else {
                isEnabled2 = false;
            }
            String key = accessLabel2 == accessLabel ? "small_image" : accessLabel2.getKey();
            Object accept = null;
            switch (key.hashCode()) {
                case -1853946629: {
                    if (key.equals("surName")) {
                        String string = rootContext.getString(StringIds.component_my_profile_field_last_name);
                        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026_profile_field_last_name)");
                        accept = new EditableTextItem(string, userInfo.getSurName(), new SurnameSetter(new SurNameProperty(pendingUserProfile)), false, null, false, 56, null);
                    }
                    break;
                }
                case -1210261252: {
                    if (key.equals("profession")) {
                        String string = rootContext.getString(StringIds.component_my_profile_field_job);
                        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026ent_my_profile_field_job)");
                        accept = new EditableTextItem(string, userInfo.getProfession(), new JobSetter(new ProfessionProperty(pendingUserProfile)), false, null, false, 56, null);
                    }
                    break;
                }
                case -534347741: {
                    if (key.equals("small_image")) {
                        String string = rootContext.getString(StringIds.component_my_profile_field_avatar);
                        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026_my_profile_field_avatar)");
                        String imageUrl = userInfo.getImage();
                        final class SmallAvatarAction extends Lambda implements Function0 {
                            SmallAvatarAction() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                openAvatarPicker();
                                return Unit.INSTANCE;
                            }

                            public final void openAvatarPicker() {
                                MyProfileFieldsGenerator.this.getComponent().pickImage(ProfileField.AVATAR);
                            }
                        }
                        AvatarItem avatarItem = new AvatarItem(imageUrl, string, false, false, new SmallAvatarAction(), new EditClickListener(this.component));
                        this.component.setAvatarItem(avatarItem);
                        accept = avatarItem;
                    }
                    break;
                }
                case -386871910: {
                    if (key.equals("dateOfBirth")) {
                        Object companion = DateItem.Companion;
                        String string2 = rootContext.getString(StringIds.component_my_profile_field_birth_date);
                        Intrinsics.checkExpressionValueIsNotNull(string2, "context.getString(R.stri\u2026profile_field_birth_date)");
                        org.threeten.bp.LocalDate dateOfBirth = userInfo.getDateOfBirth();
                        BirthDateSetter birthDateSetter = new BirthDateSetter(new DateOfBirthProperty(pendingUserProfile));
                        ScreenActivity activity = this.component.getActivity();
                        accept = new DateItem(string2, dateOfBirth, null, birthDateSetter, new EditModeRequest(this.component), activity, 4, null);
                    }
                    break;
                }
                case 3053931: {
                    if (key.equals("city")) {
                        String string = rootContext.getString(StringIds.component_my_profile_field_city);
                        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026nt_my_profile_field_city)");
                        accept = new EditableTextItem(string, userInfo.getCity(), new CitySetter(new CityProperty(pendingUserProfile)), false, null, false, 56, null);
                    }
                    break;
                }
                case 3237038: {
                    if (key.equals("info")) {
                        String string = rootContext.getString(StringIds.component_my_profile_field_info);
                        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026nt_my_profile_field_info)");
                        accept = new EditableTextItem(string, userInfo.getInfo(), new InfoSetter(new InfoProperty(pendingUserProfile)), false, null, false, 56, null);
                    }
                    break;
                }
                case 3373707: {
                    if (key.equals("name")) {
                        String string = rootContext.getString(StringIds.component_my_profile_field_first_name);
                        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026profile_field_first_name)");
                        accept = new EditableTextItem(string, userInfo.getName(), new FirstNameSetter(new NameProperty(pendingUserProfile)), false, null, false, 56, null);
                    }
                    break;
                }
                case 23332052: {
                    if (key.equals("oldSurName")) {
                        String string = rootContext.getString(StringIds.component_my_profile_field_old_surname);
                        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026rofile_field_old_surname)");
                        accept = new EditableTextItem(string, userInfo.getOldSurName(), new OldSurnameSetter(new OldSurNameProperty(pendingUserProfile)), true, null, false, 48, null);
                    }
                    break;
                }
                case 96619420: {
                    if (key.equals("email")) {
                        String string = rootContext.getString(StringIds.component_my_profile_field_email);
                        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026t_my_profile_field_email)");
                        accept = new EditableTextItem(string, userInfo.getEmail(), new EmailSetter(new EmailProperty(pendingUserProfile)), false, null, false, 56, null);
                    }
                    break;
                }
                case 100313435: {
                    if (key.equals("image")) {
                        String r9 = userInfo.getImage();
                        String string3 = rootContext.getString(StringIds.component_my_profile_field_avatar);
                        Intrinsics.checkExpressionValueIsNotNull(string3, "context.getString(R.stri\u2026_my_profile_field_avatar)");
                        final class AvatarAction extends Lambda implements Function0 {
                            AvatarAction() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                openAvatarPicker();
                                return Unit.INSTANCE;
                            }

                            public final void openAvatarPicker() {
                                MyProfileFieldsGenerator.this.getComponent().pickImage(ProfileField.AVATAR);
                            }
                        }
                        ProfileViewModel profileViewModel = new ProfileViewModel(r9, string3, false, false, new AvatarAction(), new EditClickHandler(this.component));
                        this.component.setAvatarItem(profileViewModel);
                        accept = profileViewModel;
                    }
                    break;
                }
                case 106642798: {
                    if (key.equals("phone")) {
                        String string4 = rootContext.getString(StringIds.component_my_profile_field_phone);
                        Intrinsics.checkExpressionValueIsNotNull(string4, "context.getString(R.stri\u2026t_my_profile_field_phone)");
                        accept = new PhoneEditItem(string4, userInfo.getPhone(), new PhoneSetter(new PhoneProperty(pendingUserProfile)));
                    }
                    break;
                }
                case 178244468: {
                    if (key.equals("oldImage")) {
                        String r4 = userInfo.getOldImage();
                        String string5 = rootContext.getString(StringIds.component_my_profile_field_old_avatar);
                        Intrinsics.checkExpressionValueIsNotNull(string5, "context.getString(R.stri\u2026profile_field_old_avatar)");
                        final class OldAvatarAction extends Lambda implements Function0 {
                            OldAvatarAction() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                openOldAvatarPicker();
                                return Unit.INSTANCE;
                            }

                            public final void openOldAvatarPicker() {
                                MyProfileFieldsGenerator.this.getComponent().pickImage(ProfileField.OLD_AVATAR);
                            }
                        }
                        AvatarItem mVar = new AvatarItem(r4, string5, false, false, new OldAvatarAction(), null);
                        this.component.setOldAvatarItem(mVar);
                        accept = mVar;
                    }
                    break;
                }
                case 353307899: {
                    if (key.equals("rolesList")) {
                        accept = null;
                    }
                    break;
                }
                case 950484093: {
                    if (key.equals("company")) {
                        String string = rootContext.getString(StringIds.component_my_profile_field_company);
                        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026my_profile_field_company)");
                        accept = new EditableTextItem(string, userInfo.getCompany(), new CompanySetter(new CompanyProperty(pendingUserProfile)), false, null, false, 56, null);
                    }
                    break;
                }
                case 1330852282: {
                    if (key.equals("fullName")) {
                        String string = rootContext.getString(StringIds.component_my_profile_field_full_name);
                        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026_profile_field_full_name)");
                        accept = new EditableTextItem(string, userInfo.getFullName(), new FullNameSetter(new FullNameProperty(pendingUserProfile)), false, null, false, 56, null);
                    }
                    break;
                }
                case 1673244701: {
                    if (key.equals("userEducation")) {
                        this.component.setUserEducationRequired(isEnabled2);
                    }
                    break;
                }
                default:
                    break;
            }
            if (accept != null) {
                items.add(accept);
                if (accept instanceof EducationEditListener) {
                    ((com.mikepenz.fastadapter.IItem<?>) accept).setEnabled(isEnabled2);
                }
            }
        }
        return items;
    }
}
