package app.profile.education;

// Ordinal lookup tables used by when-expressions over MyProfileScreenMode.
public final class ModeSwitchMap {
    /**
     * Indexed by MyProfileScreenMode ordinal; constants not listed map to 0, which a switch treats as no
     * matching case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[MyProfileScreenMode.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[MyProfileScreenMode.VIEW.ordinal()] = 1;
        $EnumSwitchMapping$0[MyProfileScreenMode.EDIT.ordinal()] = 2;
        $EnumSwitchMapping$0[MyProfileScreenMode.EDIT_REQUIRED.ordinal()] = 3;
        // Second table covers VIEW and EDIT only, so EDIT_REQUIRED maps to 0.
        $EnumSwitchMapping$1 = new int[MyProfileScreenMode.values().length];
        $EnumSwitchMapping$1[MyProfileScreenMode.VIEW.ordinal()] = 1;
        $EnumSwitchMapping$1[MyProfileScreenMode.EDIT.ordinal()] = 2;
    }
}
