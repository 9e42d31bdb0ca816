package app.guide.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.databinding.LayoutIds;
import app.paging.ListPagerAdapter;
import app.ui.binding.ComponentGuideBinding;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import guide.ui.GuideManager;
import guide.ui.GuideProvider;
import guide.ui.GuideSlideAdapter;
import guide.ui.GuideType;
import app.kit.core.next.engine.component.guide.model.GuidePage;
import app.entity.factory.ScreenBuilder;
import app.search.template.TemplateFilterFactory;

import biz.i20.campuzcore.ui.widget.TopCropImageView;
import biz.i20.campuzcore.util.ImageLoader;
import biz.i20.campuzcore.util.ImageType;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.entity.wrap.asset.AssetObjectWrapper;

import com.google.android.material.tabs.TabLayout;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b&\u0018\0 \u00122\u00020\u0001:\u0001\u0012B'\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u000e\u0010\u0004\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0005\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\u0002\u0010\bJ\u001a\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\b\u0010\u0006\u001a\u0004\u0018\u00010\u0011H\u0016R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/guide/components/GuideComponent;", "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "guideType", "Lbiz/i20/campuzcore/ng/engine/component/guide/GuideType;", "obj", "Lbiz/i20/data/database/object/ComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/campuzcore/ng/engine/component/guide/GuideType;Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "binding", "Lbiz/i20/campuzcore/databinding/ComponentGuideBinding;", "guideManager", "Lbiz/i20/campuzcore/ng/engine/component/guide/GuideManager;", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "Landroid/view/ViewGroup;", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public abstract class GuideComponent extends ViewComponent {
    public static final Companion companion = new Companion(null);
    private ComponentGuideBinding binding;
    private final GuideManager guideManager;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DCScreenComponentObject createComponentObject(GuideType guideType) {
            Intrinsics.checkParameterIsNotNull(guideType, "guideType");
            String str;
            switch (guideType) {
                case ZALVERO:
                    str = "guide";
                    break;
                case FIRE:
                    str = "fireguide";
                    break;
                case QUESTION:
                    str = "questionguide";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ViewComponentObject viewComponentObject = new TemplateFilterFactory().fromType(str).build();
            ScreenBuilder build = new TemplateFilterFactory().fromTemplate("content_fullscreen");
            Intrinsics.checkExpressionValueIsNotNull(viewComponentObject, "accessList");
            build.addComponent(viewComponentObject, "content");
            return build.build();
        }
    }

    public GuideComponent(GuideType guideType, ComponentObject<?, ?> componentObject, DCComponent parent) {
        super(componentObject, parent);
        this.guideManager = GuideProvider.Companion.by(guideType);
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        this.guideManager.markShown();
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.component_guide, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate(…ent_guide, parent, false)");
        this.binding = (ComponentGuideBinding) inflate;
        ComponentGuideBinding sectionBinding = this.binding;
        if (sectionBinding != null) {
            sectionBinding.setSection(this);
            ComponentGuideBinding tabsBinding = this.binding;
            if (tabsBinding != null) {
                TabLayout tabLayout = tabsBinding.tabs;
                ComponentGuideBinding pagerBinding = this.binding;
                if (pagerBinding != null) {
                    tabLayout.setupWithViewPager(pagerBinding.pager);
                    FragmentActivity currentActivity = getCurrentActivity();
                    ComponentGuideBinding adapterBinding = this.binding;
                    if (adapterBinding != null) {
                        ViewPager viewPager = adapterBinding.pager;
                        Intrinsics.checkExpressionValueIsNotNull(viewPager, "binding.pager");
                        FragmentManager supportFragmentManager = currentActivity.getSupportFragmentManager();
                        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "it.supportFragmentManager");
                        ListPagerAdapter<GuidePage> guideSlideAdapter = new GuideSlideAdapter(supportFragmentManager);
                        guideSlideAdapter.setItems(this.guideManager.findGuideSlides());
                        viewPager.setAdapter(guideSlideAdapter);
                        AssetObjectWrapper assetObjectWrapper = new AssetObjectWrapper(ImageLoader.INSTANCE.toImageData(ImageType.BACKGROUND_APP));
                        ImageLoader imageLoader = ImageLoader.INSTANCE;
                        ComponentGuideBinding backgroundBinding = this.binding;
                        if (backgroundBinding != null) {
                            TopCropImageView topCropImageView = backgroundBinding.background;
                            Intrinsics.checkExpressionValueIsNotNull(topCropImageView, "binding.background");
                            imageLoader.displayImage(topCropImageView, assetObjectWrapper);
                            ComponentGuideBinding rootBinding = this.binding;
                            if (rootBinding != null) {
                                View root = rootBinding.getRoot();
                                Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
                                return root;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
