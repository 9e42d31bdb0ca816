/*
 * Lets the user rate another user: the user picks one option button, may type a comment, and sends
 * the vote to the server. createView inflates the layout, makes each button click publish the
 * selection into a BehaviorSubject, and subscribes to it so the vote button is enabled only while
 * the subject holds a button; it also loads the rated user's id, number and name from the
 * component entity. onVoteClick maps the selected button's view id to a VoteButton, sends it
 * through ApiManager behind a full-screen progress bar, and routes the result to
 * VoteSuccessConsumer or onAddPointsError. All of these need binding, which createView assigns.
 */
package app.userpoint.vote;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.base.databinding.model.ObservableString;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.databinding.ViewIds;
import app.network.ApiException;
import app.network.ApiManager;
import app.network.model.ErrorBody;
import app.network.model.ErrorResponse;
import app.paging.BindingContextKt;
import app.paging.ErrorMappingKt;
import app.paging.TextViewKt;
import app.rxtrackable.RxTrackableKt;
import app.synopsis.MaybeModel;
import app.ui.binding.ComponentUserPointAddBinding;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;

import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.campuzcore.util.dialogs.ConfirmationDialogs;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.SettingsBase;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class UserPointAddComponent extends ViewComponent {
    /**
     * Set only in createView; until then every path that reads it throws
     * UninitializedPropertyAccessException, including the lazy button list and onVoteClick.
     */
    public ComponentUserPointAddBinding binding;
    /**
     * Id of the user being rated, loaded from the entity in createView and sent as the vote
     * target; it has no public getter.
     */
    private final ObservableInt userId;
    private final ObservableInt userNumber;
    private final ObservableString userName;
    /**
     * Exposed to the layout through getComment, but onVoteClick reads the comment from the
     * EditText itself, not from this field.
     */
    private final ObservableString comment;
    /**
     * Holds the selected option button, or an empty MaybeModel when nothing is selected; as a
     * BehaviorSubject it replays the latest value to new subscribers and lets onVoteClick read it
     * synchronously.
     */
    private BehaviorSubject<MaybeModel<RadioButton>> currentCheckedButton;
    /**
     * Built from the binding on first access and then cached by Kotlin's Lazy, so it must not be
     * read before createView assigns binding.
     */
    private final Lazy<List<RadioButton>> allButtons;

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        // Overload taking Kotlin's default-constructor marker
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final ObservableInt getUserNumber() {
        return this.userNumber;
    }

    public final ObservableString getUserName() {
        return this.userName;
    }

    public final ObservableString getComment() {
        return this.comment;
    }

    public final BehaviorSubject<MaybeModel<RadioButton>> getCurrentCheckedButton() {
        return this.currentCheckedButton;
    }

    /**
     * Precondition: a button is selected. With an empty selection, or a button id that no
     * VoteButton matches, this ends in throwNpe.
     */
    public final void onVoteClick() {
        ViewUtil.INSTANCE.showProgressBarAboveWholeScreen();
        ApiManager apiManager = ApiManager.Companion.getCurrent();
        int votedUserId = this.userId.get();
        ComponentUserPointAddBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        EditText commentField = currentBinding.componentUserPointAddEnterCommentTv;
        String commentText = TextViewKt.str(commentField);
        UserPointAddComponent.VoteButton.Companion voteButtons = UserPointAddComponent.VoteButton.Companion;
        MaybeModel<RadioButton> checked = this.currentCheckedButton.getValue();
        if (checked == null) {
            Intrinsics.throwNpe();
        }

        RadioButton checkedButton = checked.getModel();
        if (checkedButton == null) {
            Intrinsics.throwNpe();
        }

        // Maps the checked view id to DISLIKE, NEUTRAL or LIKE; an id matching none of them
        // returns null and stops here with a NullPointerException.
        UserPointAddComponent.VoteButton vote = voteButtons.fromResourceId(checkedButton.getId());
        if (vote == null) {
            Intrinsics.throwNpe();
        }

        // Results are delivered on the main thread because both handlers act on the UI, showing an
        // alert or a dialog.
        Single request = apiManager.addUserPoints(votedUserId, commentText, vote).observeOn(AndroidSchedulers.mainThread());
        // doFinally hides the progress bar after success or failure alike. Success goes to
        // VoteSuccessConsumer, and errors reach onAddPointsError through the function reference
        // wrapped in ErrorConsumer.
        Disposable disposable = ErrorMappingKt.mapErrorsToNetworkException(request).doFinally(ClearProgressAction.INSTANCE).subscribe(VoteSuccessConsumer.INSTANCE, new ErrorConsumer(new UserPointAddComponent.OnAddPointsErrorReference(this)));
        // Tracks the subscription on this component under the key REQUEST_VOTE.
        RxTrackableKt.trackReplace(disposable, "REQUEST_VOTE", this);
    }

    /**
     * Only an ApiException gets a dialog; any other error is dropped without feedback to the user.
     */
    private final void onAddPointsError(final Throwable err) {
        if (err instanceof ApiException) {
            ComponentUserPointAddBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            BindingContextKt.getRootContext(currentBinding);
            ErrorResponse response = ((ApiException) err).getErrorResponse();
            ErrorBody error;
            int messageRes;
            // 40013 is the server's code for a user who has already voted
            if (response != null && (error = response.getError()) != null && error.getCode() == 40013) {
                messageRes = StringIds.component_user_point_add_you_already_voted;
            } else {
                messageRes = StringIds.server_error;
            }

            ConfirmationDialogs dialogs = ConfirmationDialogs.INSTANCE;
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // The dialog is created on the binding's root context, so this path also needs binding
            // to be set.
            Context rootContext = BindingContextKt.getRootContext(currentBinding);
            dialogs.create(rootContext, StringIds.error, messageRes).show();
        }

    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout parameters; the inflated view
        // is returned instead of being added to the parent here.
        ViewDataBinding inflated = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.component_user_point_add, parent, false);
        // Must be assigned before getAllButtons below, because the lazy list reads the binding.
        this.binding = (ComponentUserPointAddBinding) inflated;
        Iterator<RadioButton> buttons = this.getAllButtons().iterator();

        while (buttons.hasNext()) {
            // Each click updates both the RadioGroup's visible check and currentCheckedButton,
            // which drives the vote button's enabled state.
            buttons.next().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    MaybeModel<RadioButton> current = UserPointAddComponent.this.getCurrentCheckedButton().getValue();
                    RadioButton checkedButton = null;
                    if (current != null) {
                        current.identity(null);
                        checkedButton = null;
                    }

                    if (Intrinsics.areEqual(it, checkedButton)) {
                        // Checking the dummy id clears the visible choice among the real options,
                        // and the empty model published next disables voting.
                        UserPointAddComponent.this.getBinding().optionGroup.check(ViewIds.component_user_point_add_button_dummy);
                        UserPointAddComponent.this.getCurrentCheckedButton().onNext(new MaybeModel<RadioButton>(null, 1, null));
                    } else {
                        RadioGroup group = UserPointAddComponent.this.getBinding().optionGroup;
                        group.check(it.getId());
                        // Publishing the clicked button makes it the selection that onVoteClick
                        // converts to a VoteButton.
                        UserPointAddComponent.this.getCurrentCheckedButton().onNext(new MaybeModel<>((RadioButton) it));
                    }

                }
            });
        }

        ComponentUserPointAddBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Makes this component the layout's form model, so the layout can bind to its getters.
        currentBinding.setFormModel(this);
        // The vote button is enabled only while a button is checked
        Disposable disposable = this.currentCheckedButton.map(CheckedButtonFilter.INSTANCE).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean enabled) {
                TextView voteButton = UserPointAddComponent.this.getBinding().componentUserPointAddVoteBtn;
                voteButton.setEnabled(enabled.booleanValue());
            }
        });
        RxTrackableKt.track(disposable, this);
        // The rated user's id, number and name come from the entity keys USER_ID, USER_NUMBER and
        // USER_NAME.
        SettingsBase settings = this.getComponentObject().getEntity();
        this.userId.set(settings.getIntOrZero("USER_ID"));
        this.userNumber.set(settings.getIntOrZero("USER_NUMBER"));
        this.userName.set(settings.getStringOrEmpty("USER_NAME"));
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View root = rootBinding.getRoot();
        return root;
    }

    public final List<RadioButton> getAllButtons() {
        return this.allButtons.getValue();
    }

    public final ComponentUserPointAddBinding getBinding() {
        ComponentUserPointAddBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return currentBinding;
    }

    public UserPointAddComponent(ComponentObject<?, ?> component, DCComponent parent) {
        super(component, parent);
        this.userId = new ObservableInt();
        this.userNumber = new ObservableInt();
        this.userName = new ObservableString();
        this.comment = new ObservableString();
        // Starts as an empty selection, so getValue and any new subscriber see "nothing selected"
        // before the first click.
        BehaviorSubject<MaybeModel<RadioButton>> initialSelection = BehaviorSubject.createDefault(new MaybeModel<RadioButton>(null, 1, null));
        this.currentCheckedButton = initialSelection;
        this.allButtons = LazyKt.lazy(new UserPointAddComponent.AllButtonsProvider());
    }

    // Function reference to onAddPointsError
    final class OnAddPointsErrorReference extends FunctionReference implements Function1 {
        @Override
        public final String getName() {
            return "onAddPointsError";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(UserPointAddComponent.class);
        }

        @Override
        public final String getSignature() {
            return "onAddPointsError(Ljava/lang/Throwable;)V";
        }

        public final void invoke(Throwable error) {
            ((UserPointAddComponent) this.receiver).onAddPointsError(error);
        }

        @Override
        public Object invoke(Object value) {
            this.invoke((Throwable) value);
            return Unit.INSTANCE;
        }

        OnAddPointsErrorReference(UserPointAddComponent target) {
            super(1, target);
        }
    }

    /**
     * Supplies the four option buttons from the binding; Lazy calls it once, so it needs binding
     * to be assigned before that first call.
     */
    final class AllButtonsProvider extends Lambda<List<RadioButton>> implements Function0<List<RadioButton>> {
        @Override
        public final List<RadioButton> invoke() {
            return CollectionsKt.listOf(new RadioButton[]{UserPointAddComponent.this.getBinding().optionTwo, UserPointAddComponent.this.getBinding().optionOne, UserPointAddComponent.this.getBinding().optionFour, UserPointAddComponent.this.getBinding().optionThree});
        }

        AllButtonsProvider() {
            super(0);
        }
    }

    /**
     * Vote value sent to the server, each paired with the view id of the button that selects it.
     */
    public enum VoteButton {
        @SerializedName("0")
        DISLIKE(0, ViewIds.component_user_point_add_button_dislike),
        @SerializedName("1")
        NEUTRAL(1, ViewIds.component_user_point_add_button_neutral),
        @SerializedName("2")
        LIKE(2, ViewIds.component_user_point_add_button_like);

        /**
         * Wire value. toString returns it and the SerializedName names match it, so LIKE becomes
         * "2" whether Gson serializes it or it is turned into a string.
         */
        private final int id;
        private final int resourceId;
        public static final UserPointAddComponent.VoteButton.Companion Companion = new UserPointAddComponent.VoteButton.Companion(null);

        VoteButton(int id, int resourceId) {
            this.id = id;
            this.resourceId = resourceId;
        }

        public final int getResourceId() {
            return this.resourceId;
        }

        @Override
        public String toString() {
            return String.valueOf(this.id);
        }

        public static final class Companion {
            // Returns the vote whose button has the given view id, or null
            public final VoteButton fromResourceId(int resourceId) {
                // Scans the three constants in order and returns the first whose resourceId
                // matches; for example the like button's id yields LIKE, and any other id yields
                // null.
                UserPointAddComponent.VoteButton[] values = UserPointAddComponent.VoteButton.values();
                int length = values.length;

                UserPointAddComponent.VoteButton match;
                for (int index = 0; index < length; ++index) {
                    match = values[index];
                    if (match.getResourceId() == resourceId) {
                        return match;
                    }
                }

                match = null;
                return match;
            }

            private Companion() {
            }

            // Overload taking Kotlin's default-constructor marker
            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
