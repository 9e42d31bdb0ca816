/*
 * Dialog fragment that lists the streams held by a StreamSelector and passes the selected one to a
 * callback. onCreate routes adapter clicks first to an optional external listener and then to the
 * selector. onCreateDialog removes the title bar, and onCreateView inflates the layout binding.
 * onViewCreated wires up the list and subscribes to the selector's stream list, and each update is
 * diffed into the adapter on the main thread. okClicked reads the selection from the selector
 * rather than the adapter, calls onStreamSelectedListener with the first selected stream and
 * dismisses the dialog.
 */
package app.stream.list;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.ViewUtilsKt;
import app.databinding.DrawableIds;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.client.core.databinding.ViewChooseStreamDialogBinding;
import app.event.model.StreamModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Let user choose a stream.
 *
 * User should invoke an [okClicked] call after he finished choosing stream.
 * The [StreamChooseDialog] then will check if some stream is selected.
 * If so, then the onStreamSelectedListener will be executed with the chosen [Stream] model.
 * Otherwise, a NoSuchElementException will be thrown.
 */
public final class StreamChooseDialog extends AppCompatDialogFragment {


    /**
     * There is one adapter per dialog. onNewDataObtained refills its data list in place, so the
     * adapter keeps its items when the view is recreated.
     */
    private StreamAdapter adapter = new StreamAdapter();
    /**
     * Optional extra click callback. When it is null, clicks only update the selector.
     */
    private StreamChooseDialog.OnStreamClickListener streamClickListener;
    /**
     * Assigned in onCreateView. onViewCreated throws UninitializedPropertyAccessException if it is
     * still null.
     */
    private ViewChooseStreamDialogBinding binding;
    private HashMap viewCache;
    /**
     * Holds the stream list and the selection state. Clicks write to it, subscribeToDataChange
     * reads its updates and okClicked scans it.
     */
    private final StreamSelector interactor = new StreamSelector();
    /**
     * Starts as a shared no-op, so okClicked can call it without a null check.
     */
    private Function1<? super StreamModel, Unit> onStreamSelectedListener = DefaultStreamListener.INSTANCE;

    static {
        // A stateless Companion is built and discarded when the class loads.
        new Companion(null);
    }

    private final Disposable subscribeToDataChange() {
        // observeOn moves every emission to the main thread, because onNewDataObtained changes
        // adapter data and notifies the RecyclerView.
        Observable observable = interactor.observeStreams().observeOn(AndroidSchedulers.mainThread());

        // Reference to onNewDataObtained bound to this dialog
        final class NewDataObtainedFunction extends FunctionReference implements Function1 {
            NewDataObtainedFunction(StreamChooseDialog dialog) {
                // Arity one, with this dialog as the bound receiver, so invoke forwards each list
                // to this dialog's onNewDataObtained.
                super(1, dialog);
            }

            @Override
            public final String getName() {
                return "onNewDataObtained";
            }

            public final void invoke(List<StreamItem> p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((StreamChooseDialog) receiver).onNewDataObtained(p1);
            }

            @Override
            public Object invoke(Object data) {
                invoke((List) data);
                return Unit.INSTANCE;
            }

            @Override
            public final kotlin.reflect.KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(StreamChooseDialog.class);
            }

            @Override
            public final String getSignature() {
                return "onNewDataObtained(Ljava/util/List;)V";
            }
        }

