/*
 * Holds only the list's screen mode enum; the private constructor keeps the class from being
 * instantiated.
 */
package app.menu.saas.image;

/**
 * The user's instance list (SaasInstanceItem rows). Only its screen mode is named by the code so
 * far: the items observe it.
 */
public final class SaasInstancesComponent {

    /** How the list is shown: picking an instance, or editing the list (removing instances). */
    public enum ScreenMode {
        SELECT,
        EDIT
    }

    private SaasInstancesComponent() {
    }
}
