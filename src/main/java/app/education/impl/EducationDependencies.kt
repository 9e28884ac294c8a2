package app.education.impl

import app.featureflags2.ExperimentRegistry
import com.eldarix.user.education.network.EducationModuleGateway
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Provider

/**
 * What the education module takes from the app to build its story view models
 * (EducationPageFactoryImpl reads these providers). The tracker and the story repository
 * providers are untyped: the factory casts what they give.
 */
class EducationDependencies(
    @JvmField val analyticsTracker: Provider<*>,
    @JvmField val storyRepository: Provider<*>,
    @JvmField val moduleGateway: Provider<EducationModuleGateway>,
    @JvmField val experimentRegistry: Provider<ExperimentRegistry>,
    @JvmField val ioScheduler: Provider<Scheduler>,
    @JvmField val uiScheduler: Provider<Scheduler>,
)
