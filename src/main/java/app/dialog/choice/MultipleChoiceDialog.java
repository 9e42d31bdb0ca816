/*
 * Shows a checklist built by a view model, with a confirm button, inside a dialog fragment. The
 * factory creates the fragment and builds the select view model from the caller's listener, items,
 * initial selection and label mapper. It also gives that view model a DismissCallback bound to the
 * same fragment, and puts the title in the argument bundle. When the dialog is created, the window
 * title is dropped and the window stretches to full width. onCreateView then places the view
 * model's view in the wrapper frame and fills the title row, and pressing confirm reports the
 * selection and closes this fragment through the callback.
 */
package app.dialog.choice;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.ui.util.ViewUtilsKt;
import app.databinding.LayoutIds;
import app.databinding.StyleRes;
import app.ui.binding.DialogWrapBinding;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Dialog fragment that shows a multiple-choice list with a confirm button under an optional title.
 * Instances must come from factory.newInstance, because the view model is set only there; one
 * that the system recreates has no view model and closes.
 */
public final class MultipleChoiceDialog<T> extends DialogFragment {

    /**
     * Key under which the factory stores the title and onCreateView reads it back.
     */
    private static final String EXTRA_TITLE = "EXTRA_TITLE";

    public static final DialogFactory factory = new DialogFactory();

    private MultipleChoiceSelectVm<T> vm;
    private HashMap viewCache;

    private void setVm(MultipleChoiceSelectVm<T> vm) {
        this.vm = vm;
    }

    // Clears the cached view lookups, if any.
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getTheme() {
        // Every instance uses the Material alert dialog style resource as its theme.
        return StyleRes.MaterialAlertDialogStyle;
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog ret = super.onCreateDialog(savedInstanceState);
        // The inflated layout has its own title TextView, so the window's title bar is removed.
        ret.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = ret.getWindow();
        if (dialogWindow != null) {
            // Width fills the parent and height wraps the checklist and button.
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return ret;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is not saved in the arguments, so a fragment recreated by the system has
        // none and closes instead of showing.
        if (vm == null) {
            dismissAllowingStateLoss();
            return null;
        }
        DialogWrapBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.saas_dialog_wrap_wrap, container, false);
        FrameLayout frame = binding.frame;
        frame.addView(vm.createView(inflater, frame));
        TextView bindingTitle = binding.title;
        final Bundle arguments = getArguments();
        // With no argument bundle, a null title is passed on.
        ViewUtilsKt.setTextOrGone(bindingTitle, arguments != null ? arguments.getString(EXTRA_TITLE) : null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class DialogFactory {

        private DialogFactory() {
        }

        @NotNull
        public <T> MultipleChoiceDialog<T> newInstance(@NotNull Function1<? super List<? extends T>, Unit> listener,
                                                       @NotNull String title,
                                                       @NotNull List<? extends T> items,
                                                       @NotNull List<? extends T> initialSelected,
                                                       @NotNull Function1<? super T, String> mapper) {
            final MultipleChoiceDialog<T> ret = new MultipleChoiceDialog<>();
            // The callback holds ret itself, so the confirm button dismisses this exact fragment.
            ret.setVm(MultipleChoiceSelectVm.factory.create(listener,
                    items,
                    initialSelected,
                    mapper,
                    new DismissCallback(ret)));
            // Only the title goes in the bundle; the listener, lists and mapper stay in the view
            // model.
            final Bundle bundle = new Bundle();
            bundle.putString(EXTRA_TITLE, title);
            ret.setArguments(bundle);
            return ret;
        }


    }
}
