/*
 * Interface that a banner window's binding reads: two bindable strings for title and subtitle, and
 * a callback for the action button.
 */
package app.guide;

import app.binding.observable.BindableString;

/**
 * The handler of a banner window (layout view_banner_window): its title, shown on the action
 * button, its subtitle and the action run by a click on the button.
 */
public interface BannerViewModel {
    BindableString getTitleModel();

    BindableString getSubtitleModel();

    void onActionClick();
}
