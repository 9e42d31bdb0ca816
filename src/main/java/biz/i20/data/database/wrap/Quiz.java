package biz.i20.data.database.wrap;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@kotlin.Metadata(
    mv = {1, 1, 16},
    d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007",
    d2 = {"Lbiz/i20/data/database/object/wrap/Quiz;", "Lbiz/i20/data/database/object/wrap/EntityWrapper;", "e", "Lbiz/i20/data/database/object/EntityObject;", "(Lbiz/i20/data/database/object/EntityObject;)V", "isActive", "", "data_release"}
)
public final class Quiz extends EntityWrapper<Quiz> {
  public final boolean isActive() {
    return Intrinsics.areEqual(this.getEntity().getString("quiz_status"), "open");
  }

  public Quiz(@NotNull EntityObject e) {
    super(e, (Function1)QuizFactory.INSTANCE);
  }
}
