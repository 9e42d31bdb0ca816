/*
 * Holds a group of labels shown as one marker, in a list it returns directly and appends to when
 * merged. Its position is the average of its members' positions, and its icon is the mine icon if
 * any member is mine.
 */
package biz.i20.ellero.widget.firegram.f;

import android.content.Context;
import android.net.Uri;

import app.comment.binding.DrawableIds;
import app.ui.util2.AndroidUtils;

import java.util.List;

public final class LabelCluster extends LabelGroup<Label> {

    private final List<Label> labels;

    @Override
    public long getPosition() {
        // Each term is divided before summing: 4000, 5000 and 6000 give 1333+1666+2000 = 4999. An
        // empty list returns 0 without dividing.
        long position = 0L;
        int count = this.labels.size();
        for (Label label : this.labels) {
            position += label.getPosition() / count;
        }
        return position;
    }

    @Override
    public Uri getIconUri(Context ctx) {
        // Foreign icon unless at least one label in the cluster is mine.
        boolean isForeign = true;
        for (Label label : this.labels) {
            if (label.isMine()) {
                isForeign = false;
                break;
            }
        }

        int resourceId = isForeign ? DrawableIds.ic_user_label_foreign : DrawableIds.ic_user_label_mine;

        Uri labelUri = AndroidUtils.getResourceUri(resourceId);
        return labelUri;
    }

    @Override
    public LabelGroup<Label> mergeWith(LabelGroup<Label> another) {
        // Mutates and returns this same cluster, whereas Label.mergeWith builds a new one.
        this.labels.addAll(another.getLabels());
        return this;
    }

    @Override
    public List<Label> getLabels() {
        return this.labels;
    }

    public LabelCluster(List<Label> labels) {
        super();
        this.labels = labels;
    }
}
