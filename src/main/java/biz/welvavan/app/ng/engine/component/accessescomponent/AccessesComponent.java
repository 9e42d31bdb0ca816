package biz.welvavan.app.ng.engine.component.accessescomponent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

import biz.welvavan.app.R;
import app.ui.binding.ComponentAccessesBinding;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;

import com.google.android.material.tabs.TabLayout;

import kotlin.Metadata;

@Metadata(d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\b\u0010\u0004\u001a\u0004\u0018\u00010\rH\u0016R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/accessescomponent/AccessesComponent;",
        "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "obj",
        "Lbiz/i20/data/database/object/ComponentObject;", "parent",
        "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;",
        "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V",
        "binding", "Lbiz/i20/campuzcore/databinding/ComponentAccessesBinding;", "createView", "Landroid/view/View;",
        "ctx", "Landroid/content/Context;", "Landroid/view/ViewGroup;", "Companion", "campuzcore_release"}, mv = {1, 1,
        16})
public final class AccessesComponent extends ViewComponent {
    public static final Companion companion = new Companion();
    private ComponentAccessesBinding binding;

    public AccessesComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        BmAccessInteractor.INSTANCE.updateUserInfo();
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.component_accesses, parent, false);
        binding.setComponent(this);
        TabLayout tabs = binding.tabs;
        tabs.setupWithViewPager(binding.pager);
        ViewPager pager = binding.pager;
        pager.setAdapter(new AccessSectionAdapter(this));
        View view = binding.getRoot();
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public final DCScreenComponentObject buildScreenObject() {
            ViewComponentObject accessList = new ViewComponentObject();
            accessList.setName("accessList");
            DCScreenComponentObject screen = new DCScreenComponentObject("content");
            screen.setValue("name", app.paging.ViewUtilsKt.getAppContext().getString(R.string.accesses));
            screen.addComponent("content", accessList);
            return screen;
        }
    }
}
