/*
 * Upgrades a Realm database schema one version at a time, from whatever version is stored on disk
 * up to the version the app expects. The migrate method loops over each intermediate version and
 * calls the one helper tied to that step, so later steps build on what earlier ones left behind.
 * For example, fDate is added in step 2, re-added as text in step 22 if it is absent, converted to
 * a Date in step 23 and removed in step 29. Most helpers reach models through getOrCreate, so a
 * step can add fields to a model that is not yet in the schema. The step that migrates DbEvent
 * works on the DynamicRealm itself because it reads stored objects before it drops that model.
 */
package app.database.migration;

import static kotlin.collections.CollectionsKt.flatten;
import static kotlin.collections.CollectionsKt.listOf;

import app.access.filter.DataDelegates;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmFieldType;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Realm calls migrate on this RealmMigration when the stored schema version is lower than the
 * configured one, passing both version numbers.
 */
public final class RealmVersionMigration implements RealmMigration {

    /**
     * Runs the step helpers for versions oldVersion+1 through newVersion inclusive. Going from 27
     * to 30, for example, runs addGroups (28), addIndexes (29) and removeFTimeIndex (30), in that
     * order, and no other helper.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Timber.d("Need migration from " + oldVersion + " to " + newVersion, new Object[0]);
        // When both versions are equal, nothing is logged beyond the first line and the schema is
        // left untouched.
        if(oldVersion != newVersion) {
            RealmSchema schema = realm.getSchema();
            // Each step upgrades the schema by exactly one version, in ascending order
            for (long version = oldVersion + 1; version <= newVersion; version++) {
                // The version is narrowed to int only to match the literals below. A step with no
                // branch, such as 1 or anything above 30, changes nothing and the loop moves on.
                int step = (int) version;
                Timber.d("Migrating to from " + (step - 1) + " to " + step, new Object[0]);
                if (step == 2) {
                    addParamDateFields(schema);
                }
                if (step == 3) {
                    addInverseIndexes(schema);
                }
                if (step == 4) {
                    createDbEventSchema(schema);
                }
                if (step == 5) {
                    addDbEventFields(schema);
                }
                if (step == 6) {
                    addFilterViewmodes(schema);
                }
                if (step == 7) {
                    addParticipants(schema);
                }
                if (step == 8) {
                    addChoices(schema);
                }
                if (step == 9) {
                    addAdditionalSpeakerInfo(schema);
                }
                if (step == 10) {
                    // Step 10 is the only step given the realm rather than the schema, because it
                    // must read the stored DbEvent rows before it deletes their model.
                    migrateDbEvents(realm);
                }
                if (step == 11) {
                    addAccessModelAndRoles(schema);
                }
                if (step == 12) {
                    addUserEducation(schema);
                }
                if (step == 13) {
                    addRolesAndRelationshipType(schema);
                }
                if (step == 14) {
                    addProgramId(schema);
                }
                if (step == 15) {
                    makeProgramIdNullable(schema);
                }
                if (step == 16) {
                    addDates(schema);
                }
                if (step == 17) {
                    addPostsAndUsers(schema);
                }
                if (step == 18) {
                    addPhoneNumbersAndOpeningHours(schema);
                }
                if (step == 19) {
                    addAssets(schema);
                }
                if (step == 20) {
                    addOnlyId(schema);
                }
                if (step == 21) {
                    migrateTypeAndPosts(schema);
                }
                if (step == 22) {
                    addOperationAndParamDate(schema);
                }
                if (step == 23) {
                    convertFDateToDate(schema);
                }
                if (step == 24) {
                    addWeight(schema);
                }
                if (step == 25) {
                    requireOnlyId(schema);
                }
                if (step == 26) {
                    addPriceBlock(schema);
                }
                if (step == 27) {
                    addSocialLinks(schema);
                }
                if (step == 28) {
                    addGroups(schema);
                }
                if (step == 29) {
                    addIndexes(schema);
                }
                if (step == 30) {
                    removeFTimeIndex(schema);
                }
            }
        }
    }

    /**
     * This acts on fTime only when the check passes. Step 29 also calls removeField with "fTime" on the same
     * model, one version earlier.
     */
    private void removeFTimeIndex(RealmSchema schema) {
        RealmObjectSchema paramSchema = getOrCreate(schema, "DCParamModel");
        if(paramSchema.hasField("fTime")){
            paramSchema.removeField("fTime");
        }
    }

