package app.group.screen;

import android.content.Context;

import app.R;
import app.access.UserAccessPolicy;
import app.event.options.assemblers.OptionsAssembler;
import app.option.model.Option;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.Group;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u001e\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u00072\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016J\u001e\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u00072\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\r\u001a\u00020\u0002H\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/group/GroupOptionsAssembler;",
        "Lbiz/i20/campuzcore/ng/engine/component/entity/option/assemblers/OptionsAssembler;",
        "Lbiz/i20/data/database/object/wrap/Group;", "parent",
        "Lbiz/i20/campuzcore/ng/engine/component/group/GroupEntityComponent;",
        "(Lbiz/i20/campuzcore/ng/engine/component/group/GroupEntityComponent;)V", "assemble", "",
        "Lbiz/i20/campuzcore/ng/engine/component/entity/option/options/Option;", "ctx", "Landroid/content/Context;",
        "entity", "Lbiz/i20/data/database/object/EntityObject;", "entityWrapper", "campuzcore_release"}, mv = {1, 1, 16})
public final class GroupOptionsAssembler extends OptionsAssembler<Group> {
    private final GroupEntityComponent parent;

    public GroupOptionsAssembler(GroupEntityComponent groupEntityComponent) {
        Intrinsics.checkParameterIsNotNull(groupEntityComponent, "parent");
        this.parent = groupEntityComponent;
    }

    public static final GroupEntityComponent access$getParent$p(GroupOptionsAssembler groupOptionsAssembler) {
        return groupOptionsAssembler.parent;
    }

    @Override
    public List<Option> assemble(Context context, EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Intrinsics.checkParameterIsNotNull(entityObject, "entity");
        return assemble(context, new Group(entityObject));
    }

    public List<Option> assemble(Context context, Group entityWrapper) {
        Option option;
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Intrinsics.checkParameterIsNotNull(entityWrapper, "entityWrapper");
        Boolean showUserButton = UserAccessPolicy.instance.canPerformTypedFunction(entityWrapper.getEntity(), "showUserButtonOnGroup");
        if (showUserButton.booleanValue()) {
            String string = context.getString(R.string.group_screen_tab_participants);
            Intrinsics.checkExpressionValueIsNotNull(string, "ctx.getString(R.string.g\u2026_screen_tab_participants)");

            // Runs when the option is chosen: hands the group to the parent component.
            final class MessageOptionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                MessageOptionAction(Context context) {
                    super(0);
                }

                @Override
                public Object invoke() {
                    onMessageOption();
                    return Unit.INSTANCE;
                }

                public final void onMessageOption() {
                    access$getParent$p(GroupOptionsAssembler.this).goToParticipants(entityWrapper);
                }
            }

            option = new Option(R.id.option_group_message, R.drawable.ic_user_option_message, string, new MessageOptionAction(context), false, 0, 0, 112, null);
        } else {
            option = null;
        }
        return kotlin.collections.CollectionsKt.listOfNotNull(option);
    }
}
