/*
 * Dagger factory that, on each get call, takes a ConsumerSavingsApiService and an
 * ActivitiesFeedMapper from its two providers and builds a new ActivitiesFeedRepository from them.
 */
package app.savings.data;

import app.activities.ActivitiesFeedMapper;

import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumerSavingsRepositoryFactory implements Factory {
    public final Provider<ConsumerSavingsApiService> apiProvider;
    public final dagger.internal.Provider mapperProvider;

    /**
     * The mapper provider comes first and the API provider second, which is the reverse of the
     * order the repository constructor takes them in get.
     */
    public ConsumerSavingsRepositoryFactory(dagger.internal.Provider mapperProvider, Provider apiProvider) {
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public final Object get() {
        return new ActivitiesFeedRepository((ConsumerSavingsApiService) this.apiProvider.get(), (ActivitiesFeedMapper) this.mapperProvider.get());
    }
}
