/*
 * Turns incoming push data (an `Intent`, a Firebase `RemoteMessage` or a Gson `JsonObject`) into a
 * `PushController`. Each subclass parses its own kind of push and returns null for input it does
 * not recognise. The `Companion` tries a fixed list of parsers in order and returns the first
 * non-null result. All three `from` methods return null by default, so a subclass overrides only
 * the formats it supports.
 */
package app.push;

import android.content.Intent;

import androidx.annotation.Nullable;

import app.push.action.MessagePushAction;
import app.push.action.PushChannelMessage;
import app.push.action.PushController;
import app.push.action.PushEventReminder;
import app.push.action.PushRedirectToEntityComponent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public abstract class PushMessage<ABOUT extends PushController> {

    public static final Companion COMPANION = new Companion();

    /**
     * The type tag that identifies this kind of push. Subclasses compare it against incoming data
     * to decide whether the input is theirs.
     */
    private final String TYPE;

    public PushMessage(String TYPE) {
        this.TYPE = TYPE;
    }

    @Nullable
    public ABOUT from(Intent intent) {
        return null;
    }

    @Nullable
    public ABOUT from(RemoteMessage remoteMessage) {
        // Converts the remote message to an `Intent` and delegates, so a subclass that overrides
        // only `from(Intent)` also handles `RemoteMessage` input.
        return from(remoteMessage.toIntent());
    }

    @Nullable
    public ABOUT from(JsonObject json) {
        return null;
    }

    public final String getTYPE() {
        return TYPE;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * A new list is built on each call. The order matters because an earlier parser wins
         * whenever two of them could both accept the same input.
         */
        private List<PushMessage<?>> createControllers() {
            return CollectionsKt.listOf(
                    PushChannelMessage.Companion,
                    PushRedirectToEntityComponent.Companion,
                    PushEventReminder.COMPANION,
                    MessagePushAction.factory
            );
        }

        // The first controller type that can parse the input wins.
        public final PushController fromIntent(final Intent intent) {
            // The sequence is lazy, so parsers after the first non-null match are never invoked.
            // If no parser accepts the intent, the result is null.
            PushController match = SequencesKt.firstOrNull(SequencesKt.mapNotNull(CollectionsKt.asSequence(createControllers()), new Function1<PushMessage<?>, PushController>() {
                @Override
                public final PushController invoke(PushMessage<?> it) {
                    return it.from(intent);
                }
            }));
            return match;
        }

        public final PushController fromRemoteMessage(final RemoteMessage remoteMessage) {
            // This works the same way as `fromIntent`, but each parser's `from(RemoteMessage)` is
            // called instead; the result is null when nothing matches.
            PushController match = SequencesKt.firstOrNull(SequencesKt.mapNotNull(CollectionsKt.asSequence(createControllers()), new Function1<PushMessage<?>, PushController>() {
                @Override
                public final PushController invoke(PushMessage<?> it) {
                    return it.from(remoteMessage);
                }
            }));
            return match;
        }

        public final PushController fromJson(final JsonObject json) {
            // This is used to rebuild controllers from their `toJson` output. Only parsers that
            // override `from(JsonObject)` can return a match here; all others return null.
            PushController match = SequencesKt.firstOrNull(SequencesKt.mapNotNull(CollectionsKt.asSequence(createControllers()), new Function1<PushMessage<?>, PushController>() {
                @Override
                public final PushController invoke(PushMessage<?> it) {
                    return it.from(json);
                }
            }));
            return match;
        }

    }
}
