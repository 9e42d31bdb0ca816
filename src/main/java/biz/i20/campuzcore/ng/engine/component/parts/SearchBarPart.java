package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import app.action.ActionHandler;
import app.databinding.StringIds;
import app.entity.factory.ActionBuilder;
import app.ui.component.ViewComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A search field on an entity screen; a submitted query opens the search screen with it.
 */
public final class SearchBarPart extends ComponentPart {
    private final String queryHint;

    public SearchBarPart(ViewComponent parentComponent, String queryHint) {
        super(parentComponent);
        this.queryHint = queryHint;
    }

    // Bit 2 of the mask means queryHint was omitted: the plain "search" hint.
    public SearchBarPart(ViewComponent parentComponent, String queryHint, int mask, DefaultConstructorMarker marker) {
        this(parentComponent, (mask & 2) != 0 ? null : queryHint);
    }

    @Override
    public View createView(Context ctx, LayoutInflater inflater, ViewGroup parent) {
        SearchView searchView = new SearchView(ctx);
        searchView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint(queryHint != null ? queryHint : ctx.getString(StringIds.search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                ActionHandler.handleAction(ActionBuilder.showLookup(query));
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        return searchView;
    }
}
