/*
 * Screen contract: show or hide it, and observe its visibility and dismiss events.
 */
package app.firebutton.model;

import io.reactivex.Observable;

import kotlin.Unit;

public interface FireButtonScreen
{
	Observable<Unit> getDismissEvents();

	Observable<Boolean> getVisibility();

	void show();

	void hide();
}
