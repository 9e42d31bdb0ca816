/*
 * Dagger factory for ActReportService. Each get calls StorageModule.createStorage, which returns a
 * new ActReportServiceImpl.
 */
package app.di.module;

import fire.network.acts.ActReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageFactory implements Factory<ActReportService> {
    private final StorageModule module;

    public StorageFactory(StorageModule storageModule) {
        this.module = storageModule;
    }

    public static StorageFactory create(StorageModule storageModule) {
        return new StorageFactory(storageModule);
    }

    public static ActReportService provideStorage(StorageModule storageModule) {
        ActReportService createStorage = storageModule.createStorage();
        // Rejects a null module result with this message before it can be injected.
        Preconditions.checkNotNull(createStorage, "Cannot return null from a non-@Nullable @Provides method");
        return createStorage;
    }

    @Override
    public ActReportService get() {
        // Nothing is cached here, so every call yields a separate ActReportService.
        return provideStorage(this.module);
    }
}
