package app.push.confirm;

import android.widget.Button;

import app.alert.AlertManager;
import app.broadcast.PushResponse;
import app.databinding.StringIds;
import app.events.EventFactory;
import app.network.ApiManager;
import app.push.request.EventData;
import app.push.ui.PushListComponent;
import app.push.workshop.option.BaseOption;
import app.rxtrackable.RxTrackableKt;
import app.ui.binding.FormBinding;
import app.ui.util.ViewUtilsKt;

import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.data.database.object.wrap.Push;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;

import kotlin.Metadata;
import kotlin.Unit;

import timber.log.Timber;

@Metadata(d1 = {"\u0000D\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0007\u001a\u00020\bJ\b\u0010\u0011\u001a\u00020\u0010H\u0002J\b\u0010\u0012\u001a\u00020\u0010H\u0002J\u0006\u0010\u0013\u001a\u00020\u0010J\u0010\u0010\u0014\u001a\u00020\u00102\u0006\u0010\u0015\u001a\u00020\u0016H\u0002J\u0010\u0010\u0017\u001a\u00020\u00102\u0006\u0010\u0018\u001a\u00020\u0019H\u0002J\u0010\u0010\u001a\u001a\u00020\u00102\u0006\u0010\u0015\u001a\u00020\u0016H\u0002J\b\u0010\u001b\u001a\u00020\u0010H\u0002J\u0010\u0010\u001c\u001a\u00020\u00102\u0006\u0010\u000b\u001a\u00020\fH\u0002J\u0006\u0010\u001d\u001a\u00020\u0010J\u0006\u0010\u001e\u001a\u00020\u0010J\b\u0010\u001f\u001a\u00020\u0010H\u0002R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\u0000R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0011\u0010\u000b\u001a\u00020\f\u00a2\u0006\b\n\u0000\u001a\u0004\b\r\u0010\u000e\u00a8\u0006 "}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/fenririo/FenriRioButtons;", "", "parent", "Lbiz/i20/campuzcore/ng/engine/component/fenririo/FenriRioComponent;", "(Lbiz/i20/campuzcore/ng/engine/component/fenririo/FenriRioComponent;)V", "api", "Lbiz/i20/campuzcore/network/ZalveroApiManager;", "binding", "Lbiz/i20/campuzcore/databinding/ComponentFenriRioBinding;", "isEditMode", "", "push", "Lbiz/i20/campuzcore/ng/engine/component/pushmanager/model/PushDetailed;", "getPush", "()Lbiz/i20/campuzcore/ng/engine/component/pushmanager/model/PushDetailed;", "bind", "", "createPush", "doDeleteAction", "onCancelClick", "onPushCreateError", "err", "", "onPushCreateSuccess", "pushId", "", "onPushDeleteError", "onPushDeleteSuccess", "onPushUpdated", "onReadyClick", "updateButtons", "updatePush", "campuzcore_release"}, mv = {1, 1, 16})
public final class FenriRioButtons {
    private final app.network.ApiManager api;
    private final app.push.request.EventData push;
    private final boolean isEditMode;
    private app.ui.binding.FormBinding binding;
    private final app.push.confirm.FenriRioView parent;
    
    public FenriRioButtons(@org.jetbrains.annotations.NotNull
    app.push.confirm.FenriRioView parent) {
        super();
        this.parent = parent;
        this.api = ApiManager.Companion.getInstance();
        this.push = parent.getPushModel();
        // mode 3 edits an already existing push
        this.isEditMode = parent.getMode() == 3;
    }
    
    public final void bind(@org.jetbrains.annotations.NotNull
    app.ui.binding.FormBinding binding) {
        this.binding = binding;
        binding.save.setText(isEditMode ? StringIds.update : StringIds.send_push);
        binding.cancel.setText(isEditMode ? StringIds.delete : StringIds.cancel);
    }
    
    public final void onReadyClick() {
        Iterator<BaseOption> iterator = parent.getOptions().iterator();
        while (iterator.hasNext()) {
            iterator.next().applyTo(push);
        }
        if (isEditMode) {
            updatePush();
        } else {
            createPush();
        }
    }
    
    public final void onCancelClick() {
        if (isEditMode) {
            doDeleteAction();
        } else {
            parent.goBack();
        }
    }
    
    public final void updateButtons() {
        boolean editMode = isEditMode;
        boolean cancelEnabled = false;
        // an already sent push can no longer be changed, so its buttons are hidden
        boolean visible;
        if (editMode && push.getStatus() == Push.Status.SENT) {
            visible = false;
        } else {
            visible = true;
        }
        boolean saveEnabled = push.isValid();
        if (isEditMode) {
            if (saveEnabled && push.isChanged() && push.getStatus() != Push.Status.SENT) {
                saveEnabled = true;
            } else {
                saveEnabled = false;
            }
        }
        Button save = binding.save;
        save.setEnabled(saveEnabled);
        save.setClickable(saveEnabled);
        ViewUtilsKt.setVisible(save, visible);
        if (!isEditMode || push.getStatus() != Push.Status.SENT) {
            cancelEnabled = true;
        }
        Button cancel = binding.cancel;
        cancel.setEnabled(cancelEnabled);
        cancel.setClickable(cancelEnabled);
        ViewUtilsKt.setVisible(cancel, visible);
    }
    
    private final void createPush() {
        ViewUtil.INSTANCE.showProgressBarAboveWholeScreen();
        Single<PushResponse> request = api.createPush(push.toRequest());
        Single single = request.map(new FunctionAdapter(response -> ((PushResponse) response).getId()))
                .observeOn(AndroidSchedulers.mainThread());
        Single withProgress = single.doFinally(new ActionRunnable(new HideProgressBarAction(ViewUtil.INSTANCE)));
        Disposable disposable = withProgress.subscribe(
                new ConsumerAdapter(pushId -> {
                    onPushCreateSuccess(((Number) pushId).intValue());
                    return Unit.INSTANCE;
                }),
                new ConsumerAdapter(err -> {
                    onPushCreateError((Throwable) err);
                    return Unit.INSTANCE;
                }));
        RxTrackableKt.disposeWith(disposable, parent);
    }
    
    private final void onPushCreateSuccess(int pushId) {
        // the push list that opened the workshop shows the new push
        parent.getCurrentActivity().setResult(android.app.Activity.RESULT_OK, PushListComponent.Companion.createJustCreatedIntent(pushId));
        parent.goBack();
    }
    
    private final void onPushCreateError(java.lang.Throwable err) {
        AlertManager.INSTANCE.reportError(err, null);
        Timber.e(err);
    }
    
    private final void doDeleteAction() {
        Completable completable = ConfirmationDialog.instance.confirm(parent.getCurrentActivity())
                .andThen(api.deletePush(push.getId()))
                .observeOn(AndroidSchedulers.mainThread());
        Disposable disposable = completable.subscribe(
                new ActionRunnable(() -> {
                    onPushDeleteSuccess();
                    return Unit.INSTANCE;
                }),
                new ConsumerAdapter(err -> {
                    onPushDeleteError((Throwable) err);
                    return Unit.INSTANCE;
                }));
        RxTrackableKt.disposeWith(disposable, parent);
    }
    
    private final void onPushDeleteSuccess() {
        parent.goBack();
    }
    
    private final void onPushDeleteError(java.lang.Throwable err) {
        // a cancelled confirmation is not an error
        if (!(err instanceof ConfirmationDialog.UserDeclinedConfirmation)) {
            Timber.e(err);
            AlertManager.INSTANCE.reportError(err, null);
        }
    }
    
    private final void updatePush() {
        ViewUtil.INSTANCE.showProgressBarAboveWholeScreen();
        Single single = api.updatePush(push.getId(), push.toRequest())
                .andThen(Single.just(push))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DismissProgressRunnable.INSTANCE);
        Disposable disposable = single.subscribe(
                new ConsumerAdapter(updated -> {
                    onPushUpdated((EventData) updated);
                    return Unit.INSTANCE;
                }),
                new ConsumerAdapter(err -> {
                    onPushCreateError((Throwable) err);
                    return Unit.INSTANCE;
                }));
        RxTrackableKt.disposeWith(disposable, parent);
    }
    
    private final void onPushUpdated(app.push.request.EventData push) {
        parent.getCurrentActivity().setResult(android.app.Activity.RESULT_OK, PushListComponent.Companion.createJustCreatedIntent(push.getId()));
        parent.goBack();
    }
}
