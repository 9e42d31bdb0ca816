/*
 * Abstract data-binding base that exposes its ConstraintLayout cell and the date and weekDay
 * TextViews as public final fields, all fixed at construction, with no bindable variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding2 extends ViewDataBinding {
  public final ConstraintLayout cell;

  public final TextView date;

  public final TextView weekDay;

  protected TitleSubtitleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cell, TextView date, TextView weekDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cell = cell;
    this.date = date;
    this.weekDay = weekDay;
  }
}
