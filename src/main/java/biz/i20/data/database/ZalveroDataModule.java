package biz.i20.data.database;

import io.realm.annotations.RealmModule;

import kotlin.Metadata;

@RealmModule(allClasses = true,library = true)
@Metadata(
    d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"},
    d2 = {"Lbiz/i20/data/database/ZalveroDataModule;", "", "()V", "data_release"},
    mv = {1, 1, 16}
)
public final class ZalveroDataModule {
}
