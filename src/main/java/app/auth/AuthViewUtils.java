package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.view.View;

import androidx.core.content.ContextCompat;

import biz.i20.campuzcore.R;
import app.settings.AppConfig;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import app.text.LinkSpan;
import biz.i20.campuzcore.util.ZalveroUtil;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

@Metadata(
        d1 = {"\u00008\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0005\u001a\u00020\u0004H\u0002J$\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0014\b\u0002\u0010\n\u001a\u000e\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\r0\u000bJ\u000e\u0010\u000e\u001a\u00020\u00072\u0006\u0010\u000f\u001a\u00020\u0010J\u0018\u0010\u0011\u001a\u00020\r2\u0006\u0010\b\u001a\u00020\t2\b\b\u0002\u0010\u0012\u001a\u00020\u0004R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0013"},
        d2 = {"Lbiz/i20/campuzcore/ng/engine/component/auth/AuthViewUtils;", "", "()V", "DEFAULT_LINK_TO_PRIVACY_POLICY", "", "adminEmail", "createAuthFeedbackSpan", "Landroid/text/SpannableString;", "activity", "Landroid/app/Activity;", "onClick", "Lkotlin/Function1;", "Landroid/view/View;", "", "createPrivacyPolicySpan", "ctx", "Landroid/content/Context;", "sendEmailToAdmin", "phone", "campuzcore_release"},
        mv = {1, 1, 16}
)
public final class AuthViewUtils {

    public static final AuthViewUtils INSTANCE = new AuthViewUtils();

    // По умолчанию нажатие отправляет письмо администратору
    public static SpannableString createAuthFeedbackSpan$default(AuthViewUtils utils, final Activity activity, Function1 onClick, int mask, Object marker) {
        if((mask & 2) != 0) {
            final class SendEmailAction extends Lambda implements Function1 {
                SendEmailAction() {
                    super(1);
                }

                public final void sendEmail(View it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    AuthViewUtils.sendEmailToAdmin$default(AuthViewUtils.INSTANCE, activity, (String)null, 2, (Object)null);
                }

                @Override
                public Object invoke(Object view) {
                    sendEmail((View)view);
                    return Unit.INSTANCE;
                }
            }

            onClick = new SendEmailAction();
        }

        return utils.createAuthFeedbackSpan(activity, onClick);
    }

    private AuthViewUtils() {
    }

    private final String adminEmail() {
        String email = AppConfig.Companion.getInstance().getAdminEmail();
        if(StringsKt.isBlank((CharSequence)email) ^ true) {
            ;
        } else {
            email = null;
        }

        return email != null?email:"hello@portal.example";
    }

    public static void sendEmailToAdmin$default(AuthViewUtils utils, Activity activity, String phone, int mask, Object marker) {
        if((mask & 2) != 0) {
            phone = "";
        }

        utils.sendEmailToAdmin(activity, phone);
    }

    public final SpannableString createAuthFeedbackSpan(Activity activity, Function1<? super View, Unit> onClick) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        ColorStateList colors = ContextCompat.getColorStateList((Context)activity, R.color.saas_blue_selector);
        if(colors == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(colors, "ContextCompat.getColorSt\u2026lor.saas_blue_selector)!!");
        String email = this.adminEmail();
        String text = activity.getString(R.string.component_auth_ng_gazprom_questions, new Object[]{email});
        Intrinsics.checkExpressionValueIsNotNull(text, "activity.getString(R.str\u2026questions, feedbackEmail)");
        SpannableString span = new SpannableString(activity.getString(R.string.component_auth_ng_gazprom_questions, new Object[]{email}));
        int start = StringsKt.indexOf((CharSequence)text, email, 0, false) + 0;
        int end = email.length() + start;
        span.setSpan(new LinkSpan(colors, (View.OnClickListener)(new ClickListenerAdapter(onClick))), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public final SpannableString createPrivacyPolicySpan(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        ColorStateList colors = ContextCompat.getColorStateList(ctx, R.color.saas_blue_selector);
        if(colors == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(colors, "ContextCompat.getColorSt\u2026lor.saas_blue_selector)!!");
        SpannableString span = new SpannableString(ctx.getString(R.string.component_auth_ng_gazprom_policy));
        String underline = ctx.getString(R.string.component_auth_ng_gazprom_policy_underline);
        Intrinsics.checkExpressionValueIsNotNull(underline, "ctx.getString(R.string.c\u2026partner_policy_underline)");
        int start = StringsKt.indexOf((CharSequence)span, underline, 0, false) + 0;
        int end = underline.length() + start;
        span.setSpan(new LinkSpan(colors, (View.OnClickListener)PrivacyPolicyClickListener.INSTANCE), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public final void sendEmailToAdmin(Activity activity, String phone) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        String body = CollectionsKt.joinToString((Iterable)CollectionsKt.listOfNotNull(new String[]{ZalveroServerInfoStorage.INSTANCE.getCurrentServer().info().getName(), (StringsKt.isBlank((CharSequence)phone) ^ true?phone:null)}), (CharSequence)"\n", "", "", -1, "...", (Function1)null);
        ZalveroUtil.INSTANCE.sendEmail(activity, this.adminEmail(), body);
    }
}
