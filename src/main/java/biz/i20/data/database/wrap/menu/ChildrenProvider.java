package biz.i20.data.database.wrap.menu;

import java.util.List;

import biz.i20.data.database.entity.EntityObject;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.sequences.SequencesKt;

@Metadata(
        d1 = "\0\f\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001H\n\u00a2\u0006\u0002\b\u0003",
        d2 = {"<anonymous>", "", "Lbiz/i20/data/database/object/wrap/menu/Menu;", "invoke"},
        mv = {1, 1, 16}
)
final class ChildrenProvider extends Lambda<List<? extends Menu>> implements Function0<List<? extends Menu>> {
    final EntityObject entity;

        static final class MenuMapper extends FunctionReference implements Function1 {
            public static final MenuMapper INSTANCE;

            public final Menu invoke(EntityObject entity) {
                Intrinsics.checkParameterIsNotNull(entity, "p1");
                return new Menu(entity);
            }

            @Override
            public final String getName() {
                return "<init>";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(Menu.class);
            }

            @Override
            public final String getSignature() {
                return "<init>(Lbiz/i20/data/database/object/EntityObject;)V";
            }

            MenuMapper() {
                super(1);
            }

            static {
                MenuMapper mapper = new MenuMapper();
                INSTANCE = mapper;
            }

            @Override
            public Object invoke(Object p1) {
                return invoke((EntityObject) p1);
            }
        }

    @Override
    public final List<Menu> invoke() {
        return SequencesKt.toList(SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence((Iterable) this.entity.getChildren()), MenuFilter.INSTANCE), MenuMapper.INSTANCE));
    }

    ChildrenProvider(EntityObject entity) {
        super(0);
        this.entity = entity;
    }
}
