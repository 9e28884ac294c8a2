/*
 * One Dagger factory class serving two bindings, chosen by which constructor ran: kind 0 builds a
 * TransactionsPresenter and kind 1 builds AgentDependencies. The kind 1 constructor reuses the
 * same four fields for different inputs and stores the AiAgentApiFactory in mainSchedulerProvider.
 * Because the other providers shift position as well, get() must read the fields differently for
 * each kind.
 */
package savings.transactions;

import com.eldarix.savings.api.network.gateway.SavingsGateway;

import io.reactivex.rxjava3.core.Scheduler;

import analytics.CombinedAnalyticsTracker;
import agent.AgentDependencies;
import chatbot.conversation.AiAgentApiFactory;
import chatbot.conversation.ConversationTokenApi;

public final class SavingsServiceProvider implements dagger.internal.Factory {
    // Selects which object get() builds: 0 for the transactions presenter, 1 for the agent dependencies.
    public final int kind;
    public final javax.inject.Provider gatewayProvider;
    public final javax.inject.Provider ioSchedulerProvider;
    public final javax.inject.Provider mainSchedulerProvider;
    public final dagger.internal.Provider sessionProvider;

    /**
     * Kind 0: the four providers feed TransactionsPresenter in this order.
     */
    public SavingsServiceProvider(dagger.internal.Provider sessionProvider, javax.inject.Provider gatewayProvider, javax.inject.Provider ioSchedulerProvider, javax.inject.Provider mainSchedulerProvider) {
        this.kind = 0;
        this.sessionProvider = sessionProvider;
        this.gatewayProvider = gatewayProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public final Object get() {
        // Any kind other than 0 takes the default branch; the only constructors shown set kind to
        // 0 or 1.
        switch (this.kind) {
            case 0:
                return new TransactionsPresenter((CombinedAnalyticsTracker) this.sessionProvider.get(), (SavingsGateway) this.gatewayProvider.get(), (Scheduler) this.ioSchedulerProvider.get(), (Scheduler) this.mainSchedulerProvider.get());
            default:
                // Kind 1 mapping: mainSchedulerProvider is cast back to AiAgentApiFactory and its
                // get() supplies the ConversationTokenApi. sessionProvider gives the tracker, and
                // gatewayProvider and ioSchedulerProvider give the two Schedulers.
                return new AgentDependencies((ConversationTokenApi) ((AiAgentApiFactory) this.mainSchedulerProvider).get(), (CombinedAnalyticsTracker) this.sessionProvider.get(), (Scheduler) this.gatewayProvider.get(), (Scheduler) this.ioSchedulerProvider.get());
        }
    }

    /**
     * Kind 1 constructor; its arguments land in mainSchedulerProvider, sessionProvider,
     * gatewayProvider and ioSchedulerProvider, in the order get() reads them.
     */
    public SavingsServiceProvider(AiAgentApiFactory aiAgentApiFactory, dagger.internal.Provider sessionProvider, javax.inject.Provider gatewayProvider, javax.inject.Provider ioSchedulerProvider) {
        this.kind = 1;
        this.mainSchedulerProvider = aiAgentApiFactory;
        this.sessionProvider = sessionProvider;
        this.gatewayProvider = gatewayProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }
}
