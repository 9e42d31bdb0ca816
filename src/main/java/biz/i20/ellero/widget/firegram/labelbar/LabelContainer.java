/*
 * Draws timeline labels as markers along the view's width. Labels that would sit closer than one
 * and a half times the user_label_radius dimension, at the current width and duration, are
 * clustered. Setting labels or duration, and each measure, rebuilds clusters and markers through
 * updateLabels; setPassed updates marker visibility as playback advances. Outside edit mode,
 * refresh records the drawing into a Picture that onDraw replays, so every visual change must go
 * through refresh. A touch flags the marker chosen by findMarkerAt, and releasing over it reports
 * either its single label or the whole cluster.
 */
package biz.i20.ellero.widget.firegram.labelbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.comment.binding.DimenRes;
import app.comment.binding.EntityComponent;
import biz.i20.ellero.widget.firegram.PassedListener;
import biz.i20.ellero.widget.firegram.f.Label;
import biz.i20.ellero.widget.firegram.f.LabelGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LabelContainer extends View implements PassedListener {
    private long duration;
    private long passed;
    /**
     * Kept sorted by setLabels. addLabel appends at the end, which is fine because ClusterBuilder
     * sorts its own copy.
     */
    private List<Label> labels = new ArrayList<>();
    private Picture snapshot;
    private ClusterClickListener clusterClickListener;
    private LabelClickListener labelClickListener;
    private final int clusterTextStyle;
    private List<LabelMarker> labelMarkers = new ArrayList<>();

    public interface LabelClickListener {
        void onLabelClicked(Label label, float xPos);
    }

    public interface ClusterClickListener {
        void onClusterClicked(LabelGroup<Label> cluster);
    }

    public LabelContainer(Context context) {
        this(context, null);
    }

    public LabelContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, EntityComponent.LabelContainer, 0, 0);

        clusterTextStyle = ta.getInt(EntityComponent.LabelContainer_cluster_text_style, 0);

        // Sample data for the layout editor: six labels over a 10000 ms timeline, with 5000
        // passed. The width is still zero here, so updateLabels only requests layout, and
        // clustering waits for onMeasure.
        if (isInEditMode()) {
            duration = 10000;
            int[] positions = {0, 4000, 5000, 6000, 8000, 10000};

            List<Label> labels = new ArrayList<>();
            for (int pos : positions) {
                labels.add(new Label(pos));
            }

            setLabels(labels);
            setPassed(5000);
        }

        // With a software layer the view is rendered in software instead of on a
        // hardware-accelerated canvas.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        ta.recycle();
    }

    /**
     * Converts the minimum marker spacing from pixels to timeline units: twice the radius times
     * 3/4, scaled by duration over width. For example, a radius of 8 px gives 12 px; with duration
     * 10000 and width 600 that is 10000*12/600 = 200. This needs a positive measured width, which
     * updateLabels checks first.
     */
    private long pixelDuration() {

        int initialMinPxDistance = getResources().getDimensionPixelSize(DimenRes.user_label_radius) * 2;
        int minDistancePx = initialMinPxDistance * 3 / 4;

        return this.duration * minDistancePx / this.getMeasuredWidth();
    }

    public void addLabel(Label label) {
        this.labels.add(label);
        updateLabels(this.labels);
    }

    private LabelMarker findMarkerAt(float x, float y) {
        List<LabelMarker> hitMarkers = new ArrayList<>();

        for (LabelMarker m : this.labelMarkers) {
            if (m.isHit(x, y)) {
                hitMarkers.add(m);
            }
        }

        if (hitMarkers.isEmpty()) return null;

        // When hit markers overlap, the greatest by LabelMarker.compareByTime wins.
        LabelMarker marker = Collections.max(hitMarkers, LabelMarker::compareByTime);

        return marker;
    }

    private LabelMarker createMarker(LabelGroup<Label> cluster) {
        LabelMarker marker = new LabelMarker(getContext(), this, cluster, clusterTextStyle, isInEditMode());
        // Syncs the new marker with the current passed value so it matches playback from the
        // start.
        marker.updateVisibility(this.passed);

        return marker;
    }

    public long getDuration() {
        return duration;
    }

    public long getPassed() {
        return passed;
    }

    private void drawMarkers(Canvas canvas) {
        for (LabelMarker marker : labelMarkers) {
            marker.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isInEditMode()) {
            drawMarkers(canvas);
        } else {
            canvas.drawPicture(snapshot);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = this.getPaddingLeft() + this.getPaddingRight() + getSuggestedMinimumWidth();

        int width = resolveSizeAndState(desiredWidth, widthMeasureSpec, 0x01);

        int height = 0;

        // Height stays 0 while there are no markers, which collapses the bar.
        if (!labelMarkers.isEmpty()) {
            height += getPaddingBottom() + getPaddingTop();
            height += getResources().getDimensionPixelSize(DimenRes.label_container_height);
        }

        height = resolveSizeAndState(height, heightMeasureSpec, 0x00);

        this.setMeasuredDimension(width, height);

        // Clustering needs the width just measured. Rebuilding the markers may change the height,
        // and updateLabels requests another layout for that.
        updateLabels(labels);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int ix = event.getAction();

        float x = event.getX();
        float y = event.getY();

        switch (ix) {
            case MotionEvent.ACTION_DOWN:

                // Down only flags the hit marker and redraws; the listeners fire on up.
                LabelMarker m = findMarkerAt(x, y);

                if (m == null) {
                    break;
                }

                m.setPassed(true);
                refresh();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Finds the marker flagged on down, clears it and redraws. The loop stops after
                // that one marker, whichever branch runs.
                for (LabelMarker label : this.labelMarkers) {
                    if (!label.isPassed()) {
                        continue;
                    }

                    label.setPassed(false);
                    refresh();

                    // Cancel never clicks, and up clicks only if the finger is still over the
                    // flagged marker.
                    boolean hit = ix == MotionEvent.ACTION_UP && label.isHit(x, y);

                    if (!hit) {
                        break;
                    }

                    List<Label> dings = label.getLabels();
                    if (dings.size() == 1) {
                        Label ding = dings.get(0);
                        if (labelClickListener != null) {
                            // The position is passed as a fraction of the duration: 5000 of 10000
                            // gives 0.5.
                            labelClickListener.onLabelClicked(ding, ding.getPosition() / (float) duration);
                        }
                        break;
                    }

                    if (clusterClickListener != null) {
                        clusterClickListener.onClusterClicked(label.getSource());
                    }
                    break;
                }
                break;
        }
        // Always claims the event, so this view keeps receiving the rest of the gesture.
        return true;
    }

    private void refresh() {
        if (!isInEditMode()) {
            snapshot = recordSnapshot();
        }
        invalidate();
    }

    private Picture recordSnapshot() {
        Picture picture = new Picture();

        Canvas canvas = picture.beginRecording(getMeasuredWidth(), getMeasuredHeight());

        drawMarkers(canvas);

        picture.endRecording();
        return picture;
    }

    public void setDuration(long duration) {
        this.duration = duration;
        updateLabels(this.labels);
    }

    private void updateLabels(List<Label> labels) {
        long width = getMeasuredWidth();
        // Without a width or duration the spacing cannot be computed, because pixelDuration
        // divides by the width. Markers keep their previous state, and only layout and a redraw
        // are requested.
        if (width <= 0 || duration <= 0) {
            requestLayout();
            refresh();
            return;
        }

        long minPixelDistance = pixelDuration();

        ClusterBuilder clusterBuilder = new ClusterBuilder(minPixelDistance);


        List<? extends LabelGroup<Label>> clusters = clusterBuilder.buildClusters(labels);
        List<LabelMarker> labelDrawables = createMarkers(clusters);

        setLabelDrawables(labelDrawables);

        // Layout is requested because the marker count decides whether the height is zero.
        requestLayout();
        refresh();
    }

    private List<LabelMarker> createMarkers(List<? extends LabelGroup<Label>> clusters) {

        List<LabelMarker> drawables = new ArrayList<>();
        for (LabelGroup<Label> cluster : clusters) {
            LabelMarker drawable = createMarker(cluster);

            drawables.add(drawable);
        }

        return drawables;
    }

    public void setLabels(List<Label> labels) {
        // Sorts the caller's list in place before copying it.
        Collections.sort(labels, Label::compare);
        this.labels.clear();
        this.labels.addAll(labels);
        updateLabels(labels);
    }

    public void setOffset(long offset) {
        updateLabels(labels);
    }

    void setLabelDrawables(List<LabelMarker> labelMarkers) {
        this.labelMarkers = labelMarkers;

        // In the editor preview the first marker is shown flagged.
        if (isInEditMode() && !labelMarkers.isEmpty()) {
            LabelMarker marker = labelMarkers.get(0);
            marker.setPassed(true);
        }
    }

    @Override
    public void setPassed(long passed) {
        this.passed = passed;
        boolean setDrawableInvalid = false;

        for (LabelMarker dr : labelMarkers) {
            // The non-short-circuit |= updates every marker. refresh runs only when at least one
            // marker reports a change, which avoids re-recording the snapshot on every progress
            // update.
            setDrawableInvalid |= dr.updateVisibility(this.passed);
        }

        if (setDrawableInvalid) {
            refresh();
        }
    }

    public void setOnClusterClickListener(ClusterClickListener zl) {
        this.clusterClickListener = zl;
    }

    public void setOnLabelClickListener(LabelClickListener zl) {
        this.labelClickListener = zl;
    }
}
