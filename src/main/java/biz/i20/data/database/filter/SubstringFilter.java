package biz.i20.data.database.filter;

import app.access.filter.ContentManager;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.program.Program;
import biz.i20.data.database.model.FilterModel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = { "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0011\u0018\0 !2\u00020\u0001:\u0001!B\u000f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0018\u0010\u0012\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0018\u0010\u0013\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u001c\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u000f0\u00062\f\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u000f0\u0006H\u0016J\u0018\u0010\u0016\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0018\u0010\u0017\u001a\u00020\r2\u0006\u0010\u0018\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0018\u0010\u0019\u001a\u00020\r2\u0006\u0010\u001a\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0018\u0010\u001b\u001a\u00020\r2\u0006\u0010\u001c\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0018\u0010\u001d\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0018\u0010\u001e\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J \u0010\u001f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010 \u001a\u00020\u00112\u0006\u0010\u0010\u001a\u00020\u0011H\u0002R!\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00068BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\t\u00a8\u0006\"" }, d2 = { "Lbiz/i20/data/database/object/filter/FilterSubstring;", "Lbiz/i20/data/database/object/filter/DCFilterObject;", "model", "Lbiz/i20/data/database/model/DCFilterModel;", "(Lbiz/i20/data/database/model/DCFilterModel;)V", "programs", "", "Lbiz/i20/data/database/object/wrap/program/Program;", "getPrograms", "()Ljava/util/List;", "programs$delegate", "Lkotlin/Lazy;", "aptByContent", "", "entity", "Lbiz/i20/data/database/object/EntityObject;", "searchQuery", "", "aptByPlaces", "aptByUniqueNumber", "filter", "entities", "searchDefault", "searchForEvent", "event", "searchForExhibit", "exhibit", "searchForSection", "section", "searchForUser", "searchInContentSpecial", "searchInRelatedChain", "type", "Companion", "data_release" }, mv = { 1, 1, 16 })
public final class SubstringFilter extends FilterObject
{
    static final KProperty[] delegatedProperties;
    private final Lazy programs$delegate;
    private static final List<String> personFieldNames;
    
