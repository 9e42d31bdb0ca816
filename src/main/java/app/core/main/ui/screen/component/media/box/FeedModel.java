package app.core.main.ui.screen.component.media.box;

/**
 * The model of a media box feed list (the variable of FeedListBinding); the binding reads no member of it.
 */
public class FeedModel {
}
