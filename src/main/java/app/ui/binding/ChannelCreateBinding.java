/*
 * Concrete data binding for a channel create or edit form with two text inputs, a create button
 * and an included participant list, bound to a ChannelCreateComponent. Observable changes and
 * setComponent set bits in dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and refreshes only the views whose mask matches. Edits flow back
 * through two inverse listeners that write input text into the component's BindableStrings, and
 * clicks reach the component through onItemClick. Both paths read channelModel at the moment of
 * the event, so with a null model edits and clicks are dropped.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.databinding.ViewIds;
import app.binding.observable.BindableString;
import app.ui.listener.ItemClickListener;
import app.channel.create.ChannelCreateComponent;
import app.channel.create.ChannelMode;
import app.profile.education.ObservableStringProperty;
import app.profile.education.ObservableValue;
import app.theme.ThemeManager;
import biz.i20.campuzcore.util.ColorUtils;
import biz.i20.campuzcore.util.ViewUtils;

public class ChannelCreateBinding extends ComponentChannelCreateBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_BY_ID;
    private final RelativeLayout border;
    private final LinearLayout topicLayout;
    private final View.OnClickListener clickListener;
    private final View.OnClickListener clickListener2;
    /**
     * Copies descriptionInput's current text into the component's channel-description string; it
     * is attached to descriptionInput as its two-way hook on full invalidation. If the model or
     * that string is null, the edit is not stored.
     */
    private InverseBindingListener titleListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String ed = TextViewBindingAdapter.getTextString(descriptionInput);
			
			ChannelCreateComponent channelCreateComponent = ChannelCreateBinding.this.channelModel;
			boolean presenterJavaLangObjectNull = (channelCreateComponent != null);
			boolean presenterOChannelDescriptionJavaLangObjectNull;
			BindableString presenterOChannelDescription = null;
			
			presenterOChannelDescriptionJavaLangObjectNull = (presenterJavaLangObjectNull) ? ((presenterOChannelDescription = channelCreateComponent.getOChannelDescription()) != null) : false;
			if (presenterOChannelDescriptionJavaLangObjectNull) {
				presenterOChannelDescription.set(ed);
			}
		}
	};
    /**
     * Same pattern for topicInput: its current text is written into the component's channel-topic
     * string, skipped when the model or that string is null.
     */
    private InverseBindingListener descriptionListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String ed = TextViewBindingAdapter.getTextString(topicInput);
			
			ChannelCreateComponent channelCreateComponent = ChannelCreateBinding.this.channelModel;
			boolean presenterJavaLangObjectNull = (channelCreateComponent != null);
			boolean presenterOChannelTopicJavaLangObjectNull;
			BindableString presenterOChannelTopic = null;
			
			presenterOChannelTopicJavaLangObjectNull = (presenterJavaLangObjectNull) ? ((presenterOChannelTopic = channelCreateComponent.getOChannelTopic()) != null) : false;
			if (presenterOChannelTopicJavaLangObjectNull) {
				presenterOChannelTopic.set(ed);
			}
		}
	};
    /**
     * Bit layout: 0x1 description value, 0x2 local field 1, 0x4 screen state, 0x8 topic value,
     * 0x10 new component, 0x20 full invalidation. Starting at -1 sets every bit, though the
     * constructor's invalidateAll replaces that with 0x20.
     */
    private long dirtyFlags = -1;
    static {
        // Sized to the nine binding slots that mapBindings fills.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        // The participant list layout is included inside the view at slot 1, and its binding lands
        // in slot 5.
        INCLUDES.setIncludes(1, new String[]{"partial_participant_list"}, new int[]{5}, new int[]{LayoutIds.partial_participant_list});
        VIEWS_BY_ID = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get slots 6 to 8.
        VIEWS_BY_ID.put(ViewIds.topic_layout, 6);
        VIEWS_BY_ID.put(ViewIds.description_layout, 7);
        VIEWS_BY_ID.put(ViewIds.border_btn, 8);
    }

    public ChannelCreateBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns a nine-element array indexed by the
        // slots above, with slot 0 the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_BY_ID));
    }

    private ChannelCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable field ids, 0 to 3, that onFieldChange dispatches.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (ClickableListBinding) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views. setRootTag
        // then stores this binding on the root so it can be looked up from the view.
        this.createButton.setTag(null);
        this.descriptionInput.setTag(null);
        this.border = (android.widget.RelativeLayout) bindings[0];
        this.border.setTag(null);
        this.topicLayout = (android.widget.LinearLayout) bindings[1];
        this.topicLayout.setTag(null);
        this.topicInput.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ItemClickListener(this, 1);
        this.clickListener2 = new ItemClickListener(this, 2);
        // Sets the full-invalidation bit so the first executeBindings attaches listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Case 1 asks the component to add a participant, and case 2 handles the create button.
        // Any other position does nothing.
        switch (position) {
            case 1: {
                ChannelCreateComponent channelCreateComponent = ChannelCreateBinding.this.channelModel;
                boolean presenterJavaLangObjectNull;

                presenterJavaLangObjectNull = (channelCreateComponent != null);
                if (presenterJavaLangObjectNull) {
                    channelCreateComponent.onAddParticipantClick();
                }
                break;
            }
            case 2: {
                ChannelCreateComponent channelCreateComponent = ChannelCreateBinding.this.channelModel;
                boolean presenterJavaLangObjectNull;

                presenterJavaLangObjectNull = (channelCreateComponent != null);
                if (presenterJavaLangObjectNull) {
                    channelCreateComponent.onBtnClick();
                }
                break;
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x20 is contained in every mask
                // executeBindings tests, so no view update is skipped.
                dirtyFlags = 0x20L;
        }
        // The included list is invalidated too, so its views are rebound in the same pass.
        participants.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any bit is set here or while the included participant list has
            // its own pending bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (participants.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the MODEL id is handled. Any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BindingConstants.MODEL == variableId) {
            setComponent((ChannelCreateComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(ChannelCreateComponent ChannelModel) {
        this.channelModel = ChannelModel;
        synchronized(this) {
            // 0x10 lies in the description, mode and topic masks, so a new component re-reads all
            // three values and re-registers their observables. It does not reattach listeners,
            // which need 0x20.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingConstants.MODEL);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 is the
        // description string, 2 the screen state and 3 the topic string, while 1 is cast to the
        // participant binding. Only VALUE notifications mark anything dirty; other property ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableStringProperty) object, fieldId);
            case 1 :
                return onChangeClickHandler((ClickableListBinding) object, fieldId);
            case 2 :
                return onChangeMode((androidx.databinding.Observable) object, fieldId);
            case 3 :
                return onChangeDescription((ObservableStringProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableStringProperty field, int fieldId) {
        if (fieldId == BindingConstants.VALUE) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClickHandler(ClickableListBinding clickHandler, int fieldId) {
        if (fieldId == BindingConstants.VALUE) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMode(androidx.databinding.Observable field, int fieldId) {
        if (fieldId == BindingConstants.VALUE) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(ObservableStringProperty field, int fieldId) {
        if (fieldId == BindingConstants.VALUE) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during the pass
            // set fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChannelCreateComponent channelCreateComponent = channelModel;
        String descriptionText;
        String buttonText;
        String topicText;

        // 0x3d is the union of the description, mode and topic masks. When none match, all three
        // texts stay null and no setText call below runs.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                BindableString description;
                if (channelCreateComponent != null) {
                    description = channelCreateComponent.getOChannelDescription();
                } else {
                    description = null;
                }
                // updateRegistration moves the id-0 listener to the current description string, or
                // drops it when null, so later value changes set bit 0x1.
                updateRegistration(0, description);
                if (description != null) {
                    descriptionText = description.get();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
            // Example: after a screen-state change only 0x4 is set. 0x4 & 0x34 is non-zero, so the
            // label is recomputed, while 0x4 & 0x31 and 0x4 & 0x38 are zero, so both inputs are
            // left alone.
            long modeFlags = dirtyFlags & 0x34L;
            if (modeFlags != 0) {
                ObservableField<?> screenState;
                if (channelCreateComponent != null) {
                    screenState = channelCreateComponent.getOScreenState();
                } else {
                    screenState = null;
                }
                updateRegistration(2, screenState);
                // A null component or null state compares as not CREATE, so the button falls back
                // to the save label.
                boolean createMode = (screenState != null ? screenState.get() : null) == ChannelMode.CREATE;
                if (modeFlags != 0) {
                    dirtyFlags |= createMode ? 0x80L : 0x40L;
                }
                // The label is looked up in string resources through the button's own Resources.
                buttonText = createButton.getResources()
                        .getString(createMode ? StringIds.component_channel_create_btn_create
                        : StringIds.component_channel_create_btn_save);
            } else {
                buttonText = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                BindableString topic;
                if (channelCreateComponent != null) {
                    topic = channelCreateComponent.getOChannelTopic();
                } else {
                    topic = null;
                }
                updateRegistration(3, topic);
                if (topic != null) {
                    topicText = topic.get();
                } else {
                    topicText = null;
                }
            } else {
                topicText = null;
            }
        } else {
            topicText = null;
            descriptionText = null;
            buttonText = null;
        }
        // Click handlers, the button tint and the text watchers are set only on full invalidation,
        // so rebinding after a model or value change does not attach them again.
        if ((dirtyFlags & 0x20L) != 0) {
            createButton.setOnClickListener(clickListener2);
            ViewUtils.ViewStyles.setBackgroundTintState(createButton,
                    ColorUtils.getColor(ThemeManager.ColorKey.ELEMENT_DEFAULT_TINT_COLOR));
            // The fifth argument is the inverse-binding hook, so user edits in descriptionInput
            // call titleListener, which copies the text into the description string.
            TextViewBindingAdapter.setTextWatcher(descriptionInput, null, null, null, titleListener);
            participants.setClickHandler(clickListener);
            TextViewBindingAdapter.setTextWatcher(topicInput, null, null, null, descriptionListener);
        }
        // TextViewBindingAdapter.setText leaves a view untouched when its text already matches.
        // Text written back through an inverse listener therefore does not reset the cursor or
        // loop.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(createButton, buttonText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(descriptionInput, descriptionText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(topicInput, topicText);
        }
        // Runs the included participant list's pending bindings after this binding's own views are
        // set.
        executeBindingsOn(participants);
    }

}
