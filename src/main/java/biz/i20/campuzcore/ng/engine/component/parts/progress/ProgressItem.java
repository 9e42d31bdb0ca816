package biz.i20.campuzcore.ng.engine.component.parts.progress;

/**
 * The variable of the circular progress and avatar loading layouts. The layouts read no member of it.
 */
public class ProgressItem {
}
