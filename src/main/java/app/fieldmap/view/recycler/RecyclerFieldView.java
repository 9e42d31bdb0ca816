package app.fieldmap.view.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fieldmap.FieldMap;
import app.fieldmap.view.BaseFieldView;

import k.i0.d.j_2;

public final class RecyclerFieldView extends BaseFieldView {

    /**
     * Checks ctx and map for null after super(map) has already checked map.
     */
    public RecyclerFieldView(Context ctx, FieldMap<Object> map) {
        super(map);
        j_2.b(ctx, "ctx");
        j_2.b(map, "map");
        // The adapter is created but not kept
        new f.m.a.v.a<>();
    }

    /**
     * Builds a fresh RecyclerView on every call; root is not used and may be null.
     */
    public View createView(Context ctx, LayoutInflater inflater, ViewGroup root) {
        j_2.b(ctx, "ctx");
        j_2.b(inflater, "inflater");
        RecyclerView recyclerView = new RecyclerView(ctx);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        // Full parent width, height wraps content; no adapter is attached here.
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return recyclerView;
    }
}
