/*
 * Connects a settings object to three switches, a logout button and a language row in both
 * directions. Outward, executeBindings reads four BindableBoolean flags and the language
 * observable, registering each under local field ids 0 to 4 so their changes come back through
 * onFieldChange as dirty bits. Inward, one InverseBindingListener per switch writes the user's
 * toggle into the matching flag through setFlag, and three ItemClickListeners route clicks to the
 * settings through onItemClick. All view writes wait for executeBindings, which runs only the
 * blocks whose masks intersect the collected bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.binding.observable.BindableBoolean;
import app.settings.screen.SettingsComponent;
import app.ui.listener.ItemClickListener;

/**
 * Binding of layout/component_settings. The three switches are bound both ways to the settings'
 * push notifications, event notifications and event-to-calendar flags; the logout button shows while
 * the user is logged in; the language row names the chosen language; the language row, the guide line and the logout button call the settings'
 * click handlers.
 */
public class ComponentSettingsBindingImpl extends SettingsSwitchBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three labels are found by id into slots 4 to 6. Slots 0 to 3 and 7 to 9 are found by
        // their binding tags.
        sViewsWithIds.put(biz.i20.campuzcore.R.id.label1, 4);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.label2, 5);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.label3, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private final InverseBindingListener switch1androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles switch1 and copies its checked state into flag 0.
        @Override
        public void onChange() {
            setFlag(switch1.isChecked(), 0);
        }
    };
    private final InverseBindingListener switch2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setFlag(switch2.isChecked(), 1);
        }
    };
    private final InverseBindingListener switch3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setFlag(switch3.isChecked(), 2);
        }
    };

    public ComponentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 3 are the switches, 4 to 6 are the labels, and 7 to 9 are
        // the remaining three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ComponentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is how many observable fields this binding may register, matching ids 0 to 4 used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switch1.setTag(null);
        this.switch2.setTag(null);
        this.switch3.setTag(null);
        this.language.setTag(null);
        this.guideBtn.setTag(null);
        this.logout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 3);
        // Marks everything stale, so the first executeBindings sets every view and attaches all
        // listeners.
        invalidateAll();
    }

    /**
     * Writes a switch's new state into the matching flag of the settings: 0 push notifications, 1
     * event notifications, 2 event to calendar. Without settings nothing is written.
     */
    private void setFlag(boolean checked, int which) {
        SettingsComponent settings = this.model;
        if (settings == null) {
            return;
        }
        // Any value of which other than 0 or 1 selects the calendar flag; for example, which 2
        // reads getOEventToCalendarEnabled.
        BindableBoolean flag = which == 0 ? settings.getOPushNotificationsEnabled()
                : which == 1 ? settings.getOEventNotificationsEnabled()
                : settings.getOEventToCalendarEnabled();
        // A settings object that lacks this flag is skipped rather than causing a failure.
        if (flag != null) {
            flag.set(checked);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask in executeBindings includes it, and the
                // listener block tests it alone, so listeners are attached only on a full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the settings id is accepted. Any other id returns false and stores nothing.
        if (app.databinding.BindingConstants.settings == variableId) {
            setSettings((SettingsComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettings(@Nullable SettingsComponent settings) {
        this.model = settings;
        synchronized(this) {
            // 0x10 is in every value mask (0x31, 0x32, 0x34, 0x38, 0x70) but not in 0x20. A new
            // settings object therefore refreshes all values and re-registers the observables
            // without reattaching listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.settings);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 3: push notifications, event notifications, event to calendar, logged in; 4: language.
        if (localFieldId == 4 && fieldId == app.databinding.BindingConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == app.databinding.BindingConstants._all) {
            synchronized(this) {
                // For example, localFieldId 2 gives 1L << 2 = 0x4. Only the 0x34 mask matches it,
                // so only switch3 is refreshed.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps bits set by setters or field
            // changes during this pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsComponent settings = this.model;
        // These defaults apply when settings or a flag is null: the switches show unchecked and
        // logout is hidden.
        boolean push = false;
        boolean events = false;
        boolean calendar = false;
        boolean loggedIn = false;
        if ((dirtyFlags & 0x31L) != 0) {
            BindableBoolean flag = settings != null ? settings.getOPushNotificationsEnabled() : null;
            // Registering under local id 0 starts observing the new flag and drops whatever was
            // registered there before; null simply unregisters. As a result, replacing the
            // settings leaves no observer on the old flags.
            updateRegistration(0, flag);
            push = flag != null && flag.get();
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindableBoolean flag = settings != null ? settings.getOEventNotificationsEnabled() : null;
            updateRegistration(1, flag);
            events = flag != null && flag.get();
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindableBoolean flag = settings != null ? settings.getOEventToCalendarEnabled() : null;
            updateRegistration(2, flag);
            calendar = flag != null && flag.get();
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindableBoolean flag = settings != null ? settings.getOLoggedIn() : null;
            updateRegistration(3, flag);
            loggedIn = flag != null && flag.get();
        }
        // All values are computed before any view is touched, and each view is written only when
        // its own mask matches. For example, flags 0x8 from a logged-in change show or hide logout
        // and leave the switches alone.
        if ((dirtyFlags & 0x31L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switch1, push);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switch2, events);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switch3, calendar);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.logout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Registering the language observable as field 4 means a language change sets 0x40 and
            // this block runs again.
            updateRegistration(4, settings != null ? settings.getLanguage() : null);
        }
        // If there are no settings or no chosen language, the text is left as it was.
        if ((dirtyFlags & 0x70L) != 0 && settings != null && settings.getLanguage().get() != null) {
            this.language.setText(getRoot().getContext().getString(biz.i20.campuzcore.R.string.component_settings_language,
                    settings.getLanguage().get().getName()));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the inverse listener is given, with no checked-change listener, so a user
            // toggle reaches the model only through setFlag.
            CompoundButtonBindingAdapter.setListeners(this.switch1, null, switch1androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switch2, null, switch2androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switch3, null, switch3androidCheckedAttrChanged);
            this.language.setOnClickListener(mCallback1);
            this.guideBtn.setOnClickListener(mCallback2);
            this.logout.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Settings are read when the click arrives, so a click before setSettings, or after the
        // settings are set to null, does nothing.
        SettingsComponent settings = this.model;
        if (settings == null) {
            return;
        }
        // Positions come from the ItemClickListener ids 1 to 3 built in the constructor; any other
        // position does nothing.
        switch (position) {
            case 1:
                settings.onChooseLanguageClick();
                break;
            case 2:
                settings.onGuideClick();
                break;
            case 3:
                settings.onLogoutClick();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings.oPushNotificationsEnabled
        flag 1 (0x2L): settings.oEventNotificationsEnabled
        flag 2 (0x4L): settings.oEventToCalendarEnabled
        flag 3 (0x8L): settings.oLoggedIn
        flag 4 (0x10L): settings
        flag 5 (0x20L): null
        flag 6 (0x40L): settings.language
    flag mapping end*/
}
