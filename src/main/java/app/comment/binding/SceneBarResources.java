/*
 * Holds a single integer resource id constant, scene_bar, for code references.
 */
package app.comment.binding;

public final class SceneBarResources {
    public static final int scene_bar = 2130903047;
}
