package app.push.confirm;

/**
 * Callbacks that take a push into, or out of, tracking.
 */
public interface FenriRioListener {
    
    public abstract void addToComposite(@org.jetbrains.annotations.NotNull
    app.push.request.EventData push);
    
    public abstract void untrack(@org.jetbrains.annotations.NotNull
    app.push.request.EventData push);
}
