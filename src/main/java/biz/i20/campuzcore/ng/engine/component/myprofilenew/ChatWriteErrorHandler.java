/*
 * An error consumer shared through one instance; it ignores the throwable's content and shows the
 * same alert saying only verified users can write first.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew;

import app.alert.AlertManager;

import app.databinding.StringIds;

import io.reactivex.functions.Consumer;

final class ChatWriteErrorHandler<T> implements Consumer<Throwable> {
    public static final ChatWriteErrorHandler instance = new ChatWriteErrorHandler();

    @Override
    public final void accept(Throwable error) {
        AlertManager.showErrorResource$default(AlertManager.INSTANCE, StringIds.component_chat_only_verified_users_can_write_first, null, 2, null);
    }

}
