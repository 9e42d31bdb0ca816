package app.update.agent;

/**
 * An UpdateAction defines what should happen with a component when an update is applied on an Instance.
 */
public enum UpdateAction {
    /**
     * Defines that the instance should be updated with the new contents.
     */
    UPDATE,

    /**
     * Defines that the instances content-area should be removed.
     */
    REMOVE,

    /**
     * Defines that no action will be taken.
     * <p>
     * When results are combined, {@link UpdateAction#REMOVE} or {@link UpdateAction#UPDATE} take precedence
     * over NOTHING.
     */
    NOTHING,
}
