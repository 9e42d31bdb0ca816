/*
 * Gson request body for a new question; create() maps the theme, text and privacy arguments onto
 * the JSON keys name, info and accessType.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

/**
 * A question posted to a feedback channel: its theme, its text and who may read it ("public" or
 * "private").
 */
public final class QuestionRequest {
    @SerializedName("name")
    private final String name;
    @SerializedName("info")
    private final String info;
    @SerializedName("accessType")
    private final String accessType;

    public QuestionRequest(String name, String info, String accessType) {
        this.name = name;
        this.info = info;
        this.accessType = accessType;
    }

    /**
     * Passes privacy through as given, so any string becomes accessType.
     */
    public static QuestionRequest create(String theme, String text, String privacy) {
        return new QuestionRequest(theme, text, privacy);
    }
}
