/*
 * Moxy view contract for alerts, with no methods of its own.
 */
package app.alert;

import moxy.MvpView;

public interface AlertView extends MvpView {
}
