/*
 * Walks a view hierarchy: getChildViews lists a group's direct children in index order, and
 * getAllDescendantViews recurses through them depth first.
 */
package biz.i20.campuzcore.util;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public final class ViewGroupExtensionsKt {

    @NotNull
    public static final List<View> getAllDescendantViews(@NotNull ViewGroup group) {
        // Only leaf views are returned: a nested ViewGroup is replaced by its own descendants and
        // is not itself in the list, so an empty nested group adds nothing.
        Iterable children = getChildViews(group);
        Collection descendants = (Collection)(new ArrayList());
        Iterator iterator = children.iterator();

        while(iterator.hasNext()) {
            View child = (View)iterator.next();
            Iterable views;
            if (child instanceof ViewGroup) {
                views = (Iterable)getAllDescendantViews((ViewGroup)child);
            } else {
                views = (Iterable) CollectionsKt.listOf(child);
            }

            CollectionsKt.addAll(descendants, views);
        }

        return (List)descendants;
    }

    @NotNull
    public static final List<View> getChildViews(@NotNull ViewGroup group) {
        // With no children the range is 0..-1, which is empty, so an empty list comes back.
        Iterable indices = (Iterable)(new IntRange(0, group.getChildCount() - 1));
        Collection children = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10)));
        Iterator iterator = indices.iterator();

        while(iterator.hasNext()) {
            int position = ((IntIterator)iterator).nextInt();
            Integer index = position;
            // Children are read by index at call time, so the list is a snapshot of the current
            // order.
            View child = group.getChildAt(index);
            children.add(child);
        }

        return (List)children;
    }
}
