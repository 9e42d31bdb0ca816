/*
 * Base for single labels and clusters: each gives a position, an icon URI and its member labels,
 * and can merge with another group.
 */
package biz.i20.ellero.widget.firegram.f;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public abstract class LabelGroup<Simplest>  {

    public abstract long getPosition();

    public abstract Uri getIconUri(Context c);

    public abstract LabelGroup<Simplest> mergeWith(LabelGroup<Simplest> another);

    public final int count() {
        return getLabels().size();
    }

    public abstract List<Simplest> getLabels();

}
