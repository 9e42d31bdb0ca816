/*
 * Presents labels in a dialog list, hands the one the user taps to a listener, then closes.
 * newInstance places a copy of the labels in the arguments. onCreate reads them back, sorts them
 * with Label.compare and gives them to a LabelAdapter whose selection callback forwards to the
 * listener and dismisses. onCreateView inflates the bound layout, onViewCreated attaches the
 * adapter to its RecyclerView, and onStart sizes the window by the activity's requested
 * orientation.
 */
package biz.i20.ellero.widget.firegram.labelbar.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import biz.i20.ellero.widget.firegram.f.Label;

import app.comment.binding.LayoutIds;
import app.comment.binding.DimenRes;
import app.comment.binding.StringRes;
import app.ui.binding2.LabelListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LabelDialogFragment extends AppCompatDialogFragment {

    public LabelAdapter adapter;
    private List<Label> labels = new ArrayList<>();
    /**
     * Set by setListener; it is called on a tap, so it must be set before the user selects a
     * label.
     */
    private OnLabelSelectedListener listener;
    private LabelListBinding binding;

    public static LabelDialogFragment newInstance(ArrayList<Label> labels) {
        Bundle args = new Bundle();
        LabelDialogFragment dialog = new LabelDialogFragment();
        dialog.setCancelable(true);
        // The labels travel as a parcelable list, so Label must be Parcelable, and fragment
        // arguments survive recreation of the fragment.
        args.putParcelableArrayList("EXTRA_LABELS", new ArrayList<>(labels));
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(OnLabelSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        labels.addAll(args.getParcelableArrayList("EXTRA_LABELS"));
        // Sorted once here, before the adapter sees the list; the adapter keeps this same list.
        Collections.sort(labels, Label::compare);
        adapter = new LabelAdapter();
        adapter.setLabels(labels);
        // Forwards the tapped label and then dismisses the dialog.
        adapter.setListener((label) -> {
            listener.onLabelSelected(label);
            dismiss();
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // FEATURE_NO_TITLE has to be requested before the dialog's content is set, which is why it
        // is done as the dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setTitle(StringRes.choose_label);
        // The last argument is false because the fragment adds the returned root to its dialog
        // itself.
        binding = DataBindingUtil.inflate(
                inflater,
                LayoutIds.view_label_dialog,
                container,
                false
        );
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done in onStart, after the dialog has its window; a null window is skipped.
        Window window = getDialog().getWindow();
        if (window != null) {
            int orientation = getActivity().getRequestedOrientation();
            int biggestPx = getResources().getDimensionPixelSize(DimenRes.biggest_label_dialog_side_size);
            // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE: then the width is capped at the
            // dimension resource, otherwise the dialog spans the full width; height always wraps
            // the content.
            if (orientation == 0) {
                window.setLayout(biggestPx, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds this fragment as the layout's view model before the adapter is attached.
        binding.setViewModel(this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Callback receiving the label the user picked.
     */
    public interface OnLabelSelectedListener {
        void onLabelSelected(Label label);
    }
}
