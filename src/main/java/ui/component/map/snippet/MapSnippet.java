/*
 * Base class for map snippets that hold a parent component and a data binding and let subclasses
 * render a model through show. A force-to-content flag is read once from the parent's component
 * object at construction, and goBack combines it with the subclass's global flag.
 */
package ui.component.map.snippet;

import androidx.databinding.ViewDataBinding;

import app.ui.component.DCComponent;

import biz.i20.data.database.entity.DataObjectKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MapSnippet<Parent extends DCComponent, Model, Binding extends ViewDataBinding> {

    /**
     * Set only in the constructor; subclasses reach the parent and the binding through the
     * protected getters.
     */
    private final Parent parent;
    private final Binding binding;

    private final boolean forceToContent;

    public abstract boolean getForceToContentGlobal();

    public abstract void show(Model model);

    static {
        new Companion(null);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    // True when the component object or the subclass forces the content.
    public final boolean goBack() {
        boolean forceToContent;
        // The result is true when either flag is set: instance false with global true gives true,
        // and both false gives false.
        if (!this.forceToContent && !this.getForceToContentGlobal()) {
            forceToContent = false;
        } else {
            forceToContent = true;
        }
        return forceToContent;
    }

    protected final Binding fetchCurrentScreen() {
        return this.binding;
    }

    protected final Parent fetchParent() {
        return this.parent;
    }

    /**
     * The parent must be non-null, since its component object is read here; a missing
     * "forceToContent" key leaves the flag false.
     */
    public MapSnippet(Parent parent, Binding binding) {
        super();
        this.parent = parent;
        this.binding = binding;
        // Mask 2: the default value argument is left to the callee.
        this.forceToContent = parent.getComponentObject().getBoolean("forceToContent", false);
    }
}
