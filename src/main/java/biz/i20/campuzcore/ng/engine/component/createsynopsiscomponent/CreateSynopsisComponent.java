/*
 * Drives one button through ButtonState. The starting state depends on the stream's id, and every
 * change goes through setState, which enables the button only while ACTIVE. A press while ACTIVE
 * schedules the alarm with the stream's id, the current time and the stream's name. The button
 * then stays disabled until a main-thread callback CREATE_SYNOPSIS seconds later makes it ACTIVE
 * again, and onDestroy drops that pending callback.
 */
package biz.i20.campuzcore.ng.engine.component.createsynopsiscomponent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import app.databinding.LayoutIds;
import app.paging.BindingContextKt;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.R;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;

/**
 * The "create a synopsis" button of a stream (the block's entity): a press marks the start of a
 * fragment and schedules the "your fragment is ready" notification (FragmentAlarmScheduler); the
 * button then cools down for as long as the fragment lasts (SynopsisComponentType.CREATE_SYNOPSIS
 * seconds). Without a stream it stays disabled.
 */
public class CreateSynopsisComponent extends ViewComponent {

    /** DISABLED: no stream; ACTIVE: can be pressed; PUSHED: the press is handled; IN_COOLDOWN: a fragment runs. */
    public enum ButtonState {
        DISABLED,
        ACTIVE,
        PUSHED,
        IN_COOLDOWN
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ButtonState state;
    private Button button;

    public CreateSynopsisComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        // An id of 0 or below leaves the button DISABLED, and no code here ever moves it out of
        // that state.
        state = getStream().getId() > 0 ? ButtonState.ACTIVE : ButtonState.DISABLED;
    }

    /** The stream the fragments are cut from: the block's entity. */
    public EntityObject getStream() {
        return getComponentObject().getEntity();
    }

    public final ButtonState getState() {
        return state;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        // The button is created in code and added to the inflated frame; applyState then brings up
        // a view created during a cooldown as disabled.
        FrameLayout frame = (FrameLayout) BindingContextKt.toInflater(ctx).inflate(LayoutIds.component_synopsis_create, parent, false);
        button = new Button(ctx);
        button.setText(R.string.synopsis_create_title);
        button.setOnClickListener(v -> onPush());
        frame.addView(button);
        applyState();
        return frame;
    }

    private void onPush() {
        // Presses while PUSHED, IN_COOLDOWN or DISABLED are dropped, so a double tap schedules
        // only one alarm.
        if (state != ButtonState.ACTIVE) {
            return;
        }
        setState(ButtonState.PUSHED);
        EntityObject stream = getStream();
        FragmentAlarmScheduler.INSTANCE.scheduleAlarm(stream.getId(), System.currentTimeMillis(), stream.getStringOrEmpty("name"));
        // PUSHED lasts only while the alarm is being scheduled on this thread; the cooldown is set
        // before the delayed reset is posted.
        setState(ButtonState.IN_COOLDOWN);
        // With CREATE_SYNOPSIS at 60, the button becomes ACTIVE again after 60 * 1000 = 60000 ms.
        handler.postDelayed(() -> setState(ButtonState.ACTIVE), SynopsisComponentType.CREATE_SYNOPSIS * 1000L);
    }

    private void setState(ButtonState newState) {
        state = newState;
        applyState();
    }

    private void applyState() {
        // Null until createView has run; the state is still tracked and is applied once the view
        // exists.
        if (button != null) {
            button.setEnabled(state == ButtonState.ACTIVE);
        }
    }

    @Override
    public void onDestroy() {
        // Removes every pending callback of this handler, so a cooldown reset never reaches a
        // destroyed component.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
