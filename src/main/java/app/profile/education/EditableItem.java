/*
 * Lets callers switch an item's editable state through one setter.
 */
package app.profile.education;

public abstract interface EditableItem {
    
    public abstract void setEditable(boolean editable);
}
