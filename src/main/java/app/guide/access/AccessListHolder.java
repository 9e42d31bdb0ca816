/*
 * View holder that binds an EntityObject to a title binding, showing the entity's "name" string in
 * the title TextView.
 */
package app.guide.access;

import android.widget.TextView;

import app.binding.recycler.BindingViewHolder;
import app.ui.binding.TitleBinding4;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.internal.Intrinsics;

public final class AccessListHolder extends BindingViewHolder<EntityObject, TitleBinding4> {
   @Override
   public void bind(EntityObject entity) {
      Intrinsics.checkParameterIsNotNull(entity, "model");
      // The base bind runs first, and only then is the title text set from the same model.
      super.bind(entity);
      TextView title = this.getBinding().title;
      Intrinsics.checkExpressionValueIsNotNull(title, "binding.title");
      // Whatever getString returns for the "name" key is shown as is.
      title.setText(entity.getString("name"));
   }

   public AccessListHolder(TitleBinding4 binding) {
      super(binding);
      Intrinsics.checkParameterIsNotNull(binding, "binding");
   }
}
