package app.mobile.client.presentation.screen.feature.home.cards.post;

/**
 * The variable type of CheckableItemBinding, PostItemBinding; the binding reads no member of it.
 */
public class CardItem {
}
