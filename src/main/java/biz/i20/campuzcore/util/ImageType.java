/*
 * Lists image kinds, each carrying a fixed lowercase string from getMachineName, e.g. APP_LOGO
 * gives "applogo".
 */
package biz.i20.campuzcore.util;

public enum ImageType {

    ABOUT_APP("aboutapp"),
    APP_LOGO("applogo"),
    BACKGROUND_APP("backgroundapp"),
    COMPANY_LOGO("companylogo"),
    EVENT_HEADER("eventheader"),
    LAUNCH_BACKGROUND("launchbackground"),
    MENU_HEADER("menuheader");


    private final String machineName;

    ImageType(String machineName) {
        this.machineName = machineName;
    }

    public final String getMachineName() {
        return machineName;
    }
}
