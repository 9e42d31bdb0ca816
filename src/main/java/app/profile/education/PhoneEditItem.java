package app.profile.education;

import android.view.View;
import android.widget.EditText;

import app.databinding.LayoutIds;
import app.ui.binding.PhoneInputBinding;

import com.hbb20.CountryCodePicker;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

@Metadata(
   mv = {1, 1, 16},
   d1 = {"\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0016\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u00032\u00020\u0004B)\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\u0006\u0012\u0012\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\n0\t\u00a2\u0006\u0002\u0010\u000bJ$\u00103\u001a\u00020\n2\f\u00104\u001a\b\u0012\u0004\u0012\u00020\u0002052\f\u00106\u001a\b\u0012\u0004\u0012\u00020807H\u0016J\u0016\u00109\u001a\b\u0012\u0004\u0012\u00020\u0002052\u0006\u0010:\u001a\u00020;H\u0016J\b\u0010<\u001a\u00020\nH\u0016J\u000e\u0010=\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\u0006J\b\u0010>\u001a\u00020\u0011H\u0016R\u0011\u0010\f\u001a\u00020\r\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR$\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u0010\u001a\u00020\u00118V@VX\u0096\u000e\u00a2\u0006\f\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u0014\u0010\u0017\u001a\u00020\u0018X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u001aR\u0011\u0010\u001b\u001a\u00020\r\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u000fR\u0011\u0010\u001d\u001a\u00020\u001e\u00a2\u0006\b\n\0\u001a\u0004\b\u001f\u0010 R\u0011\u0010!\u001a\u00020\r\u00a2\u0006\b\n\0\u001a\u0004\b\"\u0010\u000fR\u001d\u0010\b\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\n0\t\u00a2\u0006\b\n\0\u001a\u0004\b#\u0010$R\u0011\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b%\u0010&R\u0011\u0010'\u001a\u00020\r\u00a2\u0006\b\n\0\u001a\u0004\b(\u0010\u000fR\u001a\u0010)\u001a\u00020\u0011X\u0096\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b*\u0010\u0014\"\u0004\b+\u0010\u0016R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b,\u0010&R+\u0010.\u001a\u00020\u00112\u0006\u0010-\u001a\u00020\u00118V@VX\u0096\u008e\u0002\u00a2\u0006\u0012\n\u0004\b1\u00102\u001a\u0004\b/\u0010\u0014\"\u0004\b0\u0010\u0016\u00a8\u0006?"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/myprofile/EditablePhoneItem;", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/SimpleItem;", "Lbiz/i20/campuzcore/databinding/ItemMyProfilePhoneBinding;", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/EditableItem;", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ValidatableItem;", "title", "", "phone", "onTextChangedThis", "Lkotlin/Function1;", "", "(Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", "disabledBackground", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;", "getDisabledBackground", "()Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;", "value", "", "editable", "getEditable", "()Z", "setEditable", "(Z)V", "layoutRes", "", "getLayoutRes", "()I", "oEditable", "getOEditable", "oPhone", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableStringProperty;", "getOPhone", "()Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableStringProperty;", "oWrong", "getOWrong", "getOnTextChangedThis", "()Lkotlin/jvm/functions/Function1;", "getPhone", "()Ljava/lang/String;", "phoneValid", "getPhoneValid", "required", "getRequired", "setRequired", "getTitle", "<set-?>", "wrong", "getWrong", "setWrong", "wrong$delegate", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;", "bindView", "holder", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/SimpleVh;", "payloads", "", "", "getViewHolder", "v", "Landroid/view/View;", "reset", "setPhone", "validate", "campuzcore_release"}
)
public final class PhoneEditItem extends BindingItem<PhoneInputBinding> implements EditableItem, EducationEditListener {
   // property reference handed to the delegate backing "wrong"
   static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PhoneEditItem.class), "wrong", "getWrong()Z"))};
   private final ObservableBoolProperty disabledBackground;
   private boolean enabled;
   private final int layoutRes;
   private final ObservableBoolProperty oRequired;
   private final ObservableBoolProperty oWrong;
   private final ObservableStringProperty oPhone;
   private final ObservableBoolProperty phoneValid;
   private final String title;
   private final String phone;
   private final Function1<String, Unit> onTextChangedThis;
   private final ObservableBoolProperty wrongProperty;

   public PhoneEditItem(String title, String phone, Function1<? super String, Unit> onTextChangedThis) {
      super();
      this.title = title;
      this.phone = phone;
      this.onTextChangedThis = (Function1<String, Unit>) onTextChangedThis;
      this.disabledBackground = new ObservableBoolProperty(false, 1, (DefaultConstructorMarker) null);
      this.wrongProperty = this.disabledBackground;
      this.oWrong = new ObservableBoolProperty(false, 1, (DefaultConstructorMarker) null);
      this.phoneValid = new ObservableBoolProperty(false, 1, (DefaultConstructorMarker) null);
      this.oPhone = new ObservableStringProperty(null, 1, null);
      this.layoutRes = LayoutIds.item_my_profile_phone;
      this.setPhone(this.phone);
      this.oRequired = new ObservableBoolProperty(false, 1, (DefaultConstructorMarker) null);
   }

   @Override
   public BindingViewHolder<PhoneInputBinding> getViewHolder(View v) {
      BindingViewHolder<PhoneInputBinding> holder = super.getViewHolder(v);
      CountryCodePicker ccp = holder.getBinding().ccp;
      ccp.registerCarrierNumberEditText(holder.getBinding().phoneInput);
      return holder;
   }

   @Override
   public void bindView(BindingViewHolder<PhoneInputBinding> holder, List<?> payloads) {
      super.bindView(holder, payloads);
      final CountryCodePicker ccp = holder.getBinding().ccp;
      EditText phoneInput = holder.getBinding().phoneInput;
      ccp.setPhoneNumberValidityChangeListener(new CountryCodePicker.PhoneNumberValidityChangeListener() {
         @Override
         public final void onValidityChanged(boolean valid) {
            PhoneEditItem.this.getPhoneValid().setRawValue(valid);
            String fullNumber = ccp.getFullNumber();
            if (valid && !Intrinsics.areEqual(PhoneEditItem.this.getOPhone().getValue(), fullNumber)) {
               PhoneEditItem item = PhoneEditItem.this;
               item.setPhone(fullNumber);
               PhoneEditItem.this.getOnTextChangedThis().invoke(fullNumber);
            }

         }
      });
   }

   public final void setPhone(String phone) {
      ObservableStringProperty target = this.oPhone;
      String value;
      if (StringsKt.startsWith(phone, "+", false)) {
         value = phone;
      } else {
         StringBuilder builder = new StringBuilder();
         value = builder.append("+").append(phone).toString();
      }

      target.setValue(value);
   }

   public final ObservableBoolProperty getOWrong() {
      return this.oWrong;
   }

   public final ObservableBoolProperty getOEditable() {
      return this.oRequired;
   }

   public final ObservableStringProperty getOPhone() {
      return this.oPhone;
   }

   public final ObservableBoolProperty getDisabledBackground() {
      return this.disabledBackground;
   }

   public final Function1<String, Unit> getOnTextChangedThis() {
      return this.onTextChangedThis;
   }

   @Override
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public final ObservableBoolProperty getPhoneValid() {
      return this.phoneValid;
   }

   @Override
   public void setEditable(boolean editable) {
      // only an empty phone number can be edited
      if (StringsKt.isBlank(this.phone)) {
         this.oRequired.setRawValue(editable);
      } else {
         this.oRequired.setRawValue(false);
         this.oWrong.setRawValue(true);
      }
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
      return this.enabled;
   }

   @Override
   public boolean validate() {
      return this.phoneValid.getRawValue();
   }

   public final String getTitle() {
      return this.title;
   }
}
