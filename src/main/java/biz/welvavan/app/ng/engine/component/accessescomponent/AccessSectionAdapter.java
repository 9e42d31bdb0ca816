package biz.welvavan.app.ng.engine.component.accessescomponent;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import biz.i20.data.database.entity.ViewComponentObject;

import biz.welvavan.app.R;
import app.ui.component.DCComponent;
import app.feed.factory.ViewComponentFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;

@Metadata(d1 = "\0T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\r\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u001e2\u00020\u0001:\u0001\u001eB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J \u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0016J\u000e\u0010\u0012\u001a\u00020\u00032\u0006\u0010\u000e\u001a\u00020\u000fJ\u000e\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u000e\u001a\u00020\u000fJ\b\u0010\u0015\u001a\u00020\u000fH\u0016J\u0010\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u000e\u001a\u00020\u000fH\u0016J\u0018\u0010\u0018\u001a\u00020\u00112\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0016J\u0018\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u0010\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u0011H\u0016J\u0014\u0010\u001d\u001a\u00020\u000b2\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006R\u0014\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\t\u00a8\u0006\u001f", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/accessescomponent/AccessSectionAdapter;",
        "Landroidx/viewpager/widget/PagerAdapter;", "parentComponent",
        "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;",
        "(Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "data", "",
        "Lbiz/i20/campuzcore/ng/engine/component/accessescomponent/AccessSection;", "getParentComponent",
        "()Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "destroyItem", "", "container",
        "Landroid/view/ViewGroup;", "position", "", "view", "", "getComponent", "getComponentObject",
        "Lbiz/i20/data/database/object/ViewComponentObject;", "getCount", "getPageTitle", "", "instantiateItem",
        "isViewFromObject", "", "Landroid/view/View;", "object", "setData", "Companion", "campuzcore_release"}, mv = {1,
        1, 16})
public final class AccessSectionAdapter extends PagerAdapter {
    private final DCComponent parentComponent;
    private List<AccessSection> data;

    static {
        new Companion();
    }

    public AccessSectionAdapter(DCComponent parentComponent) {
        this.parentComponent = parentComponent;
        data = new ArrayList<>();
        Resources resources = this.parentComponent.getContext().getResources();
        List<String> titles = new ArrayList<>();
        for (int titleRes : new int[]{R.string.course, R.string.video}) {
            titles.add(resources.getString(titleRes));
        }
        List<AccessSection> sections = new ArrayList<>();
        for (String title : titles) {
            sections.add(new AccessSection(title));
        }
        setData(sections);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position).getTitle();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        DCComponent component = getComponent(position);
        Context context = container.getContext();
        component.onCreate(null);
        View view = component.buildView(context, container);
        container.addView(view);
        component.onViewCreated(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    public final void setData(List<AccessSection> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    public final DCComponent getComponent(int position) {
        return ViewComponentFactory.INSTANCE.create(getComponentObject(position), parentComponent);
    }

    public final ViewComponentObject getComponentObject(int position) {
        return ViewComponentObject.companion.create(position != 0 ? "accessVideo" : "accessCourse");
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
