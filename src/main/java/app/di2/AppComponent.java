/*
 * Declares the application object graph as an interface, with no implementation of its own. Its
 * parameterless accessors return the graph's objects, such as analytics, preferences, gateways,
 * schedulers, relays, the image loader and the worker factory. Its inject overloads fill the
 * dependencies of four background service classes. The concrete class, AppComponentImpl, is what
 * ComponentHolder carries. An accessor's return type says what it yields, so callers choose by
 * type and not by method name.
 */
package app.di2;

import com.eldarix.central.backgroundservice.AffirmMessagingService;

import app.analytics5.BucketProvider;
import app.auth3.AuthEvent;
import kotlinx.coroutines.CoroutineDispatcher;
import app.di.sdk.CalmeliaGateway;
import app.featureflags2.ExperimentRegistry;
import coil.ImageLoader;
import app.input2.LocaleProvider;
import app.solbelix.MessagingModule;
import app.messaging.MessageBus;
import app.performance.PerformanceTracker;
import app.storage.PreferenceStore;
import app.rx.subjects.EventRelay;
import app.rx.subjects.ValueRelay;
import app.sentry.SentryInitializer;
import app.startup.ScreenContract;
import app.util.Singleton;
import app.work.AppWorkerFactory;

import analytics.CombinedAnalyticsTracker;
import autofill.AutofillApplication;
import firebase.FirebaseInitializationDecider;

import io.reactivex.rxjava3.core.Scheduler;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public interface AppComponent {

    @NotNull
    CombinedAnalyticsTracker calmeliaClient();

    @NotNull
    BucketProvider contextActionProvider();

    @NotNull
    PerformanceTracker otherDependency();

    @NotNull
    Singleton singleton();

    @NotNull
    PreferenceStore preferences();

    @NotNull
    CalmeliaGateway get();

    @NotNull
    ExperimentRegistry experiments();

    @NotNull
    LocaleProvider apiClient();

    @NotNull
    MessageBus messageBus();

    @NotNull
    MessagingModule scope();

    @NotNull
    ScreenContract dependency();

    @NotNull
    SentryInitializer actionDispatchProvider();

    @NotNull
    ImageLoader imageLoader();

    /**
     * One of two generically typed relays here: it carries AuthEvent values, while provide()
     * carries Long values.
     */
    @NotNull
    EventRelay<AuthEvent> unauthorizedEventBus();

    /**
     * Gives access to the wrapper around the concrete AppComponentImpl, for code that needs the
     * implementation rather than this interface.
     */
    @NotNull
    ComponentHolder componentHolder();

    /**
     * instance (the io scheduler) and mainScheduler share the Scheduler type, so callers must
     * choose by method name.
     */
    @NotNull
    Scheduler instance();

    @NotNull
    Scheduler mainScheduler();

    @NotNull
    FirebaseInitializationDecider provider();

    @NotNull
    AutofillApplication trackerActionProvider();

    @NotNull
    CoroutineDispatcher getDeeplinkResolver();

    /**
     * The Long type argument fixes what subscribers of this relay receive.
     */
    @NotNull
    ValueRelay<Long> provide();

    /** The WorkManager worker factory that the application configures WorkManager with. */
    @NotNull
    AppWorkerFactory getMerchantGateway();

    /**
     * Java picks among the four inject overloads by the static type of the argument, so each
     * service must be passed as its own class.
     */
    void inject(@NotNull AffirmMessagingService affirmMessagingService);

    void inject(@NotNull com.eldarix.central.backgroundservice.SendMessagingTokenService sendMessagingTokenService);

    void inject(@NotNull com.eldarix.central.backgroundservice.GuaranteeBackgroundRefreshService guaranteeBackgroundRefreshService);

    void inject(@NotNull com.eldarix.central.backgroundservice.TrackingRetryService trackingRetryService);

    void initialize();
}
