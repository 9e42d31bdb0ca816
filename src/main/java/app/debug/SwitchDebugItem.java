package app.debug;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.R;
import app.profile.education.SimpleItem;
import app.ui.binding.PartialDebugSwitchBinding;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@Metadata(d1 = {"\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u000b\n\u0002\u0010!\n\u0002\u0010\0\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B/\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u0012\u0012\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\n0\t\u00a2\u0006\u0002\u0010\u000bJ \u0010\u0016\u001a\u00020\n2\u0006\u0010\u0017\u001a\u00020\u00022\u000e\u0010\u0018\u001a\n\u0012\u0004\u0012\u00020\u001a\u0018\u00010\u0019H\u0016R\u0014\u0010\f\u001a\u00020\rX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u0017\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u001d\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\n0\t\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015\u00a8\u0006\u001b"}, d2 = {"Lbiz/i20/campuzcore/debug/SwitchDebugItem;", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/SimpleItem;", "Lbiz/i20/campuzcore/databinding/PartialDebugSwitchBinding;", "name", "", "valueGetter", "Lkotlin/Function0;", "", "valueSetter", "Lkotlin/Function1;", "", "(Ljava/lang/String;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function1;)V", "layoutRes", "", "getLayoutRes", "()I", "getName", "()Ljava/lang/String;", "getValueGetter", "()Lkotlin/jvm/functions/Function0;", "getValueSetter", "()Lkotlin/jvm/functions/Function1;", "bindView", "binding", "payloads", "", "", "campuzcore_release"}, mv = {1, 1, 16})
public final class SwitchDebugItem extends SimpleItem<PartialDebugSwitchBinding> {
    private final String itemName;
    private final Function0<Boolean> valueGetter;
    private final Function1<Boolean, Unit> valueSetter;
    private final int layoutRes;
    
    public SwitchDebugItem(String name, Function0<Boolean> valueGetter, Function1<? super Boolean, Unit> valueSetter) {
        super();
        itemName = name;
        this.valueGetter = valueGetter;
        this.valueSetter = (Function1<Boolean, Unit>) valueSetter;
        layoutRes = R.layout.partial_debug_switch;
    }
    
    @Override
    public void bindView(PartialDebugSwitchBinding binding, List<Object> payloads) {
        CompoundButton switchButton = binding.switchButton;
        switchButton.setText(itemName);
        // Detach the listener so that restoring the state does not trigger the setter
        binding.switchButton.setOnCheckedChangeListener(null);
        SwitchCompat checkedButton = binding.switchButton;
        checkedButton.setChecked(valueGetter.invoke().booleanValue());
        binding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked != SwitchDebugItem.this.getValueGetter().invoke().booleanValue()) {
                    SwitchDebugItem.this.getValueSetter().invoke(isChecked);
                }
            }
        });
    }
    
    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    public final Function0<Boolean> getValueGetter() {
        return valueGetter;
    }

    public final Function1<Boolean, Unit> getValueSetter() {
        return valueSetter;
    }
}
