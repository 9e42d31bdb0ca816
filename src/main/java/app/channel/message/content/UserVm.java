/*
 * Adapts a stored User to the chat library's IUser, working out each field on demand: the numeric
 * id as a string, the name through UserNameFormatter from the user's entity, and the avatar key
 * through AvatarImageLoader.
 */
package app.channel.message.content;

import app.channel.avatar.AvatarImageLoader;
import app.question.UserNameFormatter;
import biz.i20.data.database.object.wrap.user.User;

import com.stfalcon.chatkit.commons.models.IUser;

/**
 * A user as the chat views show one: id, short name and avatar key.
 */
public final class UserVm implements IUser {
    private final User user;

    public UserVm(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    @Override
    public String getId() {
        return String.valueOf(user.getId());
    }

    @Override
    public String getName() {
        return UserNameFormatter.formatName(user.getEntity());
    }

    @Override
    public String getAvatar() {
        return AvatarImageLoader.INSTANCE.avatarKeyForUser(user);
    }
}
