/*
 * Shows a user profile as a DCEntityComponent. The constructor wraps the component object's entity
 * in a User, and createView inflates the profile layout with this component as its binding
 * variable. createView then mounts the offset listener, the pager with its tabs, and the options
 * part. onViewCreated fills the header through refresh. The public action methods are the targets
 * of the options; each runs an action through execute or calls a shared interactor, using
 * entityWrapper for the user's id or entity.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.entity.factory.ActionBuilder;
import app.entity.factory.ActionResolver;
import app.meeting.screen.MeetingsInteractor;
import app.question.MessageInteractor;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import app.ui.util.ViewUtilsKt;
import biz.i20.campuzcore.databinding.ComponentProfileNewBinding;
import biz.i20.campuzcore.ng.engine.component.parts.EntityOptionsPart;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.object.wrap.user.User;

import com.bumptech.glide.Glide;

/**
 * A user's profile ("user", and "privateOffice" for the own one): the header with avatar, name,
 * company and profession, the options row (EntityOptionsPart with UserOptionsAssembler) and the
 * information/activity tabs; the option actions are below (own profile: QR, edit, schedule; another user: chat, meeting,
 * question, poll, note, verify).
 */
public class UserEntityComponent extends app.ui.component.DCEntityComponent {
    /**
     * Can be replaced through setEntityWrapper, which does not redraw; refresh must follow for the
     * header to show the new user, and the pager keeps the wrapper it was built with.
     */
    private User entityWrapper;
    /**
     * Null until createView, so refresh does nothing when it is called before the view exists.
     */
    private ComponentProfileNewBinding binding;

    public UserEntityComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        this.entityWrapper = new User(obj.getEntity());
    }

    public final User getEntityWrapper() {
        return entityWrapper;
    }

    public final void setEntityWrapper(User user) {
        this.entityWrapper = user;
    }

    /** The profile the header shows (this component). */
    public final UserEntityComponent getProfile() {
        return this;
    }

    public final boolean isOwnProfile() {
        return entityWrapper.isMe();
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), LayoutIds.component_profile_new, parent, false);
        // Passing the component as the binding variable gives the layout access to its public
        // getters and action methods.
        binding.setProfile(this);
        binding.appBar.addOnOffsetChangedListener(new ProfileOffsetListener(binding));
        // The support fragment manager comes from getActivity, so the component must be attached
        // to an activity here; the adapter gets the current entityWrapper.
        binding.pager.setAdapter(ProfilePagerAdapter.companion.create(entityWrapper, ctx, getActivity().getSupportFragmentManager()));
        // Called after setAdapter so the tabs take their titles from the adapter.
        binding.tabs.setupWithViewPager(binding.pager);
        // The options part adds its view to innerContent and registers as a lifecycle listener of
        // this component through ComponentPart.attach.
        new EntityOptionsPart(this).attach(binding.innerContent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        // The header is filled only once the view exists, because refresh returns early while
        // binding is null.
        refresh();
    }

    /** Shows the current user data in the header. */
    public final void refresh() {
        if (binding == null) {
            return;
        }
        User user = entityWrapper;
        binding.fio.setText(user.getFullName());
        ViewUtilsKt.setTextOrGone(binding.company, user.getCompany());
        ViewUtilsKt.setTextOrGone(binding.profession, user.getProfession());
        // Glide loads the avatar asynchronously into the avatar view.
        Glide.with(binding.avatar).load(user.getAvatar()).into(binding.avatar);
    }

    public final void invokeShowQR() {
        // The QR and schedule screens are reached by resolving a view component object by name,
        // not through a prebuilt action.
        execute(ActionResolver.INSTANCE.resolve(ViewComponentObject.companion.create("qr_code")));
    }

    public final void goEdit() {
        execute(ActionBuilder.editAction());
    }

    public final void invokeGoToMySchedule() {
        execute(ActionResolver.INSTANCE.resolve(ViewComponentObject.companion.create("mySchedule")));
    }

    public final void startChat() {
        // Goes through the shared message interactor instead of execute and passes the whole User.
        MessageInteractor.Companion.getInstance().goToChat(entityWrapper);
    }

    public final void goToMeetings() {
        // Only the user's id is passed to start a new meeting.
        MeetingsInteractor.Companion.goToCreateMeeting(entityWrapper.getId());
    }

    public final void invokeAskQuestion() {
        execute(ActionBuilder.sendQuestion());
    }

    public final void invokeGoToPoll() {
        execute(ActionBuilder.votingAction(entityWrapper.getEntity()));
    }

    public final void invokeGoToNoteAction() {
        // The second argument is true only on another user's profile.
        execute(ActionBuilder.noteActionForItem(entityWrapper.getEntity(), !entityWrapper.isMe()));
    }

    public final void invokeVerifyAction() {
        // A new verifier is created for each call and given this component.
        new UserVerifier(this).verifyUser();
    }
}
