package app.mobile.client.presentation.screen.feature.rxfunc;

/**
 * The data of a like animation (the variable of LikeAnimationBinding2); the binding reads no member of it.
 */
public class LikeModel {
}
