/*
 * A generic marker interface with no members, implemented by field maps.
 */
package app.fieldmap;

public interface FieldMap<Field> {}