    static {
        delegatedProperties = new KProperty[] { Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SubstringFilter.class), "programs", "getPrograms()Ljava/util/List;")) };
        new Companion(null);
        personFieldNames = CollectionsKt.listOf(new String[] { "surName", "oldSurName", "patronymic", "profession" });
    }
    
    public SubstringFilter(final FilterModel filterModel) {
        super(filterModel, "substring");
        // wraps every "program" entity once, on first use
        this.programs$delegate = LazyKt.lazy((Function0<List<Program>>) () -> {
            final Iterable entities = ContentManager.Companion.getEntitiesByType("program");
            final List<Program> programs = new ArrayList<Program>(CollectionsKt.collectionSizeOrDefault(entities, 10));
            for (final EntityObject entity : (Iterable<EntityObject>) entities) {
                programs.add(new Program(entity));
            }
            return programs;
        });
    }
    
    private final boolean matchesSearch(final EntityObject entityObject, final String searchQuery) {
        return this.nameMatches(entityObject, searchQuery) || this.matchesByType(entityObject, searchQuery);
    }
    
    private final boolean anyChildNameMatches(final EntityObject entityObject, final String type, final String searchQuery) {
        // related entities of the type together with their children, each id once, by name
        final Iterator iterator = SequencesKt.map(SequencesKt.distinctBy(SequencesKt.flatMap(CollectionsKt.asSequence(entityObject.getRelationshipsOfType(type)), (Function1<EntityObject, Sequence<EntityObject>>) related -> SequencesKt.plus(CollectionsKt.asSequence((Iterable) related.getChildren()), related)), GeneratedIdProperty.INSTANCE), (Function1<EntityObject, String>) related -> related.getString("name")).iterator();
        while (iterator.hasNext()) {
            if (StringsKt.contains((CharSequence)(String) iterator.next(), (CharSequence)searchQuery, true)) {
                return true;
            }
        }
        return false;
    }
    
    private final boolean placeMatches(final EntityObject entityObject, final String searchQuery) {
        final Iterable places = entityObject.getRelationshipsOfType("place");
        final Collection<String> names = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(places, 10));
        for (final Object item : places) {
            final EntityObject place = (EntityObject)item;
            names.add(place.getString("name"));
        }
        boolean any = false;

        if (!names.isEmpty()) {
            for (final String name : names) {
                if (StringsKt.contains((CharSequence)name, (CharSequence)searchQuery, true)) {
                    any = true;
                    break;
                }
            }
        }
        return any;
    }
    
    private final boolean uniqueNumberMatches(final EntityObject entityObject, final String searchQuery) {
        final Integer intOrNull = entityObject.getIntOrNull("uniqueNumber");
        String uniqueNumber;
        if (intOrNull != null) {
            uniqueNumber = String.valueOf((int)intOrNull);
        }
        else {
            uniqueNumber = entityObject.getStringOrNull("uniqueNumber");
        }
        return uniqueNumber != null && StringsKt.contains((CharSequence)uniqueNumber, (CharSequence)searchQuery, true);
    }
    
    private final boolean nameMatches(final EntityObject entityObject, final String searchQuery) {
        final String name = entityObject.getString("name");
        boolean b = true;
        if (!StringsKt.contains((CharSequence)name, (CharSequence)searchQuery, true)) {
            // program of the entity, if any
            Program program = null;
            final Iterator<Program> iterator = getPrograms().iterator();
            while (iterator.hasNext()) {
                final Program candidate = iterator.next();
                final int candidateId = candidate.getProgramId();
                final Integer programId = entityObject.getProgramId();
                if (programId == null || candidateId != programId) {
                    continue;
                }
                program = candidate;
                break;
            }
            final String programName;
            if (program == null || (programName = program.getName()) == null || !StringsKt.contains((CharSequence)programName, (CharSequence)searchQuery, true)) {
                b = false;
            }
        }
        return b;
    }
    
    private final boolean eventMatches(final EntityObject entityObject, final String searchQuery) {
        final String info = entityObject.getString("info");
        if (!StringsKt.contains((CharSequence)info, (CharSequence)searchQuery, true)) {
            final String description = entityObject.getString("description");
            if (!StringsKt.contains((CharSequence)description, (CharSequence)searchQuery, true)) {
                final Iterable users = entityObject.getRelationshipsOfType("user");
                boolean b = false;
                search: {
                    if (!(users instanceof Collection) || !((Collection)users).isEmpty()) {
                        for (final Object next : users) {
                            final EntityObject user = (EntityObject)next;
                            if (this.userMatches(user, searchQuery)) {
                                b = true;
                                break search;
                            }
                        }
                    }
                    b = false;
                }
                return b || this.placeMatches(entityObject, searchQuery);
            }
        }
        return true;
    }
    
    private final boolean exhibitMatches(final EntityObject entityObject, final String searchQuery) {
        final String info = entityObject.getString("info");
        return StringsKt.contains((CharSequence)info, (CharSequence)searchQuery, true) || this.anyChildNameMatches(entityObject, "term", searchQuery) || this.anyChildNameMatches(entityObject, "catalog", searchQuery) || this.placeMatches(entityObject, searchQuery);
    }
    
    private final boolean sectionMatches(final EntityObject entityObject, final String searchQuery) {
        final String info = entityObject.getString("info");
        return StringsKt.contains((CharSequence)info, (CharSequence)searchQuery, true);
    }
    
    private final boolean userMatches(final EntityObject entityObject, final String searchQuery) {
        final Iterable fieldNames = SubstringFilter.personFieldNames;
        boolean matches = false;
        if (!(fieldNames instanceof Collection) || !((Collection)fieldNames).isEmpty()) {
            for (final String fieldName : SubstringFilter.personFieldNames) {
                final String value = entityObject.getString(fieldName);
                if (StringsKt.contains((CharSequence)value, (CharSequence)searchQuery, true)) {
                    matches = true;
                    break;
                }
            }
        }
        return matches;
    }
    
    private final boolean matchesByType(final EntityObject entityObject, final String searchQuery) {
        final String type = entityObject.getType();
        if (type != null) {
            switch (type) {
                case "exhibit":
                    return this.exhibitMatches(entityObject, searchQuery);
                case "user":
                    return this.userMatches(entityObject, searchQuery);
                case "event":
                    return this.eventMatches(entityObject, searchQuery);
                case "organization":
                    return this.placeMatches(entityObject, searchQuery);
                case "section":
                    return this.sectionMatches(entityObject, searchQuery);
                default:
                    break;
            }
        }
        return false;
    }
    
    private final List<Program> getPrograms() {
        final Lazy programs$delegate = this.programs$delegate;
        final KProperty delegatedProperty = SubstringFilter.delegatedProperties[0];
        return (List<Program>)programs$delegate.getValue();
    }
    
    @NotNull
    @Override
    public List<EntityObject> filterEntities(@NotNull final List<EntityObject> list) {
        Intrinsics.checkParameterIsNotNull((Object)list, "entities");
        final String searchQuery = this.getString("SEARCH_TEXT");
        final int minTextLength = this.getInt("minTextLength");
        if (searchQuery.length() >= minTextLength && !StringsKt.isBlank((CharSequence)searchQuery)) {
            final List<EntityObject> matching = new ArrayList<EntityObject>();
            for (final EntityObject entityObject : list) {
                if (this.uniqueNumberMatches(entityObject, searchQuery) || this.matchesSearch(entityObject, searchQuery) || this.placeMatches(entityObject, searchQuery)) {
                    matching.add(entityObject);
                }
            }
            return matching;
        }
        return list;
    }
    
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
