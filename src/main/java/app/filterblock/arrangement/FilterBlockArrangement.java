/*
 * Turns a filter block's component data into a brick layout and then manages the views of those
 * bricks. The factory wraps each child entity of the block in a brick, reads the "direction" and
 * "name" strings, and hands them to the horizontal or the vertical arrangement. The constructor
 * wraps each brick in a view model, keeping the bricks' order. A subclass supplies the whole view
 * in createView. onAreaCreated fills a container with one view per brick view model, and
 * onViewCreated passes the view-created event on to each of them.
 */
package app.filterblock.arrangement;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.filterblock.view.FilterBlockBrick;
import app.filterblock.view.FilterBlockComponent;
import app.filterblock.brickview.FilterBlockBrickVm;

import biz.i20.campuzcore.util.extensions.ViewExtensionsKt;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

import java.util.ArrayList;
import java.util.List;

public abstract class FilterBlockArrangement {

    private final List<FilterBlockBrick> bricks;
    private final String name;
    /**
     * Built once in the constructor in the same order as bricks, so position i here always matches
     * bricks.get(i).
     */
    private final List<FilterBlockBrickVm> brickVms;
    public static final Companion factory = new Companion();

    /**
     * Creates the whole arrangement
     */
    public abstract View createView(Context ctx, ViewGroup parent);

    /**
     * Creates the view of a single brick.
     */
    public View createBrickView(Context ctx, FilterBlockBrickVm brick, int index) {
        // The default ignores index; a subclass can override this to lay out a brick by its
        // position.
        return brick.createView(ctx);
    }

    protected final List<FilterBlockBrick> getBricks() {
        return bricks;
    }

    protected final String getName() {
        return name;
    }

    /**
     * Fills the given area with the views of the bricks
     */
    public final void onAreaCreated(ViewGroup area) {
        Context ctx = area.getContext();
        // All brick views are built before the area is cleared, so if building one throws, the
        // area keeps its previous children.
        List<View> views = new ArrayList<>(brickVms.size());
        int index = 0;
        for (FilterBlockBrickVm brick : brickVms) {
            // The index counts the view models in iteration order, so three bricks are built with
            // indices 0, 1 and 2.
            views.add(createBrickView(ctx, brick, index));
            index++;
        }
        // Removing the old children first means a repeated call replaces the brick views rather
        // than adding a second copy.
        area.removeAllViews();
        ViewExtensionsKt.addViews(area, views);
    }

    /**
     * Informs the bricks that the view was created
     */
    public void onViewCreated() {
        for (FilterBlockBrickVm brick : brickVms) {
            brick.onViewCreated();
        }
    }

    public FilterBlockArrangement(List<FilterBlockBrick> bricks, String name) {
        super();
        this.bricks = bricks;
        this.name = name;
        // Each brick gets its own view model from the shared factory, and the result is fixed for
        // the life of this arrangement.
        FilterBlockBrickVm.Factory brickVmFactory = FilterBlockBrickVm.factory;
        List<FilterBlockBrickVm> list = new ArrayList<>(bricks.size());
        for (FilterBlockBrick brick : bricks) {
            list.add(brickVmFactory.create(brick));
        }
        brickVms = list;
    }

    public static final class Companion {
        
        public final FilterBlockArrangement create(FilterBlockComponent filterBlock) {
            ViewComponentObject filterBlockObject = filterBlock.getViewComponentObject();
            List<EntityObject> children = filterBlockObject.getEntities();
            List<FilterBlockBrick> bricks = new ArrayList<>(children.size());
            for (EntityObject child : children) {
                bricks.add(new FilterBlockBrick(child));
            }
            // A missing or unrecognised "direction" string yields null, which is then treated as
            // NONE.
            Direction direction = Direction.Companion.fromMachineName(filterBlockObject.getString("direction"));
            Direction resolvedDirection = direction == null ? Direction.NONE : direction;
            String name = filterBlockObject.getString("name");
            // Only "horizontal" selects the horizontal arrangement. "vertical", "none", a missing
            // value and an unknown value all produce the vertical one.
            return resolvedDirection == Direction.HORIZONTAL
                    ? HorizontalArrangement.Companion.create(filterBlock, name, bricks)
                    : VerticalArrangement.factory.create(filterBlock, name, bricks);
        }
        
        private Companion() {
            super();
        }
    }

    public static enum Direction {
        HORIZONTAL("horizontal"),
        VERTICAL("vertical"),
        NONE("none");
        private final String machineName;
        public static final Direction.Companion Companion = new Direction.Companion();
        
        Direction(String machineName) {
            this.machineName = machineName;
        }

        public static final class Companion {
            
            /**
             * The scan calls equals on the constant's own name, so a null argument simply matches
             * nothing and returns null. Matching is case-sensitive, so "Horizontal" also returns
             * null.
             */
            public final Direction fromMachineName(String direction) {
                for (Direction value : Direction.values()) {
                    if (value.machineName.equals(direction)) {
                        return value;
                    }
                }
                return null;
            }
            
            private Companion() {
                super();
            }
        }
    }

    public static enum Alignment {
        LEFT("left"),
        RIGHT("right"),
        CENTER("center");
        private final String machineName;
        public static final Alignment.Companion Companion = new Alignment.Companion();
        
        Alignment(String machineName) {
            this.machineName = machineName;
        }

        public static final class Companion {
            
            /**
             * Works the same way as Direction's lookup: an exact, case-sensitive match on the
             * machine name, and null when nothing matches.
             */
            public final Alignment fromMachineName(String direction) {
                for (Alignment value : Alignment.values()) {
                    if (value.machineName.equals(direction)) {
                        return value;
                    }
                }
                return null;
            }
            
            private Companion() {
                super();
            }
        }
    }
}
