package app.client.main.feature.screen.component.authorization;

/**
 * The variable type of ToolbarItemBinding; the binding reads no member of it.
 */
public class AuthorizationComponent {
}
