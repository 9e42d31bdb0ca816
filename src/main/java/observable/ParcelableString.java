/*
 * String observable that keeps its value in its own field and notifies observers only when the
 * value really changes. Only that string is written to a Parcel, and CREATOR rebuilds the object
 * from the string it reads back, so registered observers are not carried over.
 */
package observable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

import java.io.Serializable;

/**
 * A {@link Parcelable} {@link ObservableField}
 */
public class ParcelableString extends app.binding.observable.BindableString implements Parcelable, Serializable {

  private String value;

  public ParcelableString() {
  }

  public ParcelableString(String value) {
    this.value = value;
  }

  public static boolean objectsEqual(Object a, Object b) {
    // Two nulls match; otherwise a non-null first value is compared with equals, and a null
    // against a non-null never matches.
    return a == b || (a != null && a.equals(b));
  }

  @Override public void set(String value) {
    // Setting an equal string, or null over null, sends no notification.
    if (!objectsEqual(value, this.value)) {
      this.value = value;
      notifyChange();
    }
  }

  @Override public String get() {
    return this.value;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.value);
  }

  public static final Creator<ParcelableString> CREATOR =
      new Creator<ParcelableString>() {
        @Override public ParcelableString createFromParcel(Parcel source) {
          // Uses the one-argument constructor, which sets the field directly, so restoring sends
          // no change notification.
          return new ParcelableString(source.readString());
        }

        @Override public ParcelableString[] newArray(int size) {
          return new ParcelableString[size];
        }
      };
}
