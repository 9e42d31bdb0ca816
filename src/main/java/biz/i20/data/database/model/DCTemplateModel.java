/*
 * Keeps a screen template in Realm under generatedId, a realm-wide primary key, while id holds the
 * template's id from the content. Companion.create makes the object with its generatedId already
 * filled in. Saving and deleting pass this object to ModelBase.DefaultImpls. The regions sit in a
 * RealmList that the object owns and that addRegion appends to.
 */
package biz.i20.data.database.model;

import app.event.util.PrimaryKeyGenerator;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A named screen template: the regions that screen components using it get. The instance content
 * lists the templates; screen components point at one by id.
 */
public class DCTemplateModel extends RealmObject implements ModelBase {
    /**
     * Called as DCTemplateModel.factory.create(realm). The null marker only selects the public
     * constructor.
     */
    public static final Companion factory = new Companion(null);

    /**
     * Realm keys the stored row by this value, so it must be set before the object is stored, as
     * create does.
     */
    @PrimaryKey
    private int generatedId;
    private int id;
    private int version;
    private String name;
    private RealmList<ScreenRegion> regions;

    /**
     * A new object starts with id -1, an empty name and an empty region list, so getName and
     * getRegions never return null on it. The id stays -1 until setId runs.
     */
    public DCTemplateModel() {
        this.id = -1;
        this.name = "";
        this.regions = new RealmList<>();
    }

    @Override
    public int getGeneratedId() {
        return generatedId;
    }

    public void setGeneratedId(int generatedId) {
        this.generatedId = generatedId;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Gives the same value as getId.
     */
    public int getIdForRealm() {
        return id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Writes the same field as setName.
     */
    public final void initName(String name) {
        this.name = name;
    }

    public final RealmList<ScreenRegion> getRegions() {
        return regions;
    }

    /**
     * Appends at the end, so region order is the order of the calls, and a RealmList also takes
     * the same region twice.
     */
    public final void addRegion(ScreenRegion region) {
        regions.add(region);
    }

    @Override
    public void saveToRealm(Realm realm) {
        ModelBase.DefaultImpls.saveToRealm(this, realm);
    }

    @Override
    public void deleteFromRealm(Realm realm) {
        ModelBase.DefaultImpls.deleteFromRealm(this, realm);
    }

    @Override
    public void deleteSafely() {
        ModelBase.DefaultImpls.deleteSafely(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A new template with the next free generatedId of the realm, not stored yet: the parser
         * gives it the id from the content and stores it with the other parsed models.
         */
        public final DCTemplateModel create(Realm realm) {
            DCTemplateModel template = new DCTemplateModel();
            template.setGeneratedId(PrimaryKeyGenerator.INSTANCE.nextId(realm, DCTemplateModel.class));
            return template;
        }
    }
}
