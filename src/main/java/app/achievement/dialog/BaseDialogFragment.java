/*
 * Fragments built on this class show a dialog that fills the screen: onCreateDialog gives a
 * full-size window with a transparent background and an empty full-size RelativeLayout as content.
 * onDestroyView then lets a subclass empty its cached views after the base teardown.
 */
package app.achievement.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.StyleRes;

import kotlin.jvm.internal.Intrinsics;

public class BaseDialogFragment extends DialogFragment {

  // Subclasses override this to clear their view cache.
  public void clearViewCache() {
    throw null;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    FragmentActivity activity = getActivity();
    if (activity == null) {
      // An attached activity is required to build the dialog; without one this fails with a
      // NullPointerException.
      Intrinsics.throwNpe();
      throw null;
    }
    // The dialog takes the activity as its context and the app's CustomDialog style.
    Dialog dialog = new Dialog(activity, StyleRes.CustomDialog);
    Window window = dialog.getWindow();
    if (window != null) {
      // With a transparent background and MATCH_PARENT width and height, the window covers the
      // whole screen, and only what the content draws is seen.
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
    RelativeLayout layout = new RelativeLayout(getActivity());
    layout.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    dialog.setContentView(layout);
    return dialog;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after the base teardown, so the subclass empties its cache once the views are gone.
    clearViewCache();
  }
}
