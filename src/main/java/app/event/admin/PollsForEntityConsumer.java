/*
 * Handles the polls-and-quizzes response that PollsDelegate fetches for one entity, choosing what
 * to open from the combined count. No items shows a warning, several open the entity's polls list
 * action, and exactly one is parsed into an entity and opened through its own action, which
 * FavoriteUtils.execute then runs.
 */
package app.event.admin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.alert.AlertManager;
import app.broadcast.PollsAndQuizzesResponse;
import app.zalvero.component.parser.ZalveroNgWrapper;
import app.databinding.StringIds;
import app.entity.factory.ActionResolver;
import app.synopsis.FavoriteUtils;

import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;

import io.reactivex.functions.Consumer;

final class PollsForEntityConsumer<T> implements Consumer<PollsAndQuizzesResponse>
{
    final EntityObject entity;
    
    PollsForEntityConsumer(final EntityObject entity) {
        super();
        this.entity = entity;
    }
    
    public final void accept(final PollsAndQuizzesResponse response) {
        // Both kinds count together, so one poll plus one quiz gives n = 2 and opens the list
        // rather than either item.
        final int n = response.getPolls().size() + response.getQuizzes().size();
        if (n == 0) {
            AlertManager.INSTANCE.showWarningResource(StringIds.error_no_polls);
        }
        else {
            DCActionObject dcActionObject;
            if (n != 1) {
                dcActionObject = ActionResolver.INSTANCE.pollsAction(this.entity.getId(), this.entity.getEntityType());
            }
            else {
                // a single poll or quiz is opened directly
                final boolean b = response.getPolls().isEmpty() ^ true;
                // b is true when the only item is a poll; otherwise the quiz list holds it, so
                // index 0 of the chosen list always exists.
                dcActionObject = ActionResolver.INSTANCE.fromEntity(new EntityObject(ZalveroNgWrapper.Companion.getInstance().parseEntityOutside(b ? "poll" : "quiz", (b ? response.getPolls() : response.getQuizzes()).get(0))));
            }
            FavoriteUtils.execute(dcActionObject);
        }
    }
}
