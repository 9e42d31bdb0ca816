/*
 * Gives Gson the generic List type so a participants JSON array deserializes into a list.
 */
package zalvero.askquestion.form;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ParticipantsTypeToken extends TypeToken<List<? extends Object>> {
   ParticipantsTypeToken() {
   }
}
