package app.comment.binding;

/**
 * Resource id constants for screens and menus.
 */
public final class ActivityIds {
    /**
     * act_comment is a blank final that is set in the static block below, so other classes read
     * its value when this class initializes.
     */
    public static final int act_comment;
    public static final int main_screen = 2131623941;
    public static final int menu_act;
    public static final int search_acts = 2131623946;
    public static final int skip = 2131623947;

    // These ids are assigned at class initialization, so they are not inlined as compile-time constants.
    static {
        // Both assignments are needed exactly once for the class to compile. The values must not
        // collide with 2131623941, 2131623946 or 2131623947.
        act_comment = 2131623936;
        menu_act = 2131623942;
    }
}
