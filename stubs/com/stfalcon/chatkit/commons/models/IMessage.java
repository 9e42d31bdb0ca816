// Stand-in for com.stfalcon.chatkit.commons.models.IMessage (ChatKit, which no registry serves):
// one message of the message list.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
