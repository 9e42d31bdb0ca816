package app.debug;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.R;
import app.profile.education.SimpleItem;
import app.ui.binding.PartialDebugTextInputBinding;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@Metadata(d1 = {"\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u000b\n\u0002\u0010!\n\u0002\u0010\0\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B7\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00040\b\u0012\u0012\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\u0002\u0010\fJ \u0010\u0017\u001a\u00020\u000b2\u0006\u0010\u0018\u001a\u00020\u00022\u000e\u0010\u0019\u001a\n\u0012\u0004\u0012\u00020\u001b\u0018\u00010\u001aH\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\r\u001a\u00020\u000eX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00040\b\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014R\u001d\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016\u00a8\u0006\u001c"}, d2 = {"Lbiz/i20/campuzcore/debug/InputFieldDebugItem;", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/SimpleItem;", "Lbiz/i20/campuzcore/databinding/PartialDebugTextInputBinding;", "name", "", "isNumeric", "", "valueGetter", "Lkotlin/Function0;", "valueSetter", "Lkotlin/Function1;", "", "(Ljava/lang/String;ZLkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function1;)V", "layoutRes", "", "getLayoutRes", "()I", "getName", "()Ljava/lang/String;", "getValueGetter", "()Lkotlin/jvm/functions/Function0;", "getValueSetter", "()Lkotlin/jvm/functions/Function1;", "bindView", "binding", "payloads", "", "", "campuzcore_release"}, mv = {1, 1, 16})
public final class InputFieldDebugItem extends SimpleItem<PartialDebugTextInputBinding> {
    private final String itemName;
    private final boolean numeric;
    private final Function0<String> valueGetter;
    private final Function1<String, Unit> valueSetter;
    private final int layoutRes;
    
    public InputFieldDebugItem(String name, boolean isNumeric, Function0<String> valueGetter, Function1<? super String, Unit> valueSetter) {
        super();
        itemName = name;
        numeric = isNumeric;
        this.valueGetter = valueGetter;
        this.valueSetter = (Function1<String, Unit>) valueSetter;
        layoutRes = R.layout.partial_debug_text_input;
    }
    
    @Override
    public void bindView(final PartialDebugTextInputBinding binding, List<Object> payloads) {
        binding.setName(itemName);
        binding.setValue(valueGetter.invoke());
        EditText input = binding.input;
        // The new value is only passed on when the field loses focus and the text has changed
        input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                AppCompatEditText focusedInput = binding.input;
                String text = String.valueOf(focusedInput.getText());
                if (!hasFocus && !text.equals(InputFieldDebugItem.this.getValueGetter().invoke())) {
                    InputFieldDebugItem.this.getValueSetter().invoke(text);
                }
            }
        });
        EditText typedInput = binding.input;
        // 2 = number input, 1 = text input
        typedInput.setInputType(numeric ? 2 : 1);
    }
    
    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    public final Function0<String> getValueGetter() {
        return valueGetter;
    }

    public final Function1<String, Unit> getValueSetter() {
        return valueSetter;
    }
}
