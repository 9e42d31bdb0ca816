/*
 * An empty FieldMap implementation fixed to Object fields.
 */
package app.fieldmap;

public final class DefaultFieldMap implements FieldMap<Object> {}
