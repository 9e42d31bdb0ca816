package biz.i20.campuzcore.ng.engine.component.parts;

/**
 * The model of a check row (CheckRowBinding3). The layouts read no member of it.
 */
public class RowPart {
}
