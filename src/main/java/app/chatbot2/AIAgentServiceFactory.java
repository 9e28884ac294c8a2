/*
 * Dagger factory that, on each get, reads the current Retrofit instance from its provider and has
 * RetrofitServices.createService build an AIAgentApiService from it.
 */
package app.chatbot2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.eldarix.chatbot.aiagent.network.AIAgentApiService;

import app.injection.RetrofitServices;

import retrofit2.Retrofit;

public final class AIAgentServiceFactory implements Factory {
    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public AIAgentServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        AIAgentApiService service = (AIAgentApiService) RetrofitServices.createService(this.retrofitProvider.get(), "retrofit", AIAgentApiService.class, "create(...)");
        // Dagger's check throws a NullPointerException if creation produced null, so callers never
        // receive a null service.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
