/*
 * Consumer that reacts to a channel update by executing the push workshop action with a null
 * argument; the delivered channel list itself goes unused.
 */
package app.push.ui;

import app.entity.factory.ActionResolver;
import app.synopsis.FavoriteUtils;

import biz.i20.data.database.post.Channel;

import java.util.List;

final class PushListConsumer<T> implements io.reactivex.functions.Consumer {

  public static final PushListConsumer INSTANCE = new PushListConsumer();

  @Override
  public void accept(Object t) {
    publishPushes((List) t);
  }

  public final void publishPushes(List<Channel> channels) {
    FavoriteUtils.execute(ActionResolver.INSTANCE.pushWorkshop(null));
  }
}
