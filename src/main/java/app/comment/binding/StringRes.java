/*
 * Re-exports string resource ids from R.string. Each is an id to resolve with getString; the text
 * behind it, api_key included, lives in the string resources, not in this class.
 */
package app.comment.binding;

import biz.i20.campuzcore.R;

/**
 * String resource ids (R.string) of the comment screens, the label dialog, the error messages and the
 * API key. Not the pinned app.databinding.StringRes: these are other strings.
 */
public final class StringRes {
    public static final int api_key = R.string.api_key;
    public static final int check_internet = R.string.check_internet;
    public static final int choose_label = R.string.choose_label;
    public static final int hide = R.string.hide;
    public static final int read_more = R.string.read_more;
    public static final int server_not_responding = R.string.server_not_responding;
    public static final int unknown_error = R.string.unknown_error;
}
