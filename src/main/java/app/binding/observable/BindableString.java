/*
 * A String ObservableField that reads back "" instead of null, tells one ValueListener about each
 * real change, and travels in a Parcel as its current string. The listener is transient, so
 * default Java serialization leaves it out.
 */
package app.binding.observable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

import java.io.Serializable;

public class BindableString extends ObservableField<String> implements Parcelable, Serializable {

  private transient ValueListener<String> listener = it -> {};

  public BindableString() {
    super("");
  }

  public BindableString(String input) {
    super(input);
  }

  public BindableString(int res) {
    // Stores the number's decimal text, so 42 becomes "42".
    super(String.valueOf(res));
  }

  public void setOnChangeListener(ValueListener<String> listener) {
    this.listener = listener == null ? it -> {} : listener;
  }

  @Override
  public void set(String newValue) {
    // Equal values, including two nulls, store nothing and notify nobody.
    if (!objectsEqual(newValue, get())) {
      super.set(newValue);
      if (this.listener != null) {
        this.listener.onChanged(newValue);
      }
    }
  }

  @Override
  @androidx.annotation.NonNull
  public String get() {
    String s = super.get();
    // A stored null reads as "", so set(null) after "a" stores null and notifies with null, yet
    // get() then returns "".
    return s == null ? "" : s;
  }

  public String getValue() {
    return get();
  }

  public void setValue(String value) {
    set(value);
  }

  public void setInt(int value) {
    set(String.valueOf(value));
  }

  public static boolean objectsEqual(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  public static final Parcelable.Creator<BindableString> CREATOR = new Parcelable.Creator<BindableString>() {
    @Override public BindableString createFromParcel(Parcel source) {
      return new BindableString(source.readString());
    }

    @Override public BindableString[] newArray(int size) {
      return new BindableString[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Writes get(), so a null value is rebuilt by createFromParcel as "".
    dest.writeString(get());
  }
}
