/*
 * Shows a set of playlists as tabs over a ViewPager, with one fragment per playlist. The adapter
 * exists from construction and is attached in createView. proceedDataFlowChain turns the received
 * entities into tabs and hands them to the adapter. It shows the tab strip only when there are two
 * or more tabs, then passes the entities on to the base chain. Because it reads the binding,
 * proceedDataFlowChain depends on createView having run.
 */
package fireto.events;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.databinding.LayoutIds;
import app.paging.BindingContextKt;
import app.ui.binding.ComponentFiretoEventsBinding;
import app.ui.component.DCComponent;
import app.ui.question.general.CollectionComponent;
import app.ui.util.ViewUtilsKt;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PlaylistComponent extends CollectionComponent {
    private ComponentFiretoEventsBinding binding;
    private final FiretoEventsAdapter adapter;
    
    static {
        new Companion();
    }
    
    public PlaylistComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        // The adapter pages its fragments through the current activity's support fragment manager.
        FragmentManager supportFragmentManager = getCurrentActivity().getSupportFragmentManager();
        adapter = new FiretoEventsAdapter(supportFragmentManager);
    }
    
    @Override
    public View createView(Context ctx, ViewGroup parent) {
        ViewDataBinding inflated = DataBindingUtil.inflate(BindingContextKt.getLayoutInflater(ctx),
                LayoutIds.component_fireto_events, parent, false);
        binding = (ComponentFiretoEventsBinding) inflated;
        ViewPager pager = binding.pager;
        pager.setAdapter(adapter);
        TabLayout tabs = binding.tabs;
        tabs.setupWithViewPager(binding.pager);
        return binding.getRoot();
    }
    
    @Override
    protected Completable proceedDataFlowChain(List<EntityObject> entities) {
        List<EventsTab> eventsTabs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (EntityObject entity : entities) {
            String name = entity.getString("name");
            // An entity with a "playlist" value becomes an id tab. Otherwise its "category" string
            // becomes a url tab, with every literal "^/" removed, since this replace is not a
            // regex; for example "^/news" gives "news".
            eventsTabs.add(entity.has("playlist") ? new PlaylistIdTab(entity.getInt("playlist"), name)
                    : new PlaylistUrlTab(StringsKt.replace(entity.getString("category"), "^/", "", false), name));
        }
        adapter.setData(eventsTabs);
        TabLayout tabs = binding.tabs;
        // With a single tab, or none, the strip is hidden.
        ViewUtilsKt.setVisible(tabs, eventsTabs.size() > 1);
        return super.proceedDataFlowChain(entities);
    }
    
    public static final class Companion {
        
        private Companion() {
        }
    }
}
