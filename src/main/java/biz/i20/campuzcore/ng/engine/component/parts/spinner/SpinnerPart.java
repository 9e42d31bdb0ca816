package biz.i20.campuzcore.ng.engine.component.parts.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.main.core.databinding.PartialInputSpinnerBinding;
import app.ui.component.ViewComponent;

import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
    d1 = "\0b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0019\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002By\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00028\u00000\b\u0012\n\b\u0002\u0010\t\u001a\u0004\u0018\u00018\0\u0012\u0014\b\u0002\u0010\n\u001a\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00020\u00060\u000b\u0012\b\b\u0002\u0010\f\u001a\u00020\r\u0012\u0014\b\u0002\u0010\u000e\u001a\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00020\u000f0\u000b\u0012\u000e\b\u0002\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000f0\u0011\u00a2\u0006\u0002\u0010\u0012J\u0010\u0010*\u001a\u00020\r2\u0006\u0010+\u001a\u00020\rH\u0002J\u000e\u0010,\u001a\b\u0012\u0004\u0012\u00020\u00060\bH\u0002J\"\u0010-\u001a\u00020.2\u0006\u0010/\u001a\u0002002\u0006\u00101\u001a\u0002022\b\u00103\u001a\u0004\u0018\u000104H\u0016J\b\u00105\u001a\u000206H\u0002J\u0010\u00107\u001a\u00020\u000f2\u0006\u0010+\u001a\u00020\rH\u0002J\u0010\u00108\u001a\u00020\u000f2\u0006\u00109\u001a\u00020.H\u0016R\u0010\u0010\u0013\u001a\u0004\u0018\u00010\u0014X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00028\u00000\b\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016R\u0015\u0010\t\u001a\u0004\u0018\u00018\0\u00a2\u0006\n\n\u0002\u0010\u0019\u001a\u0004\b\u0017\u0010\u0018R\u0014\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00060\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001d\u0010\n\u001a\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00020\u00060\u000b\u00a2\u0006\b\n\0\u001a\u0004\b\u001b\u0010\u001cR\u001d\u0010\u000e\u001a\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00020\u000f0\u000b\u00a2\u0006\b\n\0\u001a\u0004\b\u001d\u0010\u001cR\u0017\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000f0\u0011\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u001fR\u0013\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\b\n\0\u001a\u0004\b \u0010!R\u001e\u0010\"\u001a\u0004\u0018\u00018\0X\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\u0019\u001a\u0004\b#\u0010\u0018\"\u0004\b$\u0010%R\u0013\u0010&\u001a\u0004\u0018\u00010\u00068F\u00a2\u0006\u0006\u001a\u0004\b'\u0010!R\u0011\u0010\f\u001a\u00020\r\u00a2\u0006\b\n\0\u001a\u0004\b(\u0010)\u00a8\u0006:",
    d2 = {"Lbiz/i20/campuzcore/ng/engine/component/parts/spinner/SpinnerPart;",
        "T", "Lbiz/i20/campuzcore/ng/engine/component/parts/ComponentPart;", "parentComponent",
        "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "placeholder", "", "data", "", "initialSelected",
        "mapper", "Lkotlin/Function1;", "spinnerItem", "", "onItemSelected", "", "onNoItemSelected",
        "Lkotlin/Function0;",
        "(Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;Ljava/lang/String;Ljava/util/List;Ljava/lang/Object;Lkotlin/jvm/functions/Function1;ILkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;)V",
        "binding", "Lbiz/i20/campuzcore/databinding/PartialInputSpinnerBinding;", "getData", "()Ljava/util/List;",
        "getInitialSelected", "()Ljava/lang/Object;", "Ljava/lang/Object;", "mapped", "getMapper",
        "()Lkotlin/jvm/functions/Function1;", "getOnItemSelected", "getOnNoItemSelected",
        "()Lkotlin/jvm/functions/Function0;", "getPlaceholder", "()Ljava/lang/String;", "selected", "getSelected",
        "setSelected", "(Ljava/lang/Object;)V", "selectedStr", "getSelectedStr", "getSpinnerItem", "()I",
        "adjustPosition", "innerPosition", "assembleItems", "createView", "Landroid/view/View;", "ctx",
        "Landroid/content/Context;", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;",
        "hasPlaceholder", "", "onInnerItemSelected", "onViewCreated", "v", "campuzcore_release"},
    mv = {1, 1, 16}
)
public final class SpinnerPart<T> extends ComponentPart {
    private final String placeholder;
    private final List<String> mapped;
    private final List<T> data;
    private final T initialSelected;
    private final Function1<T, String> mapper;
    private final int spinnerItem;
    private final Function1<T, Unit> onItemSelected;
    private final Function0<Unit> onNoItemSelected;
    private T selected;
    private PartialInputSpinnerBinding binding;

    public final String getSelectedStr() {
        T selected = this.selected;
        return selected != null ? this.mapper.invoke(selected) : null;
    }

