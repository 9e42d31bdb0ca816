/*
 * On a successful vote response, shows the success alert and then dispatches a back action through
 * ActionHandler; the ApiResult content itself is ignored.
 */
package app.userpoint.vote;

import app.action.ActionHandler;
import app.alert.AlertManager;
import app.databinding.StringIds;
import app.entity.factory.ActionBuilder;
import app.user.ApiResult;

import io.reactivex.functions.Consumer;

final class VoteSuccessConsumer implements Consumer<ApiResult> {
   public static final VoteSuccessConsumer INSTANCE = new VoteSuccessConsumer();

   @Override
   public final void accept(ApiResult it) {
      AlertManager.INSTANCE.showSuccessResource(StringIds.component_user_point_add_successfully_voted_for_user);
      ActionHandler.instance.handleAction(ActionBuilder.backAction());
   }
}