    /**
     * Despite adding nothing, this step only removes fields. It undoes earlier additions such as
     * phone_numbers (step 18), onlyId (step 20), socialLinks (step 27) and the fTime and fDate
     * fields on DCParamModel.
     */
    private void addIndexes(RealmSchema schema) {
        getOrCreate(schema, "DCActionModel")
                .removeField("filters");
        getOrCreate(schema, "DCViewComponentModel")
                .removeField("screenComponentObject")
                .removeField("regions");
        getOrCreate(schema, "DCFilterModel")
                .removeField("filter")
                .removeField("viewComponents");
        getOrCreate(schema, "DCEntityModel")
                .removeField("onlyId")
                .removeField("socialLinks")
                .removeField("phone_numbers");
        getOrCreate(schema, "DCRegionModel")
                .removeField("screenComponent")
                .removeField("template");
        getOrCreate(schema, "DCParamModel")
                .removeField("fTime")
                .removeField("fDate");
        getOrCreate(schema, "DCTemplateModel")
                .removeField("region");
    }

    private void addGroups(RealmSchema schema) {
        // The second IntObject lookup below returns this same schema, since getOrCreate creates it
        // at most once. As a result, AccessModel and DCEntityModel both get a "groups" list of the
        // same element type.
        RealmObjectSchema intObject = getOrCreate(schema, "IntObject");
        RealmObjectSchema accessModel = getOrCreate(schema, "AccessModel");
        (accessModel).addRealmListField("groups", intObject);
        RealmObjectSchema entityIntObject = getOrCreate(schema, "IntObject");
        RealmObjectSchema entity = getOrCreate(schema, "DCEntityModel");
        entity.addRealmListField("groups", entityIntObject);
    }

    private void addSocialLinks(RealmSchema schema) {
        RealmObjectSchema entity = getOrCreate(schema, "DCEntityModel");
        // Like several steps that follow, this adds a list on DCEntityModel whose elements are
        // DCEntityModel objects.
        entity.addRealmListField("socialLinks", getOrCreate(schema, "DCEntityModel"));
    }

    private void addPriceBlock(RealmSchema schema) {
        RealmObjectSchema entity = getOrCreate(schema, "DCEntityModel");
        entity.addRealmListField("priceBlock", getOrCreate(schema, "DCEntityModel"));
    }

    private void requireOnlyId(RealmSchema schema) {
        RealmObjectSchema entity = getOrCreate(schema, "DCEntityModel");
        // onlyId was added in step 20 as a primitive boolean. The isRequired check keeps
        // setRequired from running when the field is already required.
        if(!entity.isRequired("onlyId"))entity.setRequired("onlyId", true);
    }

    private void addWeight(RealmSchema schema) {
        RealmObjectSchema relationship = getOrCreate(schema, "DCRelationshipModel");
        relationship.addField("weight", Integer.TYPE);
    }

    private void convertFDateToDate(RealmSchema schema) {
        RealmObjectSchema paramSchema = getOrCreate(schema, "DCParamModel");
        // A field added as text in step 22 reports STRING here and is replaced. One that is
        // already DATE, for example from step 2, is left as it is.
        if(paramSchema.getFieldType("fDate") != RealmFieldType.DATE){
            // The temporary name is needed because a field named fDate still exists until
            // removeField runs. After the rename, the new Date column carries the old name and is
            // marked required.
            paramSchema.addField("fDate_tmp", Date.class)
                    .removeField("fDate")
                    .renameField("fDate_tmp", "fDate")
                    .setRequired("fDate", true);
        }
    }

    private void addOperationAndParamDate(RealmSchema schema) {
        RealmObjectSchema paramSchema = getOrCreate(schema, "DCParamModel");
        // fDate is added as a String only when no field of that name exists. Step 23 then checks
        // its type.
        if(!paramSchema.hasField("fDate"))paramSchema.addField("fDate", String.class);
        RealmObjectSchema accessModel = getOrCreate(schema, "AccessModel");
        if(!accessModel.isRequired("operation"))accessModel.setRequired("operation", true);
    }

    private void migrateTypeAndPosts(RealmSchema schema) {
        // Only those of the six dcModelNames models that exist are visited. A nullable "type"
        // field is switched to required.
        for (RealmObjectSchema object : getSchemas(dcModelNames, schema)) {
            if(object.isNullable("type"))object.setRequired("type", true);
        }
        RealmObjectSchema entity = getOrCreate(schema, "DCEntityModel");
        // Step 17 already adds "posts", so the hasField guard makes this a no-op for databases
        // that passed through that step.
        if(!entity.hasField("posts"))entity.addRealmListField("posts", entity);
    }

    private void addOnlyId(RealmSchema schema) {
        RealmObjectSchema entity = getOrCreate(schema, "DCEntityModel");
        // A primitive boolean field. Step 25 marks it required and step 29 removes it.
        entity.addField("onlyId", Boolean.TYPE);
    }

