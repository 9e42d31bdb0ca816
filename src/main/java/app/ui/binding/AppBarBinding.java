package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.cache.collection.CalendarComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Screen binding with an app bar, a content frame, a fab and a progress bar, driven by
 * CalendarComponent.
 */
public abstract class AppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final FrameLayout contentFrame;
    public final FloatingActionButton fab;
    public final ProgressBar progressBar;

    protected AppBarBinding(Object obj, View root, int localFieldCount
            , AppBarLayout appBar
            , FrameLayout contentFrame
            , FloatingActionButton fab
            , ProgressBar progressBar
    ) {
        super(obj, root, localFieldCount);

        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.fab = fab;
        this.progressBar = progressBar;
    }
    public abstract void setScreenModel(CalendarComponent calendarComponent);
}
