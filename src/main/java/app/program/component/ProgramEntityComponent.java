/*
 * Shows one program entity as a vertical stack of parts inside a LinearLayout. The Program wrapper
 * around the component's entity is built lazily, on the first getProgram call. createView must run
 * before onViewCreated: it stores the layout in table, and onViewCreated and assembleTitledPlace
 * both read table. onViewCreated builds the parts in a fixed order, wraps them in one PartGroup
 * and attaches that group to the layout. The grid menu part is created once in the constructor,
 * placed in the group, and updated again on each "listUpdate" event.
 */
package app.program.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.databinding.DrawableIds;
import app.databinding.StringIds;
import app.ui.component.DCComponent;
import biz.i20.campuzcore.ng.engine.component.table.TableEntityComponent;
import app.event.Event;

import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.ng.engine.component.parts.ContactsRelTypePart;
import biz.i20.campuzcore.ng.engine.component.parts.DateTimeIntervalPart;
import biz.i20.campuzcore.ng.engine.component.parts.DividedPairPart;
import biz.i20.campuzcore.ng.engine.component.parts.DividerPart;
import biz.i20.campuzcore.ng.engine.component.parts.GroupedMapListPart;
import biz.i20.campuzcore.ng.engine.component.parts.PartGroup;
import biz.i20.campuzcore.ng.engine.component.parts.ProgramGridMenuPart;
import biz.i20.campuzcore.ng.engine.component.parts.headers.ProgramHeaderPart;
import biz.i20.campuzcore.ng.engine.component.parts.text.LookupTextPart;
import biz.i20.campuzcore.ng.engine.component.parts.text.StaticTextPart;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.BoldTextStyle;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.program.Program;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ProgramEntityComponent extends TableEntityComponent {
    /**
     * Null until createView runs; assembleTitledPlace takes its Context from this layout, so it
     * fails if called before the view exists.
     */
    private LinearLayout table;
    /**
     * Holds a Program that is built at most once, from whatever getEntity returns at the first
     * getProgram call rather than at construction.
     */
    private final Lazy programDelegate;
    /**
     * One instance is kept so that onEvent updates the same part that onViewCreated attached to
     * the layout.
     */
    private final ProgramGridMenuPart gridMenuPart;

    public ProgramEntityComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        // The Lambda constructor argument is the function's arity, and zero matches Function0.
        final class ProgramInitializer extends Lambda<Program> implements Function0<Program> {
            ProgramInitializer() {
                super(0);
            }

            @Override
            public final Program invoke() {
                return new Program(ProgramEntityComponent.this.getEntity());
            }
        }
        programDelegate = LazyKt.lazy(new ProgramInitializer());
        final class PlaceInitializer extends Lambda<String> implements Function0<String> {
            PlaceInitializer() {
                super(0);
            }

            @Override
            public final String invoke() {
                // Falls back to an empty string when the program has no place object or the place
                // has no "name" value.
                EntityObject placeObject = ProgramEntityComponent.this.getProgram().getPlaceObject();
                if (placeObject != null) {
                    String name = placeObject.getString("name");
                    if (name != null) {
                        return name;
                    }
                }
                return "";
            }
        }
        // The lazy place value is created but not kept.
        LazyKt.lazy(new PlaceInitializer());
        // Built after super(obj, parent), so the part receives a fully constructed parent
        // component.
        gridMenuPart = new ProgramGridMenuPart(this);
    }

    /**
     * Pairs a bold, localized "place" label with the place name. The name is read fresh from
     * getProgram on each call.
     */
    private final ComponentPart assembleTitledPlace() {
        BoldTextStyle style = new BoldTextStyle();
        String title = table.getContext().getString(StringIds.component_programme_place);
        StaticTextPart titlePart = new StaticTextPart(this, style, title);
        EntityObject placeObject = getProgram().getPlaceObject();
        String place;
        // Short-circuiting means getString is only called on a non-null object. A missing object
        // or a missing name both give an empty value, so the pair part never receives null.
        if (placeObject == null || (place = placeObject.getString("name")) == null) {
            place = "";
        }
        StaticTextPart placePart = new StaticTextPart(this, null, place);
        return new DividedPairPart(this, titlePart, placePart, null, 8, null);
    }

    /**
     * The first call runs ProgramInitializer, and later calls return that same Program instance.
     */
    public final Program getProgram() {
        return (Program) programDelegate.getValue();
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        LinearLayout layout = new LinearLayout(ctx);
        // The layout fills its parent in both directions and stacks the attached parts vertically.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setDividerDrawable(ContextCompat.getDrawable(ctx, DrawableIds.divider_8dp));
        table = layout;
        return layout;
    }

    @Override
    public void onViewCreated(View v) {
        // The superclass handles its own setup before the parts are built.
        super.onViewCreated(v);
        // The order of this list is the on-screen order from top to bottom: header, primary and
        // secondary parts, grid menu, date interval, place, then the "info" text between two
        // default dividers, then grouped lists and contacts.
        List list = CollectionsKt.listOf(new ComponentPart[]{new ProgramHeaderPart(this),
                primaryPart(), secondaryPart(), gridMenuPart, new DateTimeIntervalPart(this), assembleTitledPlace(),
                DividerPart.Companion.createDefault(this), new LookupTextPart(this, "info", null, 4, null),
                DividerPart.Companion.createDefault(this), new GroupedMapListPart(this), new ContactsRelTypePart(this)});
        // Attaching the whole group at once adds every part to table in one step.
        ComponentPart group = PartGroup.Companion.create$default(PartGroup.Companion, this, list, null, 4, null);
        group.attachTo(table);
    }

    @Override
    public void onEvent(Event eventObject) {
        // The superclass sees every event first. Only "listUpdate" gets extra handling here, and
        // other types fall through unchanged. A null event type makes the string switch throw
        // NullPointerException.
        super.onEvent(eventObject);
        String name = eventObject.getEventType();
        switch (name) {
            case "listUpdate":
                gridMenuPart.update();
                break;
        }
    }
}
