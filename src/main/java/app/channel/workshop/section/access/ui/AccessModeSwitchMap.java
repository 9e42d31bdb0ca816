/*
 * Builds a lookup table from Permission ordinals to small branch numbers, filled once when the
 * class loads.
 */
package app.channel.workshop.section.access.ui;

import app.permission.Permission;

// Maps each permission's ordinal to the branch that handles it.
public final class AccessModeSwitchMap {
    /**
     * The table is sized to the whole enum, so constants not assigned below keep 0, which stays
     * distinct from the assigned values 1 to 6.
     */
    public static final int[] $SwitchMap$app$suite$data$ng$engine$manager$functions$Permission = new int[Permission.values().length];

    static {
        // Entries are keyed by ordinal, so the table stays correct if the enum constants are
        // reordered. For example, VIEW maps to 1 wherever it is declared.
        $SwitchMap$app$suite$data$ng$engine$manager$functions$Permission[Permission.VIEW.ordinal()] = 1;
        $SwitchMap$app$suite$data$ng$engine$manager$functions$Permission[Permission.READ.ordinal()] = 2;
        $SwitchMap$app$suite$data$ng$engine$manager$functions$Permission[Permission.WRITE.ordinal()] = 3;
        $SwitchMap$app$suite$data$ng$engine$manager$functions$Permission[Permission.MODERATE.ordinal()] = 4;
        $SwitchMap$app$suite$data$ng$engine$manager$functions$Permission[Permission.EDIT.ordinal()] = 5;
        $SwitchMap$app$suite$data$ng$engine$manager$functions$Permission[Permission.HIDE.ordinal()] = 6;
    }
}
