package app.chatbot2;

import Ou.d_2;
import Ou.g_2;

import com.eldarix.chatbot.aiagent.network.AIAgentApiService;

import app.injection.RetrofitServices;

import retrofit2.Retrofit;

public final class AIAgentServiceFactory implements d_2 {
    public final xw.a_2<Retrofit> retrofitProvider;

    public AIAgentServiceFactory(xw.a_2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        // Creates a new service from the Retrofit instance on every get; the two strings are
        // passed to createService as they stand.
        AIAgentApiService service = (AIAgentApiService) RetrofitServices.createService(this.retrofitProvider.get(), "retrofit", AIAgentApiService.class, "create(...)");
        g_2.c(service);
        return service;
    }
}
