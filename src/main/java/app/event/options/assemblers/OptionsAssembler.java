/*
 * Declares the contract for turning a raw entity object into a list of options, generic over the
 * wrapped entity type.
 */
package app.event.options.assemblers;

import android.content.Context;

import app.option.model.Option;

import biz.i20.data.database.entity.EntityObject;

import java.util.List;

public abstract class OptionsAssembler<T> {
    public abstract List<Option> assemble(Context context, EntityObject entityObject);
}
