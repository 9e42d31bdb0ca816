package app.alert.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.alert.model.Alert;

import app.client.core.base.listcomponent.BaseViewHolder;

import app.databinding.ViewAlertBinding;

import app.ui.util.ViewUtilsKt;

import biz.i20.data.database.entity.DCActionObject;

import kotlin.text.StringsKt;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u0002H\u0016\u00a8\u0006\t"}, d2 = {"Lbiz/i20/campuzcore/feature/alert/item/AlertVh;", "Lbiz/i20/campuzcore/base/listcomponent/BaseViewHolder;", "Lbiz/i20/campuzcore/feature/alert/model/Alert;", "Lbiz/i20/campuzcore/databinding/ViewAlertBinding;", "binding", "(Lbiz/i20/campuzcore/databinding/ViewAlertBinding;)V", "bind", "", "model", "campuzcore_release"}, mv = {1, 1, 16})
public final class AlertViewHolder extends BaseViewHolder<Alert, ViewAlertBinding> {
    public AlertViewHolder(ViewAlertBinding binding) {
        super(binding);
        Intrinsics.checkParameterIsNotNull(binding, "binding");
    }

    @Override // app.binding.recycler.BaseViewHolder
    public void bind(Alert alert) {
        Intrinsics.checkParameterIsNotNull(alert, "model");
        super.bind(alert);
        getBinding().endIcon.setImageResource(alert.getIconRes());
        DCActionObject action = alert.getAction();
        boolean hasAction = action != null;
        if (hasAction) {
            getBinding().getRoot().setOnClickListener(new AlertActionClickListener(action));
        }
        View view = getBinding().getRoot();
        Intrinsics.checkExpressionValueIsNotNull(view, "binding.root");
        view.setClickable(hasAction);
        View view2 = getBinding().getRoot();
        Intrinsics.checkExpressionValueIsNotNull(view2, "binding.root");
        view2.setLongClickable(false);
        ImageView imageView = getBinding().actionArrow;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.actionArrow");
        ViewUtilsKt.setVisibleOrGone(imageView, hasAction);
        getBinding().centerIcon.setOnClickListener(new AlertModelClickListener(alert));
        TextView textView = getBinding().message;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.message");
        textView.setText(StringsKt.take(alert.getMessage(), 255));
    }
}
