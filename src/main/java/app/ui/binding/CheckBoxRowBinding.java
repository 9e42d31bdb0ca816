package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import zalvero.askquestion.form.AskQuestionFormPart;

/**
 * Row binding with a check box, two texts and the row container, driven by AskQuestionFormPart.
 */
public abstract class CheckBoxRowBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout rowLayout;

    protected CheckBoxRowBinding(Object obj, View root, int localFieldCount
            , CheckBox checkBox
            , TextView titleText
            , TextView subtitleText
            , LinearLayout rowLayout
    ) {
        super(obj, root, localFieldCount);

        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rowLayout = rowLayout;
    }
    public abstract void setRowModel(AskQuestionFormPart askQuestionFormPart);
}
