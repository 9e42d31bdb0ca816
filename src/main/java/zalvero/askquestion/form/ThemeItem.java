/*
 * Gson maps each array element's "name" key to the field; the constructor builds one in code.
 */
package zalvero.askquestion.form;

import com.google.gson.annotations.SerializedName;

/**
 * One question theme of the ask-question form, as the component's "theme" setting lists them
 * (a JSON array of {"name": ...}).
 */
public final class ThemeItem {
    @SerializedName("name")
    private final String name;

    public ThemeItem(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
