package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_meeting_create, the meeting editor: the wrappers its title, type and
 * comment parts attach to, the included participant list and the create button. The component
 * fills them from code; its variable binds only the button's and the participant list's clicks.
 */
public class ComponentMeetingCreateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"partial_participant_list"}, new int[] {5}, new int[] {app.databinding.LayoutIds.partial_participant_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.title_wrapper, 1);
        sViewsWithIds.put(app.databinding.ViewIds.theme_wrapper, 2);
        sViewsWithIds.put(app.databinding.ViewIds.comment_wrapper, 3);
        sViewsWithIds.put(app.databinding.ViewIds.btn, 4);
    }
    @NonNull
    public final android.widget.FrameLayout titleWrapper;
    @NonNull
    public final android.widget.FrameLayout themeWrapper;
    @NonNull
    public final android.widget.FrameLayout commentWrapper;
    @NonNull
    public final android.widget.Button btn;
    @NonNull
    public final app.ui.binding.ClickableListBinding participants;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private app.meeting.create.MeetingCreateComponent mComponent;

    public ComponentMeetingCreateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentMeetingCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleWrapper = (android.widget.FrameLayout) bindings[1];
        this.themeWrapper = (android.widget.FrameLayout) bindings[2];
        this.commentWrapper = (android.widget.FrameLayout) bindings[3];
        this.btn = (android.widget.Button) bindings[4];
        this.participants = (app.ui.binding.ClickableListBinding) bindings[5];
        setContainedBinding(this.participants);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        participants.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (participants.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.databinding.BindingConstants.component == variableId) {
            setComponent((app.meeting.create.MeetingCreateComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable app.meeting.create.MeetingCreateComponent component) {
        this.mComponent = component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.component);
        super.requestRebind();
    }

    @Nullable
    public app.meeting.create.MeetingCreateComponent getComponent() {
        return mComponent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.meeting.create.MeetingCreateComponent component = mComponent;
        if ((dirtyFlags & 0x3L) != 0 && component != null) {
            btn.setOnClickListener(v -> component.onBtnClick());
            participants.setClickHandler(v -> component.onAddParticipantClick());
        }
        executeBindingsOn(participants);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): null
    flag mapping end*/
}
