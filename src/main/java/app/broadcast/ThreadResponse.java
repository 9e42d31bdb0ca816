/*
 * Gson-mapped response with a "threadId" int and an "items" list that starts empty.
 */
package app.broadcast;

import app.user.ApiResult;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class ThreadResponse extends ApiResult {
   @SerializedName("threadId")
   private int threadId;
   @SerializedName("items")
   private final List<Object> items = new ArrayList<>();
}
