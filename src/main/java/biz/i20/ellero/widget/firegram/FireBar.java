package biz.i20.ellero.widget.firegram;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.fire.core.Colors;
import app.fire.core.Dimens;
import app.fire.core.Styleables;
import app.ui.util2.CollectionUtils;
import app.ui.util2.ViewUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Metadata(
   mv = {1, 1, 16},
   d1 = {"\0\u0090\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0007\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0006\n\u0002\b\b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\t\n\u0002\b\t\u0018\0 R2\u00020\u00012\u00020\u00022\u00020\u0003:\u0002RSB%\b\u0007\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u0012\b\b\u0002\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\b\u0010-\u001a\u00020.H\u0002J\u0010\u0010/\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\fH\u0002J\b\u00100\u001a\u00020\fH\u0002J(\u00101\u001a\u00020\f2\u0006\u00102\u001a\u00020\t2\u0006\u00103\u001a\u00020\u00102\u0006\u00104\u001a\u00020\u00102\u0006\u00105\u001a\u00020\u0010H\u0002J\u0016\u00106\u001a\b\u0012\u0004\u0012\u00020\f0\u00132\u0006\u00107\u001a\u000208H\u0002J\u0010\u00109\u001a\u00020\u00102\u0006\u0010:\u001a\u00020\u0010H\u0007J\b\u0010;\u001a\u00020.H\u0003J\u0010\u0010<\u001a\u00020.2\u0006\u0010=\u001a\u00020>H\u0014J\u0018\u0010?\u001a\u00020.2\u0006\u0010@\u001a\u00020\t2\u0006\u0010A\u001a\u00020\tH\u0014J\u0010\u0010B\u001a\u00020C2\u0006\u0010D\u001a\u00020EH\u0016J\b\u0010F\u001a\u00020.H\u0002J\b\u0010G\u001a\u00020.H\u0002J\u0014\u0010H\u001a\u00020.2\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00100\u0013J\u0012\u0010I\u001a\u00020.2\b\b\u0001\u0010J\u001a\u00020KH\u0016J\u000e\u0010L\u001a\u00020.2\u0006\u0010#\u001a\u00020\u0010J\u0010\u0010M\u001a\u00020.2\u0006\u0010$\u001a\u00020%H\u0016J\u0010\u0010N\u001a\u00020.2\u0006\u0010&\u001a\u00020'H\u0016J\u0010\u0010O\u001a\u00020.2\u0006\u0010(\u001a\u00020)H\u0016J\u0010\u0010P\u001a\u00020.2\u0006\u0010Q\u001a\u00020KH\u0016R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0012\u0010\u000f\u001a\u00020\u00108\u0002@\u0002X\u0083\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00100\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\f0\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\f0\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\f0\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0018X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0019\u001a\u00020\u0018X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001a\u001a\u00020\u0018X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u001d\u001a\u00020\u001c2\u0006\u0010\u001b\u001a\u00020\u001c@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u001fR\u000e\u0010 \u001a\u00020\u0018X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010!\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\"\u001a\u00020\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010#\u001a\u00020\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010$\u001a\u00020%X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010&\u001a\u00020'X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010(\u001a\u00020)X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010*\u001a\u00020\u001c2\u0006\u0010\u001b\u001a\u00020\u001c@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b+\u0010\u001fR\u000e\u0010,\u001a\u00020\u0018X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006T"},
   d2 = {"Lbiz/i20/ellero/widget/firegram/FireBar;", "Landroid/view/View;", "Lbiz/i20/ellero/widget/firegram/ProgressChanger;", "Lbiz/i20/ellero/widget/firegram/TimeProcess;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "bottomCurrProgress", "Landroid/graphics/RectF;", "bottomFullProgress", "bottomProgressHeight", "columnAlpha", "", "columnCurrent", "columnValues", "", "columns", "columnsComing", "columnsPassed", "comingColumnPaint", "Landroid/graphics/Paint;", "currProgressPaint", "currentColumnPaint", "<set-?>", "", "duration", "getDuration", "()D", "fullProgressPaint", "innerWidth", "minColumnSpacing", "minColumnWidth", "onProgressChanged", "Lbiz/i20/ellero/widget/firegram/OnFiregramProgressChangeListener;", "onTouchDownListener", "Lbiz/i20/ellero/widget/firegram/OnFiregramTouchDownListener;", "onTouchUpListener", "Lbiz/i20/ellero/widget/firegram/OnFiregramTouchUpListener;", "passed", "getPassed", "passedColumnPaint", "checkColumnsSets", "", "computeBottomCurrentProgress", "computeBottomFullProgress", "computeColumn", "columnNumber", "spacing", "width", "value", "computeColumns", "params", "Lbiz/i20/ellero/widget/firegram/FireBar$Params;", "computePassPartBy", "x", "invalidateOnMainThread", "onDraw", "canvas", "Landroid/graphics/Canvas;", "onMeasure", "widthMeasureSpec", "heightMeasureSpec", "onTouchEvent", "", "event", "Landroid/view/MotionEvent;", "rebuild", "recomputeProgress", "setColumnValues", "setDuration", "durationInMillis", "", "setMinColumnWidth", "setOnProgressChanged", "setOnTouchDownListener", "setOnTouchUpListener", "setPassed", "passedInMillis", "Companion", "Params", "fireto_release"}
)
public final class FireBar extends View implements ProgressChanger, TimeProcess {
   private double duration;
   private double passed;
   private final int bottomProgressHeight;
   private float minColumnWidth;
   private float minColumnSpacing;
   private List<Float> columnValues = new ArrayList<>();
   private List<? extends RectF> columns = new ArrayList<>();
   private List<? extends RectF> columnsPassed = new ArrayList<>();
   private RectF columnCurrent = new RectF();
   private List<? extends RectF> columnsComing = new ArrayList<>();
   private final Paint passedColumnPaint;
   private final Paint comingColumnPaint;
   private final Paint currentColumnPaint;
   private RectF bottomCurrProgress;
   private RectF bottomFullProgress;
   private final Paint fullProgressPaint;
   private final Paint currProgressPaint;
   private OnFiregramProgressChangeListener onProgressChanged;
   private OnFiregramTouchDownListener onTouchDownListener;
   private OnFiregramTouchUpListener onTouchUpListener;
   private float columnAlpha;

   static {
      new FireBar.Companion();
   }

   public FireBar(Context context) {
      this(context, null, 0);
   }

   public FireBar(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public FireBar(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkParameterIsNotNull(context, "context");
      Paint passedPaint = new Paint();
      passedPaint.setStyle(Paint.Style.FILL);
      passedPaint.setColor(ContextCompat.getColor(context, Colors.fire_bar_column_passed));
      this.passedColumnPaint = passedPaint;
      Paint comingPaint = new Paint();
      comingPaint.setStyle(Paint.Style.FILL);
      comingPaint.setColor(ContextCompat.getColor(context, Colors.fire_bar_column_coming));
      this.comingColumnPaint = comingPaint;
      Paint currentPaint = new Paint();
      currentPaint.setStyle(Paint.Style.FILL);
      currentPaint.setColor(ContextCompat.getColor(context, Colors.fire_bar_column_coming));
      this.currentColumnPaint = currentPaint;
      this.bottomCurrProgress = new RectF();
      this.bottomFullProgress = new RectF();
      Paint fullPaint = new Paint();
      fullPaint.setStyle(Paint.Style.FILL);
      fullPaint.setColor(ContextCompat.getColor(context, Colors.fire_bar_full_progress));
      this.fullProgressPaint = fullPaint;
      Paint currPaint = new Paint();
      currPaint.setStyle(Paint.Style.FILL);
      currPaint.setColor(ContextCompat.getColor(context, Colors.fire_bar_curr_progress));
      this.currProgressPaint = currPaint;
      this.columnAlpha = 1.0F;
      this.onProgressChanged = NoOpProgressListener.INSTANCE;
      this.onTouchDownListener = NoOpTouchDownListener.INSTANCE;
      this.onTouchUpListener = NoOpTouchUpListener.INSTANCE;
      this.minColumnWidth = (float)this.getResources().getDimensionPixelSize(Dimens.firegram_column_width_default);
      this.bottomProgressHeight = (int)this.minColumnWidth;
      TypedArray array = this.getContext().obtainStyledAttributes(attrs, Styleables.FireBar, 0, 0);
      if (this.isInEditMode()) {
         // sample data for the layout preview
         this.duration = 120000.0;
         this.passed = 40000.0;
         this.setColumnValues(CollectionUtils.INSTANCE.randomFloatList());
      } else {
         ViewUtil viewUtils = ViewUtil.INSTANCE;
         Resources resources = this.getResources();
         this.minColumnWidth = viewUtils.getDimen(array, resources, Styleables.FireBar_minFireBarColumnWidth, Dimens.firegram_column_width_default);
      }

      this.columnAlpha = array.getFloat(Styleables.FireBar_column_alpha, 1.0F);
      int alpha = (int)(255 * this.columnAlpha);
      this.comingColumnPaint.setAlpha(alpha);
      this.currentColumnPaint.setAlpha(alpha);
      this.passedColumnPaint.setAlpha(alpha);
      this.minColumnSpacing = this.minColumnWidth * 0.3F;
      array.recycle();
   }

   public final double getDuration() {
      return this.duration;
   }

   public final double getPassed() {
      return this.passed;
   }

   public void setDuration(long durationInMillis) {
      this.duration = (double)Math.max(durationInMillis, 0L);
      this.updateBottomProgress();
      this.recomputeProgress();
      this.invalidateOnMainThread();
   }

   @Override
   public void setPassed(long passedInMillis) {
      this.passed = (double)passedInMillis;
      this.updateBottomProgress();
      this.recomputeProgress();
      this.invalidateOnMainThread();
   }

   @Override
   protected void onDraw(Canvas canvas) {
      Intrinsics.checkParameterIsNotNull(canvas, "canvas");
      super.onDraw(canvas);
      int size = this.columnsPassed.size();

      int i;
      for(i = 0; i < size; ++i) {
         canvas.drawRect((RectF)this.columnsPassed.get(i), this.passedColumnPaint);
      }

      canvas.drawRect(this.columnCurrent, this.passedColumnPaint);
      canvas.drawRect(this.columnCurrent, this.comingColumnPaint);
      size = this.columnsComing.size();

      for(i = 0; i < size; ++i) {
         canvas.drawRect((RectF)this.columnsComing.get(i), this.currentColumnPaint);
      }

      canvas.drawRect(this.bottomFullProgress, this.fullProgressPaint);
      canvas.drawRect(this.bottomCurrProgress, this.currProgressPaint);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      this.getMeasuredWidth();
      this.rebuild();
   }

   private final RectF computeBottomFullProgress() {
      RectF result = new RectF();
      int paddingBottom = this.getPaddingBottom();
      int paddingRight = this.getPaddingRight();
      result.left = (float)this.getPaddingLeft();
      result.right = (float)this.getWidth() - (float)paddingRight;
      result.bottom = (float)this.getMeasuredHeight() - (float)paddingBottom;
      result.top = result.bottom - (float)this.bottomProgressHeight;
      return result;
   }

   private final RectF scaleToPassed(RectF full) {
      RectF scaled = new RectF(full);
      double partPassed = this.passed / this.duration;
      scaled.right = scaled.left + (float)((double)(full.right - full.left) * partPassed);
      return scaled;
   }

   private final void updateBottomProgress() {
      RectF full = this.computeBottomFullProgress();
      this.bottomFullProgress = full;
      this.bottomCurrProgress = this.scaleToPassed(full);
   }

   private final RectF computeColumn(int columnNumber, float spacing, float width, float value) {
      RectF r = new RectF();
      int paddingTop = this.getPaddingTop();
      int paddingBottom = this.getPaddingBottom();
      float measuredHeight = (float)this.getMeasuredHeight();
      float innerWidth = measuredHeight - (float)(paddingTop + paddingBottom + this.bottomProgressHeight);
      float left = (float)this.getPaddingLeft() + (columnNumber == 0 ? 0.0F : (float)columnNumber * (spacing + width));
      float colSupposedHeight = innerWidth * value / (float)100;
      float top = measuredHeight - ((float)paddingBottom + colSupposedHeight + (float)this.bottomProgressHeight);
      r.left = left;
      r.top = top;
      r.right = left + width;
      r.bottom = top + colSupposedHeight;
      return r;
   }

   private final List<RectF> computeColumns(Params params) {
      List<RectF> result = new ArrayList<>();
      int count = params.getColumnsCount();

      for(int i = 0; i < count; ++i) {
         result.add(this.computeColumn(i, params.getColumnsSpacing(), params.getColumnsWidth(), ((Number)params.getColumnValues().get(i)).floatValue()));
      }

      return result;
   }

   public final float computePassPartBy(float x) {
      int paddingRight = this.getPaddingRight();
      int paddingLeft = this.getPaddingLeft();
      return x < (float)paddingLeft ? 0.0F : (x > (float)(this.getWidth() - paddingRight) ? 1.0F : (x - (float)paddingLeft) / (float)(this.getWidth() - (paddingLeft + paddingRight)));
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      float part = this.computePassPartBy(event.getX());
      boolean handled;
      switch(event.getAction()) {
      case MotionEvent.ACTION_DOWN:
         this.onTouchDownListener.onTouchDown(part);
         this.getParent().requestDisallowInterceptTouchEvent(true);
         handled = true;
         break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
         this.onTouchUpListener.onTouchUp();
         this.getParent().requestDisallowInterceptTouchEvent(false);
         handled = true;
         break;
      case MotionEvent.ACTION_MOVE:
         this.onProgressChanged.onProgressChanged(part);
         handled = false;
         break;
      default:
         handled = true;
      }

      return handled;
   }

   private final void rebuild() {
      if (this.getWidth() > 0) {
         this.columns = this.computeColumns(Params.Companion.createParams(this));
         this.columnsPassed = new ArrayList<>();
         this.updateBottomProgress();
         this.recomputeProgress();
         this.invalidateOnMainThread();
      }

   }

   private final void recomputeProgress() {
      double duration = this.duration;
      double columnsCount = (double)this.columns.size();
      double portion = this.passed / (duration / columnsCount);
      int curr = (int)Math.floor(portion);
      int fromPreviousPassed = this.columnsPassed.size();
      if ((fromPreviousPassed == 0 || fromPreviousPassed != curr) && curr >= 0) {
         this.columnsPassed = CollectionsKt.take(this.columns, curr);
         List<? extends RectF> coming;
         if (this.columns.size() > curr) {
            this.columnCurrent = this.columns.get(curr);
            coming = CollectionsKt.drop(this.columns, curr + 1);
         } else {
            this.columnCurrent = new RectF();
            coming = new ArrayList<>();
         }

         this.columnsComing = coming;
      }

      // the coming paint over the current column fades out as its time slot passes
      double rest = portion - (double)curr;
      double maxAlpha = (double)(255 * this.columnAlpha);
      this.comingColumnPaint.setAlpha((int)(maxAlpha * ((double)1 - rest)));
   }

   @SuppressLint("CheckResult")
   private final void invalidateOnMainThread() {
      Observable<Double> observable = Observable.just(this.passed).observeOn(AndroidSchedulers.mainThread());
      Consumer<Double> consumer = new Consumer<Double>() {
         @Override
         public final void accept(Double it) {
            FireBar.this.invalidate();
         }
      };
      observable.subscribe(consumer);
   }

   public final void setColumnValues(List<Float> columnValues) {
      Intrinsics.checkParameterIsNotNull(columnValues, "columnValues");
      this.columnValues = columnValues;
      this.rebuild();
   }

   public final void setMinColumnWidth(float w) {
      this.minColumnWidth = w;
      this.minColumnSpacing = this.minColumnWidth * 0.3F;
      this.rebuild();
   }

   @Override
   public void setOnProgressChanged(OnFiregramProgressChangeListener onProgressChanged) {
      Intrinsics.checkParameterIsNotNull(onProgressChanged, "onProgressChanged");
      this.onProgressChanged = onProgressChanged;
   }

   @Override
   public void setOnTouchUpListener(OnFiregramTouchUpListener onTouchUpListener) {
      Intrinsics.checkParameterIsNotNull(onTouchUpListener, "onTouchUpListener");
      this.onTouchUpListener = onTouchUpListener;
   }

   @Override
   public void setOnTouchDownListener(OnFiregramTouchDownListener onTouchDownListener) {
      Intrinsics.checkParameterIsNotNull(onTouchDownListener, "onTouchDownListener");
      this.onTouchDownListener = onTouchDownListener;
   }

   @Metadata(
      mv = {1, 1, 16},
      d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0010\u0007\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u000e\b\u0002\u0018\0 \u00182\u00020\u0001:\u0001\u0018B\u0005\u00a2\u0006\u0002\u0010\u0002R \u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001a\u0010\n\u001a\u00020\u000bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001a\u0010\u0010\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001a\u0010\u0015\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0012\"\u0004\b\u0017\u0010\u0014\u00a8\u0006\u0019"},
      d2 = {"Lbiz/i20/ellero/widget/firegram/FireBar$Params;", "", "()V", "columnValues", "", "", "getColumnValues", "()Ljava/util/List;", "setColumnValues", "(Ljava/util/List;)V", "columnsCount", "", "getColumnsCount", "()I", "setColumnsCount", "(I)V", "columnsSpacing", "getColumnsSpacing", "()F", "setColumnsSpacing", "(F)V", "columnsWidth", "getColumnsWidth", "setColumnsWidth", "Companion", "fireto_release"}
   )
   private static final class Params {
      private int columnsCount;
      private float columnsWidth;
      private float columnsSpacing;
      private List<Float> columnValues = new ArrayList<>();
      public static final Companion Companion = new Companion();

      public final int getColumnsCount() {
         return this.columnsCount;
      }

      public final void setColumnsCount(int columnsCount) {
         this.columnsCount = columnsCount;
      }

      public final float getColumnsWidth() {
         return this.columnsWidth;
      }

      public final void setColumnsWidth(float columnsWidth) {
         this.columnsWidth = columnsWidth;
      }

      public final float getColumnsSpacing() {
         return this.columnsSpacing;
      }

      public final void setColumnsSpacing(float columnsSpacing) {
         this.columnsSpacing = columnsSpacing;
      }

      public final List<Float> getColumnValues() {
         return this.columnValues;
      }

      public final void setColumnValues(List<Float> columnValues) {
         Intrinsics.checkParameterIsNotNull(columnValues, "<set-?>");
         this.columnValues = columnValues;
      }

      public static final class Companion {
         public final FireBar.Params createParams(FireBar fireBar) {
            Intrinsics.checkParameterIsNotNull(fireBar, "fireBar");
            FireBar.Params result = new FireBar.Params();
            float allowedSingleColW = fireBar.minColumnWidth + fireBar.minColumnSpacing;
            float innerW = (float)fireBar.getWidth() - (float)(fireBar.getPaddingLeft() + fireBar.getPaddingRight());
            int num = (int)(innerW / allowedSingleColW);
            float restSpaceW = innerW - (float)num * allowedSingleColW;
            int count = num;
            if (restSpaceW >= fireBar.minColumnWidth) {
               count = num + 1;
            }

            result.setColumnsCount(count);
            result.setColumnsWidth(fireBar.minColumnWidth);
            result.setColumnsSpacing((innerW - (float)result.getColumnsCount() * result.getColumnsWidth()) / (float)(result.getColumnsCount() - 1));
            int valuesCount = fireBar.columnValues.size();
            if (valuesCount == 0) {
               result.setColumnValues(new ArrayList<>());
               result.setColumnsCount(0);
               return result;
            } else if (result.getColumnsCount() >= valuesCount) {
               result.setColumnValues(fireBar.columnValues);
               result.setColumnsCount(result.getColumnValues().size());
               result.setColumnsWidth((innerW - (float)(result.getColumnsCount() - 1) * result.getColumnsSpacing()) / (float)result.getColumnsCount());
               return result;
            } else {
               // more values than columns fit: average them down to the column count
               CollectionUtils collectionUtils = CollectionUtils.INSTANCE;
               result.setColumnValues(collectionUtils.toPercentages(collectionUtils.splitIntoAverages(result.getColumnsCount(), fireBar.columnValues)));
               result.setColumnsCount(result.getColumnValues().size());
               return result;
            }
         }

         private Companion() {
         }
      }
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
