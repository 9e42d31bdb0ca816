package biz.i20.ellero.feature.actscreen.list;

import app.network.response2.FieldOption;

import i.e.r_2;

import java.util.List;

/**
 * The r_2 type is returned as-is; the repository only declares the options stream.
 */
public interface EmojiRepository {
    r_2<List<FieldOption>> getOptions();
}
