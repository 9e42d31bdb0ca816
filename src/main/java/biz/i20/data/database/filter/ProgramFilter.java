/*
 * Narrows an entity list to the programs the current user holds roles in. The constructor reads
 * the user's program roles once and keeps their program ids. filterEntities then checks each
 * entity against that fixed list. Program entities pass if forced to show or listed. Other
 * entities are checked only when multiple programs are enabled, and are otherwise kept.
 */
package biz.i20.data.database.filter;

import app.access.filter.DataDelegates;
import app.user.UserProgram;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.FilterModel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ProgramFilter extends FilterObject {

    private final List<Integer> programIds;

    public ProgramFilter(final FilterModel model) {
        super(model, "program");
        // The roles are read only here, so a later change to the user's roles does not reach an
        // existing filter.
        final Iterable<UserProgram> programRoles = (Iterable)DataDelegates.UserDelegates.INSTANCE.getProgramRoles().invoke();
        // The capacity is the collection's size, or 10 when the roles are a plain Iterable, and
        // only sizes the list.
        final Collection<Integer> ids = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(programRoles, 10));
        for (final UserProgram role : programRoles) {
            Integer programId = role.getProgramId();
            ids.add(programId);
        }
        this.programIds = (List<Integer>)ids;
    }

    @NotNull
    @Override
    public List<EntityObject> filterEntities(@NotNull final List<EntityObject> entities) {
        Intrinsics.checkParameterIsNotNull(entities, "entities");
        final Collection<EntityObject> filtered = new ArrayList<EntityObject>();
        for (final EntityObject entity : entities) {
            // Starting at true keeps every non-program entity when the multiple-programs switch is
            // off.
            boolean programMatches = true;
            String type = entity.getType();
            boolean isProgram;
            // A null type counts as not a program, so such an entity goes to the multiple-programs
            // check.
            if (type == null) {
                isProgram = false;
            }
            else {
                isProgram = type.equals("program");
            }
            if (isProgram) {
                // A program entity is kept when it is forced to show or the user holds a role in
                // it; the check uses its id as the program id.
                programMatches = (DataDelegates.ProgramDelegates.INSTANCE.getProgramForcedToShowById().invoke(entity.getId()) || this.programIds.contains(entity.getId()));
            }
            else if (DataDelegates.INSTANCE.getMultiplePrograms().invoke()) {
                // entities without a program are always shown
                Integer programId = entity.getProgramId();
                boolean knownProgram;
                if (programId == null) {
                    knownProgram = true;
                }
                else {
                    // With held ids [3, 7], an entity in program 7 is kept and one in program 5 is
                    // dropped.
                    knownProgram = this.programIds.contains(programId);
                }
                programMatches = knownProgram;
            }
            if (!programMatches) {
                continue;
            }
            filtered.add(entity);
        }
        // A new list in input order is returned, and the list passed in is left as it was.
        return (List<EntityObject>)filtered;
    }

    /**
     * Bit 0 of mask set means the default, so mask 1 passes a null model and mask 0 passes
     * filterModel; the marker is not used.
     */
    public ProgramFilter(final FilterModel filterModel, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) == 0 ? filterModel : null);
    }
}
