/*
 * An immutable set of badge text and two colour resource ids, built by
 * ContestItemViewModel.Companion.create; the ints are resource ids, which whoever draws the badge
 * resolves into colours.
 */
package biz.i20.campuzcore.ng.engine.component.contestitem;

/** The badge of a contest card: its text and the colour resources of its background and text. */
public final class RegistrationIndicator {
    private final String text;
    private final int backgroundRes;
    private final int textColorRes;

    public RegistrationIndicator(String text, int backgroundRes, int textColorRes) {
        this.text = text;
        this.backgroundRes = backgroundRes;
        this.textColorRes = textColorRes;
    }

    public final String getText() {
        return text;
    }

    public final int getBackgroundRes() {
        return backgroundRes;
    }

    public final int getTextColorRes() {
        return textColorRes;
    }
}
