package app.profile.education;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.Observable;

import observable.ParcelableString;
import app.databinding.LayoutIds;
import app.ui.binding.RemovableEditBinding;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

@Metadata(
   mv = {1, 1, 16},
   d1 = {"\0h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u000f\n\u0002\u0010\b\n\u0002\b\u0012\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0016\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u00032\u00020\u0004BU\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\u0006\u0012\u0014\b\u0002\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\n0\t\u0012\b\b\u0002\u0010\u000b\u001a\u00020\f\u0012\u0014\b\u0002\u0010\r\u001a\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\n0\t\u0012\b\b\u0002\u0010\u000f\u001a\u00020\f\u00a2\u0006\u0002\u0010\u0010J$\u0010<\u001a\u00020\n2\f\u0010=\u001a\b\u0012\u0004\u0012\u00020\u00020>2\f\u0010?\u001a\b\u0012\u0004\u0012\u00020A0@H\u0016J\u0016\u0010B\u001a\b\u0012\u0004\u0012\u00020\u00020>2\u0006\u0010C\u001a\u00020DH\u0016J\b\u0010E\u001a\u00020\nH\u0016J\b\u0010F\u001a\u00020\fH\u0016R\u0011\u0010\u0011\u001a\u00020\u0012\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014R+\u0010\u0016\u001a\u00020\f2\u0006\u0010\u0015\u001a\u00020\f8V@VX\u0096\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u001b\u0010\u001c\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u001a\u0010\u000b\u001a\u00020\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u0018\"\u0004\b\u001e\u0010\u001aR\u0011\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u001f\u0010 R\u0014\u0010!\u001a\u00020\"X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b#\u0010$R\u0011\u0010%\u001a\u00020\u0012\u00a2\u0006\b\n\0\u001a\u0004\b&\u0010\u0014R\u0011\u0010'\u001a\u00020\u0012\u00a2\u0006\b\n\0\u001a\u0004\b(\u0010\u0014R&\u0010\r\u001a\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\n0\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b)\u0010*\"\u0004\b+\u0010,R\u001d\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\n0\t\u00a2\u0006\b\n\0\u001a\u0004\b-\u0010*R\u001a\u0010.\u001a\u00020\fX\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b/\u0010\u0018\"\u0004\b0\u0010\u001aR\u001a\u0010\u000f\u001a\u00020\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b1\u0010\u0018\"\u0004\b2\u0010\u001aR\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b3\u0010 R\u0011\u00104\u001a\u000205\u00a2\u0006\b\n\0\u001a\u0004\b6\u00107R+\u00108\u001a\u00020\f2\u0006\u0010\u0015\u001a\u00020\f8V@VX\u0096\u008e\u0002\u00a2\u0006\u0012\n\u0004\b;\u0010\u001c\u001a\u0004\b9\u0010\u0018\"\u0004\b:\u0010\u001a\u00a8\u0006G"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/myprofile/EditableTextItem;", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/SimpleItem;", "Lbiz/i20/campuzcore/databinding/ItemMyProfileEditableTextBinding;", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/EditableItem;", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ValidatableItem;", "title", "", "initialText", "onTextChanged", "Lkotlin/Function1;", "", "initialFocus", "", "onClicked", "Landroid/widget/EditText;", "singleLine", "(Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function1;ZLkotlin/jvm/functions/Function1;Z)V", "disabledBackground", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;", "getDisabledBackground", "()Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;", "<set-?>", "editable", "getEditable", "()Z", "setEditable", "(Z)V", "editable$delegate", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;", "getInitialFocus", "setInitialFocus", "getInitialText", "()Ljava/lang/String;", "layoutRes", "", "getLayoutRes", "()I", "oEditable", "getOEditable", "oWrong", "getOWrong", "getOnClicked", "()Lkotlin/jvm/functions/Function1;", "setOnClicked", "(Lkotlin/jvm/functions/Function1;)V", "getOnTextChanged", "required", "getRequired", "setRequired", "getSingleLine", "setSingleLine", "getTitle", "value", "Lbiz/i20/ellero/base/binding/ObservableString;", "getValue", "()Lbiz/i20/ellero/base/binding/ObservableString;", "wrong", "getWrong", "setWrong", "wrong$delegate", "bindView", "holder", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/SimpleVh;", "payloads", "", "", "getViewHolder", "v", "Landroid/view/View;", "reset", "validate", "campuzcore_release"}
)
public class EditableTextItem extends BindingItem<RemovableEditBinding> implements EditableItem, EducationEditListener {
   // property references handed to the delegates backing "wrong" and "editable"
   static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditableTextItem.class), "wrong", "getWrong()Z")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditableTextItem.class), "editable", "getEditable()Z"))};
   private final ObservableBoolProperty disabledBackground;
   private boolean editable;
   private boolean initialFocus;
   private Function1<? super EditText, Unit> onClicked;
   private final int layoutRes;
   private final ObservableBoolProperty oEditable;
   private final ObservableBoolProperty oWrong;
   private boolean singleLine;
   private final ParcelableString text;
   private final String title;
   private final String initialText;
   private final Function1<String, Unit> onTextChanged;
   private final ObservableBoolProperty editableProperty;
   private final ObservableBoolProperty wrongProperty;

   public EditableTextItem(String title, String initialText, Function1<? super String, Unit> onTextChanged, boolean initialFocus, Function1<? super EditText, Unit> onClicked, boolean singleLine) {
      super();
      this.title = title;
      this.initialText = initialText;
      this.onTextChanged = (Function1<String, Unit>) onTextChanged;
      this.initialFocus = initialFocus;
      this.onClicked = onClicked;
      this.singleLine = singleLine;
      this.disabledBackground = new ObservableBoolProperty(false, 1, (DefaultConstructorMarker) null);
      this.oWrong = new ObservableBoolProperty(false, 1, (DefaultConstructorMarker) null);
      this.wrongProperty = this.oWrong;
      this.oEditable = new ObservableBoolProperty(false, 1, (DefaultConstructorMarker) null);
      this.editableProperty = this.oEditable;
      this.text = new ParcelableString(this.initialText);
      this.text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
         @Override
         public void onPropertyChanged(Observable sender, int propertyId) {
            Function1<String, Unit> callback = EditableTextItem.this.getOnTextChanged();
            String value = EditableTextItem.this.getText().getValue();
            if (value == null) {
               value = "";
            }

            callback.invoke(value);
         }
      });
      this.layoutRes = LayoutIds.item_my_profile_editable_text;
   }

   // fills in the defaults for the arguments whose bits are set in mask
   public EditableTextItem(String title, String initialText, Function1 onTextChanged, boolean initialFocus, Function1 onClicked, boolean singleLine, int mask, DefaultConstructorMarker marker) {
      this(title, initialText, (mask & 4) != 0 ? NoOpStringConsumer.instance : onTextChanged, (mask & 8) != 0 ? false : initialFocus, (mask & 16) != 0 ? NoOpEditTextConsumer.instance : onClicked, (mask & 32) != 0 ? true : singleLine);
   }

   @Override
   public BindingViewHolder<RemovableEditBinding> getViewHolder(View v) {
      BindingViewHolder<RemovableEditBinding> holder = super.getViewHolder(v);
      holder.setIsRecyclable(false);
      return holder;
   }

   @Override
   public void bindView(BindingViewHolder<RemovableEditBinding> holder, List<?> payloads) {
      super.bindView(holder, payloads);
      if (this.initialFocus) {
         this.initialFocus = false;
         holder.getBinding().editText.requestFocus();
      }

      EditText it = holder.getBinding().editText;
      it.setSingleLine(this.singleLine);
      // Set for multi-line input
      it.setImeOptions(!this.singleLine ? android.view.inputmethod.EditorInfo.IME_FLAG_NO_ENTER_ACTION : 0);
   }

   public final ObservableBoolProperty getOWrong() {
      return this.oWrong;
   }

   public final ObservableBoolProperty getOEditable() {
      return this.oEditable;
   }

   public final ObservableBoolProperty getDisabledBackground() {
      return this.disabledBackground;
   }

   public final Function1<EditText, Unit> getOnClicked() {
      return (Function1<EditText, Unit>) this.onClicked;
   }

   public final Function1<String, Unit> getOnTextChanged() {
      return this.onTextChanged;
   }

   @Override
   public void setEnabled(boolean enabled) {
      this.editable = enabled;
   }

   @Override
   public void setEditable(boolean editable) {
      this.editableProperty.setDelegateValue(this, $$delegatedProperties[1], editable);
   }

   @Override
   public int getLayoutRes() {
      return this.layoutRes;
   }

   @Override
   public void setRequired(boolean required) {
      // the item's enabled flag is its required flag: MyProfileComponent checks the enabled ones
      this.setEnabled(required);
   }

   @Override
   public boolean isEnabled() {
      return this.editable;
   }

   @Override
   public boolean validate() {
      String value = this.text.getValue();
      return value != null ? !StringsKt.isBlank(value) : false;
   }

   public final String getTitle() {
      return this.title;
   }

   public final ParcelableString getText() {
      return this.text;
   }
}