    private void addAssets(RealmSchema schema) {
        getOrCreate(schema, "DCEntityModel").addRealmListField("assets", getOrCreate(schema, "DCEntityModel"));
    }

    private void addPhoneNumbersAndOpeningHours(RealmSchema schema) {
        RealmObjectSchema entity = getOrCreate(schema, "DCEntityModel");
        entity.addRealmListField("phone_numbers", getOrCreate(schema, "DCEntityModel"));
        entity.addRealmListField("opening_hours", getOrCreate(schema, "DCEntityModel"));
    }

    private void addPostsAndUsers(RealmSchema schema) {
        RealmObjectSchema intObject = getOrCreate(schema, "IntObject");
        RealmObjectSchema entity = getOrCreate(schema, "DCEntityModel");
        // The list's element type is DCEntityModel itself.
        entity.addRealmListField("posts", entity);
        RealmObjectSchema accessModel = getOrCreate(schema, "AccessModel");
        // "users" holds IntObject elements, the wrapper created in step 11 with a single required
        // int value.
        accessModel.addRealmListField("users", intObject);
    }

    private void addDates(RealmSchema schema) {
        getOrCreate(schema, "DCEntityModel").addRealmListField("dates", getOrCreate(schema, "DCEntityModel"));
    }

    private void makeProgramIdNullable(RealmSchema schema) {
        RealmObjectSchema entity = getOrCreate(schema, "DCEntityModel");
        // Unlike the other nullable checks, the field is changed here only when isRequired reports true.
        if(entity.isRequired("programId"))entity.setNullable("programId", true);
    }

    private void addProgramId(RealmSchema schema) {
        RealmObjectSchema entity = getOrCreate(schema, "DCEntityModel");
        // Added as a primitive int. Step 15 then relaxes it to nullable.
        entity.addField("programId", Integer.TYPE);
    }

    private void addRolesAndRelationshipType(RealmSchema schema) {
        RealmObjectSchema intObject = getOrCreate(schema, "IntObject");
        RealmObjectSchema entity = getOrCreate(schema, "DCEntityModel");
        entity.addRealmListField("roles", intObject);
        RealmObjectSchema relationship = getOrCreate(schema, "DCRelationshipModel");
        // A relationship's "type" is created as a required String, so it cannot hold null.
        relationship.addField("type", String.class, FieldAttribute.REQUIRED);
    }

    private void addUserEducation(RealmSchema schema) {
        RealmObjectSchema entity = getOrCreate(schema, "DCEntityModel");
        entity.addRealmListField("userEducation", entity);
    }

    /**
     * Every DbEvent object goes through the migrate delegate first. Only after that is realm.getSchema()
     * called with "DbEvent", so no object is skipped before the delegate sees it.
     */
    private void migrateDbEvents(DynamicRealm realm) {
        // All DbEvent rows are loaded through the dynamic API, since no typed class is used in a
        // migration.
        for (DynamicRealmObject dynamicDbEvent : realm.where("DbEvent").findAll()) {
            // Each row is passed as a DynamicRealmObject to the function returned by
            // getMigrateDbEvent, while its model still exists.
            DataDelegates.MigrationDelegates.INSTANCE.getMigrateDbEvent().invoke(dynamicDbEvent);
        }
        // Removing the model comes last. Removing it first would leave no rows to hand to the
        // delegate.
        realm.getSchema().remove("DbEvent");
    }

    private void addAccessModelAndRoles(RealmSchema schema) {
        // Unlike getOrCreate, IntObject and AccessModel here come straight from schema.create, with no
        // lookup first.
        RealmObjectSchema intObject = schema.create("IntObject");
        // IntObject wraps one required int. It serves as the element type for the roles, groups
        // and users lists.
        intObject.addField("value", Integer.TYPE, FieldAttribute.REQUIRED);
        RealmObjectSchema accessModel = schema.create("AccessModel");
        // generatedId is the primary key, separate from the plain id field added next.
        accessModel.addField("generatedId", Integer.TYPE, FieldAttribute.PRIMARY_KEY);
        accessModel.addField("id", Integer.TYPE);
        accessModel.addField("operation", String.class);
        accessModel.addRealmListField("roles", intObject);
        // Each existing DC model loses viewComponent, gains an "access" list of AccessModel and
        // gets a required "type".
        for (RealmObjectSchema object : getSchemas(dcModelNames, schema)) {
            object.removeField("viewComponent");
            object.addRealmListField("access", accessModel);
            if(!object.isRequired("type"))object.setRequired("type", true);
        }
        // The combined list has ten names: the six dcModelNames plus four more models. Each of
        // these that exists loses its "revision" field.
        for (RealmObjectSchema object : getSchemas(flatten(listOf(dcModelNames, listOf("DCParamModel", "DCRegionModel", "DCRelationshipModel", "DCTemplateModel"))), schema)) {
            object.removeField("revision");
        }
        RealmObjectSchema paramSchema = getOrCreate(schema, "DCParamModel");
        // The three DCParamModel value fields are made required one at a time, with a check so
        // that already-required fields are skipped.
        for (String field : listOf("fString", "fDate", "fTime")) {
            if(!paramSchema.isRequired(field))paramSchema.setRequired(field, true);
        }
    }

