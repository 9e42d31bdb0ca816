/*
 * Dagger factory for EmojiRepository. get pulls a FireApi from its provider and hands it, with the
 * module, to the static provide method, which delegates to ActScreenModule.createActScreenService.
 */
package app.di.module;

import fire.api.FireApi;
import biz.i20.ellero.feature.actscreen.list.EmojiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActScreenServiceFactory implements Factory<EmojiRepository> {
    private final Provider<FireApi> api;
    private final ActScreenModule module;

    public ActScreenServiceFactory(ActScreenModule actScreenModule, Provider<FireApi> api) {
        this.module = actScreenModule;
        this.api = api;
    }

    public static EmojiRepository provideActScreenService(ActScreenModule actScreenModule, FireApi fireApi) {
        EmojiRepository createActScreenService = actScreenModule.createActScreenService(fireApi);
        // A null from the module fails here with this message instead of reaching the consumer.
        Preconditions.checkNotNull(createActScreenService, "Cannot return null from a non-@Nullable @Provides method");
        return createActScreenService;
    }

    public static ActScreenServiceFactory create(ActScreenModule actScreenModule, Provider<FireApi> api) {
        return new ActScreenServiceFactory(actScreenModule, api);
    }

    @Override
    public EmojiRepository get() {
        // The provider is queried on every call and the module builds a new repository each time,
        // so this factory caches nothing.
        return provideActScreenService(this.module, this.api.get());
    }
}
