/*
 * Lists the three guide kinds, and each prefix names its slide resources, image files and
 * preference store.
 */
package guide.ui;

public enum GuideType {
    ZALVERO("guide"),
    FIRE("fireguide"),
    QUESTION("questionguide");

    private final String slidePrefix;

    GuideType(String slidePrefix) {
        this.slidePrefix = slidePrefix;
    }

    public final String getSlidePrefix() {
        return this.slidePrefix;
    }
}
