package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.event.Event;
import app.favorite.bookmark.callback.BookmarkScreenDelegate;
import app.ui.binding.FavoriteCheckBinding;
import app.ui.component.ViewComponent;

/**
 * Another part (e.g. the entity's name) with the bookmark star beside it; the star follows
 * bookmark changes made elsewhere through onEvent.
 */
public final class FavoritePart extends ComponentPart {
    private final ComponentPart part;
    private final BookmarkScreenDelegate favoriteHelper;
    private FavoriteCheckBinding binding;

    public FavoritePart(ViewComponent parentComponent, ComponentPart part) {
        super(parentComponent);
        this.part = part;
        this.favoriteHelper = new BookmarkScreenDelegate(parentComponent, getDatabase());
    }

    @Override
    public boolean isDisplayable() {
        return part.isDisplayable() || favoriteHelper.getBookmarkAvailable();
    }

    @Override
    public View createView(Context ctx, LayoutInflater inflater, ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.partial_favorite, parent, false);
        binding.setPart(this);
        part.attach(binding.checkFrame);
        // The delegate gets the star before onViewCreated attaches its check listener.
        favoriteHelper.onViewCreated(binding.favoriteCheckBox);
        View root = binding.getRoot();
        setRoot(root);
        return root;
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        favoriteHelper.onCreateView();
    }

    @Override
    public void onEvent(Event eventObject) {
        super.onEvent(eventObject);
        favoriteHelper.onEvent(eventObject);
    }
}
