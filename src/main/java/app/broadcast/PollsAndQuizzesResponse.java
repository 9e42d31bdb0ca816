/*
 * Gson-mapped response keeping the "polls" and "quizzes" arrays as raw JsonObject lists; with no
 * initializer, a key the JSON lacks leaves its getter returning null.
 */
package app.broadcast;

import app.user.ApiResult;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;
import java.util.List;

public final class PollsAndQuizzesResponse extends ApiResult {
   @SerializedName("polls")
   private List<JsonObject> polls;
   @SerializedName("quizzes")
   private List<JsonObject> quizzes;

   public final List<JsonObject> getPolls() {
      return this.polls;
   }

   public final List<JsonObject> getQuizzes() {
      return this.quizzes;
   }
}
