/*
 * One coloured rectangle of the scene bar: a solid fill of the given colour drawn over its bounds,
 * at alpha 76 when inactive and 255 when active.
 */
package biz.i20.ellero.widget.firegram.scenebar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import biz.i20.ellero.widget.firegram.model.Scene;

public class ScenePart{
    private RectF bounds = new RectF();
    private Paint paint = new Paint();

    public ScenePart(Scene range, int c) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(c);
    }

    void draw(Canvas c) {
        c.drawRect(bounds, paint);
    }

    public void setActive(boolean b){
        paint.setAlpha((int) (255 * (b ? 1 : 0.3f)));
    }
}
