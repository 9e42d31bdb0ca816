package biz.i20.campuzcore.ng.engine.component.parts.usergroup;

/**
 * The text model of the user group picker row (LinearTextBinding). The layouts read no member of it.
 */
public class UserGroupPickerPart {
}
