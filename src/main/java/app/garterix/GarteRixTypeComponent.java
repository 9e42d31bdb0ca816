/*
 * Drives one labeled row that shows the chosen access operation and lets the user change it.
 * bindTo sets the label, shows the current Operator's display text and opens
 * AccessTypePickerDialog on click. The dialog's Single delivers the pick on the main thread to
 * onAccessTypePick, which updates curOperator, writes the operator into the model through
 * parent.modify and refreshes the text. curOperator is the only selection state that changes,
 * starting as the initial operator, and all RxTrackable calls are forwarded to the parent.
 */
package app.garterix;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.databinding.StringIds;
import app.paging.BindingContextKt;
import biz.i20.data.ng.engine.manager.functions.Operator;
import biz.i20.campuzcore.ng.engine.component.garterix.accesstypedialog.AccessTypePickerDialog;
import app.rxtrackable.RxTrackable;
import app.ui.binding.LabeledTextBinding;

import biz.i20.campuzcore.util.ZalveroUtil;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

/**
 * Row component for choosing the access operation. It tracks the chosen Operator and writes its
 * machine name into the model.
 */
public final class GarteRixTypeComponent implements RxTrackable {

    /**
     * Choices handed to the picker each time it opens.
     */
    private final List<Operator> operators;

    private Operator curOperator;

    private final Operator initialOperator;
    private final GarteRixComponent parent;
    private LabeledTextBinding binding;

    public GarteRixTypeComponent(GarteRixComponent parent, Operator initialOperator,
                                   List<? extends Operator> operators) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(initialOperator, "initialOperator");
        Intrinsics.checkParameterIsNotNull(operators, "operators");
        this.parent = parent;
        this.initialOperator = initialOperator;
        // The cast only retypes the caller's list; no copy is made.
        this.operators = (List<Operator>) operators;
        // Starting from the initial operator, the first bindTo shows it and the first picker
        // receives it as the current choice.
        this.curOperator = initialOperator;
    }


    /**
     * Opens the picker with the current operator and the option list, then routes the result
     * through onAccessTypePick.
     */
    private final void showAccessTypePicker() {

        // observeOn the main thread so the pick callback, which writes to a TextView, runs on the
        // Android UI thread.
        Single pickerSingle = AccessTypePickerDialog.Companion.pickType(
                this.parent.getActivity(), this.curOperator, this.operators).observeOn(AndroidSchedulers.mainThread());

        AccessTypePickFunction accessTypePickFunction = new AccessTypePickFunction(this);

        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        Object onError = errorLogger;
        // The pick is handled in doOnSuccess, so the subscribe success handler is the no-op
        // EmptyConsumer and errors are only logged through Timber.e.
        Disposable subscription = pickerSingle.doOnSuccess(
                new FunctionConsumer(accessTypePickFunction))
                .subscribe(EmptyConsumer.INSTANCE, (Consumer) (onError != null ? new FunctionConsumer(errorLogger) : onError));

        // Throws if subscribe returned null, before anything is tracked.
        Intrinsics.checkExpressionValueIsNotNull(subscription, "AccessTypePickerDialog.p\u2026.subscribe({}, Timber::e)");
        // The tag "garteRix" is passed to the parent with the subscription, keyed for tracking
        // and disposal.
        this.connect(subscription, "garteRix");
    }


    /**
     * Converts the permission to display text. Display text is decided by ZalveroUtil, not here.
     */
    private final void showAccessSummary(Operator operator) {
        setAccessText(ZalveroUtil.INSTANCE.toDisplay(operator, this.parent.getActivity()));
    }

    /**
     * Null binding or view changes nothing; null, "" or "  " show the not-selected string, while
     * "Open" is shown as given.
     */
    private final void setAccessText(String
                                             selectedValue) {
        LabeledTextBinding b = this.binding;
        if (b != null) {
            TextView value = b.value;
            if (value != null) {
                String representation;
                if (selectedValue != null) {
                    if (!StringsKt.isBlank((CharSequence) selectedValue)) {
                        representation = selectedValue;
                    } else {
                        representation = null;
                    }
                    if (representation == null) {
                        representation = parent.getActivity().getString(StringIds.not_selected);
                    }
                } else {
                    representation = parent.getActivity().getString(StringIds.not_selected);
                }
                value.setText(representation);
            }
        }
    }

    /**
     * curOperator is set first so a reopened picker starts from this pick; AccessTypeApplier then
     * stores the machine name in the model before the text refreshes.
     */
    private final void onAccessTypePick(Operator operator) {
        this.curOperator = operator;
        this.parent.modify(new AccessTypeApplier(operator));
        showAccessSummary(operator);
    }

    public final void bindTo(LabeledTextBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        this.binding = binding;
        Context context = BindingContextKt.getRootContext(binding);
        binding.label.setText(context.getString(StringIds.pick_access_action_title));
        // curOperator is shown, not the initial operator. Calling bindTo again after a pick
        // redraws the picked value.
        showAccessSummary(curOperator);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                showAccessTypePicker();
            }
        });
    }

    /**
     * These members forward to the parent, so the picker subscription is tracked and disposed with
     * it.
     */
    @Override
    public Map<String, Disposable> getTaggedDisposables() {
        return this.parent.getTaggedDisposables();
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return this.parent.getCompositeDisposable();
    }

    /**
     * Returns the given disposable itself, not anything the parent returns.
     */
    @Override
    public Disposable track(String subscriptionTag, Disposable
            disposable) {
        Intrinsics.checkParameterIsNotNull(subscriptionTag, "subscriptionTag");
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        this.parent.track(subscriptionTag, disposable);
        return disposable;
    }

    @Override
    public void connect(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "$this$connect");
        this.parent.connect(disposable);
    }

    /**
     * Tagged variant; forwards both the subscription and its tag to the parent's connect.
     */
    public void connect(Disposable disposable, String subscriptionTag) {
        Intrinsics.checkParameterIsNotNull(disposable, "$this$connect");
        Intrinsics.checkParameterIsNotNull(subscriptionTag, "subscriptionTag");
        this.parent.connect(disposable, subscriptionTag);
    }

    @Override
    public void trackSubscription(Disposable subscribe) {
        Intrinsics.checkParameterIsNotNull(subscribe, "subscribe");
        this.parent.trackSubscription(subscribe);
    }

    @Override
    public Disposable track(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        this.parent.track(disposable);
        return disposable;
    }

    @Override
    public void dispose(String subscriptionTag) {
        Intrinsics.checkParameterIsNotNull(subscriptionTag, "subscriptionTag");
        this.parent.dispose(subscriptionTag);
    }

    /**
     * Function reference bound to this component, wrapped in a FunctionConsumer for doOnSuccess;
     * invoke casts the argument to Operator and reaches onAccessTypePick through onPick.
     */
    final class AccessTypePickFunction extends FunctionReference implements Function1 {

        AccessTypePickFunction(GarteRixTypeComponent garteRixTypeComponent) {
            super(1, garteRixTypeComponent);
        }

        public final void onPick(Operator p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((GarteRixTypeComponent) receiver).onAccessTypePick(p1);
        }

        @Override
        public final String getName() {
            return "onAccessTypePick";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(
                    GarteRixTypeComponent.class);
        }

        @Override
        public final String getSignature() {
            // Metadata only; invoke does not use it.
            return "onAccessTypePick(Lbiz/i20/data/ng/engine/manager/functions/Operator;)V";
        }

        @Override
        public Object invoke(Object p1) {
            onPick((Operator) p1);
            return Unit.INSTANCE;
        }

    }
}
