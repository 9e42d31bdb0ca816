/*
 * Click hook that opens a company's website when the website view in a company row is tapped.
 * onBind chooses the view to listen on. onClick wraps the clicked item's entity to read the
 * website and passes it, with the activity, to the site-opening helper.
 */
package app.ui.company.list;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.items.model.ModelAdapter;
import app.home.cards.ListEntityComponent;
import app.list.holder.CompanyViewHolder;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.data.database.object.wrap.CompanyWrapper;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

public final class CompanyClickListener extends ClickEventHook<ModelAdapter> {
    private final Activity activity;

    public CompanyClickListener(Activity activity) {
        this.activity=activity;
    }

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        // Returns null for any other holder type, so those rows get no website listener.
        return viewHolder instanceof CompanyViewHolder ? ((CompanyViewHolder) viewHolder).getCompanyBinding().website : null;
    }

    @Override
    public void onClick(View v, int position, FastAdapter<ModelAdapter> fastAdapter, ModelAdapter item) {
        ListEntityComponent component = item.getModel();
        ZalveroUtil.INSTANCE.goToWebSite(activity, new CompanyWrapper(component.getEntity()).getWebsite());

    }
}
