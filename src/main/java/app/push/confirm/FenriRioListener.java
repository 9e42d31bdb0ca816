package app.push.confirm;

/**
 * A part of the push workshop: adjustTo shows a push, modify writes the part's values into it.
 */
public interface FenriRioListener {
    
    public abstract void modify(@org.jetbrains.annotations.NotNull
    app.push.request.EventData push);
    
    public abstract void adjustTo(@org.jetbrains.annotations.NotNull
    app.push.request.EventData push);
}
