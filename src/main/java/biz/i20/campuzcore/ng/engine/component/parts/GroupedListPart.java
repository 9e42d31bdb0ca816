/*
 * Builds a vertical column of TitledListPart groups that a subclass supplies through
 * assembleGroups. The group list is built once, on first use, and createView, onViewCreated and
 * isDisplayable all share it, so they work on the same part objects. createView must run before
 * onViewCreated, because onViewCreated hands each group the root that the group's own createView
 * set.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Iterator;
import java.util.List;

import app.ui.component.ViewComponent;
import app.ui.util.ViewUtilsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Несколько списков с заголовками в Column, каждый из них {@link TitledListPart}.
 *
 * @param parent parent компонента.
 */

public abstract class GroupedListPart extends ComponentPart {
    /**
     * Holds the lazily built group list; assembleGroups runs on the first getGroups call, not
     * during construction, so subclass fields are already set by then.
     */
    private final Lazy groups$delegate;

    public GroupedListPart(ViewComponent parent) {
        super(parent);
        class GroupsSupplier extends Lambda<List<? extends TitledListPart>> implements Function0<List<? extends TitledListPart>> {
            @Override
            public final List<TitledListPart> invoke() {
                return GroupedListPart.this.assembleGroups();
            }

            GroupsSupplier() {
                super(0);
            }
        }
        this.groups$delegate = LazyKt.lazy(new GroupsSupplier());
    }

    /**
     * Subclasses return the groups in display order; the delegate keeps the result after the first
     * successful call.
     */
    public abstract List<TitledListPart> assembleGroups();

    private final List<TitledListPart> getGroups() {
        return (List<TitledListPart>) this.groups$delegate.getValue();
    }

    @Override
    public View createView(Context ctx, LayoutInflater inflater,  ViewGroup parent) {
        LinearLayout column = new LinearLayout(ctx);
        column.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.setOrientation(LinearLayout.VERTICAL);
        this.setRoot((View) column);
        Iterator<TitledListPart> iterator = this.getGroups().iterator();

        while (iterator.hasNext()) {
            // Each group builds its view with the column as parent and is appended in list order.
            column.addView(iterator.next().createView(ctx, inflater, column));
        }

        // An empty group list makes the column gone; groups that exist but show nothing still
        // leave it visible.
        ViewUtilsKt.setVisibleOrGone(column, !this.getGroups().isEmpty());
        return column;
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        Iterator<TitledListPart> iterator = this.getGroups().iterator();

        while(iterator.hasNext()) {
            TitledListPart group = iterator.next();
            // This is where each group fills its title and items, using the root from its
            // createView; calling it earlier would find no root.
            group.onViewCreated(group.getRoot());
        }

    }

    @Override
    public boolean isDisplayable() {
        // Returns true as soon as one group is displayable, so an empty list gives false.
        boolean anyDisplayable = false;
        if (!this.getGroups().isEmpty()) {
            Iterator<TitledListPart> iterator = this.getGroups().iterator();

            while (iterator.hasNext()) {
                if (iterator.next().isDisplayable()) {
                    anyDisplayable = true;
                    break;
                }
            }
        }

        return anyDisplayable;
    }
}