    private final boolean hasPlaceholder() {
        return this.placeholder != null;
    }

    // With a placeholder in the first row, spinner positions are one ahead of the data indices.
    private final int adjustPosition(int innerPosition) {
        return this.placeholder != null ? innerPosition - 1 : innerPosition;
    }

    private final List<String> assembleItems() {
        return CollectionsKt.plus(CollectionsKt.listOfNotNull(this.placeholder), this.mapped);
    }

    private final void onInnerItemSelected(int position) {
        if (this.hasPlaceholder() && position == 0) {
            this.selected = null;
        } else {
            position = this.adjustPosition(position);
            this.selected = CollectionsKt.getOrNull(this.data, position);
            T it = this.selected;
            if (it != null) {
                this.onItemSelected.invoke(it);
                return;
            }
        }

        this.onNoItemSelected.invoke();
    }

    @Override
    public View createView(Context ctx, LayoutInflater inflater, ViewGroup parent) {
        PartialInputSpinnerBinding binding;
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, LayoutIds.partial_input_spinner, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026t_spinner, parent, false)");
        binding = (PartialInputSpinnerBinding)inflated;
        binding.setSelectedOption(this);
        this.binding = binding;

        View root = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "b.root");
        this.setRoot(root);
        return this.getRoot();
    }

    @Override
    public void onViewCreated(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        super.onViewCreated(v);
        Context context = v.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "v.context");
        PlaceholderAdapter adapter = new PlaceholderAdapter(context, this.spinnerItem, this.hasPlaceholder());
        adapter.addAll(this.assembleItems());
        PartialInputSpinnerBinding currentBinding = this.binding;
        if (currentBinding != null) {
            AppCompatSpinner spinner = currentBinding.spinner;
            if (spinner != null) {
                spinner.setAdapter(adapter);
            }
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            Spinner spinner = currentBinding.spinner;
            if (spinner != null) {
                int initialIndex = CollectionsKt.indexOf(this.data, this.initialSelected);
                spinner.setSelection(this.hasPlaceholder() ? initialIndex + 1 : initialIndex);
            }
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            Spinner spinner = currentBinding.spinner;
            if (spinner != null) {
                final AdapterView.OnItemSelectedListener isl = new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        SpinnerPart.this.onInnerItemSelected(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                };
                spinner.setOnItemSelectedListener(isl);
            }

        }
    }

    public SpinnerPart(ViewComponent parentComponent, String placeholder, List<? extends T> data, T initialSelected, Function1<? super T, String> mapper, int spinnerItem, Function1<? super T, Unit> onItemSelected, Function0<Unit> onNoItemSelected) {
        super(parentComponent);
        Intrinsics.checkParameterIsNotNull(parentComponent, "parentComponent");
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        Intrinsics.checkParameterIsNotNull(onItemSelected, "onItemSelected");
        Intrinsics.checkParameterIsNotNull(onNoItemSelected, "onNoItemSelected");
        this.placeholder = placeholder;
        this.data = (List<T>) data;
        this.initialSelected = initialSelected;
        this.mapper = (Function1<T, String>) mapper;
        this.spinnerItem = spinnerItem;
        this.onItemSelected = (Function1<T, Unit>) onItemSelected;
        this.onNoItemSelected = onNoItemSelected;
        ArrayList<String> mappedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
        Iterator<? extends T> iterator = data.iterator();

        while(iterator.hasNext()) {
            T it = iterator.next();
            String label = mapper.invoke(it);
            mappedItems.add(label);
        }

        this.mapped = mappedItems;
        this.selected = this.initialSelected;
    }

    /** Nothing preselected, items shown by String.valueOf, no selection callbacks. */
    public SpinnerPart(ViewComponent parentComponent, String placeholder, List<? extends T> data) {
        this(parentComponent, placeholder, data, null, item -> String.valueOf(item), LayoutIds.spinner_dropdown_item,
                item -> Unit.INSTANCE, () -> Unit.INSTANCE);
    }

    // Applies the Kotlin default arguments whose bits are set in the mask.
    public SpinnerPart(ViewComponent parentComponent, String placeholder, List data, Object initialSelected, Function1 mapper, int spinnerItem, Function1 onItemSelected, Function0 onNoItemSelected, int defaultsMask, DefaultConstructorMarker marker) {
        this(parentComponent,
                (defaultsMask & 2) != 0 ? null : placeholder,
                data,
                (T) ((defaultsMask & 8) != 0 ? null : initialSelected),
                (defaultsMask & 16) != 0 ? (Function1<Object, String>) item -> String.valueOf(item) : mapper,
                (defaultsMask & 32) != 0 ? LayoutIds.spinner_dropdown_item : spinnerItem,
                (defaultsMask & 64) != 0 ? (Function1<Object, Unit>) item -> Unit.INSTANCE : onItemSelected,
                (defaultsMask & 128) != 0 ? (Function0<Unit>) () -> Unit.INSTANCE : onNoItemSelected);
    }
}