    private void addChoices(RealmSchema schema) {
        RealmObjectSchema entity = getOrCreate(schema, "DCEntityModel");
        entity.addRealmListField("choices", getOrCreate(schema, "DCEntityModel"));
    }

    private void addAdditionalSpeakerInfo(RealmSchema schema) {
        RealmObjectSchema entity = getOrCreate(schema, "DCEntityModel");
        entity.addRealmListField("additionalSpeakerInfo", getOrCreate(schema, "DCEntityModel"));
    }

    private void addFilterViewmodes(RealmSchema schema) {
        RealmObjectSchema component = getOrCreate(schema, "DCViewComponentModel");
        // The filterViewmodes list sits on DCViewComponentModel, but its elements are
        // DCEntityModel objects.
        component.addRealmListField("filterViewmodes", getOrCreate(schema, "DCEntityModel"));
    }

    private void addParticipants(RealmSchema schema) {
        RealmObjectSchema entity = getOrCreate(schema, "DCEntityModel");
        entity.addRealmListField("participants", getOrCreate(schema, "DCEntityModel"));
    }

    private void addDbEventFields(RealmSchema schema) {
        RealmObjectSchema event = getOrCreate(schema, "DbEvent");
        // This builds on the DbEvent created in step 4. It adds name, dateStart and dateEnd, drops
        // the single date field and makes description optional, where step 4 had made it required.
        event.addField("name", String.class, FieldAttribute.REQUIRED)
                .addField("dateStart", Date.class)
                .addField("dateEnd", Date.class)
                .removeField("date")
                .setRequired("description", false);
    }

    private void createDbEventSchema(RealmSchema schema) {
        // Uses schema.create directly rather than getOrCreate, so the model is built here from
        // scratch with an int primary key "id".
        RealmObjectSchema event = schema.create("DbEvent");
        event.addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY)
                .addField("description", String.class, FieldAttribute.REQUIRED)
                .addField("apiUrl", String.class, FieldAttribute.REQUIRED)
                .addField("apiKey", String.class, FieldAttribute.REQUIRED)
                .addField("date", Date.class)
                .addField("place", String.class)
                .addField("isLastLaunched", Boolean.TYPE);
    }

    private void addInverseIndexes(RealmSchema schema) {
        // Removes six reference fields from DCParamModel in one chain. Each call returns the same
        // schema, which the next call then uses.
        getOrCreate(schema, "DCParamModel")
                .removeField("inverseAction")
                .removeField("viewComponent")
                .removeField("screenComponent")
                .removeField("inverseSort")
                .removeField("inverseFilter")
                .removeField("inverseEntity");
    }

    private void addParamDateFields(RealmSchema schema) {
        RealmObjectSchema paramModel = getOrCreate(schema, "DCParamModel");
        // Both fields start as Date here. Steps 11, 22, 23 and 29 later change or remove them.
        paramModel.addField("fDate", Date.class)
                .addField("fTime", Date.class);
    }

    /**
     * Returns the existing model schema for the name, or a new empty one if none exists. For
     * example, the first call with "IntObject" on a schema that lacks it creates the model, and
     * every later call returns that same instance.
     */
    private RealmObjectSchema getOrCreate(RealmSchema schema, String name) {
        RealmObjectSchema model = schema.get(name);
        if(model != null)return model;
        return schema.create(name);
    }

    // Collects the schemas of the given model names that already exist; missing ones are skipped
    private List<RealmObjectSchema> getSchemas(Iterable<String> names, RealmSchema schema) {
        // The result keeps the order of the given names.
        List<RealmObjectSchema> schemas = new ArrayList<>();
        for (String name : names) {
            RealmObjectSchema model = schema.get(name);
            if (model != null) {
                schemas.add(model);
            }
        }
        return schemas;
    }

    /**
     * The six DC model names that steps 11 and 21 treat alike. Step 11 also extends the list with
     * four more names.
     */
    private static final List<String> dcModelNames = listOf("DCActionModel", "DCEntityModel", "DCFilterModel", "DCScreenComponentModel", "DCSortModel", "DCViewComponentModel");
}
