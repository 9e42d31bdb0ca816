/*
 * Shows the place and event of the access check as two bindable strings and lets the user change
 * either one through a list picker. The shown names come only from the interactor's settings
 * stream, not from the pick itself. A pick is handed to the interactor's setter, and the text
 * changes only when the stream emits the new settings. Both subscriptions go through
 * addDisposable, so they end with the component.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.access.filter.ContentManager;
import app.binding.observable.BindableString;
import app.databinding.LayoutIds;
import app.entity.factory.ActionResolver;
import app.ui.binding.PartialAccessBinding;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;

import biz.i20.campuzcore.R;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import timber.log.Timber;

/**
 * VCF "access_settings": where the access check runs - the place and the event the recorded
 * transactions get. Each row opens a single pick among the stored places (events); the pick is
 * saved in the AccessInteractor's settings, and the rows follow the stored settings.
 */
public final class AccessSettingsComponent extends ViewComponent {
    /**
     * The instance getInstance returns, which the access check list also reads its settings from.
     */
    private final AccessInteractor accessInteractor = AccessInteractor.getInstance();
    private final BindableString place = new BindableString();
    private final BindableString event = new BindableString();

    public AccessSettingsComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    public final BindableString getPlace() {
        return place;
    }

    public final BindableString getEvent() {
        return event;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        // setAccess hands this component to the layout, which reads the place and event strings
        // from it.
        PartialAccessBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx),
                LayoutIds.component_access_settings, parent, false);
        binding.setAccess(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        // The subscription starts only once the view exists. Emissions move to the main thread
        // because the strings feed bound views. An error is logged and ends the stream, after
        // which the rows stop updating.
        addDisposable(accessInteractor.getRefreshSettings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSettings, Timber::e));
    }

    private void showSettings(AccessSettings settings) {
        Place currentPlace = settings.getPlace();
        Event currentEvent = settings.getEvent();
        // A missing place or event is shown as an empty string, so the bound text never receives
        // null.
        place.set(currentPlace != null ? currentPlace.getName() : "");
        event.set(currentEvent != null ? currentEvent.getName() : "");
    }

    public final void pickPlace() {
        pick("place", R.string.component_access_setting_place, accessInteractor::setPlace);
    }

    public final void pickEvent() {
        pick("event", R.string.component_access_setting_event, accessInteractor::setEvent);
    }

    private void pick(String type, int titleRes, Consumer<EntityObject> onPicked) {
        // The stored entities of the given type become the picker's options. The action is
        // resolved as a "list_picker" titled with the text of titleRes.
        List<EntityObject> entities = ContentManager.Companion.getEntitiesByType(type);
        // The entity goPickSingle emits is passed to onPicked on the main thread; an error is only
        // logged and nothing is saved.
        addDisposable(goPickSingle(ActionResolver.INSTANCE.resolve("list_picker", getContext().getString(titleRes), entities), null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onPicked, Timber::e));
    }
}
