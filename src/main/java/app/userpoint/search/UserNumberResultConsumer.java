/*
 * Reacts to a successful user search response by dispatching a point-user-add action built from
 * the searched number and that response.
 */
package app.userpoint.search;

import app.action.ActionHandler;
import app.entity.factory.ActionBuilder;
import app.network.response.UserSearchResponse;

import io.reactivex.functions.Consumer;

final class UserNumberResultConsumer<T> implements Consumer<UserSearchResponse> {
    /**
     * Fixed at construction, so the action always carries the number the request was made with.
     */
    final int userNumber;
    UserNumberResultConsumer(int userNumber) {
        this.userNumber = userNumber;
    }

    @Override
    public final void accept(UserSearchResponse it) {
        ActionHandler.handleAction(ActionBuilder.pointUserAdd(userNumber, it));
    }
}
