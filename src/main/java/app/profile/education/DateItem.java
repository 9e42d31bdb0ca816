package app.profile.education;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.paging.ViewUtilsKt;
import app.databinding.ItemMyProfileDateBinding;
import app.theme.ThemeManager;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import biz.i20.campuzcore.base.databinding.model.ObservableString;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

@Metadata(d1 = {"\u0000h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u000b\n\u0002\b\b\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010!\n\u0002\u0010\u0000\n\u0002\b\u0005\u0018\u0000 E2\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u00032\u00020\u0004:\u0001EBQ\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\b\u0012\n\b\u0002\u0010\t\u001a\u0004\u0018\u00010\b\u0012\u0014\u0010\n\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\b\u0012\u0004\u0012\u00020\f0\u000b\u0012\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\f0\u000e\u0012\u0006\u0010\u000f\u001a\u00020\u0010\u00a2\u0006\u0002\u0010\u0011J \u0010=\u001a\u00020\f2\u0006\u0010>\u001a\u00020\u00022\u000e\u0010?\u001a\n\u0012\u0004\u0012\u00020A\u0018\u00010@H\u0016J\u0006\u0010B\u001a\u00020\fJ\b\u0010C\u001a\u00020\fH\u0016J\b\u0010D\u001a\u00020\u001bH\u0016R\u0011\u0010\u000f\u001a\u00020\u0010\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0012\u0010\u0013R\u0010\u0010\u0014\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u001f\u0010\u0015\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\b\u0012\u0004\u0012\u00020\f0\u000b\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0016\u0010\u0017R\u0013\u0010\t\u001a\u0004\u0018\u00010\b\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0018\u0010\u0019R+\u0010\u001c\u001a\u00020\u001b2\u0006\u0010\u001a\u001a\u00020\u001b8V@VX\u0096\u008e\u0002\u00a2\u0006\u0012\n\u0004\b!\u0010\"\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 R\u0014\u0010#\u001a\u00020$X\u0096\u0004\u00a2\u0006\b\n\u0000\u001a\u0004\b%\u0010&R\u0011\u0010\'\u001a\u00020(\u00a2\u0006\b\n\u0000\u001a\u0004\b)\u0010*R\u0011\u0010+\u001a\u00020(\u00a2\u0006\b\n\u0000\u001a\u0004\b,\u0010*R\u001f\u0010\n\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\b\u0012\u0004\u0012\u00020\f0\u000b\u00a2\u0006\b\n\u0000\u001a\u0004\b-\u0010\u0017R\u0017\u0010\r\u001a\b\u0012\u0004\u0012\u00020\f0\u000e\u00a2\u0006\b\n\u0000\u001a\u0004\b.\u0010/R\u001a\u00100\u001a\u00020\u001bX\u0096\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b1\u0010\u001e\"\u0004\b2\u0010 R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\u0000\u001a\u0004\b3\u00104R\u0011\u00105\u001a\u000206\u00a2\u0006\b\n\u0000\u001a\u0004\b7\u00108R+\u00109\u001a\u00020\u001b2\u0006\u0010\u001a\u001a\u00020\u001b8V@VX\u0096\u008e\u0002\u00a2\u0006\u0012\n\u0004\b<\u0010\"\u001a\u0004\b:\u0010\u001e\"\u0004\b;\u0010 \u00a8\u0006F"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/myprofile/DateItem;", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/SimpleItem;", "Lbiz/i20/campuzcore/databinding/ItemMyProfileDateBinding;", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/EditableItem;", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ValidatableItem;", "title", "", "initialDate", "Lorg/threeten/bp/LocalDate;", "defaultDate", "onDateChanged", "Lkotlin/Function1;", "", "onRequestEditMode", "Lkotlin/Function0;", "currentActivity", "Landroidx/appcompat/app/AppCompatActivity;", "(Ljava/lang/String;Lorg/threeten/bp/LocalDate;Lorg/threeten/bp/LocalDate;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;Landroidx/appcompat/app/AppCompatActivity;)V", "getCurrentActivity", "()Landroidx/appcompat/app/AppCompatActivity;", "currentDate", "dateSetter", "getDateSetter", "()Lkotlin/jvm/functions/Function1;", "getDefaultDate", "()Lorg/threeten/bp/LocalDate;", "<set-?>", "", "editable", "getEditable", "()Z", "setEditable", "(Z)V", "editable$delegate", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;", "layoutRes", "", "getLayoutRes", "()I", "oEditable", "Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;", "getOEditable", "()Lbiz/i20/campuzcore/ng/engine/component/myprofile/ObservableBoolProperty;", "oWrong", "getOWrong", "getOnDateChanged", "getOnRequestEditMode", "()Lkotlin/jvm/functions/Function0;", "required", "getRequired", "setRequired", "getTitle", "()Ljava/lang/String;", "value", "Lbiz/i20/ellero/base/binding/ObservableString;", "getValue", "()Lbiz/i20/ellero/base/binding/ObservableString;", "wrong", "getWrong", "setWrong", "wrong$delegate", "bindView", "binding", "payloads", "", "", "onDateClick", "reset", "validate", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class DateItem extends app.profile.education.SimpleItem<app.databinding.ItemMyProfileDateBinding> implements app.profile.education.EditableItem, app.profile.education.ValidatableItem {
    static final KProperty[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateItem.class), "wrong", "getWrong()Z")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateItem.class), "editable", "getEditable()Z"))};
    public static final app.profile.education.DateItem.Companion Companion = new Companion(null);
    private static final org.threeten.bp.format.DateTimeFormatter dateFormatter;
    private boolean required;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String title;
    @org.jetbrains.annotations.Nullable()
    private final org.threeten.bp.LocalDate defaultDate;
    @org.jetbrains.annotations.NotNull()
    private final kotlin.jvm.functions.Function1<org.threeten.bp.LocalDate, kotlin.Unit> onDateChanged;
    @org.jetbrains.annotations.NotNull()
    private final kotlin.jvm.functions.Function0<kotlin.Unit> onRequestEditMode;
    @org.jetbrains.annotations.NotNull()
    private final androidx.appcompat.app.AppCompatActivity currentActivity;
    @org.jetbrains.annotations.NotNull()
    private final app.profile.education.ObservableBoolProperty wrongState;
    @org.jetbrains.annotations.NotNull()
    private final app.profile.education.ObservableBoolProperty wrongDelegate;
    @org.jetbrains.annotations.NotNull()
    private final app.profile.education.ObservableBoolProperty editableState;
    @org.jetbrains.annotations.NotNull()
    private final app.profile.education.ObservableBoolProperty editableDelegate;
    @org.jetbrains.annotations.Nullable()
    private org.threeten.bp.LocalDate currentDate;
    @org.jetbrains.annotations.NotNull()
    private final biz.i20.campuzcore.base.databinding.model.ObservableString value;
    @org.jetbrains.annotations.NotNull()
    private final kotlin.jvm.functions.Function1<org.threeten.bp.LocalDate, kotlin.Unit> dateSetter;
    private final int layoutRes;

    static {
        dateFormatter = DateTimeFormatter.ofPattern(ViewUtilsKt.getAppContext().getString(StringIds.component_my_profile_date_format));
    }
    
    public DateItem(@org.jetbrains.annotations.NotNull()
    java.lang.String title, @org.jetbrains.annotations.Nullable()
    org.threeten.bp.LocalDate initialDate, @org.jetbrains.annotations.Nullable()
    org.threeten.bp.LocalDate defaultDate, @org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function1<? super org.threeten.bp.LocalDate, kotlin.Unit> onDateChanged, @org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function0<kotlin.Unit> onRequestEditMode, @org.jetbrains.annotations.NotNull()
    androidx.appcompat.app.AppCompatActivity currentActivity) {
        super();
        this.title = title;
        this.defaultDate = defaultDate;
        this.onDateChanged = (Function1<LocalDate, Unit>) onDateChanged;
        this.onRequestEditMode = onRequestEditMode;
        this.currentActivity = currentActivity;
        this.wrongState = new ObservableBoolProperty(false, 1, null);
        this.wrongDelegate = this.wrongState;
        this.editableState = new ObservableBoolProperty(false, 1, null);
        this.editableDelegate = this.editableState;
        this.currentDate = initialDate;
        this.value = new ObservableString();
        // Stores the date and shows it formatted, or empty when there is none
        this.dateSetter = new Function1<LocalDate, Unit>() {
            @Override
            public Unit invoke(LocalDate date) {
                DateItem.access$setCurrentDate$p(DateItem.this, date);
                ObservableString dateText = DateItem.this.getValue();
                String text;
                if (date == null || (text = DateItem.Companion.getDateFormatter().format(date)) == null) {
                    text = "";
                }
                dateText.set(text);
                return Unit.INSTANCE;
            }
        };
        if (initialDate != null) {
            this.dateSetter.invoke(initialDate);
        }
        this.layoutRes = LayoutIds.item_my_profile_date;
    }

    public DateItem(String title, LocalDate initialDate, LocalDate defaultDate, Function1<? super LocalDate, Unit> onDateChanged,
            Function0<Unit> onRequestEditMode, AppCompatActivity currentActivity, int mask, DefaultConstructorMarker marker) {
        this(title, (mask & 2) != 0 ? null : initialDate, (mask & 4) != 0 ? LocalDate.now().minusYears(18L) : defaultDate,
                onDateChanged, onRequestEditMode, currentActivity);
    }

    public static final LocalDate access$getCurrentDate$p(DateItem item) {
        return item.currentDate;
    }

    public static final void access$setCurrentDate$p(DateItem item, LocalDate date) {
        item.currentDate = date;
    }

    public static final DateTimeFormatter access$getDateFormatter$cp() {
        return dateFormatter;
    }
    
    @java.lang.Override()
    public int getLayoutRes() {
        return layoutRes;
    }
    
    @java.lang.Override()
    public void bindView(@org.jetbrains.annotations.NotNull()
    app.databinding.ItemMyProfileDateBinding binding, @org.jetbrains.annotations.Nullable()
    java.util.List<java.lang.Object> payloads) {
        super.bindView(binding, payloads);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DateItem.this.onDateClick();
            }
        });
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTitle() {
        return title;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final biz.i20.campuzcore.base.databinding.model.ObservableString getValue() {
        return value;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function1<org.threeten.bp.LocalDate, kotlin.Unit> getDateSetter() {
        return dateSetter;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function1<org.threeten.bp.LocalDate, kotlin.Unit> getOnDateChanged() {
        return onDateChanged;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlin.jvm.functions.Function0<kotlin.Unit> getOnRequestEditMode() {
        return onRequestEditMode;
    }
    
    @java.lang.Override()
    public void setWrong(boolean wrong) {
        wrongDelegate.setDelegateValue(this, $$delegatedProperties[0], wrong);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.profile.education.ObservableBoolProperty getOWrong() {
        return wrongState;
    }
    
    @java.lang.Override()
    public void setEditable(boolean editable) {
        editableDelegate.setDelegateValue(this, $$delegatedProperties[1], editable);
    }
    
    @java.lang.Override()
    public boolean getRequired() {
        return required;
    }
    
    @java.lang.Override()
    public void setRequired(boolean required) {
        this.required = required;
    }
    
    /**
     * @return true when a date is set
     */
    @java.lang.Override()
    public boolean validate() {
        return currentDate != null;
    }
    
    public final void onDateClick() {
        LocalDate date = this.currentDate;
        GregorianCalendar calendar = DateTimeUtils.toGregorianCalendar(ZonedDateTime.of(date == null ? defaultDate : date, LocalTime.MIDNIGHT, ZoneId.systemDefault()));
        DatePickerDialog datePicker = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // the picker counts months from 0
                DateItem.access$setCurrentDate$p(DateItem.this, LocalDate.of(year, monthOfYear + 1, dayOfMonth));
                DateItem.this.getDateSetter().invoke(DateItem.access$getCurrentDate$p(DateItem.this));
                DateItem.this.getOnDateChanged().invoke(DateItem.access$getCurrentDate$p(DateItem.this));
                DateItem.this.getOnRequestEditMode().invoke();
            }
        }, calendar);
        datePicker.showYearPickerFirst(true);
        datePicker.setAccentColor(ThemeManager.Companion.getInstance().getColor(ThemeManager.ColorKey.ELEMENT_DEFAULT_TINT_COLOR));
        datePicker.setVersion(DatePickerDialog.Version.VERSION_2);
        datePicker.show(currentActivity.getSupportFragmentManager(), null);
        datePicker.setTimeZone(TimeZone.getDefault());
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        public final org.threeten.bp.format.DateTimeFormatter getDateFormatter() {
            return DateItem.access$getDateFormatter$cp();
        }
    }
}
