package app.broadcast;

import app.user.ApiResult;
import com.google.gson.annotations.SerializedName;
import com.google.gson.m_2;
import java.util.List;

/**
 * Both lists stay null when the JSON omits their key, so callers must check.
 */
public final class PollsAndQuizzesResponse extends ApiResult {
   @SerializedName("polls")
   private List<m_2> polls;
   @SerializedName("quizzes")
   private List<m_2> quizzes;

   public final List<m_2> getPolls() {
      return this.polls;
   }

   public final List<m_2> getQuizzes() {
      return this.quizzes;
   }
}
