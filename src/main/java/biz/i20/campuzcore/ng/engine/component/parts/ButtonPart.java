package biz.i20.campuzcore.ng.engine.component.parts;

/**
 * The model of a button row (ButtonRowBinding). The layouts read no member of it.
 */
public class ButtonPart {
}
