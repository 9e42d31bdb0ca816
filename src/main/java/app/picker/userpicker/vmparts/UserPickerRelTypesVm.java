package app.picker.userpicker.vmparts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.paging.BindingContextKt;
import app.ui.binding.FlexListBinding;
import app.ui.binding.ViewTransparentChipLightBinding;
import app.user.SettingsRole;

import biz.i20.campuzcore.util.extensions.ViewExtensionsKt;

import com.google.android.flexbox.FlexboxLayout;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@Metadata(d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\"\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010#\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0013\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0002\u0010\u0005J\u001a\u0010\u000e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\n0\u000f2\u0006\u0010\u0010\u001a\u00020\u0011J \u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0004H\u0002J\u0018\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u00132\u0006\u0010\u0018\u001a\u00020\u0004H\u0002R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00040\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R(\u0010\b\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\u0004 \u000b*\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\n0\n0\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\r\u00a8\u0006\u001c", d2 = {"Lbiz/i20/campuzcore/feature/picker/userpicker/vmparts/UserPickerRelTypesVm;", "", "initialRelTypes", "", "Lbiz/i20/data/ng/model/server/SettingsRole;", "(Ljava/util/Set;)V", "curRelTypes", "", "curRelTypesObs", "Lio/reactivex/subjects/PublishSubject;", "", "kotlin.jvm.PlatformType", "getInitialRelTypes", "()Ljava/util/Set;", "bindOn", "Lio/reactivex/Observable;", "binding", "Lbiz/i20/campuzcore/databinding/ViewUserPickerRelTypesBinding;", "createChip", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "relType", "deleteRelType", "", "chip", "campuzcore_release"}, mv = {1, 1, 16})
public final class UserPickerRelTypesVm {
    private final Set<SettingsRole> curRelTypes;
    private final PublishSubject<List<SettingsRole>> curRelTypesObs;
    private final Set<SettingsRole> initialRelTypes;

    public UserPickerRelTypesVm(Set<SettingsRole> initialRelTypes) {
        Intrinsics.checkParameterIsNotNull(initialRelTypes, "initialRelTypes");
        this.initialRelTypes = initialRelTypes;
        this.curRelTypes = new HashSet<>(this.initialRelTypes);
        PublishSubject<List<SettingsRole>> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<List<SettingsRole>>()");
        this.curRelTypesObs = subject;
    }

    private final void deleteRelType(View view, SettingsRole settingsRole) {
        ViewExtensionsKt.removeFromParent(view);
        this.curRelTypes.remove(settingsRole);
        this.curRelTypesObs.onNext(CollectionsKt.toList(this.curRelTypes));
    }

    private final View createChip(LayoutInflater layoutInflater, ViewGroup viewGroup, final SettingsRole settingsRole) {
        ViewTransparentChipLightBinding iconTextBinding3 = DataBindingUtil.inflate(layoutInflater, LayoutIds.view_transparent_chip_light, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(iconTextBinding3, "chip");
        final View root = iconTextBinding3.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "chip.root");
        TextView textView = iconTextBinding3.textView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "chip.title");
        textView.setText(settingsRole.getName());
        iconTextBinding3.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                deleteRelType(root, settingsRole);
            }
        });
        return root;
    }

    public final Observable<List<SettingsRole>> bindOn(FlexListBinding flexListBinding) {
        Intrinsics.checkParameterIsNotNull(flexListBinding, "binding");
        LayoutInflater toInflater = BindingContextKt.toInflater(BindingContextKt.getRootContext(flexListBinding));
        flexListBinding.setItems(this);
        flexListBinding.flexLayout.removeAllViews();
        final LayoutInflater inflater = toInflater;
        final FlexListBinding flexListBinding2 = flexListBinding;
        // Turns each initial relation type into a chip view inside the flex layout.
        class ChipFactory extends Lambda<View> implements Function1<SettingsRole, View> {
            ChipFactory() {
                super(1);
            }

            @Override
            public final View invoke(SettingsRole settingsRole) {
                Intrinsics.checkParameterIsNotNull(settingsRole, "it");
                LayoutInflater layoutInflater = inflater;
                FlexboxLayout relTypes = flexListBinding2.flexLayout;
                Intrinsics.checkExpressionValueIsNotNull(relTypes, "binding.relTypes");
                return UserPickerRelTypesVm.this.createChip(layoutInflater, relTypes, settingsRole);
            }
        }
        Sequence<View> chips = SequencesKt.map(CollectionsKt.asSequence(this.initialRelTypes), new ChipFactory());
        ViewGroup viewGroup = flexListBinding.flexLayout;
        Iterator it = chips.iterator();
        while (it.hasNext()) {
            viewGroup.addView((View) it.next());
        }
        Observable<List<SettingsRole>> observable = this.curRelTypesObs.hide();
        Intrinsics.checkExpressionValueIsNotNull(observable, "curRelTypesObs.hide()");
        return observable;
    }
}
