package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.LayoutIds;
import app.ui.binding.LabeledFrameBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract dialog class for dialogs that demands only a content to be shown inside the dialog.
 *
 *
 * The dialog will show the given title and dialog layout should only deal with populating the remaining content.
 *
 */
public abstract class BaseDialogFragment extends DialogFragment {


    /**
     * Creates the content of the dialog.
     *
     * @param inflater The layout inflater instance
     * @param container The root view of the dialog container.
     * @return The populated dialog view.
     */
    @NotNull
    protected abstract View createContentView(@NotNull LayoutInflater inflater, @NotNull ViewGroup container);

    /**
     * Returns the dialogs title.
     *
     * @param resources Current resources instance
     * @return The dialog's title
     */
    @NotNull
    protected abstract String getTitle(@NotNull Resources resources);


    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // getWindow can return null here, and no null check is made before requestFeature is
        // called.
        Window window = dialog.getWindow();

        // Requests window feature 1, so the framework's dialog title bar is replaced by the title
        // label inflated in onCreateView. This must run before the dialog's content is set,
        // because window features cannot be requested after that.
        window.requestFeature(1);

        return dialog;

    }

    @NotNull
    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,@Nullable  ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate a dialog binding with a frame
        final LabeledFrameBinding binding = (LabeledFrameBinding) DataBindingUtil.inflate(inflater, LayoutIds.dialog_container, container, false);

        // The inflated frame becomes the parent passed to createContentView, and its resources
        // supply the title.
        @SuppressLint("RestrictedApi") ViewGroup root = (ViewGroup) binding.getRoot();

        // Define the title label
        binding.setLabel(this.getTitle(root.getResources()));

        // Add the content into the frame container
        binding.frameContainer.addView(this.createContentView(inflater, root));

        // The content view is added to frameContainer above, so subclasses should not attach it to
        // the container themselves.
        return root;
    }

}
