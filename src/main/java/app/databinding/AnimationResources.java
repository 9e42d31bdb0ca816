/*
 * Re-exports two animation resource ids from R.anim, to pass wherever an animation id is expected.
 */
package app.databinding;

/** Animation resource ids (R.anim) the screen navigators open screens with. */
public final class AnimationResources {
    public static final int slide_in_up = R.anim.slide_in_up;
    public static final int stay = R.anim.stay;
}
