package app.ui.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.access.filter.ContentManager;
import app.entity.factory.ActionBuilder;
import app.paging.BindingContextKt;
import app.theme.ThemeManager;
import app.ui.binding.FillerSendQuestionToExpertBinding;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
    mv = {1, 1, 16},
    d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \f2\u00020\u0001:\u0001\fB\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\b\u0010\u0004\u001a\u0004\u0018\u00010\u000bH\u0016\u00a8\u0006\r"},
    d2 = {"Lbiz/i20/campuzcore/ng/engine/component/DCSendQuestionToExpertComponent;", "Lbiz/i20/campuzcore/ng/engine/component/DCEntityComponent;", "compObj", "Lbiz/i20/data/database/object/ComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "Landroid/view/ViewGroup;", "Companion", "campuzcore_release"}
)
public final class SendQuestionComponent extends EntityComponent {
    private static final SendQuestionComponent.Companion Companion = new SendQuestionComponent.Companion((DefaultConstructorMarker)null);

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        ViewDataBinding inflated = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), R.layout.filler_send_question_to_expert, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026to_expert, parent, false)");
        FillerSendQuestionToExpertBinding binding = (FillerSendQuestionToExpertBinding)inflated;
        ImageViewCompat.setImageTintList(binding.icon, ColorStateList.valueOf(ThemeManager.Companion.getInstance().getColor(ThemeManager.ColorKey.TINT_COLOR)));
        if (this.getComponentObject().has("expertId")) {
            final EntityObject expertEntity = ContentManager.Companion.getEntityOfType("user", this.getComponentObject().getIntOrZero("expertId"));
            binding.setClickHandler(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    DCComponent component = SendQuestionComponent.this;
                    DCActionObject action = ActionBuilder.nextWithContent(expertEntity);
                    Intrinsics.checkExpressionValueIsNotNull(action, "DCActionFactory.createAc\u2026ateQuestion(expertEntity)");
                    component.execute(action);
                }
            });
        }

        View root = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }

    public SendQuestionComponent(ComponentObject<?, ?> compObj, DCComponent parent) {
        super(compObj, parent);
        Intrinsics.checkParameterIsNotNull(compObj, "compObj");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
