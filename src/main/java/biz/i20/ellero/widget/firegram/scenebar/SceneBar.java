/*
 * A seek bar for a timeline split into scenes, whose progress runs from 0 to 10_000 as a fraction
 * of the duration. setScenes and setColors feed rebuild, which pairs each scene with a colour
 * cycled from the palette into a ScenePart. onDraw paints a background band, then the parts, then
 * the stock seek bar. Playback time comes in through setPassed, and user drags go out as fractions
 * from 0 to 1 through the three listeners. The enabled state dims the band and every part to about
 * 30% alpha.
 */
package biz.i20.ellero.widget.firegram.scenebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.comment.binding.DimenRes;
import app.comment.binding.EntityComponent;
import app.comment.binding.SceneBarResources;

import biz.i20.ellero.widget.firegram.OnFiregramProgressChangeListener;
import biz.i20.ellero.widget.firegram.OnFiregramTouchDownListener;
import biz.i20.ellero.widget.firegram.OnFiregramTouchUpListener;
import biz.i20.ellero.widget.firegram.ProgressChanger;
import biz.i20.ellero.widget.firegram.TimeProcess;
import biz.i20.ellero.widget.firegram.model.Scene;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SceneBar extends AppCompatSeekBar implements ProgressChanger, TimeProcess {

    /**
     * Length of the timeline in milliseconds; setPassed divides by it to turn elapsed time into
     * progress.
     */
    private long duration;

    /**
     * Scenes last passed to setScenes; rebuild turns each one into a ScenePart.
     */
    private List<Scene> scenes = new ArrayList<>();
    private final List<ScenePart> sceneParts = new ArrayList<>();
    /**
     * Palette cycled across scenes, filled from the styled colour array in init or replaced by
     * reference in setColors.
     */
    private List<Integer> colors = new ArrayList<>();
    /**
     * Thickness in pixels of the background band, read from a dimension resource in the
     * constructor.
     */
    private final int progressWidth;

    private OnFiregramTouchDownListener onTouchDownListener;
    private OnFiregramTouchUpListener onTouchUpListener;
    private OnFiregramProgressChangeListener onProgressChanged;

    private void rearrange(){
    }


    private void init(@NotNull Context ctx, AttributeSet attrs, int defStyleAttr) {
        // In the layout editor this shows a sample timeline of 120_000 ms with three coloured
        // parts; colors stays empty there, so the band paint is black.
        if (isInEditMode()) {
            duration = 12 * 10_000;
            sceneParts.add(new ScenePart(new Scene(0, 20_000), Color.GREEN));
            sceneParts.add(new ScenePart(new Scene(20000, 60_000), Color.YELLOW));
            sceneParts.add(new ScenePart(new Scene(60_000), Color.BLUE));
        } else if (attrs != null){
            TypedArray ta = ctx.getTheme().obtainStyledAttributes(attrs, EntityComponent.SceneBar, defStyleAttr, 0);
            // When the colors attribute is absent the default scene_bar array is used, and each
            // entry that is not a colour falls back to red.
            int colorArrayResourceId = ta.getResourceId(EntityComponent.SceneBar_colors, SceneBarResources.scene_bar);
            TypedArray t = ctx.getResources().obtainTypedArray(colorArrayResourceId);
            int length = t.length();
            for (int i = 0; i < length; i++) {
                colors.add(t.getColor(i, Color.RED));
            }
            // Both TypedArrays are recycled once read, as the platform requires.
            t.recycle();
            ta.recycle();
        }

        // The band uses the first palette colour, or black when no colours were read (edit mode or
        // no attrs).
        noScenesPaint.setColor(colors.isEmpty() ? Color.BLACK : colors.get(0));
        // With a max of 10_000, progress 2_500 is reported to listeners as the fraction 0.25.
        setMax(10_000);
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are reported, so progress set through setPassed does not echo
                // back to the listener.
                if (fromUser){
                    final float v = (float) progress / getMax();
                    onProgressChanged.onProgressChanged(v);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                final float v = (float) seekBar.getProgress() / getMax();
                onTouchDownListener.onTouchDown(v);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                onTouchUpListener.onTouchUp();
            }
        });
    }

    private void drawBackground(Canvas c){
        // Centres a band progressWidth tall on the canvas, spanning the width between the
        // paddings; a height of 40 and a width of 8 give a band from y 16 to y 24.
        final int h = c.getHeight() / 2;
        c.drawRect(getPaddingLeft(), h - (float)progressWidth / 2, getWidth() - getPaddingRight(), h + (float)progressWidth / 2, noScenesPaint);
    }

    /**
     * Recreates one ScenePart per scene, applies the current enabled alpha and redraws; with 3
     * scenes and 2 colours the parts get colours 0, 1, 0.
     */
    private void rebuild() {
        sceneParts.clear();

        // Keeps the modulo divisor below non-zero.
        if (colors.isEmpty()) colors.add(Color.RED);

        for (int i = 0, scenesSize = scenes.size(); i < scenesSize; i++) {
            final Scene scene = scenes.get(i);
            final int c = colors.get(i % colors.size());
            sceneParts.add(new ScenePart(scene, c));
        }

        for (ScenePart p : sceneParts)
            p.setActive(isEnabled());
        rearrange();
        invalidate();
    }

    /**
     * Stores the duration without rearranging or redrawing, unlike setDuration.
     */
    public void updateDuration(long durationInMillis) {
        duration = durationInMillis;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    protected void onDraw(@NotNull Canvas canvas) {
        // Order matters: the background band first, the scene parts over it, then the stock track
        // and thumb on top.
        drawBackground(canvas);
        for (int i = 0, sceneBoundsSize = sceneParts.size(); i < sceneBoundsSize; i++)
            sceneParts.get(i).draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        rearrange();
    }

    public void setColors(@NotNull List<Integer> colors) {
        this.colors = colors;
        rebuild();
    }

    @Override
    public void setDuration(long durationInMillis) {
        this.duration = durationInMillis;
        rearrange();
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabled draws at alpha 76 (255 * 0.3 truncated) and enabled at 255, the same values
        // ScenePart uses.
        final int a = (int) (255 * (enabled ? 1 : .3f));
        noScenesPaint.setAlpha(a);
        for (ScenePart p : sceneParts)
            p.setActive(enabled);
    }

    @Override
    public void setOnProgressChanged(@NotNull OnFiregramProgressChangeListener onProgressChanged) {
        this.onProgressChanged = onProgressChanged;
    }

    @Override
    public void setOnTouchDownListener(@NotNull OnFiregramTouchDownListener onTouchDownListener) {
        this.onTouchDownListener = onTouchDownListener;
    }

    @Override
    public void setOnTouchUpListener(@NotNull OnFiregramTouchUpListener onTouchUpListener) {
        this.onTouchUpListener = onTouchUpListener;
    }

    @Override
    public void setPassed(long passed) {
        // 30_000 of 120_000 ms gives 0.25 and progress 2_500. With a duration of 0 the float
        // division gives Infinity or NaN, the cast turns these into Integer.MAX_VALUE or 0, and
        // setProgress clamps the result to the 0 to max range.
        final float v = (float) passed / duration;
        final int p = (int) (v * getMax());
        setProgress(p);
    }

    public void setScenes(@NotNull List<? extends Scene> scene) {
        this.scenes.clear();
        this.scenes.addAll(scene);

        // An empty list becomes a single scene starting at 0, so the bar always shows at least one
        // part.
        if (scenes.isEmpty()) {
            scenes.add(new Scene(0));
        }

        rebuild();
    }

    /**
     * The instance initializer runs before any constructor body, so the paint exists when init
     * sets its colour.
     */
    private final Paint noScenesPaint = new Paint();{
        noScenesPaint.setStyle(Paint.Style.FILL);
    }

    public SceneBar(Context context) {
        this(context, null);
    }

    public SceneBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SceneBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressWidth = context.getResources().getDimensionPixelSize(DimenRes.scene_bar_progress_width);
        // Empty listeners give the seek callbacks a target before the setters are called.
        onTouchDownListener = new EmptyTouchDownListener();
        onTouchUpListener = new EmptyTouchUpListener();
        onProgressChanged = new EmptyProgressChangeListener();
        init(context, attrs, defStyleAttr);
    }
}
