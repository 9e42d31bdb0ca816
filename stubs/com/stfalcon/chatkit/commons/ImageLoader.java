// Stand-in for com.stfalcon.chatkit.commons.ImageLoader (ChatKit, which no registry serves): loads
// an avatar or image url into a view; the message list hands it to its holders.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
