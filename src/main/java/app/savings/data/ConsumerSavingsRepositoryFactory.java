package app.savings.data;

import app.activities.ActivitiesFeedMapper;

import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;

import Ou.d_2;
import Ou.h_2;

import xw.a_2;

public final class ConsumerSavingsRepositoryFactory implements d_2 {
    public final a_2<ConsumerSavingsApiService> apiProvider;
    public final h_2 mapperProvider;

    /**
     * The mapper provider comes first and the API provider second, the reverse of the field order.
     */
    public ConsumerSavingsRepositoryFactory(h_2 provider, a_2 provider2) {
        this.apiProvider = provider2;
        this.mapperProvider = provider;
    }

    @Override
    public final Object get() {
        // A new ActivitiesFeedRepository is built on every get(), from whatever the providers
        // return at that moment.
        Object obj = this.apiProvider.get();
        return new ActivitiesFeedRepository((ConsumerSavingsApiService) obj, (ActivitiesFeedMapper) this.mapperProvider.get());
    }
}
