/*
 * Wraps a DCScreenComponentObject and edits a working copy of its regions in a deque, writing them
 * back in build. addComponent and addRegion change only the deque, while setName and setTitle
 * write straight to the screen. build must therefore come last for region changes to reach the
 * screen.
 */
package app.entity.factory;

import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.ViewComponentObject;

import app.paging.ViewUtilsKt;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.Iterator;
import java.util.Objects;

/**
 * Simplifies filling the regions of a screen.
 * addComponent puts a component into a region, creating the region when it is missing.
 * setTitle and setName set the screen's name.
 * */
public final class ScreenBuilder {
    private final DCScreenComponentObject screen;
    private final Deque<RegionObject> regions;

    public ScreenBuilder(DCScreenComponentObject screen) {
        this.screen = screen;
        // new ArrayDeque copies the current region list, so regions added here do not touch the
        // screen until build.
        regions = new ArrayDeque<>(screen.getRegions());
    }

    /**
     * Returns the first region whose name equals regionId, or null when none does.
     */
    private final RegionObject findRegion(String regionId) {
        Iterator<RegionObject> iterator = regions.iterator();
        while (iterator.hasNext()) {
            RegionObject region = iterator.next();
            if (Objects.equals(regionId, region.getName())) {
                return region;
            }
        }
        return null;
    }

    public final DCScreenComponentObject build() {
        screen.addRegions(regions);
        return screen;
    }

    /**
     * titleId is a string resource id, resolved to text through the application context and stored
     * as the screen name.
     */
    public final ScreenBuilder setTitle(int titleId) {
        setName(ViewUtilsKt.getAppContext().getString(titleId));
        return this;
    }

    public final ScreenBuilder addComponent(ViewComponentObject component, String regionId) {
        // A missing region is appended by addRegion and the call repeats once; the second pass
        // finds the new region and adds the component there.
        RegionObject region = findRegion(regionId);
        if (region == null) {
            addRegion(regionId);
            addComponent(component, regionId);
        } else {
            region.addComponent(component);
        }
        return this;
    }

    /**
     * Appends a new empty region only when no region already has that name, so repeated calls add
     * nothing.
     */
    public final ScreenBuilder addRegion(String id) {
        Collection<RegionObject> existing = regions;
        boolean found = false;
        if (!(existing instanceof Collection) || !existing.isEmpty()) {
            Iterator<RegionObject> iterator = existing.iterator();
            while (iterator.hasNext()) {
                RegionObject region = iterator.next();
                if (!Objects.equals(id, region.getName())) continue;
                found = true;
                break;
            }
        }
        if (!found) {
            regions.addLast(new RegionObject(id));
        }
        return this;
    }

    public final ScreenBuilder setName(String name) {
        screen.setValue("name", name);
        return this;
    }
}
