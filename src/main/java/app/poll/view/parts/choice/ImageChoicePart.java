/*
 * Builds an image choice row: a vertical column with the choice's image above a check box goes
 * into the inflated layout, and the box is registered with the base class. Taps on the box or the
 * image both change the checked state, and through the base class they reach the choice list.
 */
package app.poll.view.parts.choice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import app.databinding.LayoutIds;
import app.event.model.PollInfo;
import app.paging.BindingContextKt;
import app.poll.view.parts.ChoiceListPart;

/**
 * A choice of an image poll: the choice's image above a check box with its text.
 */
public final class ImageChoicePart extends ChoicePart {

    public ImageChoicePart(ChoiceListPart parent, PollInfo.ChoiceInfo choice, PollInfo poll) {
        super(parent, choice, poll);
    }

    @Override
    protected View createView(Context ctx, ViewGroup parentView) {
        ViewGroup root = (ViewGroup) BindingContextKt.toInflater(ctx).inflate(LayoutIds.partial_poll_image, parentView, false);
        LinearLayout column = new LinearLayout(ctx);
        column.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(ctx);
        image.setAdjustViewBounds(true);
        // Full width with adjustViewBounds lets the image scale to the row's width while its
        // height follows the aspect ratio.
        column.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Glide loads the image in the background and sets it when ready; the row is returned
        // before that.
        Glide.with(ctx).load(getChoice().getImage()).into(image);
        CheckBox box = new CheckBox(ctx);
        // An image poll may have choices without text: the box alone then marks the image.
        box.setText(getText());
        column.addView(box);
        root.addView(column);
        bindCheckBox(box);
        // Tapping the image checks the choice as well.
        image.setOnClickListener(v -> box.toggle());
        return root;
    }
}
