package biz.i20.campuzcore.ui.widget.polygonal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import geometry.PointPath;
import app.theme.ThemeManager;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u0094\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010%\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u001f\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0007\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\0\n\u0002\u0010 \n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u001e\n\u0002\b\u0007\u0018\0 E2\u00020\u0001:\u0001EB\u001d\b\u0007\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u000e\u0010%\u001a\u00020&2\u0006\u0010'\u001a\u00020\fJ\u0010\u0010(\u001a\u00020&2\u0006\u0010'\u001a\u00020\fH\u0002J\u0006\u0010)\u001a\u00020&J\u001c\u0010*\u001a\u00020+2\f\u0010,\u001a\b\u0012\u0004\u0012\u00020\u001c0-2\u0006\u0010.\u001a\u00020\u001cJ\u0010\u0010/\u001a\u00020&2\u0006\u00100\u001a\u000201H\u0014J \u00102\u001a\u00020&2\u0006\u00100\u001a\u0002012\u0006\u00103\u001a\u00020\u000b2\u0006\u00104\u001a\u00020\bH\u0002J\u0010\u00105\u001a\u00020&2\u0006\u00106\u001a\u00020\u001cH\u0002J\b\u00107\u001a\u00020&H\u0014J\u0010\u00108\u001a\u00020+2\u0006\u00109\u001a\u00020:H\u0016J\b\u0010;\u001a\u00020&H\u0016J\u000e\u0010<\u001a\u00020&2\u0006\u0010'\u001a\u00020\fJ\u0014\u0010=\u001a\u00020&2\f\u0010>\u001a\b\u0012\u0004\u0012\u00020\f0?J\u0010\u0010@\u001a\u00020\u00002\b\u0010A\u001a\u0004\u0018\u00010\u0014J\u0010\u0010B\u001a\u00020&2\b\u0010C\u001a\u0004\u0018\u00010\u0012J\u0016\u0010D\u001a\u00020\u00002\u000e\u0010C\u001a\n\u0012\u0004\u0012\u00020\f\u0018\u00010\u0016R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\f0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0013\u001a\u0004\u0018\u00010\u0014X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\u0015\u001a\n\u0012\u0004\u0012\u00020\f\u0018\u00010\u0016X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0018X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\f0\u001aX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001b\u001a\u00020\u001cX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\u001d\u001a\u000e\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u001e\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001f\u001a\u00020\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010 \u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010!\u001a\u00020\"8BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b#\u0010$\u00a8\u0006F", d2 = {"Lbiz/i20/campuzcore/ui/widget/polygonal/PolygonalSubsamplingScaleImageView;",
        "Lcom/davemorrissey/labs/subscaleview/SubsamplingScaleImageView;", "context", "Landroid/content/Context;",
        "attr", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "activePaint",
        "Landroid/graphics/Paint;", "mEntities", "", "Lbiz/i20/campuzcore/ng/model/view/Polygon;",
        "Lbiz/i20/campuzcore/ui/widget/polygonal/PolygonableEntity;", "mGestureDetector",
        "Landroid/view/GestureDetector;", "mHeight", "", "mImageReadyListener",
        "Lbiz/i20/campuzcore/ui/widget/polygonal/OnImageReadyListener;", "mOnImageClickListener",
        "Lbiz/i20/campuzcore/ui/widget/polygonal/OnImageClickListener;", "mOnPolygonClickedListener",
        "Lbiz/i20/campuzcore/ui/widget/polygonal/OnPolygonClickedListener;", "mPath", "Landroid/graphics/Path;",
        "mPendingEntities", "", "mPoint", "Landroid/graphics/PointF;", "mPolygons", "mVisiblePolygon", "mWidth",
        "passivePaint", "scaleToFitHeight", "", "getScaleToFitHeight", "()F", "addEntity", "", "entity",
        "addEntityInternal", "animateToCurrentEntity", "clickedInPolygon", "", "points", "", "click", "onDraw",
        "canvas", "Landroid/graphics/Canvas;", "onDrawPolygon", "polygon", "paint", "onImageClick", "clickCoordinates",
        "onReady", "onTouchEvent", "event", "Landroid/view/MotionEvent;", "recycle", "setCurrentEntity", "setEntities",
        "entities", "", "setOnImageClickListener", "onImageClickListener", "setOnImageReadyListener", "listener",
        "setOnPolygonClickedListener", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class PolygonalSubsamplingScaleImageView extends SubsamplingScaleImageView {
    private final GestureDetector mGestureDetector;
    private int imageWidth;
    private int imageHeight;
    private final Paint activePaint;
    private final Paint passivePaint;
    private PointPath visiblePolygon;
    private final Path path;
    private final PointF viewPoint;
    private final Collection<PolygonableEntity> pendingEntities = new ArrayList<>();
    private final Map<PolygonableEntity, PointPath> polygonsByEntity = new HashMap<>();
    private final Map<PointPath, PolygonableEntity> entitiesByPolygon = new HashMap<>();
    private OnImageClickListener imageClickListener;
    private OnImageReadyListener imageReadyListener;
    private OnPolygonClickedListener<PolygonableEntity> polygonClickedListener;

    static {
        new Companion();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final PolygonalSubsamplingScaleImageView setOnImageClickListener(@org.jetbrains.annotations.Nullable()
    OnImageClickListener onImageClickListener) {
        this.imageClickListener = onImageClickListener;
        return this;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final PolygonalSubsamplingScaleImageView setOnPolygonClickedListener(@org.jetbrains.annotations.Nullable()
    OnPolygonClickedListener<PolygonableEntity> listener) {
        this.polygonClickedListener = listener;
        return this;
    }
    
    public final void animateToCurrentEntity() {
        PointPath polygon = visiblePolygon;
        if (polygon != null) {
            RectF bounds = polygon.getBounds();
            float width = bounds.right - bounds.left;
            float height = bounds.bottom - bounds.top;
            // Fit the polygon along the axis that has less room left at maximum scale
            double fitScale = getSWidth() / getMaxScale() - width > getSHeight() / getMaxScale() - height
                    ? getSHeight() / height
                    : getSWidth() / width;
            SubsamplingScaleImageView.AnimationBuilder builder = animateScaleAndCenter(Math.min(getMaxScale(),
                    (float) (fitScale / 1.1 * getScale())), polygon.getCenter());
            if (builder != null) {
                SubsamplingScaleImageView.AnimationBuilder timedBuilder = builder.withDuration(500L);
                if (timedBuilder != null) {
                    SubsamplingScaleImageView.AnimationBuilder easedBuilder = timedBuilder.withEasing(2);
                    if (easedBuilder != null) {
                        easedBuilder.start();
                    }
                }
            }
        }
    }
    
    public final void addEntity(@org.jetbrains.annotations.NotNull()
    PolygonableEntity entity) {
        if (isReady()) {
            addEntityInternal(entity);
        } else {
            pendingEntities.add(entity);
        }
    }
    
    private final void addEntityInternal(PolygonableEntity entity) {
        if (entity.isVisible()) {
            PointPath polygon = entity.getPolygon().scale(imageWidth, imageHeight);
            entitiesByPolygon.put(polygon, entity);
            polygonsByEntity.put(entity, polygon);
        }
    }
    
    /**
     * Ray casting test: whether the click lies inside the polygon described by the points.
     */
    public final boolean clickedInPolygon(@org.jetbrains.annotations.NotNull()
    List<? extends PointF> points, @org.jetbrains.annotations.NotNull()
    PointF click) {
        int size = points.size();
        int previousIndex = size - 1;
        boolean inside = false;
        for (int index = 0; index < size; index++) {
            PointF current = points.get(index);
            PointF previous = points.get(previousIndex);
            boolean crossesY = (current.y < click.y && previous.y >= click.y)
                    || (previous.y < click.y && current.y >= click.y);
            if (crossesY && (current.x <= click.x || previous.x <= click.x)) {
                if (current.x + (click.y - current.y) / (previous.y - current.y) * (previous.x - current.x) < click.x) {
                    inside = !inside;
                }
            }
            previousIndex = index;
        }
        return inside;
    }
    
    @java.lang.Override()
    protected void onDraw(@org.jetbrains.annotations.NotNull()
    Canvas canvas) {
        super.onDraw(canvas);
        if (isReady()) {
            PointPath selected = visiblePolygon;
            if (selected != null) {
                drawPolygon(canvas, selected, activePaint);
            }
            List<PointPath> visiblePolygons = new ArrayList<>();
            for (PointPath polygon : polygonsByEntity.values()) {
                if (polygon.isSelected() && polygon != selected) {
                    visiblePolygons.add(polygon);
                }
            }
            for (PointPath polygon : visiblePolygons) {
                drawPolygon(canvas, polygon, passivePaint);
            }
        }
    }
    
    private final void drawPolygon(Canvas canvas, PointPath polygon, Paint paint) {
        List<PointF> points = polygon.getPoints();
        path.rewind();
        if (!points.isEmpty()) {
            PointF first = points.get(0);
            sourceToViewCoord(first.x, first.y, viewPoint);
            path.moveTo(viewPoint.x, viewPoint.y);
            int size = points.size();
            for (int index = 1; index < size; index++) {
                PointF point = points.get(index);
                sourceToViewCoord(point.x, point.y, viewPoint);
                path.lineTo(viewPoint.x, viewPoint.y);
            }
        }
        path.close();
        canvas.drawPath(path, paint);
    }
    
    @java.lang.Override()
    protected void onReady() {
        super.onReady();
        imageWidth = getSWidth();
        imageHeight = getSHeight();
        setMinScale(getScaleToFitHeight());
        for (PolygonableEntity entity : pendingEntities) {
            addEntityInternal(entity);
        }
        pendingEntities.clear();
        OnImageReadyListener listener = imageReadyListener;
        if (listener != null) {
            listener.onImageReady();
        }
    }
    
    private final void onImageClick(PointF clickCoordinates) {
        boolean hadSelection = visiblePolygon != null;
        boolean polygonHit = false;
        for (Map.Entry<PointPath, PolygonableEntity> entry : entitiesByPolygon.entrySet()) {
            PointPath polygon = entry.getKey();
            PolygonableEntity entity = entry.getValue();
            if (!polygon.isSelected() || !clickedInPolygon(polygon.getPoints(), clickCoordinates)) {
                continue;
            }
            boolean alreadySelected = Intrinsics.areEqual(visiblePolygon, polygon);
            OnPolygonClickedListener<PolygonableEntity> listener = polygonClickedListener;
            // Without a listener a click toggles the selection; a listener returning false clears it
            visiblePolygon = (listener != null ? !listener.onPolygonClicked(polygon, alreadySelected, entity) : alreadySelected)
                    ? null : polygon;
            invalidate();
            polygonHit = true;
            break;
        }
        if (!polygonHit) {
            visiblePolygon = null;
            invalidate();
        }
        boolean polygonSelected = visiblePolygon != null;
        OnImageClickListener listener = imageClickListener;
        if (listener != null) {
            listener.onPolygonSelectionChanged(polygonSelected, hadSelection && !polygonSelected);
        }
    }
    
    private final float getScaleToFitHeight() {
        return (float) getHeight() / imageHeight;
    }
    
    @java.lang.Override()
    public boolean onTouchEvent(@org.jetbrains.annotations.NotNull()
    MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
    
    public final void setCurrentEntity(@org.jetbrains.annotations.NotNull()
    PolygonableEntity entity) {
        if (isReady()) {
            PointPath polygon = polygonsByEntity.get(entity);
            if (polygon != null) {
                visiblePolygon = polygon;
                OnPolygonClickedListener<PolygonableEntity> listener = polygonClickedListener;
                if (listener != null) {
                    listener.onPolygonClicked(polygon, true, entity);
                }
            }
        }
    }
    
    public final void setEntities(@org.jetbrains.annotations.NotNull()
    Collection<? extends PolygonableEntity> entities) {
        entitiesByPolygon.clear();
        polygonsByEntity.clear();
        pendingEntities.clear();
        visiblePolygon = null;
        for (PolygonableEntity entity : entities) {
            addEntity(entity);
        }
        invalidate();
    }
    
    @java.lang.Override()
    public void recycle() {
        entitiesByPolygon.clear();
        polygonsByEntity.clear();
        visiblePolygon = null;
        invalidate();
        super.recycle();
    }
    
    public final void setOnImageReadyListener(@org.jetbrains.annotations.Nullable()
    OnImageReadyListener listener) {
        this.imageReadyListener = listener;
    }
    
    public PolygonalSubsamplingScaleImageView(@org.jetbrains.annotations.Nullable()
    Context context, @org.jetbrains.annotations.Nullable()
    AttributeSet attr) {
        super(context, attr);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                if (isReady()) {
                    PointF sourceCoord = viewToSourceCoord(event.getX(), event.getY());
                    if (sourceCoord != null) {
                        onImageClick(sourceCoord);
                    }
                }
                return true;
            }
        });
        path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        activePaint = new Paint();
        activePaint.setAntiAlias(true);
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(ThemeManager.Companion.getInstance().getColor(ThemeManager.ColorKey.ACTIVE_INDOOR_COLOR));
        passivePaint = new Paint();
        passivePaint.setAntiAlias(true);
        passivePaint.setStyle(Paint.Style.FILL);
        passivePaint.setColor(ThemeManager.Companion.getInstance().getColor(ThemeManager.ColorKey.PASSIVE_INDOOR_COLOR));
        viewPoint = new PointF();
    }
    
    public PolygonalSubsamplingScaleImageView(@org.jetbrains.annotations.Nullable()
    Context context) {
        this(context, null, 2, null);
    }
    
    public PolygonalSubsamplingScaleImageView(@org.jetbrains.annotations.Nullable()
    Context context, @org.jetbrains.annotations.Nullable()
    AttributeSet attr, int defaultsMask, @org.jetbrains.annotations.Nullable()
    DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attr);
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
