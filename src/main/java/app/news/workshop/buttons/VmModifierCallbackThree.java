/*
 * Wraps a NewsWorkshopVm modifier as a Function1 returning Unit. NewsManagementButtons.modifyVm
 * hands it to a suggest button, and the caller's modifier then runs on whatever vm it is invoked
 * with.
 */
package app.news.workshop.buttons;

import app.news.attach.NewsWorkshopVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class VmModifierCallbackThree implements Function1<NewsWorkshopVm, Unit> {
    final Function1<? super NewsWorkshopVm, Unit> $modifier;
    
    public final void forward(@org.jetbrains.annotations.NotNull()
    NewsWorkshopVm it) {
        $modifier.invoke(it);
    }
    
    @java.lang.Override()
    public Unit invoke(NewsWorkshopVm p1) {
        forward(p1);
        // Returning Unit.INSTANCE meets the Function1 contract; the modifier's own result is not
        // used.
        return Unit.INSTANCE;
    }
    
    VmModifierCallbackThree(Function1<? super NewsWorkshopVm, Unit> $modifier) {
        super();
        this.$modifier = $modifier;
    }
}
