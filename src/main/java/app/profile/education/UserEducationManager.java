package app.profile.education;

import android.content.DialogInterface;

import app.databinding.StringIds;
import app.paging.BindingContextKt;
import app.user.UserEducation;
import app.user.UserInfoResponse;
import biz.i20.campuzcore.util.dialogs.ConfirmationDialogs;
import biz.i20.data.database.entity.EntityObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@kotlin.Metadata(d1 = "\0l\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u000f\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B#\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u0012\u0006\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\b\u00107\u001a\u000208H\u0002J\b\u00109\u001a\u000208H\u0002J\u0018\u0010:\u001a\u00020\f2\u0006\u0010;\u001a\u00020(2\u0006\u0010<\u001a\u00020=H\u0002J\u0006\u0010>\u001a\u000208J\u000e\u0010?\u001a\u0002082\u0006\u0010@\u001a\u00020AJ\u0010\u0010B\u001a\u0002082\u0006\u0010C\u001a\u00020\fH\u0002J\u0010\u0010D\u001a\u0002082\u0006\u0010C\u001a\u00020\fH\u0002J\u0010\u0010E\u001a\u0002082\u0006\u0010C\u001a\u00020\fH\u0002J\u0006\u0010F\u001a\u000208J\u0006\u0010G\u001a\u00020\u0017R\u0017\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000b\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u001c\u0010\u0011\u001a\u0004\u0018\u00010\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u001a\u0010\u0016\u001a\u00020\u0017X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001bR\u001b\u0010\u001c\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\u001d0\u000b\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u000eR \u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\f0 X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\"\"\u0004\b#\u0010$R\u000e\u0010%\u001a\u00020&X\u0082\u0004\u00a2\u0006\u0002\n\0R+\u0010)\u001a\u00020(2\u0006\u0010'\u001a\u00020(8B@BX\u0082\u008e\u0002\u00a2\u0006\u0012\n\u0004\b.\u0010/\u001a\u0004\b*\u0010+\"\u0004\b,\u0010-R\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b0\u00101R\u001a\u00102\u001a\u00020\u0017X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b3\u0010\u0019\"\u0004\b4\u0010\u001bR\u0017\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\b\n\0\u001a\u0004\b5\u00106\u00a8\u0006H", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/myprofile/UserEducationManager;", "", "component", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/MyProfileComponent;", "userInfo", "Lkotlin/Function0;", "Lbiz/i20/data/ng/model/server/UserInfoResponse$UserInfo;", "pendingUserProfile", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/PendingUserProfile;", "(Lbiz/i20/campuzcore/ng/engine/component/myprofile/MyProfileComponent;Lkotlin/jvm/functions/Function0;Lbiz/i20/campuzcore/ng/engine/component/myprofile/PendingUserProfile;)V", "adapter", "Lcom/mikepenz/fastadapter/adapters/ItemAdapter;", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/UserEducationItem;", "getAdapter", "()Lcom/mikepenz/fastadapter/adapters/ItemAdapter;", "getComponent", "()Lbiz/i20/campuzcore/ng/engine/component/myprofile/MyProfileComponent;", "currentPickingItem", "getCurrentPickingItem", "()Lbiz/i20/campuzcore/ng/engine/component/myprofile/UserEducationItem;", "setCurrentPickingItem", "(Lbiz/i20/campuzcore/ng/engine/component/myprofile/UserEducationItem;)V", "enabled", "", "getEnabled", "()Z", "setEnabled", "(Z)V", "footerAdapter", "Lcom/mikepenz/fastadapter/IItem;", "getFooterAdapter", "items", "", "getItems", "()Ljava/util/List;", "setItems", "(Ljava/util/List;)V", "oOverallItemCount", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableIntProperty;", "<set-?>", "", "overallItemCount", "getOverallItemCount", "()I", "setOverallItemCount", "(I)V", "overallItemCount$delegate", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableIntProperty;", "getPendingUserProfile", "()Lbiz/i20/campuzcore/ng/engine/component/myprofile/PendingUserProfile;", "required", "getRequired", "setRequired", "getUserInfo", "()Lkotlin/jvm/functions/Function0;", "addNewEducation", "", "commitItemsToAdapter", "createItem", "i", "pendingEducation", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/PendingUserProfile$PendingEducation;", "initItems", "institutionPicked", "institution", "Lbiz/i20/data/database/object/EntityObject;", "pickInstitution", "item", "removeEducation", "removeInternal", "reset", "validate", "campuzcore_release"}, mv = {1, 1, 16})
public final class UserEducationManager {
    static final kotlin.reflect.KProperty[] delegateProperties = {kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserEducationManager.class), "overallItemCount", "getOverallItemCount()I"))};
    private final ObservableIntProperty oOverallItemCount;
    private final ObservableIntProperty overallItemCount$delegate;
    private boolean enabled;
    private boolean required;
    private final com.mikepenz.fastadapter.adapters.ItemAdapter<EducationItem> adapter;
    private final com.mikepenz.fastadapter.adapters.ItemAdapter<com.mikepenz.fastadapter.IItem<?>> footerAdapter;
    private List<EducationItem> items;
    private EducationItem currentPickingItem;
    private final MyProfileComponent component;
    private final kotlin.jvm.functions.Function0<UserInfoResponse.UserInfo> userInfo;
    private final PendingUserProfile pendingUserProfile;

    public UserEducationManager(MyProfileComponent component, kotlin.jvm.functions.Function0<UserInfoResponse.UserInfo> userInfo, PendingUserProfile pendingUserProfile) {
        this.component = component;
        this.userInfo = userInfo;
        this.pendingUserProfile = pendingUserProfile;
        oOverallItemCount = new ObservableIntProperty(0, 1, null);
        overallItemCount$delegate = oOverallItemCount;
        adapter = new com.mikepenz.fastadapter.adapters.ItemAdapter<>();
        footerAdapter = new com.mikepenz.fastadapter.adapters.ItemAdapter<>();
        items = new ArrayList<>();
        reset();
    }
    
    private final int getOverallItemCount() {
        return this.overallItemCount$delegate.getValue((java.lang.Object)this, UserEducationManager.delegateProperties[0]);
    }
    
    private final void setOverallItemCount(int value) {
        this.overallItemCount$delegate.setValue((java.lang.Object)this, UserEducationManager.delegateProperties[0], value);
    }
    
    private final void commitItemsToAdapter() {
        com.mikepenz.fastadapter.diff.FastAdapterDiffUtil.INSTANCE.set(adapter, items, new ProfileDiffCallback(), false);
    }
    
    private final void addNewEducation() {
        items.add(createItem(adapter.getAdapterItemCount(), new PendingUserProfile.PendingEducation()));
        setOverallItemCount(getOverallItemCount() + 1);
        commitItemsToAdapter();
        component.requestEditMode();
    }
    
    private final EducationItem createItem(int i, PendingUserProfile.PendingEducation pendingEducation) {
        pendingUserProfile.getEducations().add(pendingEducation);
        final class PickInstitutionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            PickInstitutionLambda() {
                super(1);
            }

            public final void invoke(EducationItem it) {
                pickInstitution(it);
            }

            @Override
            public Object invoke(Object o) {
                invoke((EducationItem) o);
                return kotlin.Unit.INSTANCE;
            }
        }
        final class RemoveEducationRef extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
            RemoveEducationRef(UserEducationManager manager) {
                super(1, manager);
            }

            @Override
            public final String getName() {
                return "removeEducation";
            }

            public final void invoke(EducationItem item) {
                ((UserEducationManager) receiver).removeEducation(item);
            }

            @Override
            public Object invoke(Object o) {
                invoke((EducationItem) o);
                return kotlin.Unit.INSTANCE;
            }

            @Override
            public final kotlin.reflect.KDeclarationContainer getOwner() {
                return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserEducationManager.class);
            }

            @Override
            public final String getSignature() {
                return "removeEducation(Lbiz/i20/campuzcore/ng/engine/component/myprofile/UserEducationItem;)V";
            }
        }
        EducationItem item = new EducationItem(oOverallItemCount, i + 1, pendingEducation, new PickInstitutionLambda(), new RemoveEducationRef(this), new RequestEditModeRef(component), component.getCurrentActivity());
        item.setRequired(required);
        return item;
    }
    
    public final boolean validate() {
        Iterator<EducationItem> iterator = adapter.getAdapterItems().iterator();
        boolean valid = true;
        // every item is validated so that all of them can show their errors
        while (iterator.hasNext()) {
            if (!iterator.next().validate()) {
                valid = false;
            }
        }
        return valid;
    }
    
    public final void reset() {
        if (!enabled) {
            return;
        }
        setOverallItemCount(0);
        footerAdapter.clear();
        items.clear();
        adapter.clear();
        pendingUserProfile.getEducations().clear();
        final class AddNewEducationRef extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function0 {
            AddNewEducationRef(UserEducationManager manager) {
                super(0, manager);
            }

            @Override
            public final String getName() {
                return "addNewEducation";
            }

            @Override
            public Object invoke() {
                invokeAddNewEducation();
                return kotlin.Unit.INSTANCE;
            }

            public final void invokeAddNewEducation() {
                ((UserEducationManager) receiver).addNewEducation();
            }

            @Override
            public final kotlin.reflect.KDeclarationContainer getOwner() {
                return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserEducationManager.class);
            }

            @Override
            public final String getSignature() {
                return "addNewEducation()V";
            }
        }
        footerAdapter.add(new com.mikepenz.fastadapter.IItem[]{new AddNewEducationItem(new AddNewEducationRef(this))});
        if (required && userInfo.invoke().getEducations().isEmpty()) {
            addNewEducation();
        }
        Iterator<UserEducation> iterator = userInfo.invoke().getEducations().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            UserEducation education = iterator.next();
            int nextIndex = index + 1;
            PendingUserProfile.PendingEducation pendingEducation = PendingUserProfile.PendingEducation.Companion.fromEducation(education);
            items.add(createItem(index, pendingEducation));
            setOverallItemCount(getOverallItemCount() + 1);
            index = nextIndex;
        }
        com.mikepenz.fastadapter.diff.FastAdapterDiffUtil.INSTANCE.set(adapter, items, new ProfileDiffCallback(), false);
    }
    
    private final void removeEducation(EducationItem item) {
        PendingUserProfile.PendingEducation pendingEducation = item.getPendingEducation();
        // entries without any data are removed without asking
        if (pendingEducation.getInstitution() == null && pendingEducation.getSpecialty() == null && pendingEducation.getDegree() == null) {
            removeInternal(item);
        } else {
            androidx.appcompat.app.AlertDialog.Builder builder = ConfirmationDialogs.INSTANCE.builder(component.getActivity(),
                    StringIds.component_my_profile_user_education_are_you_sure_to_remove_education);
            builder.setPositiveButton(StringIds.ok, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    removeInternal(item);
                }
            });
            builder.setNegativeButton(StringIds.cancel, null);
            builder.show();
        }
    }
    
    private final void removeInternal(EducationItem item) {
        items.remove(item);
        pendingUserProfile.getEducations().remove(item.getPendingEducation());
        setOverallItemCount(getOverallItemCount() - 1);
        component.requestEditMode();
        commitItemsToAdapter();
    }
    
    private final void pickInstitution(EducationItem item) {
        this.currentPickingItem = item;
        component.openInstitutionPicker(item.getPendingEducation().getInstitution());
    }
    
    public final void institutionPicked(EntityObject institution) {
        EducationItem item = this.currentPickingItem;
        if (item != null) {
            item.setInstitution(institution);
        }
    }
    
    public final com.mikepenz.fastadapter.adapters.ItemAdapter<EducationItem> getAdapter() {
        return adapter;
    }
    
    public final boolean getEnabled() {
        return enabled;
    }
    
    public final void setEnabled(boolean value) {
        this.enabled = value;
    }
    
    public final void setRequired(boolean value) {
        required = value;
    }
    
    public final com.mikepenz.fastadapter.adapters.ItemAdapter<com.mikepenz.fastadapter.IItem<?>> getFooterAdapter() {
        return footerAdapter;
    }
}
