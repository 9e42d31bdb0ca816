/*
 * Answers getScreenMode by reading the broadcast screen mode from the FireApplication instance on
 * every call, so nothing is cached here.
 */
package feature.screen.mode;

import fire.application.FireApplication;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenModeProviderImpl implements ControlInteractor
{
	@Override
	public ControlInteractor.ScreenMode getScreenMode()
	{
		return FireApplication.Companion.getInstance().getBroadcastScreenMode();
	}

	@Override
	public void setScreenMode(ControlInteractor.ScreenMode screenMode)
	{
		Intrinsics.checkParameterIsNotNull(screenMode, "screenMode");
	}
}
