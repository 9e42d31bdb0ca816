/*
 * Connects the meeting editor layout to a MeetingCreateComponent. setComponent stores the
 * component and sets flag 0x1. The next executeBindings attaches every click listener to call the
 * component, registers its four observable texts as local fields 0 to 3, and writes each text into
 * its picker. A later change to one of those texts comes back through onFieldChange, which sets
 * that text's flag, and the next pass rewrites the pickers. The included participant list is
 * invalidated, queried and executed together with this binding.
 */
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
 * comment parts attach to, the place, date and start and end times (the component's observable
 * texts, a tap opens their pickers), the included participant list and the create button.
 */
public class ComponentMeetingCreateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The participant list layout is included into the root (index 0), and its binding lands
        // in slot 5 of the ten slots.
        sIncludes.setIncludes(0, new String[] {"partial_participant_list"}, new int[] {5}, new int[] {app.databinding.LayoutIds.partial_participant_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.title_wrapper, 1);
        sViewsWithIds.put(app.databinding.ViewIds.theme_wrapper, 2);
        sViewsWithIds.put(app.databinding.ViewIds.comment_wrapper, 3);
        sViewsWithIds.put(app.databinding.ViewIds.btn, 4);
        sViewsWithIds.put(app.databinding.ViewIds.place, 6);
        sViewsWithIds.put(app.databinding.ViewIds.date, 7);
        sViewsWithIds.put(app.databinding.ViewIds.time_start, 8);
        sViewsWithIds.put(app.databinding.ViewIds.time_end, 9);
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
    private final android.widget.TextView[] pickers;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private app.meeting.create.MeetingCreateComponent mComponent;

    public ComponentMeetingCreateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ComponentMeetingCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observable text registered in executeBindings.
        super(bindingComponent, root, 4);
        this.titleWrapper = (android.widget.FrameLayout) bindings[1];
        this.themeWrapper = (android.widget.FrameLayout) bindings[2];
        this.commentWrapper = (android.widget.FrameLayout) bindings[3];
        this.btn = (android.widget.Button) bindings[4];
        this.participants = (app.ui.binding.ClickableListBinding) bindings[5];
        // Links the included binding to this one so that it runs as part of this binding's passes.
        setContainedBinding(this.participants);
        // The index order (place, date, start time, end time) must match the texts array in
        // executeBindings, because index i receives both listener i and text i.
        this.pickers = new android.widget.TextView[] {(android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]};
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
        // The included list is invalidated too, so its bindings run again along with these.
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
        // Reports pending work even when only the included list is dirty.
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
        // Returns the last value passed to setComponent, which may be null.
        return mComponent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a picked place, date or time: its text is shown again
        synchronized(this) {
            // Each text's flag sits two bits above its local field id: place (0) sets 0x4, date
            // (1) 0x8, start (2) 0x10 and end (3) 0x20. Returning true lets the framework schedule
            // a rebind.
            mDirtyFlags |= 0x4L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.meeting.create.MeetingCreateComponent component = mComponent;
        // 0x3 covers a new component or invalidateAll. The lambdas capture this component, so the
        // listeners follow a new component only after the next such pass.
        if ((dirtyFlags & 0x3L) != 0 && component != null) {
            btn.setOnClickListener(v -> component.onBtnClick());
            participants.setClickHandler(v -> component.onAddParticipantClick());
            pickers[0].setOnClickListener(v -> component.onChoosePlaceClick());
            pickers[1].setOnClickListener(v -> component.onDateClick());
            pickers[2].setOnClickListener(v -> component.onTimeStartClick());
            pickers[3].setOnClickListener(v -> component.onTimeEndClick());
        }
        if (component != null) {
            // The texts are read and registered on every pass that has a component, not only when
            // their flag is set, so a replaced observable is registered again at the same index.
            biz.i20.campuzcore.base.databinding.model.ObservableString[] texts = {component.getOMeetingPlace(),
                    component.getOMeetingDate(), component.getOMeetingTimeStart(), component.getOMeetingTimeEnd()};
            for (int i = 0; i < texts.length; i++) {
                updateRegistration(i, texts[i]);
                pickers[i].setText(texts[i].get());
            }
        }
        // The included list runs its own pending bindings after this binding's.
        executeBindingsOn(participants);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): the place, date, start and end texts
    flag mapping end*/
}
