/*
 * Abstract base for a media row binding that exposes an image, a title, an icon, body text and a
 * bottom line view, driven by a ProgramHeaderPart given to setMedia. The constructor stores only
 * these five views, and no field for the media value is declared here, so the concrete binding
 * keeps it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.headers.ProgramHeaderPart;

public abstract class MediaItemBinding extends ViewDataBinding {

    public final android.widget.ImageView mediaImage;

    public final android.widget.TextView mediaTitle;

    public final android.widget.ImageView mediaIcon;

    public final android.view.View bottomLine;

    public final android.widget.TextView mediaBody;

    protected MediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mediaImage, android.widget.TextView mediaTitle, androidx.constraintlayout.widget.ConstraintLayout mediaItem, android.widget.ImageView mediaIcon, android.view.View bottomLine, android.widget.TextView mediaBody, android.view.View v) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaImage = mediaImage;
        this.mediaTitle = mediaTitle;
        this.mediaIcon = mediaIcon;
        this.bottomLine = bottomLine;
        this.mediaBody = mediaBody;
    }

    public abstract void setMedia(ProgramHeaderPart media);
}
