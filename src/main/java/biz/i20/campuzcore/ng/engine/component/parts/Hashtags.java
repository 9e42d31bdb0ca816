package biz.i20.campuzcore.ng.engine.component.parts;

/**
 * The hashtags of an entity, the variable of layouts partial_hashtag and the flex tags row. The layouts read no member of it.
 */
public class Hashtags {
}
