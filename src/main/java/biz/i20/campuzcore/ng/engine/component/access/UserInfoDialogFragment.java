/*
 * Dialog that looks up one access user by the id in its arguments and lists a profile header, the
 * user's full name and the comma-joined role names. If the viewer can verify users and this user
 * is not yet verified, an accept/reject row is added. Accept calls verifyUser, shows a success
 * alert and dismisses; reject only dismisses. A timer started in init dismisses the dialog after
 * the configured timeout unless accept cancels it first. Each dismissal sends
 * EVENT_USER_DIALOG_DISMISSED to a hosting ScreenActivity.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.access.filter.ContentManager;
import app.alert.AlertManager;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.event.Event;
import app.profile.education.EditableTextItem;
import app.profile.education.ProfileViewModel;
import app.rxtrackable.RxTrackableKt;
import app.ui.binding.RecyclerBinding;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.ellero.base.component.BaseDialogFragment;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.adapters.ModelAdapter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class UserInfoDialogFragment extends BaseDialogFragment<RecyclerBinding> {
    public static final Companion Companion = new Companion();

    /**
     * Built on the first getAdapter call, so the RecyclerView and every add in init share one
     * adapter.
     */
    private final Lazy adapter$delegate = LazyKt.lazy(AdapterFactory.INSTANCE);

    /**
     * Kept so acceptClicked can cancel the auto-dismiss once a verify request starts.
     */
    private Disposable dismissTimer;

    /** Keeps the dialog's subscriptions; released with the view. */
    private final app.rxtrackable.RxDisposableTracker rxTracker = new app.rxtrackable.RxDisposableTracker();

    /**
     * Set in init, which throws if the lookup fails, so acceptClicked can assume it is non-null.
     */
    private AccessUser user;
    private final ObservableField<AccessUser> oUser = new ObservableField();

    private final AccessInteractor accessInteractor;

    private HashMap viewCache;

    public UserInfoDialogFragment() {
        this.accessInteractor = AccessInteractor.Companion.getInstance();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.component_access_check_dialog_user;
    }

    public final ItemAdapter<IItem<?>> getAdapter() {
        Lazy lazy = this.adapter$delegate;
        return (ItemAdapter)lazy.getValue();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle args = this.getArguments();
        // Missing arguments fall back to id 0, which then has to resolve to a local user or init
        // throws below.
        int userId = args != null ? args.getInt("EXTRA_USER_ID") : 0;

        RecyclerView recyclerView = this.getBinding().list;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView = this.getBinding().list;
        recyclerView.setAdapter(FastAdapter.Companion.with(this.getAdapter()));
        this.getBinding().setListItems(this);
        this.user = accessInteractor.getUserLocal(userId);

        // An unknown id stops init with a NullPointerException instead of showing an empty dialog.
        if(this.user == null) throw new NullPointerException();
        this.oUser.set(this.user);

        ModelAdapter itemAdapter = this.getAdapter();
        String name = this.user.getName();
        boolean verified = this.accessInteractor.userIsVerified(this.user.getRoles());
        String fioTitle = this.getString(StringIds.component_access_check_fio);
        String fio = this.user.getFio();
        String rolesTitle = this.getString(StringIds.component_access_check_roles);
        // Role ids are resolved as "term" entities and joined by name with ", "; a limit of -1
        // means no truncation, so "..." is never added. Example: roles named Student and Staff
        // give "Student, Staff".
        String roles = CollectionsKt.joinToString(ContentManager.Companion.getEntitiesOrEmpty("term", this.user.getRoles()), ", ", "", "", -1, "...", NameSelector.INSTANCE);
        // Row order is profile header with the verified flag, then full name, then roles.
        IItem[] items = new IItem[]{new ProfileViewModel("", name, false, verified, null, null), new EditableTextItem(fioTitle, fio, null, false, null, false, 60, null), new EditableTextItem(rolesTitle, roles, null, false, null, false, 28, null)};
        itemAdapter.add(items);
        ModelAdapter actionsAdapter;
        IItem actionItem;
        // Both checks must pass: the viewer may verify users and the shown user is still
        // unverified; otherwise no action row appears.
        if (this.accessInteractor.iCanVerifyUsers()) {
            if (!this.accessInteractor.userIsVerified(this.user.getRoles())) {
                actionsAdapter = this.getAdapter();
                IItem[] actionItems = new IItem[1];
                // Each lambda returns Unit.INSTANCE because Function0<Unit> must return a value.
                Function0<Unit> rejectClick = () -> {
                    rejectClicked();
                    return Unit.INSTANCE;
                };
                Function0<Unit> acceptClick = () -> {
                    acceptClicked();
                    return Unit.INSTANCE;
                };
                actionItem = new AccessAcceptRejectItem(rejectClick, acceptClick);
                actionItems[0] = actionItem;
                actionsAdapter.add(actionItems);
            }
        }
        // Started last, so the timeout counts from the end of init.
        this.startTimer();
    }

    private final void acceptClicked() {
        this.setLoading(true);
        Disposable disposable = accessInteractor.verifyUser(this.user)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(
                        new Action() {
                            @Override
                            public final void run() {
                                UserInfoDialogFragment.this.setLoading(false);
                            }
                        }
                )
                .subscribe(
                        new Action() {
                            @Override
                            public final void run() {
                                AlertManager.INSTANCE.showSuccessResource(StringIds.component_access_check_user_accepted);
                                UserInfoDialogFragment.this.dismiss();
                            }
                        },
                        ErrorConsumer.INSTANCE
                );
        RxTrackableKt.trackReplace(disposable, "accept", rxTracker);

        // Cancels the auto-dismiss so the timer cannot close the dialog while verifyUser is
        // running; after that, only success or the user closes it.
        if(this.dismissTimer != null) this.dismissTimer.dispose();

    }

    /** The progress bar over the dialog's own window (ViewUtil's whole-screen loader, on this view). */
    private void setLoading(boolean loading) {
        android.view.View root = this.getView();
        // Without a view, before creation or after destruction, this does nothing, so a late
        // doFinally cannot touch a destroyed view.
        if (root == null) {
            return;
        }
        if (loading) {
            biz.i20.campuzcore.util.ViewUtil.INSTANCE.showProgressBarAboveWholeScreen(root);
        } else {
            biz.i20.campuzcore.util.ViewUtil.INSTANCE.hideProgressBarAboveWholeScreen(root);
        }
    }

    /**
     * Reject sends no request; it only closes the dialog, which still fires the dismiss event.
     */
    private final void rejectClicked() {
        this.dismiss();
    }

    private final void startTimer() {
        // The timeout setting is in seconds; a value of 10 closes the dialog 10 s after init.
        // ignoreElement turns the single tick into completion, so only the Action runs.
        Disposable disposable = Single.timer(accessInteractor.getSettings().getDismissTimeout(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .ignoreElement()
                .subscribe(
                        new Action() {
                            @Override
                            public final void run() {
                                UserInfoDialogFragment.this.dismiss();
                            }
                        });

        // Keeps the handle returned by trackReplace so acceptClicked can dispose it.
        this.dismissTimer = RxTrackableKt.trackReplace(disposable, "timer", rxTracker);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(this.getContext(), this.getTheme());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rxTracker.release();
        this.clearViews();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        FragmentActivity activity = this.getActivity();
        // Only a ScreenActivity host gets the event. It is sent on every dismissal: timeout,
        // accept, reject or the user closing the dialog.
        if (activity instanceof ScreenActivity) {
            ((ScreenActivity)activity).onEvent(new Event("EVENT_USER_DIALOG_DISMISSED", null, 2, null));
        }

        super.onDismiss(dialog);
    }

    @Override
    public void clearViews() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }


    public static final class Companion {
        /**
         * The id travels in the arguments Bundle so it survives re-creation; init reads it back
         * under the same key.
         */
        public final UserInfoDialogFragment newInstance(int userId) {
            UserInfoDialogFragment fragment = new UserInfoDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_USER_ID", userId);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }

    }
}
