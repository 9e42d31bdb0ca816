// Stand-in for tyrantgit.widget.HeartLayout (tyrantgit's HeartLayout, which no registry serves):
// the layout that the like animation's flying hearts are drawn in. The app only places it, so it is
// a plain layout.
package tyrantgit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Lacks tyrantgit's addHeart, which launches the flying hearts.
 */
public class HeartLayout extends RelativeLayout {
    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
