/*
 * Gets and sets the current screen mode, which is one of the two enum values.
 */
package feature.screen.mode;

/**
 * Which broadcast screen the app shows (the app sets the mode through
 * FireApplication.setBroadcastScreenModeRetreiver).
 */
public interface ControlInteractor {
    ScreenMode getScreenMode();

    void setScreenMode(ScreenMode screenMode);

    enum ScreenMode {
        ONLINE,
        LIVE
    }
}
