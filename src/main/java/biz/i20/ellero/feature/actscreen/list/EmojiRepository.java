package biz.i20.ellero.feature.actscreen.list;

import app.network.response2.FieldOption;

import io.reactivex.Observable;

import java.util.List;

/**
 * The Observable type is returned as-is; the repository only declares the options stream.
 */
public interface EmojiRepository {
    Observable<List<FieldOption>> getOptions();
}
