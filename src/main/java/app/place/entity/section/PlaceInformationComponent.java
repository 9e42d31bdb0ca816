package app.place.entity.section;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.ng.engine.component.parts.PhonesPart;
import biz.i20.campuzcore.ng.engine.component.parts.PlaceAddressPart;
import biz.i20.campuzcore.ng.engine.component.parts.DividedPairPart;
import biz.i20.campuzcore.ng.engine.component.parts.TitlePartModel;
import biz.i20.campuzcore.ng.engine.component.parts.MediasPart;
import biz.i20.campuzcore.ng.engine.component.parts.OpeningHoursComponent;
import biz.i20.campuzcore.ng.engine.component.parts.UserSummaryPart;
import biz.i20.campuzcore.ng.engine.component.parts.text.IconTextPart;
import biz.i20.campuzcore.ng.engine.component.parts.text.LookupTextPart;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

import app.ui.util.ViewUtilsKt;
import app.ui.component.DCComponent;
import app.ui.component.EntityComponent;
import app.databinding.DrawableIds;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.paging.BindingContextKt;
import app.ui.binding.LabeledCardBinding;
import app.place.util.Place;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        d1 = {
            "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\0 \u00142\u00020\u0001:\u0001\u0014B\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\t\u001a\u00020\nH\u0002J\b\u0010\u000b\u001a\u00020\nH\u0002J\u001a\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\b\u0010\u0004\u001a\u0004\u0018\u00010\u0010H\u0016J\u0010\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\rH\u0016R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015"},
        d2 = {
            "Lbiz/i20/campuzcore/ng/engine/component/entity/place/place/PlaceInformationComponent;",
            "Lbiz/i20/campuzcore/ng/engine/component/DCEntityComponent;",
            "obj",
            "Lbiz/i20/data/database/object/ComponentObject;",
            "parent",
            "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;",
            "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V",
            "binding",
            "Lbiz/i20/campuzcore/databinding/ComponentPlaceEntitySectionInformationBinding;",
            "commentPart",
            "Lbiz/i20/campuzcore/ng/engine/component/parts/ComponentPart;",
            "contactsPart",
            "createView",
            "Landroid/view/View;",
            "ctx",
            "Landroid/content/Context;",
            "Landroid/view/ViewGroup;",
            "onViewCreated",
            "",
            "v",
            "Companion",
            "campuzcore_release"
        },
        mv = {1, 1, 16})
public final class PlaceInformationComponent extends EntityComponent {
    private LabeledCardBinding binding;

    private final ComponentPart createContactsPart() {
        int ic_contact = DrawableIds.ic_contact;
        Context context = BindingContextKt.getRootContext(binding);
        String text = context.getString(StringIds.contacts);
        Intrinsics.checkExpressionValueIsNotNull(text, "binding.context.getString(R.string.contacts)");
        IconTextPart iconPart = new IconTextPart(this, ic_contact, text);
        UserSummaryPart userSummaryPart = new UserSummaryPart(this);
        return (ComponentPart)(new DividedPairPart(this, iconPart, (ComponentPart)userSummaryPart));
    }

    private final ComponentPart createCommentPart() {
        int ic_comments_make_comment = DrawableIds.ic_comments_make_comment;
        Context context = BindingContextKt.getRootContext(binding);
        String text = context.getString(StringIds.comment);
        Intrinsics.checkExpressionValueIsNotNull(text, "binding.context.getString(R.string.comment)");
        IconTextPart iconPart = new IconTextPart(this, ic_comments_make_comment, text);
        LookupTextPart lookupPart = new LookupTextPart(this, "comment");
        return (ComponentPart)(new DividedPairPart(this, iconPart, (ComponentPart)lookupPart));
    }

    @NotNull
    @Override
    public View createView(@NotNull Context ctx, @Nullable ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.component_place_entity_section_information, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(viewDataBinding, "DataBindingUtil.inflate(…formation, parent, false)");
        this.binding = (LabeledCardBinding)viewDataBinding;
        LabeledCardBinding cardBinding = this.binding;
        if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        cardBinding.setCardModel(this);
        viewDataBinding = (ViewDataBinding)this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View root = viewDataBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        super.onViewCreated(v);
        PlaceAddressPart address = new PlaceAddressPart(this);
        ComponentPart[] parts = new ComponentPart[]{(ComponentPart)address, (ComponentPart) new OpeningHoursComponent(this), (ComponentPart)(new PhonesPart(this)), (ComponentPart)(new TitlePartModel(this)), (ComponentPart)(new MediasPart(this)), (ComponentPart)(new LookupTextPart(this, "info")), this.createContactsPart(), this.createCommentPart()};
        boolean anyAttached = false;
        Iterable<ComponentPart> partList = CollectionsKt.listOf(parts);
        ArrayList<Boolean> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(partList, 10));

        for (ComponentPart it : partList) {
            LabeledCardBinding cardBinding = this.binding;
            if (cardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            LinearLayout container = cardBinding.container;
            Intrinsics.checkExpressionValueIsNotNull(container, "binding.innerContent");
            results.add(it.attach((ViewGroup)container));
        }

        // the gap is shown only when no part returned true
        for (Boolean attached : results) {
            if (attached) {
                anyAttached = true;
                break;
            }
        }

        LabeledCardBinding cardBinding = this.binding;
        if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView gap = cardBinding.labelView;
        Intrinsics.checkExpressionValueIsNotNull(gap, "binding.gap");
        ViewUtilsKt.setVisibleOrGone((View)gap, !anyAttached);
    }

    public PlaceInformationComponent(@NotNull ComponentObject<?, ?> obj, @Nullable DCComponent parent) {
        super(obj, parent);
    }

    public static final PlaceInformationComponent.Companion Companion = new PlaceInformationComponent.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public final ViewComponentObject createInfoObject(Place place) {
            Intrinsics.checkParameterIsNotNull(place, "place");
            ViewComponentObject info = new ViewComponentObject(place);
            info.setName("PLACE_INFORMATION");
            info.setValue("SKIP_GENERATE_SCREEN_COMPONENT", true);
            return info;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
