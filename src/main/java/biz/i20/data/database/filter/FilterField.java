/*
 * Keeps the entities whose field, named by the "field" setting, equals the "value" parameter,
 * comparing in the way the parameter's field type chooses. Entities that lack the field are
 * dropped first, then one of four type-specific filters is chained on. For "dateStart" and
 * "dateEnd", numeric values count as equal when they fall on the same calendar day. The steps are
 * lazy Kotlin sequences, run in a single pass by toList.
 */
package biz.i20.data.database.filter;

import biz.i20.data.database.entity.DCParamObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.DataObjectKt;
import biz.i20.data.database.model.FilterModel;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public final class FilterField extends biz.i20.data.database.filter.FilterObject {
    
    @java.lang.Override()
    public java.util.List<biz.i20.data.database.entity.EntityObject> filterEntities(java.util.List<biz.i20.data.database.entity.EntityObject> entities) {
        DCParamObject param = getParam();
        DCParamObject.FieldType type;
        if (param != null) {
            type = param.getFieldType();
        } else {
            type = null;
        }
        // getFieldName is read again for each entity inside the lambda, not captured once.
        Sequence<EntityObject> entitiesStream = SequencesKt.filter(CollectionsKt.asSequence(entities),
                entity -> entity.hasField(getFieldName()));
        // With no parameter, or a field type not listed here, only the field-existence check
        // applies.
        if (type == DCParamObject.FieldType.BOOLEAN) {
            entitiesStream = filterByBoolean(entitiesStream);
        } else if (type == DCParamObject.FieldType.NUMBER && isDateFilter()) {
            entitiesStream = filterByDate(entitiesStream);
        } else if (type == DCParamObject.FieldType.NUMBER) {
            entitiesStream = filterByNumber(entitiesStream);
        } else if (type == DCParamObject.FieldType.STRING) {
            entitiesStream = filterByString(entitiesStream);
        }
        return SequencesKt.toList(entitiesStream);
    }
    
    private final kotlin.sequences.Sequence<biz.i20.data.database.entity.EntityObject> filterByBoolean(kotlin.sequences.Sequence<biz.i20.data.database.entity.EntityObject> entitiesStream) {
        return SequencesKt.filter(entitiesStream, entity -> {
            // A missing or unreadable boolean counts as false, and a missing parameter expects
            // false, so both then match.
            boolean value = DataObjectKt.getBoolean(entity, getFieldName(), false);
            DCParamObject param = getParam();
            return value == (param != null ? param.getBool() : false);
        });
    }
    
    // Compares calendar days in the system time zone.
    private final kotlin.sequences.Sequence<biz.i20.data.database.entity.EntityObject> filterByDate(kotlin.sequences.Sequence<biz.i20.data.database.entity.EntityObject> entitiesStream) {
        ZoneId zone = ZoneId.systemDefault();
        DCParamObject param = getParam();
        // The parameter's number is cut to whole seconds, for example 90061.7 becomes 90061; the
        // zone and target day are computed once, outside the lambda.
        LocalDate date = LocalDateTime.ofInstant(Instant.ofEpochSecond(param != null ? (long) param.getNumber() : 0L), zone).toLocalDate();
        return SequencesKt.filter(entitiesStream, entity ->
                Objects.equals(LocalDateTime.ofInstant(Instant.ofEpochSecond(entity.getLong(getFieldName())), zone).toLocalDate(), date));
    }
    
    private final kotlin.sequences.Sequence<biz.i20.data.database.entity.EntityObject> filterByNumber(kotlin.sequences.Sequence<biz.i20.data.database.entity.EntityObject> entitiesStream) {
        return SequencesKt.filter(entitiesStream, entity -> {
            Double value = entity.getDoubleOrNull(getFieldName());
            DCParamObject param = getParam();
            // Boxed Double.equals is used, so a null value never matches, NaN equals NaN, and 0.0
            // does not equal -0.0.
            return Objects.equals(value, Double.valueOf(param != null ? param.getNumber() : 0.0));
        });
    }
    
    private final kotlin.sequences.Sequence<biz.i20.data.database.entity.EntityObject> filterByString(kotlin.sequences.Sequence<biz.i20.data.database.entity.EntityObject> entitiesStream) {
        return SequencesKt.filter(entitiesStream, entity -> {
            String value = entity.getString(getFieldName());
            DCParamObject param = getParam();
            String expected;
            // A missing parameter or a null string both become "", so entities whose field holds
            // the empty string then match.
            if (param == null || (expected = param.getString()) == null) {
                expected = "";
            }
            return Objects.equals(value, expected);
        });
    }
    
    private final java.lang.String getFieldName() {
        return getString("field");
    }
    
    private final biz.i20.data.database.entity.DCParamObject getParam() {
        return findEntry("value");
    }
    
    private final boolean isDateFilter() {
        // Objects.equals keeps this false, without throwing, when the "field" setting is null.
        return Objects.equals(getFieldName(), "dateStart") || Objects.equals(getFieldName(), "dateEnd");
    }
    
    public FilterField(FilterModel model) {
        super(model, "field");
    }
}
