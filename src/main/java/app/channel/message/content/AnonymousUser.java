/*
 * Provides one shared chat-user identity for posts that have no author. It has a fixed id, a fixed
 * avatar key, and a display name read from the app's string resources on each call.
 */
package app.channel.message.content;

import app.databinding.StringIds;
import app.paging.ViewUtilsKt;
import com.stfalcon.chatkit.commons.models.IUser;
import kotlin.jvm.internal.Intrinsics;

public final class AnonymousUser implements IUser {
    /**
     * The private constructor means this field is the only instance. PostMessage hands out this
     * same object for every post whose author is null.
     */
    public static final AnonymousUser instance = new AnonymousUser();

    private AnonymousUser() {
    }

    @Override
    public String getId() {
        return "anonymous";
    }

    @Override
    public String getName() {
        // The name is fetched from the app context on every call rather than stored, so it always
        // reflects the current resources.
        String string = ViewUtilsKt.getAppContext().getString(StringIds.component_channel_anonymous);
        Intrinsics.checkExpressionValueIsNotNull(string, "appContext().getString(R…ponent_channel_anonymous)");
        return string;
    }

    @Override
    public String getAvatar() {
        return "ANONYMOUS_AVATAR";
    }
}
