package app.search2

import app.featureflags2.ExperimentRegistry
import app.performance.PerformanceTracker
import app.user2.User2
import com.eldarix.shopping.network.api.SearchV2Gateway
import com.eldarix.shopping.network.search.suggestions.SearchGateway
import com.eldarix.shopping.search.network.generated.SearchApiService
import datetime.Clock
import io.reactivex.rxjava3.core.Scheduler
import java.util.Locale
import javax.inject.Provider

/**
 * What the search module takes from the app to build its presenters (UniversalSearchPresenterFactory
 * reads these providers). The tracking, search tracker, recent search and credit info providers are
 * untyped: the factory casts what they give.
 */
class SearchModuleDependencies(
    @JvmField val uiScheduler: Provider<Scheduler>,
    @JvmField val ioScheduler: Provider<Scheduler>,
    @JvmField val searchGateway: Provider<SearchGateway>,
    @JvmField val searchGatewayV2: Provider<SearchV2Gateway>,
    @JvmField val trackingGateway: Provider<*>,
    @JvmField val registry: Provider<ExperimentRegistry>,
    @JvmField val clock: Provider<Clock>,
    @JvmField val locale: Provider<Locale>,
    @JvmField val searchTracker: Provider<*>,
    @JvmField val searchApi: Provider<SearchApiService>,
    @JvmField val recentSearchSource: Provider<*>,
    @JvmField val performanceTracker: Provider<PerformanceTracker>,
    @JvmField val creditInfoRepository: Provider<*>,
    @JvmField val user: Provider<User2>,
)
