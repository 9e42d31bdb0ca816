/*
 * Shows one place as a screen: a tab pager of place sections, plus header, options, contacts and
 * comment parts stacked in a content layout. The constructor builds the pager adapter from the
 * place. createView inflates the layout and keeps its binding, and onViewCreated must come after
 * it: it wires the tabs to the pager, may jump to the structure tab, and attaches the parts.
 * PlaceEntityPagerAdapter's Companion decides which tabs exist and their order, and records where
 * the structure tab landed. onEvent passes each event on to that adapter.
 */
package app.place.entity.section;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.ng.engine.component.parts.headers.PlaceEntityHeader;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.data.database.entity.ComponentObject;

import com.google.android.material.tabs.TabLayout;

import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.ui.binding.AppBarTabsBinding;
import app.event.util.DateParser;
import app.ui.component.DCComponent;
import app.observer.BaseComponent;
import app.place.util.Place;
import app.access.UserAccessPolicy;
import app.event.Event;
import app.paging.BindingContextKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlaceEntityComponent extends BaseComponent {

    private final PlaceEntityPagerAdapter pagerAdapter;

    private AppBarTabsBinding binding;

    /**
     * Java runs field initializers after super(obj, parent) returns and before the rest of the
     * constructor body, so place is already set when the constructor creates the adapter.
     */
    private final Place place = new Place(getEntityObject());

    private boolean isFirstStructureTabShown() {
        // The null and 4 ask the Kotlin default-argument bridge to fill in the omitted third
        // parameter.
        Boolean shown = UserAccessPolicy.canPerformTypedFunctionWithDefaults$default(
                UserAccessPolicy.instance,
                place.getObject(),
                "showFirstStructureTabOnPlaceScreen",
                null,
                4,
                null);
        return shown;
    }

    public PlaceEntityComponent(@NotNull ComponentObject<?, ?> obj, @Nullable DCComponent parent) {
        super(obj, parent);
        PlaceEntityPagerAdapter.Companion companion = PlaceEntityPagerAdapter.Companion;
        ScreenActivity activity = getCurrentActivity();
        FragmentManager supportFragmentManager = getCurrentActivity().getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "getCurrentActivity().supportFragmentManager");
        // The adapter is built once per component and reused by onViewCreated and onEvent, so its
        // tab order and structure position are fixed from here on.
        this.pagerAdapter = companion.create(place, activity, supportFragmentManager);
    }

    public final void sharePlace() {
        Activity activity = getCurrentActivity();
        String str = activity.getString(
                StringIds.component_place_entity_share_text,
                place.getName(),
                DateParser.INSTANCE.getStoreUrl((Context) activity));
        Intrinsics.checkExpressionValueIsNotNull(str, "activity.getString(R.str…GooglePlayLink(activity))");
        ZalveroUtil.INSTANCE.share(activity, str);
    }

    public final void showPlaceOnMap() {
        // Coordinates are narrowed to float; near latitude 50 a float's spacing is 2^-18, about
        // 0.0000038 degrees.
        ZalveroUtil.INSTANCE.route(getCurrentActivity(), place.getLatitude().floatValue(), place.getLongitude().floatValue());
    }

    @Override
    public View createView(@NotNull Context ctx, @Nullable ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        // attachToParent is false, so parent only supplies layout parameters and the caller adds
        // the returned root itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.component_place_entity, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(viewDataBinding, "DataBindingUtil.inflate(…ce_entity, parent, false)");
        this.binding = (AppBarTabsBinding) viewDataBinding;
        AppBarTabsBinding viewDataBinding2 = this.binding;
        // binding is only assigned in createView, so this guard throws
        // UninitializedPropertyAccessException if it is ever read before the layout has been
        // inflated.
        if (viewDataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        viewDataBinding2.setItem(this);
        ViewDataBinding viewDataBinding3 = this.binding;
        if (viewDataBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View root = viewDataBinding3.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        super.onViewCreated(v);
        AppBarTabsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TabLayout tabLayout = binding.tabLayout;
        // The tab strip is linked before the adapter is set; TabLayout follows the pager's adapter
        // change and builds one tab per page.
        tabLayout.setupWithViewPager(binding.pager);
        AppBarTabsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ViewPager pager = binding2.pager;
        Intrinsics.checkExpressionValueIsNotNull(pager, "binding.pager");
        pager.setAdapter(this.pagerAdapter);
        // posStructure is -1 when the structure tab was left out, so the jump only happens when
        // that tab exists. For example, with the activity tab first and structure shown, the pages
        // are events, structure, info, and the pager opens at index 1.
        if (isFirstStructureTabShown()) {
            int posStructure = pagerAdapter.getPosStructure();
            if (posStructure >= 0) {
                binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                pager = binding2.pager;
                Intrinsics.checkExpressionValueIsNotNull(pager, "binding.pager");
                // This runs after setAdapter, so the index refers to the adapter's page list.
                pager.setCurrentItem(posStructure);
            }
        }
        // Header, options (PlaceOptionsAssembler's), contacts and comment parts are attached in
        // this order, so they stack in that order inside contentLayout.
        Iterable<ComponentPart> parts = CollectionsKt.listOf(new ComponentPart[]{(ComponentPart) new PlaceEntityHeader(this), new biz.i20.campuzcore.ng.engine.component.parts.EntityOptionsPart(this), getContactsPart(), getCommentPart()});
        // Every part goes into the same contentLayout; the value attach returns is not used here,
        // unlike in PlaceInformationComponent.onViewCreated.
        for (ComponentPart part : parts) {
            AppBarTabsBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            LinearLayout innerContent = binding3.contentLayout;
            Intrinsics.checkExpressionValueIsNotNull(innerContent, "binding.innerContent");
            part.attach(innerContent);
        }
    }

    /** The place's contact persons under a "Contacts" heading. */
    private final ComponentPart getContactsPart() {
        String text = getCurrentActivity().getString(StringIds.contacts);
        biz.i20.campuzcore.ng.engine.component.parts.text.IconTextPart iconPart = new biz.i20.campuzcore.ng.engine.component.parts.text.IconTextPart(this, app.databinding.DrawableIds.ic_contact, text);
        // DividedPairPart places the icon heading above the user summary, the same shape
        // PlaceInformationComponent builds in createContactsPart.
        return new biz.i20.campuzcore.ng.engine.component.parts.DividedPairPart(this, iconPart, new biz.i20.campuzcore.ng.engine.component.parts.UserSummaryPart(this));
    }

    /** The place's "comment" text under a "Comment" heading. */
    private final ComponentPart getCommentPart() {
        String text = getCurrentActivity().getString(StringIds.comment);
        biz.i20.campuzcore.ng.engine.component.parts.text.IconTextPart iconPart = new biz.i20.campuzcore.ng.engine.component.parts.text.IconTextPart(this, app.databinding.DrawableIds.ic_comments_make_comment, text);
        // The text under the heading comes from LookupTextPart with the key "comment", the same
        // key PlaceInformationComponent uses.
        return new biz.i20.campuzcore.ng.engine.component.parts.DividedPairPart(this, iconPart, new biz.i20.campuzcore.ng.engine.component.parts.text.LookupTextPart(this, "comment"));
    }

    @Override
    public void onEvent(@NotNull Event eventObject) {
        Intrinsics.checkParameterIsNotNull(eventObject, "eventObject");
        // The base handling runs first, then the same event reaches the pager adapter so the tab
        // pages receive it too.
        super.onEvent(eventObject);
        pagerAdapter.forwardEvent(eventObject);
    }
}
