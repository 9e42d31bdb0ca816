/*
 * Shows the advertising banners inside a RecyclerView item. The constructor sets the list up as a
 * horizontal pager and subscribes to the interactor's banner stream; each result that has a model
 * replaces the adapter's banners. The adapter binds each banner to a BannerWindow handler, whose
 * click opens the banner's url through the holder's activity. Companion holds a single enabled
 * flag shared by the whole process.
 */
package app.guide.advertising;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.binding.observable.BindableString;
import app.binding.recycler.BindingViewHolder;
import app.broadcast.BannerResponse;
import app.databinding.LayoutIds;
import app.guide.BannerViewModel;
import app.rxtrackable.RxTrackableKt;
import app.ui.binding.ActionRowBinding;
import app.ui.binding.RecyclerBinding2;
import app.ui.component.DCComponent;
import biz.i20.campuzcore.util.ZalveroUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import timber.log.Timber;

/**
 * The holder of the advertising item: a horizontal, page-snapping list of banner windows
 * (view_banner_window), one per banner the interactor publishes. A banner's button opens its url.
 */
public final class AdvertisingItemHolder extends BindingViewHolder<Unit, RecyclerBinding2> {
    public static final Companion Companion = new Companion();

    private final AdvertisingItemInteractor interactor;
    private final DCComponent component;
    private final AppCompatActivity activity;
    private final BannerAdapter adapter = new BannerAdapter();

    public AdvertisingItemHolder(RecyclerBinding2 binding, AdvertisingItemInteractor interactor,
                                 DCComponent component, AppCompatActivity activity) {
        super(binding);
        this.interactor = interactor;
        this.component = component;
        this.activity = activity;
        RecyclerView list = binding.list;
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        // Snaps the horizontal list so that one banner settles in place after each fling, which
        // gives it pager-like paging.
        new PagerSnapHelper().attachToRecyclerView(list);
        // Results move to the main thread before the adapter is touched, since RecyclerView
        // adapters must be updated there. A result without a model is ignored and the previous
        // banners stay; errors are only logged. The subscription is registered with the component
        // through track.
        RxTrackableKt.track(interactor.getBanners()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    BannerResponse response = result.getModel();
                    if (response != null) {
                        adapter.setBanners(response.getBanners());
                    }
                }, Timber::e), component);
    }

    /** Opens the banner's url from the item's activity. */
    private void open(BannerResponse.Banner banner) {
        ZalveroUtil.INSTANCE.goToWebSite(activity, banner.getButtonUrl());
    }

    /** One banner window: its button text, its info line and the click on the button. */
    private final class BannerWindow implements BannerViewModel {
        private final BannerResponse.Banner banner;
        private final BindableString title;
        private final BindableString subtitle;

        /**
         * A new instance is made on each bind, and nothing in this class changes its strings after
         * construction.
         */
        BannerWindow(BannerResponse.Banner banner) {
            this.banner = banner;
            this.title = new BindableString(banner.getButtonText());
            this.subtitle = new BindableString(banner.getInfo());
        }

        @Override
        public BindableString getTitleModel() {
            return title;
        }

        @Override
        public BindableString getSubtitleModel() {
            return subtitle;
        }

        @Override
        public void onActionClick() {
            open(banner);
        }
    }

    private static final class BannerVh extends RecyclerView.ViewHolder {
        final ActionRowBinding binding;

        BannerVh(ActionRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final class BannerAdapter extends RecyclerView.Adapter<BannerVh> {
        private final List<BannerResponse.Banner> banners = new ArrayList<>();

        void setBanners(List<BannerResponse.Banner> items) {
            // Replaces the whole list and redraws every row; an empty list clears the pager.
            banners.clear();
            banners.addAll(items);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BannerVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ActionRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    LayoutIds.view_banner_window, parent, false);
            return new BannerVh(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BannerVh holder, int position) {
            BannerResponse.Banner banner = banners.get(position);
            // executePendingBindings applies the new handler at once, so the row shows its banner
            // before layout instead of on the next frame.
            holder.binding.setHandler(new BannerWindow(banner));
            // Glide bound to the icon view replaces any earlier request on that view, so a
            // recycled row does not show the previous banner's icon.
            Glide.with(holder.binding.iconView).load(banner.getImageUrl()).into(holder.binding.iconView);
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return banners.size();
        }
    }

    /** Whether the advertising block is enabled; an AdvertisingItem turns it off when created. */
    public static final class Companion {
        /**
         * Lives on the single Companion instance, so it is one flag for the whole process, true
         * until something sets it false.
         */
        private boolean enabled = true;

        private Companion() {
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
