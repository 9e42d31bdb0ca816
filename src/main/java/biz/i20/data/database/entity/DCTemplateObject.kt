/*
 * Wraps a stored template model as a name and an ordered list of regions, and converts it back to
 * a model on demand. Screens use clone to get a copy whose regions are separate objects, so they
 * can change it without touching the template.
 */
package biz.i20.data.database.entity

import app.table.Table
import biz.i20.data.database.model.DCTemplateModel
import io.realm.Realm

class DCTemplateObject private constructor(
    model: DCTemplateModel?,
    name: String?,
): ModelObject<DCTemplateModel, DCTemplateObject>(model) {
    @JvmOverloads constructor(
        model: DCTemplateModel? = null
    ) : this(model, null)

    constructor(
        name: String
    ) : this(null, name)

    override fun getClz(): Class<DCTemplateModel> = DCTemplateModel::class.java

    var name = model?.name ?: ""
        private set
    var regions: MutableList<RegionObject> = model?.regions?.map {
        RegionObject(it)
    }?.toMutableList() ?: mutableListOf()
        private set


    /**
     * Runs after the initializers, so a name given to the constructor replaces the model's name;
     * with neither, the name is "".
     */
    init {
        name?.let {
            this.name = it
        }
    }

    override fun toModel(r: Realm): DCTemplateModel {
       return super.toModel(r).apply {
           this.name = this@DCTemplateObject.name
           regions.clear()
           regions.addAll(this@DCTemplateObject.regions.map { it.toModel(r) })
       }
    }

    fun addRegion(region: RegionObject){
        addRegions(listOf(region))
    }
    /**
     * Appends without checking for duplicates, unlike the screen's addRegions.
     */
    fun addRegions(regions: Collection<RegionObject>){
        this.regions.addAll(regions)
    }

    /**
     * Removes the first region with that name; if none matches, remove(null) leaves the list
     * unchanged.
     */
    fun removeRegion(name: String) {
        regions.remove(regions.firstOrNull { it.name == name })
    }

    /**
     * Each region is cloned on its own, so the copy shares no region objects with this template.
     */
    fun clone() : DCTemplateObject{
        return DCTemplateObject().also {
            it.name = this.name
            val regionList: MutableList<RegionObject> = ArrayList()
            regionList.addAll(this.regions.map {
                it.clone()
            })
            regionList.forEach { r -> it.addRegion(r) }

        }
    }


    /**
     * Shares o's region list rather than copying it.
     */
    override fun updateWith(o: DCTemplateObject) {
        super.updateWith(o)
        name = o.name
        regions = o.regions
    }
    override fun getManager(): Table<DCTemplateModel, DCTemplateObject> =
        Table(
            clz = getClz(),
            objFactory = ::DCTemplateObject
        )

    override fun toString(): String {
        return "${modelVersion}:$name"
    }

    companion object

}
