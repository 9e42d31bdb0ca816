package app.core.client.ui.engine.component.saas;

/**
 * The item of a SaaS image section (the variable of IconTextBinding4 and SectionListBinding); the bindings read no member of it.
 */
public class SaasImageItem {
}
