/*
 * Shows the secondary settings of a channel workshop (public/private access, notify-on-post,
 * channel type) and turns each user change into a ChannelModifyCommand sent on this section's own
 * bus. The commands are not applied here: whoever subscribes to observe() receives them and calls
 * apply on a WorkshopModel. createView must run before any view updates, because binding stays
 * null until then. currentChannelType is the only state that changes after construction; it tracks
 * the last picked type so the picker dialog opens on it.
 */
package app.channel.workshop.secondary;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.channel.modify.ChannelModifyBus;
import app.channel.modify.ChannelModifyCommand;
import app.channel.modify.ChannelModifyEvents;
import app.channel.modify.ChannelWorkshopComponent;
import app.lib.base.ng.engine.component.channel.workshop.model.WorkshopModel;
import app.channel.workshop.section.base.ChildBase;
import app.databinding.ColorRes;
import app.databinding.StringIds;
import app.rxtrackable.RxTrackableKt;
import app.ui.binding.ChannelSecondaryBinding;

import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.data.database.post.Channel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.text.StringsKt;

import timber.log.Timber;

public final class ChannelSecondarySection extends ChildBase implements ChannelModifyEvents {
    /**
     * Only the exact string "public" shows the switch as checked; any other value shows it off.
     */
    private final String accessType;
    private final Channel.ChannelType initialChannelType;
    private final ChannelModifyBus bus;
    private final boolean notifyOnCreation;
    /**
     * Starts equal to initialChannelType and is replaced on each successful pick.
     */
    private Channel.ChannelType currentChannelType;
    /**
     * Null until createView, so adjustTypePickerView checks it before touching views.
     */
    private ChannelSecondaryBinding binding;

    public ChannelSecondarySection(@NonNull final ChannelWorkshopComponent parent, @NonNull final WorkshopModel channelModel) {
        this(parent, channelModel.getAccessType(), channelModel.getChannelType(), channelModel.isSendNotificationOnPostCreation());
    }

    public ChannelSecondarySection(
            @NonNull final ChannelWorkshopComponent parent,
            @NonNull final String accessType,
            final Channel.ChannelType channelType,
            final boolean notifyOnCreation) {
        super(parent);
        // Each section owns a fresh bus, so observers of one section never see another section's
        // commands.
        this.bus = new ChannelModifyBus();
        this.accessType = accessType;
        this.initialChannelType = channelType;
        this.notifyOnCreation = notifyOnCreation;
        this.currentChannelType = channelType;
    }

    @Override
    public Observable<ChannelModifyCommand> observe() {
        return bus.observe();
    }

    /**
     * Sending only publishes the command; the model changes when a subscriber of observe() applies
     * it.
     */
    public void modify(@NonNull final ChannelModifyCommand command) {
        bus.send(command);
    }

    public final void createView(ChannelSecondaryBinding v) {
        this.binding = v;
        setPublicitySwitcher(v);
        setNotifySwitcher(v);
        setTypePicker(v);
    }

    private void setPublicitySwitcher(final ChannelSecondaryBinding v) {
        // A tap on the whole row clicks the switch, so row taps and switch taps both reach the
        // same change listener.
        v.publicityOption.setOnClickListener(view -> v.publicitySwitcher.performClick());
        // The checked state is set before the listener is attached, so restoring the initial value
        // does not emit a command.
        v.publicitySwitcher.setChecked(accessType.equals("public"));
        v.publicitySwitcher.setOnCheckedChangeListener((button, isChecked) -> setPublicity(isChecked));
    }

    private void setNotifySwitcher(final ChannelSecondaryBinding v) {
        v.notifyMeSwitcher.setChecked(notifyOnCreation);
        v.notifyMeSwitcher.setOnCheckedChangeListener((button, isChecked) -> setNotifyMe(isChecked));
    }

    private void setTypePicker(final ChannelSecondaryBinding v) {
        // binding was assigned in createView just before this, so the value text and colour are
        // really set here.
        adjustTypePickerView(initialChannelType);

        v.channelTypeOption.title.setText(getParent().getActivity().getString(StringIds.channel_workshop_section_secondary_channel_type_title));
        v.channelTypeOption.getRoot().setOnClickListener(view -> pickChannelType());
    }

    private void setPublicity(final boolean isChecked) {
        modify(new ChannelModifyCommand() {

            @Override
            public void apply(@NonNull final WorkshopModel model) {
                // Checked gives "public" and unchecked gives "private", matching the literal
                // checked in setPublicitySwitcher.
                model.setAccessType(isChecked ? "public" : "private");
            }
        });
    }

    private void pickChannelType() {
        // Results are observed on the main thread because onChannelTypePicked updates views;
        // errors are only logged.
        final Disposable disposable = ChannelTypePickerDialog.instance
                .pickForWorkshop(getParent().getActivity(), currentChannelType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChannelTypePicked, Timber::e);
        // The subscription is passed to track with the key "channelType" and the parent component.
        RxTrackableKt.track(disposable, "channelType", getParent());
    }


    //channel type picked
    private void onChannelTypePicked(@NonNull final Channel.ChannelType type) {
        // Stored before the command is sent, so reopening the picker preselects this type.
        currentChannelType = type;

        modify(new ChannelModifyCommand() {

            @Override
            public void apply(@NonNull final WorkshopModel model) {
                model.setChannelType(type);
            }
        });

        adjustTypePickerView(type);
    }

    private void adjustTypePickerView(final Channel.ChannelType type) {
        final Activity a = getParent().getActivity();
        final String typeS = ZalveroUtil.INSTANCE.toDisplay(type, a);
        String typeName = null;
        // A null or blank display string is treated as no type selected.
        if (typeS != null && !StringsKt.isBlank(typeS)) {
            typeName = typeS;
        }

        if (binding != null && binding.channelTypeOption != null && binding.channelTypeOption.value != null) {
            // For example, if toDisplay returns null or "  ", the row shows the not_selected
            // string instead.
            binding.channelTypeOption.value.setText(typeName != null ? typeName : a.getString(StringIds.not_selected));
        }

        // With no type name the dark secondary selector is used; otherwise the blue selector marks
        // a chosen type.
        final int colorRes = (typeName == null || typeName.isEmpty()) ? ColorRes.text_dark_secondary_selector : ColorRes.saas_blue_selector;
        if (binding != null && binding.channelTypeOption != null && binding.channelTypeOption.value != null) {
            binding.channelTypeOption.value.setTextColor(ContextCompat.getColorStateList(a, colorRes));
        }
    }

    private void setNotifyMe(final boolean notifyMe) {
        modify(new ChannelModifyCommand() {

            @Override
            public void apply(@NonNull final WorkshopModel model) {
                // The switch's new state is copied into the model when a subscriber applies the
                // command.
                model.setSendNotificationOnPostCreation(notifyMe);
            }
        });
    }
}
