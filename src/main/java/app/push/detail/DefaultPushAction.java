package app.push.detail;

import app.mobile.core.ng.engine.component.pushmanager.model.PushDetailed;
import app.entity.factory.ActionResolver;
import app.synopsis.FavoriteUtils;

import k.a0;
import k.i0.c.l_2;
import k.i0.d.j_2;
import k.i0.d.k_2;

/**
 * Default callback: builds an action from the detailed push and executes it.
 */
final class DefaultPushAction extends k_2 implements l_2 {
    public static final DefaultPushAction INSTANCE = new DefaultPushAction();

    DefaultPushAction() {
        super(1);
    }

    /**
     * The push must not be null; the action is resolved from its data each time.
     */
    public final void invoke(PushDetailed it) {
        j_2.b(it, "it");
        FavoriteUtils.execute(ActionResolver.INSTANCE.createAction(it));
    }

    @Override
    public Object c(Object o) {
        invoke((PushDetailed) o);
        return a0.a;
    }
}
