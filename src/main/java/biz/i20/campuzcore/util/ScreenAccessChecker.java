/*
 * Decides whether a gated screen may be shown and whether a component is restricted. Showing needs
 * the SaaS setting on, at most one entry on the screen stack and no pending replacements on its
 * top line; a component is restricted when it contains any of the four listed component types.
 */
package biz.i20.campuzcore.util;

import app.screen.actions.ActionReplacer;
import app.screen.actions.ScreenStack;
import app.config.ApiKeyPreferences;
import app.screen.component.ScreenComponent;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ScreenAccessChecker {

	private static final List<String> componentKeys = CollectionsKt.listOf(
			"REQUIRED_INPUT_CODE",
			"INPUT_CODE",
			"auth",
			"privateOffice_EDIT"
	);

	public static final ScreenAccessChecker INSTANCE = new ScreenAccessChecker();
	private ScreenAccessChecker() {
		
	}

	public final boolean isFeatureEnabled() {
		return ApiKeyPreferences.instance.isSaas();
	}
	
	public final boolean isAccessRestricted(ScreenComponent screenComponent) {
		return screenComponent.hasComponentsOfType(componentKeys);
	}
	
	public final boolean canShowScreen() {
		boolean featureEnabled = isFeatureEnabled();
		// True when more than one screen is stacked, which blocks showing; a null top line counts
		// as no pending replacement.
		boolean noCurrentScreen = ScreenStack.INSTANCE.stackSize() > 1;
		ActionReplacer actionReplacer = ScreenStack.INSTANCE.lastLine();
		boolean replacementScheduled = actionReplacer != null ? actionReplacer.hasPendingReplacements() : false;
		return featureEnabled && !noCurrentScreen && !replacementScheduled;
	}
}
