/*
 * Abstract base that keeps the title, icon and subtitle views of a row as public final fields. The
 * concrete subclass's constructor decides which mapped views fill them, and callers reach the
 * views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a title, an icon and a subtitle, with no bound variable.
 */
public abstract class PartialComponentMeetingParticipantItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;

    protected PartialComponentMeetingParticipantItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView TitleText
            , ImageView IconImage
            , TextView SubtitleText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = TitleText;
        this.iconImage = IconImage;
        this.subtitleText = SubtitleText;
    }
}
