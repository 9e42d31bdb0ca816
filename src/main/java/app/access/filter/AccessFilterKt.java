package app.access.filter;

import java.util.ArrayList;
import java.util.List;

import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.model.ModelWithType;

import app.user.UserProgram;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@Metadata(d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u001c\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J:\u0010\u0003\u001a\b\u0012\u0004\u0012\u0002H\u00050\u0004\"\u0004\b\u0000\u0010\u0005\"\u0004\b\u0001\u0010\u00062\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u0002H\u00050\u00042\u0012\u0010\b\u001a\u000e\u0012\u0004\u0012\u0002H\u0005\u0012\u0004\u0012\u0002H\u00060\tJ$\u0010\n\u001a\b\u0012\u0004\u0012\u0002H\u00050\u000b\"\b\b\u0000\u0010\u0005*\u00020\f2\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u0002H\u00050\u000bJ,\u0010\r\u001a\b\u0012\u0004\u0012\u0002H\u00050\u000b\"\u0010\b\u0000\u0010\u0005*\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u000e2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u0002H\u00050\u0010J,\u0010\r\u001a\b\u0012\u0004\u0012\u0002H\u00050\u0004\"\u0010\b\u0000\u0010\u0005*\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u000e2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u0002H\u00050\u0004J:\u0010\u0011\u001a\b\u0012\u0004\u0012\u0002H\u00050\u0004\"\u0004\b\u0000\u0010\u0005\"\u0004\b\u0001\u0010\u00062\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u0002H\u00050\u00042\u0012\u0010\b\u001a\u000e\u0012\u0004\u0012\u0002H\u0005\u0012\u0004\u0012\u0002H\u00060\tJ,\u0010\u0012\u001a\b\u0012\u0004\u0012\u0002H\u00050\u0004\"\u0010\b\u0000\u0010\u0005*\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u000e2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u0002H\u00050\u0004\u00a8\u0006\u0013"}, d2 = {"Lbiz/i20/data/ng/engine/manager/QueryKt;", "", "()V", "filterAccess", "Lkotlin/sequences/Sequence;", "T", "R", "models", "accessFilter", "Lbiz/i20/data/ng/engine/manager/AccessFilter;", "filterAccessModel", "", "Lbiz/i20/data/database/model/ModelWithType;", "filterAccessObject", "Lbiz/i20/data/database/object/ObjectWithType;", "objects", "", "filterProgram", "filterProgramObject", "data_release"}, mv = {1, 1, 16})
public final class AccessFilterKt {
    public static final AccessFilterKt INSTANCE = new AccessFilterKt();

    private AccessFilterKt() {
    }

    public final <T extends SettingsBase<?, ?>> List<T> filterAccessObjects(Iterable<? extends T> objects) {
        Intrinsics.checkParameterIsNotNull(objects, "objects");
        return SequencesKt.toList(filterAccessBy(CollectionsKt.asSequence(objects), new ModelAccessFilter()));
    }

    public final <T extends ModelWithType> List<T> filterAccessModels(List<? extends T> models) {
        Intrinsics.checkParameterIsNotNull(models, "models");
        return SequencesKt.toList(filterAccessBy(CollectionsKt.asSequence((Iterable) models), new EntityAccessMapper()));
    }

    public final <T extends SettingsBase<?, ?>> Sequence<T> filterAccess(Sequence<? extends T> objects) {
        Intrinsics.checkParameterIsNotNull(objects, "objects");
        return filterAccessBy(objects, new ModelAccessFilter());
    }

    public final <T, R> Sequence<T> filterAccessBy(Sequence<? extends T> models, AccessFilter<T, R> accessFilter) {
        Intrinsics.checkParameterIsNotNull(models, "models");
        Intrinsics.checkParameterIsNotNull(accessFilter, "accessFilter");
        AccessWrapper<R> wrapper = accessFilter.getWrapper();
        AccessControl.AclUser aclUser = AccessControl.INSTANCE.getUser();
        return SequencesKt.filter(models, new AccessPredicate<T, R>(accessFilter, wrapper, aclUser));
    }

    public final <T extends SettingsBase<?, ?>> Sequence<T> filterProgram(Sequence<? extends T> objects) {
        Intrinsics.checkParameterIsNotNull(objects, "objects");
        return filterProgramBy(objects, new ModelAccessFilter());
    }

    public final <T, R> Sequence<T> filterProgramBy(Sequence<? extends T> models, AccessFilter<T, R> accessFilter) {
        Intrinsics.checkParameterIsNotNull(models, "models");
        Intrinsics.checkParameterIsNotNull(accessFilter, "accessFilter");
        Iterable<UserProgram> iterable = DataDelegates.UserDelegates.INSTANCE.getProgramRoles().invoke();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (UserProgram userProgram : iterable) {
            list.add(userProgram.getProgramId());
        }

        return SequencesKt.filter(models, new ProgramPredicate<T, R>(accessFilter, list));
    }
}
