/*
 * Abstract base for a playlist row binding. The constructor takes the row's three act images, name
 * text and two guidelines, and forwards only the binding component, root and field count to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class PlaylistItemBaseBinding extends ViewDataBinding {

  protected PlaylistItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView firstAct
      , Guideline firstItemGuideline
      , TextView playlistName
      , ImageView secondAct
      , Guideline secondItemGuideline
      , ImageView thirdAct
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
