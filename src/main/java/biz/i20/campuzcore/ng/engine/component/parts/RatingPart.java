package biz.i20.campuzcore.ng.engine.component.parts;

/**
 * The model of a rating item (RatingItemBinding). The layouts read no member of it.
 */
public class RatingPart {
}
