/*
 * A RecyclerView holder that keeps a data binding and the current model, which it offers both as a
 * plain field and as an ObservableField. bindItem takes a list item and its change payloads.
 * setModelAndPayloads stores the model and sets the holder itself as the binding's model variable.
 * It then calls bind for a full bind when there is no payload Bundle, or onBind with the Bundle
 * for a partial update. Subclasses override bind or onBind.
 */
package app.binding.recycler;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.BindingConstants;
import app.paging.BindingContextKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class  BindingViewHolder<Model, Binding extends ViewDataBinding> extends RecyclerView.ViewHolder {
  private final Binding binding;
  private final ObservableField<Model> modelObservable;
  private Model model;
  private final Context context;


  public BindingViewHolder(Binding binding) {
    super(binding.getRoot());
    Intrinsics.checkParameterIsNotNull(binding, "binding");
    this.binding = binding;
    this.modelObservable = new ObservableField<>();
    this.context = BindingContextKt.getRootContext(this.binding);
  }

  public final Binding getBinding() {
    return this.binding;
  }

  public final ObservableField<Model> getModelObservable() {
    return this.modelObservable;
  }

  public final Model getModel() {
    return this.model;
  }

  public final Context getContext() {
    return this.context;
  }

  public final void bindItem(ModelItem<Model, ?> baseItem, List<? extends Object> payloads) {
    Intrinsics.checkParameterIsNotNull(baseItem, "baseItem");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    Model model = baseItem.getModel();
    // Only the first payload counts, and only when it is a Bundle; a missing payload or any other
    // type gives an empty Bundle and so a full bind.
    Object payload = CollectionsKt.firstOrNull(payloads);
    if (!(payload instanceof Bundle)) {
      payload = null;
    }
    Bundle bundle = (Bundle) payload;
    if (bundle == null) {
      bundle = new Bundle();
    }
    setModelAndPayloads(model, bundle);
  }

  public void onBind(Model model, Bundle diffPayloads) {
    Intrinsics.checkParameterIsNotNull(diffPayloads, "payloads");
    setModel(model);
  }

  /** A full bind of the model; subclasses extend it and call super.bind. */
  public void bind(Model model) {
    setModel(model);
  }

  public void setModel(Model model) {
    this.model = model;
    this.modelObservable.set(model);
    // The binding's model variable is the holder, not the model, so layouts reach the model and
    // the context through the holder.
    this.binding.setVariable(BindingConstants.model, this);
  }


  public final void setModelAndPayloads(Model model, Bundle payloads) {
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    this.model = model;
    this.modelObservable.set(model);
    this.binding.setVariable(BindingConstants.model, this);
    // Example: payloads [Bundle{title}] go to onBind, while [] or ["x"] go to bind. The default
    // bind and onBind call setModel again with the same model.
    if (payloads.isEmpty()) {
      bind(model);
    } else {
      onBind(model, payloads);
    }
  }
}
