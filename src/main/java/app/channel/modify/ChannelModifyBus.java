/*
 * Broadcasts channel modification commands. send pushes each command into a PublishSubject, and
 * observe returns a read-only view of that subject. A PublishSubject keeps no history, so each
 * subscriber receives only commands sent after it subscribed.
 */
package app.channel.modify;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelModifyBus implements ChannelModifyEvents {
    private final PublishSubject<ChannelModifyCommand> subject;

    public ChannelModifyBus() {
        PublishSubject<ChannelModifyCommand> create = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create<ChannelModelModifyCommand>()");
        this.subject = create;
    }

    @Override
    public Observable<ChannelModifyCommand> observe() {
        // hide stops subscribers from casting the stream back to the subject and emitting into it
        // themselves.
        Observable<ChannelModifyCommand> hide = this.subject.hide();
        Intrinsics.checkExpressionValueIsNotNull(hide, "onModify.hide()");
        return hide;
    }

    public void send(ChannelModifyCommand channelModifyCommand) {
        Intrinsics.checkParameterIsNotNull(channelModifyCommand, "command");
        // Observers already subscribed receive the command during this call, on the sender's
        // thread.
        this.subject.onNext(channelModifyCommand);
    }
}
