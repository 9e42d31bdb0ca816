package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import com.google.android.gms.tasks.Task;

import io.reactivex.Single;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(
        mv = {1, 1, 16},
        d1 = {"\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\u001c\u0010\0\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\u0002*\b\u0012\u0004\u0012\u0002H\u00020\u0003\u00a8\u0006\u0004"},
        d2 = {"toSingle", "Lio/reactivex/Single;", "T", "Lcom/google/android/gms/tasks/Task;", "campuzcore_release"}
)
public final class TaskToSingleKt {
    public static final <T> Single<T> toSingle(final Task<T> task) {
        Intrinsics.checkParameterIsNotNull(task, "$this$toSingle");
        final class TaskProvider extends Lambda<Task<T>> implements Function0<Task<T>> {
            TaskProvider() {
                super(0);
            }

            @Override
            public final Task<T> invoke() {
                return task;
            }
        }
        return RxFirebaseAuth.Companion.fromTask(new TaskProvider());
    }
}
