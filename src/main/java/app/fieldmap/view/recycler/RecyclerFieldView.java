/*
 * Builds a vertical RecyclerView in code rather than inflating a layout. The map given to the
 * constructor is only null-checked and passed to the base class.
 */
package app.fieldmap.view.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fieldmap.FieldMap;
import app.fieldmap.view.BaseFieldView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerFieldView extends BaseFieldView {

    public RecyclerFieldView(Context ctx, FieldMap<Object> map) {
        super(map);
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(map, "map");
        // The adapter is created but not kept
        new com.mikepenz.fastadapter.adapters.ItemAdapter<>();
    }

    /**
     * Builds a new view on each call; root is neither null-checked nor attached to.
     */
    public View createView(Context ctx, LayoutInflater inflater, ViewGroup root) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        RecyclerView recyclerView = new RecyclerView(ctx);
        // LinearLayoutManager defaults to vertical orientation, so items stack top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        // The view fills the parent's width while its height follows the content.
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Nothing is cached on this object, so each caller owns the returned view.
        return recyclerView;
    }
}
