/*
 * Decides how the app reacts when one user wants to chat with another, and whether chat-related
 * buttons are shown. goToChat builds either a chat action or, when the held user manager reports
 * nobody logged in, an auth action, and hands it to FavoriteUtils.execute. Button visibility comes
 * from UserAccessPolicy. A shared interactor is kept in a static field behind getInstance and
 * setInstance. The Companion fills that field lazily from the global user manager, and as a
 * ZalveroInstanceCarrier it builds per-instance interactors through InstanceFactory.
 */
package app.question;

import app.engine.manager.DCUserManager;
import app.access.UserAccessPolicy;
import app.entity.factory.ActionResolver;
import app.entity.factory.ActionBuilder;
import app.synopsis.FavoriteUtils;

import biz.i20.campuzcore.util.instancecarrier.ZalveroInstanceCarrier;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.object.wrap.user.User;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageInteractor {
    private final DCUserManager userManager;

    public MessageInteractor(DCUserManager userManager) {
        this.userManager = userManager;
    }

    public final void goToChat(User user) {
        // mask 2 leaves the second formatter argument at its default value
        goToChat(user.getId(), UserNameFormatter.format(user.getEntity()));
    }

    /**
     * Login is checked on every call, so a user who logs in later gets the chat action on the next
     * call; userId and name are only used on the chat path.
     */
    public final void goToChat(int userId, String name) {
        DCActionObject action;

        if (shouldAuth()) {
            action = ActionBuilder.authAction();
        } else {
            action = ActionResolver.INSTANCE.toChat(userId, name);
        }

        FavoriteUtils.execute(action);
    }

    public final boolean shouldAuth() {
        return !userManager.isLoggedIn();
    }

    /**
     * Unlike the per-user check below, this asks the policy by a fixed name and does not depend on
     * any user.
     */
    public final boolean showUserListButtonOnChatListScreen() {
        return UserAccessPolicy.canPerformByName$default(UserAccessPolicy.instance, "showUserListButtonOnChatListScreen", null, 2, null);
    }

    public final boolean showChatButtonOnUserScreen(User user) {
        return UserAccessPolicy.instance.canChatWithUser(user.getEntity());
    }

    private static MessageInteractor DEFAULT_INTERACTOR;

    public static final Companion Companion = new Companion(null);

    public static final void setInstance(MessageInteractor instance) {
        MessageInteractor.DEFAULT_INTERACTOR = instance;
    }

    public static final MessageInteractor getInstance() {
        return DEFAULT_INTERACTOR;
    }

    public static final class Companion extends ZalveroInstanceCarrier<MessageInteractor> {

        // Returns the shared interactor, creating it on first use
        public final MessageInteractor getDefaultInstance() {
            MessageInteractor instance = MessageInteractor.getInstance();
            // Falls back to the global user manager, not the one belonging to a particular
            // instance that InstanceFactory would use.
            if (instance == null) {
                instance = new MessageInteractor(DCUserManager.Companion.getInstance());
            }
            // On first use this stores the new interactor, so later calls return the same one;
            // when one already existed it only writes back the same value.
            MessageInteractor.setInstance(instance);

            return instance;
        }

        private Companion() {
            super(InstanceFactory.INSTANCE);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
