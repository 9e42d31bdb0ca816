/*
 * Singleton Updater that fetches the channel list from ChannelSource; with its 30-second
 * threshold, the periodic trigger reloads only after 30 seconds since the last load, or when
 * nothing has loaded yet.
 */
package app.channel.create;

import io.reactivex.Single;

import java.util.List;

public final class ChannelUpdater extends Updater<List<biz.i20.data.database.post.Channel>> {

    public static final ChannelUpdater instance = new ChannelUpdater();

    private ChannelUpdater() {
        super(30L);
    }

    @Override
    protected Single<List<biz.i20.data.database.post.Channel>> updateData() {
        return ChannelSource.INSTANCE.requestChannels();
    }

    @Override
    public String toString() {
        return "ChannelUpdater";
    }
}
