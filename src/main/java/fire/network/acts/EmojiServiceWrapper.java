/*
 * Loads one page of emoji options through ActPageApi on the IO scheduler and converts the page's
 * data into EmojiData.
 */
package fire.network.acts;

import java.util.ArrayList;
import java.util.List;

import app.net.api.CountedListResponse;
import app.network.response2.FieldOption;
import biz.i20.ellero.model.EmojiData;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The emoji a label can carry, as EmojiData, from the server's emoji pages.
 */
public final class EmojiServiceWrapper {
    /** The label type of an emoji mark. */
    public static final String LABEL_TYPE_EMOJI = "emoji";

    private final ActPageApi emojiService;

    public EmojiServiceWrapper(ActPageApi emojiService) {
        this.emojiService = emojiService;
    }

    public final Single<List<EmojiData>> getEmojiList(int limit, int offset) {
        // The service is called with offset first, the reverse of this method's argument order.
        return emojiService.getActsPage(offset, limit)
                .subscribeOn(Schedulers.io())
                .map(new Function<CountedListResponse<FieldOption>, List<EmojiData>>() {
                    @Override
                    public List<EmojiData> apply(CountedListResponse<FieldOption> page) {
                        return toEmojis(page.getData());
                    }
                });
    }

    /** The position in the list is the emoji's id, its machine name the tag. */
    public static List<EmojiData> toEmojis(List<FieldOption> options) {
        List<EmojiData> list = new ArrayList<>();
        // Ids restart at 0 on every page: with offset 20, the first option still gets id 0.
        for (int i = 0; i < options.size(); i++) {
            FieldOption option = options.get(i);
            // An option without an image gets a null image URL.
            String image = option.getImage() != null ? option.getImage().getUrl() : null;
            // Every entry carries the "emoji" label type.
            list.add(new EmojiData(i, option.getMachineName(), LABEL_TYPE_EMOJI, option.getName(), image));
        }
        return list;
    }
}
