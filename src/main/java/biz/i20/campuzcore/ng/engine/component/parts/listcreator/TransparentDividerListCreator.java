package biz.i20.campuzcore.ng.engine.component.parts.listcreator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.databinding.DrawableIds;

import java.util.Iterator;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(
        d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \r2\u00020\u0001:\u0001\rB\u000f\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000e",
        d2 = {"Lbiz/i20/campuzcore/ng/engine/component/parts/list/listcreator/TransparentDividerListCreator;", "Lbiz/i20/campuzcore/ng/engine/component/parts/list/listcreator/ListCreator;", "dividers", "", "(I)V", "getDividers", "()I", "create", "Landroid/widget/LinearLayout;", "ctx", "Landroid/content/Context;", "inflater", "Landroid/view/LayoutInflater;", "Companion", "campuzcore_release"},
        mv = {1, 1, 16}
)
public final class TransparentDividerListCreator extends ListCreator {

  private final int dividers;
  @NotNull
  public static final TransparentDividerListCreator.Companion companion = new TransparentDividerListCreator.Companion((DefaultConstructorMarker) null);

  public TransparentDividerListCreator(int dividers) {
    super();
    this.dividers = dividers;
  }


  @NotNull
  @Override
  public LinearLayout create(
          @NotNull Context ctx,
          @NotNull LayoutInflater inflater
  ) {
    Intrinsics.checkParameterIsNotNull(ctx, "ctx");
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    LinearLayout container = new LinearLayout(ctx);
    container.setOrientation(LinearLayout.VERTICAL);
    container.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT

    ));
    container.setDividerDrawable(ContextCompat.getDrawable(ctx,DrawableIds.divider_8dp));

    container.setShowDividers(dividers);

    return container;

  }

  public static final class Companion {
    // ORs the chosen divider flags together; throws when none is chosen.
    @NotNull
    public final TransparentDividerListCreator create(boolean top, boolean middle, boolean bottom) {
      Integer[] flags = new Integer[]{top ? LinearLayout.SHOW_DIVIDER_BEGINNING : null, middle ? LinearLayout.SHOW_DIVIDER_MIDDLE : null, bottom ? LinearLayout.SHOW_DIVIDER_END : null};
      Iterator iterator = kotlin.collections.CollectionsKt.listOfNotNull((Object[])flags).iterator();
      if(!iterator.hasNext()) {
        throw new UnsupportedOperationException("Empty collection can't be reduced.");
      } else {
        Object accumulator = iterator.next();

        while(iterator.hasNext()) {
          int flag = ((Number)iterator.next()).intValue();

          int combined = ((Number)accumulator).intValue() | flag;

          accumulator = combined;
        }

        return new TransparentDividerListCreator(((Number)accumulator).intValue());
      }
    }

    public final TransparentDividerListCreator createDefault() {
      return create(true, true, true);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
