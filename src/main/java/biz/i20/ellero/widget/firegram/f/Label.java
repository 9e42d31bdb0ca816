/*
 * Models a single timeline label: a position in milliseconds, a flag for whether it is the user's
 * own, and an optional emoji that supplies its icon. As a LabelGroup it reports itself as a
 * one-element group. Merging it with another group yields a new LabelCluster holding the other
 * group's labels followed by this one. It is Parcelable, so writeToParcel and LabelCreator must
 * keep the same field order.
 */
package biz.i20.ellero.widget.firegram.f;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.comment.binding.DrawableIds;
import biz.i20.ellero.model.EmojiData;
import app.ui.util2.AndroidUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class Label extends LabelGroup<Label> implements Parcelable {
    public static final Parcelable.Creator<Label> CREATOR = new LabelCreator();

    private long positionMillis;
    private boolean mine;
    private String type;
    private long created;
    private EmojiData emoji;

    public final boolean isMine() {
        return mine;
    }

    public final void setEmoji(EmojiData emoji) {
        this.emoji = emoji;
    }

    public Label(String type, long created, long positionMillis, boolean mine, EmojiData emoji) {
        super();
        this.type = type;
        this.created = created;
        this.positionMillis = positionMillis;
        this.mine = mine;
        this.emoji = emoji;
    }

    /**
     * Orders labels by position, and the sign of the difference decides. For example, positions
     * 4000 and 5000 give -1000, so the first label sorts earlier.
     */
    public final int compare(Label another) {
        long positionDiff = this.getPosition() - another.getPosition();
        int output = (int) positionDiff;
        return output;
    }

    @Override
    public long getPosition() {
        return this.positionMillis;
    }

    @Override
    public Uri getIconUri(Context ctx) {
        // The emoji is used only when its URI has a non-blank path; otherwise the bundled mine or
        // foreign drawable is returned.
        EmojiData em = this.emoji;
        if (em != null) {
            String path = em.getUri().getPath();
            boolean isEmptyOrNull = path == null || StringsKt.isBlank(path);
            if (!isEmptyOrNull) {
                return em.getUri();
            }
        }

        int resourceId = this.mine ? DrawableIds.ic_user_label_mine : DrawableIds.ic_user_label_foreign;

        Uri labelUri = AndroidUtils.getResourceUri(resourceId);
        return labelUri;
    }

    @Override
    public LabelGroup<Label> mergeWith(LabelGroup<Label> another) {
        // The other group's labels are copied first, so the list it returned is not changed. The
        // result is a new cluster, not this label.
        List<Label> others = new ArrayList<>(another.getLabels());
        others.add(this);

        return new LabelCluster(others);
    }

    @Override
    public List<Label> getLabels() {
        // Returns a fresh mutable list on each call, so callers may add to it without touching
        // this label.
        return new ArrayList<>(Collections.singletonList(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.type);
        parcel.writeLong(this.created);
        parcel.writeLong(this.positionMillis);
        parcel.writeInt(this.mine ? 1 : 0);
        if (this.emoji != null) {
            parcel.writeInt(1);
            this.emoji.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    public Label(long positionMillis, boolean mine, EmojiData emojiData) {
        this(null, 0L, positionMillis, mine, emojiData);
    }

    public Label(long positionMillis) {
        // Mask bit 2 resets mine to false, giving a label with a null type, zero creation time and
        // no emoji.
        this(positionMillis, false, 2, null);
    }

    public Label(long positionMillis, boolean mine) {
        this(null, 0L, positionMillis, mine, null);
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default.
    public Label(long positionMillis, boolean mine, int mask, DefaultConstructorMarker marker) {
        this(positionMillis, (mask & 2) != 0 ? false : mine);
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default.
    public Label(String type, long created, long positionMillis, boolean mine, EmojiData emoji, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : type,
                (mask & 2) != 0 ? 0L : created,
                (mask & 4) != 0 ? 0L : positionMillis,
                (mask & 8) != 0 ? false : mine,
                (mask & 16) != 0 ? null : emoji);
    }

    public Label() {
        // Mask 31 sets all five bits, so every argument takes its default.
        this(null, 0L, 0L, false, null, 31, null);
    }

    public static final class LabelCreator implements Parcelable.Creator<Label> {

        @Override
        public final Label createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the written order: type,
            // created, position, mine flag, then the emoji flag and the emoji.
            return new Label(in.readString(), in.readLong(), in.readLong(), in.readInt() != 0, in.readInt() != 0 ? EmojiData.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public final Label[] newArray(int size) {
            return new Label[size];
        }
    }

}