        NewDataObtainedFunction newDataObtainedFunction = new NewDataObtainedFunction(this);
        Consumer onNext = new StreamFunctionConsumer(newDataObtainedFunction);
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        Object onError = errorLogger;
        // errorLogger is the non-null shared instance, so the error branch always wraps
        // ErrorLogger. A stream error is logged through Timber and ends the subscription instead
        // of going to RxJava's global error handler.
        Disposable disposable = observable.subscribe(onNext, (Consumer) (onError != null ? new StreamFunctionConsumer(errorLogger) : onError));
        return disposable;
    }


    private final void onNewDataObtained(List<StreamItem> data) {
        // The diff must be computed against the old adapter list before that list is cleared.
        // Diffing afterwards would compare against an empty list and report every row as an
        // insertion.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new StreamDiffCallback(this.adapter.getData(), data));
        Intrinsics.checkExpressionValueIsNotNull(diffResult, "DiffUtil.calculateDiff(S…back(adapter.data, data))");
        // The adapter's own list object is cleared and refilled instead of replaced, so the
        // adapter ends up holding the new items.
        this.adapter.getData().clear();
        List<StreamItem> adapterData = this.adapter.getData();
        // The new list is presized to the incoming list's size. The fallback of 10 applies only to
        // iterables that are not Collections.
        Collection<StreamItem> copies = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) data, 10));
        Iterator<StreamItem> iterator = data.iterator();

        while(iterator.hasNext()) {
            StreamItem item = iterator.next();
            StreamModel stream = item.getStream();
            boolean selected = item.isSelected();
            // Each adapter entry is a new StreamItem with the same stream and selected flag. This
            // keeps the adapter's items as separate objects from those in the emitted list.
            copies.add(new StreamItem(stream, selected));
        }

        adapterData.addAll(copies);
        // Updates are dispatched after the data swap, so any notified row reads the new items. For
        // old [A, B] and new [A, C, B], the adapter gets a single insert at position 1 if
        // StreamDiffCallback treats A and B as the same items.
        diffResult.dispatchUpdatesTo(this.adapter);
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }

    }

    public final StreamAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Takes the first selected item in the selector's order: for [off, on, on], the second item is
     * passed on. If no item is selected, or the list is empty, it throws NoSuchElementException
     * before calling the listener or dismissing. The listener runs before dismiss, and the loop
     * body runs at most once.
     */
    public final void okClicked() {
        Iterator<StreamItem> iterator = interactor.getStreams().iterator();

        while(true) {
            StreamItem item;
            Function1<? super StreamModel, Unit> listener;
            StreamModel stream;
            do {
                if(!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }

                item = iterator.next();
            } while(!item.isSelected());

            listener = this.onStreamSelectedListener;
            stream = item.getStream();
            listener.invoke(stream);
            this.dismiss();
            return;
        }
    }




    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The external listener sees the click before the selector records it. Only that listener
        // receives the index.
        this.adapter.setStreamClickListener(new StreamChooseDialog.OnStreamClickListener() {
            public void onStreamClick(StreamItem stream, int index) {
                Intrinsics.checkParameterIsNotNull(stream, "stream");
                final OnStreamClickListener listener = streamClickListener;
                if(listener != null) {
                    listener.onStreamClick(stream, index);
                }

                interactor.selectStream(stream);
            }
        });
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(savedInstanceState)");
        // FEATURE_NO_TITLE has to be requested before the dialog's content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // getDialog is null when the fragment is not shown as a dialog, and then no title is set.
        final Dialog dialog = this.getDialog();
        if(dialog != null) {
            dialog.setTitle(StringIds.which_stream);
        }

        // attachToParent is false because the fragment attaches the returned root itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, LayoutIds.view_choose_stream_dialog, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…dialog, container, false)");
        this.binding = (ViewChooseStreamDialogBinding)inflated;
        final ViewChooseStreamDialogBinding dialogBinding = this.binding;
        if(dialogBinding != null) {
            return dialogBinding.getRoot();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void onStart() {
        super.onStart();
        final Dialog dialog = this.getDialog();
        Window window;
        if(dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }

        if(window != null) {
            final Activity activity = this.getActivity();
            Integer orientation;
            if(activity != null) {
                orientation = Integer.valueOf(activity.getRequestedOrientation());
            } else {
                orientation = null;
            }

            // Only an exact SCREEN_ORIENTATION_LANDSCAPE request gets a fixed 300 dp width. Any
            // other value, such as sensor landscape or unspecified, or having no activity, fills
            // the parent's width. The height always wraps content.
            int width = ViewUtilsKt.dpToPx(300);
            if(orientation != null && orientation.intValue() == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        ViewChooseStreamDialogBinding dialogBinding = this.binding;
        if(dialogBinding != null) {
            // The dialog itself becomes the layout's listItem variable.
            dialogBinding.setListItem(this);
            dialogBinding = this.binding;
            if(dialogBinding != null) {
                RecyclerView list = dialogBinding.list;
                Intrinsics.checkExpressionValueIsNotNull(list, "binding.list");
                list.setAdapter(this.adapter);
                dialogBinding = this.binding;
                if(dialogBinding != null) {
                    list = dialogBinding.list;
                    Intrinsics.checkExpressionValueIsNotNull(list, "binding.list");
                    // With no item animator, diff updates reach the rows without the default
                    // change animations.
                    list.setItemAnimator(null);
                    // Orientation 1 is DividerItemDecoration.VERTICAL, which draws dividers
                    // between vertically stacked rows.
                    DividerItemDecoration decoration = new DividerItemDecoration(context, 1);
                    Drawable divider = ContextCompat.getDrawable(context, DrawableIds.divider_dark);
                    // A missing divider drawable leads to a NullPointerException, and the
                    // subscription below is never made.
                    if(divider != null) {
                        decoration.setDrawable(divider);
                        dialogBinding = this.binding;
                        if(dialogBinding != null) {
                            dialogBinding.list.addItemDecoration(decoration);
                            // The subscription is made last, after the adapter is attached, so the
                            // first emission has a list to update.
                            this.subscribeToDataChange();
                            return;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    Intrinsics.throwNpe();
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Receives the clicked item and the index the adapter reports for it.
     */
    public interface OnStreamClickListener {
        void onStreamClick(StreamItem stream, int index);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
