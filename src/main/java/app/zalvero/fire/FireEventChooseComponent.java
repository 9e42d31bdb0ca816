/*
 * A view component that offers two actions. createView inflates the choose layout through data
 * binding and hands this component to the binding, which gives the layout access to its methods.
 * openFireEvents records the entity's id with FireTagManager and runs an action built from that
 * entity, while openNearestList runs a list action that needs no entity. Both methods pass the
 * built action to FavoriteUtils.execute.
 */
package app.zalvero.fire;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.entity.factory.ActionBuilder;
import app.engine.manager.FireTagManager;
import app.synopsis.FavoriteUtils;
import app.ui.binding.FireEventChooseBinding;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.internal.Intrinsics;

public final class FireEventChooseComponent
        extends ViewComponent {
    public FireEventChooseComponent(ComponentObject<?, ?> componentObject, DCComponent parent) {
        super(componentObject, parent);
        // The null check runs after super, so the parent constructor has already received obj.
        Intrinsics.checkParameterIsNotNull(componentObject, "obj");
    }

    @Override
    public View createView(Context ctx, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        // Inflated with attachToParent set to false, so the caller decides where the returned root
        // view goes.
        FireEventChooseBinding binding = (FireEventChooseBinding) DataBindingUtil.inflate(LayoutInflater.from(ctx), LayoutIds.component_fire_event_choose, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
        binding.setComponent(this);
        View view = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(view, "binding.root");
        return view;
    }

    /**
     * Stores the entity's id as the current event before building the action, so the opened
     * screen reads the right event.
     */
    public final void openFireEvents() {
        EntityObject entityObject = this.getComponentObject().getEntity();
        FireTagManager.getInstance().setEvent(entityObject.getId());
        DCActionObject dCActionObject = ActionBuilder.channelFromUser(entityObject);
        Intrinsics.checkExpressionValueIsNotNull(dCActionObject, "DCActionFactory.replaceByFireComponent(entity)");
        FavoriteUtils.execute(dCActionObject);
    }

    public final void openNearestList() {
        // Reads no component state, so this works even when the component object has no entity.
        DCActionObject dCActionObject = ActionBuilder.listAction();
        Intrinsics.checkExpressionValueIsNotNull(dCActionObject, "DCActionFactory.replaceByNearestListComponent()");
        FavoriteUtils.execute(dCActionObject);
    }
}
