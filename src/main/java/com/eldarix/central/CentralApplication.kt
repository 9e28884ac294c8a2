package com.eldarix.central

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import analytics.calmelia.CalmeliaShutdownEvent
import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import androidx.work.Configuration
import app.activities.ui2.ActionDispatchLambda
import app.activities.ui2.ContextActionLambda
import app.activities.ui2.TrackerActionLambda
import app.analytics.event.StateMachineDurationTraceEvent
import app.analytics.event.StateMachineDurationTraceWithoutPreOnCreateEvent
import app.analytics5.BucketProvider
import app.attribution.BranchConfig
import app.attribution.BranchLogger
import app.attribution.BranchSdk
import app.attribution.BranchSystemData
import app.callbacks3.ViewBindingProvider
import app.card.CentralCallback
import app.card.FlowCallback
import app.checkout.loan.DeeplinkFunction0
import app.checkout.loan.DispatchFunction0
import app.checkout.loan.ApplicationComponentSupplier
import app.checkout.loan.RedirectCallback
import app.di.sdk.CalmeliaGateway
import app.di2.AppComponent
import app.identity.ui.ConfirmPiiPageAltSupplier
import app.identity.ui.ConfirmPiiPageSupplier
import app.identity.ui.ContextLambda
import app.identity.ui.PageLambda
import app.image.loader.ImageLoader
import app.image.loader.ImageLoaderProvider
import app.navigation.state.ActivityEvent
import app.navigation.state.AppStartupState
import app.performance.PerformanceTracker
import app.root.CentralInitializer
import app.root.IgnoreThrowableConsumer
import app.root.LogoutUnauthorizedConsumer
import app.rx.subjects.ValueRelay
import app.sentry.SentryConfigurator
import app.sentry.SentryInitializer
import app.startup.ScreenContract
import app.work.AppWorkerFactory
import permissions.ActivityLifecycleListener
import io.sentry.K0_2
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.b0_2
import io.sentry.android.core.performance.d_2
import io.sentry.android.core.r_2
import io.sentry.android.core.x0_2
import io.sentry.android.core.y0_2
import io.sentry.SentryLevel
import io.sentry.Sentry
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Application entry point. It is also its own activity lifecycle callback, WorkManager
 * configuration provider and image loader provider, so all three hooks share the lazily built
 * fields below.
 */
class CentralApplication : Application(), Application.ActivityLifecycleCallbacks, Configuration.Provider,
  ImageLoaderProvider {

  /**
   * Captured when the instance is constructed, before onCreate runs. It is the baseline for
   * timeBeforeOnCreate, StateMachineDurationTraceEvent and the emitted start time.
   */
  val appStartMillis = System.currentTimeMillis()
  /**
   * Every lazy here uses LazyThreadSafetyMode.NONE, so each must first be read from a single
   * thread. Concurrent first reads could run an initializer twice.
   */
  private val solbeLixSdk by lazy(LazyThreadSafetyMode.NONE, ContextLambda(this, 1))

  private val appStartTimeHolder: ValueRelay<Long> by lazy(LazyThreadSafetyMode.NONE) { ViewBindingProvider(this, 3).invoke() as ValueRelay<Long> }
  private val fillrApplication by lazy(LazyThreadSafetyMode.NONE, TrackerActionLambda(this, 1))
  private val ioScheduler by lazy(LazyThreadSafetyMode.NONE, RedirectCallback(this, 2))
  private val ioDispatcher: CoroutineDispatcher by lazy(LazyThreadSafetyMode.NONE) { DeeplinkFunction0(this, 1).invoke() as CoroutineDispatcher }
  private val globalScope: CoroutineScope by lazy(LazyThreadSafetyMode.NONE) { FlowCallback(this, 1).invoke() as CoroutineScope }
  private val affirmCalmeliaClient: CalmeliaGateway by lazy(LazyThreadSafetyMode.NONE) { CentralCallback(this, 1).invoke() as CalmeliaGateway }
  private val firebaseInitializationDecider by lazy(
    LazyThreadSafetyMode.NONE,
    ApplicationComponentSupplier(this)
  )
  private val delegatingWorkerFactory: AppWorkerFactory by lazy(LazyThreadSafetyMode.NONE) { DispatchFunction0(this, 3).invoke() as AppWorkerFactory }
  private val affirmStatsManager: BucketProvider by lazy(LazyThreadSafetyMode.NONE) { ContextActionLambda(this, 1).invoke() as BucketProvider }
  private val applicationStartupStateMachine: ScreenContract by lazy(
      LazyThreadSafetyMode.NONE
  ) { ConfirmPiiPageSupplier(this, 1).invoke() as ScreenContract }
  val performanceTracker: PerformanceTracker by lazy(
      LazyThreadSafetyMode.NONE
  ) { ConfirmPiiPageAltSupplier(this, 1).invoke() as PerformanceTracker }
  private val sentryInitializer: SentryInitializer by lazy(
      LazyThreadSafetyMode.NONE
  ) { ActionDispatchLambda(this, 2).invoke() as SentryInitializer }
  /**
   * Built on first read. That read may come from getSystemService, newImageLoader or
   * populateUnauthorizedEventBusListener, whichever runs first.
   */
  val applicationComponent: AppComponent by lazy(
      LazyThreadSafetyMode.NONE
  ) { CentralInitializer(this, 0).invoke() as AppComponent }

  /** The application component, under the names that the lazy initializers read it by. */
  fun getComponent(): AppComponent = applicationComponent

  fun component(): AppComponent = applicationComponent

  fun appComponent(): AppComponent = applicationComponent

  /**
   * Only ever holds a RootActivity. It is set in onActivityCreated and cleared only when that same
   * instance is destroyed.
   */
  var currentActivity: RootActivity? = null
  val lifecycleCallbacks: ActivityLifecycleListener = ActivityLifecycleListener.instance
  val trackingGateway: CombinedAnalyticsTracker by lazy(LazyThreadSafetyMode.NONE) { PageLambda(this, 1).invoke() as CombinedAnalyticsTracker }

  override fun newImageLoader(): ImageLoader {
    return applicationComponent.imageLoader()
  }

  override val workManagerConfiguration: Configuration
    get() {
      val builder = Configuration.Builder()
      // This reserves 10,000 JobScheduler ids (200000 to 209999) for WorkManager, so its jobs
      // cannot reuse ids of jobs scheduled elsewhere. Changing the range while jobs are pending
      // can orphan them.
      builder.setJobSchedulerJobIdRange(200000, 209999)
      builder.setWorkerFactory(delegatingWorkerFactory)
      return builder.build()
    }

  override fun getSystemService(name: String): Any? {
    // Any other service name falls through to the platform lookup unchanged.
    return if ("com.eldarix.injector_service".contentEquals(name)) applicationComponent else super.getSystemService(name)
  }

  override fun onActivityPaused(activity: Activity) {
    lifecycleCallbacks.onActivityPaused(activity)
  }

  override fun onActivityStarted(activity: Activity) {
    lifecycleCallbacks.onActivityStarted(activity)
  }

  override fun onActivityDestroyed(activity: Activity) {
    // Destroying any activity other than the tracked RootActivity is ignored. A RootActivity
    // created later replaces the tracked one, so destroying the older instance does nothing.
    if (currentActivity == activity) {
      trackingGateway.logEvent(CalmeliaShutdownEvent)
      // The shutdown runs on ioDispatcher so it does not block the main thread during destruction.
      // The shutdown event is logged before it starts.
      globalScope.launch(ioDispatcher) {
        affirmCalmeliaClient.shutdown()
      }
      currentActivity = null
    }
  }

  override fun onActivitySaveInstanceState(
    activity: Activity,
    outState: Bundle
  ) {
    lifecycleCallbacks.onActivitySaveInstanceState(activity, outState)
  }

  override fun onActivityStopped(activity: Activity) {
    lifecycleCallbacks.onActivityStopped(activity)
  }

  override fun onActivityCreated(
      activity: Activity,
      savedInstanceState: Bundle?
  ) {
    // Created and destroyed events are not forwarded to lifecycleCallbacks, unlike the other
    // callbacks.
    if (activity is RootActivity) {
      currentActivity = activity
    }
  }

  override fun onActivityResumed(activity: Activity) {
    lifecycleCallbacks.onActivityResumed(activity)
  }

  override fun onCreate() {
    // Marks the start of Application.onCreate for Sentry's app start metrics
    val onCreateStartUptime = SystemClock.uptimeMillis()
    val appStartMetrics = d_2.b()
    val applicationOnCreateSpan = appStartMetrics.h
    if (applicationOnCreateSpan.f == 0L) {
      applicationOnCreateSpan.d(onCreateStartUptime)
      appStartMetrics.e(this)
    }
    super.onCreate()
    val applicationOnCreateStart = System.currentTimeMillis()
    // Time from construction to just after super.onCreate. For example, constructed at 1000 and
    // reaching here at 1150 gives 150 ms.
    val timeBeforeOnCreateDuration = System.currentTimeMillis() - appStartMillis
    val branchSetupStart = System.currentTimeMillis()
    BranchSdk.setEnabled(true)
    // The lock plus the null check build the instance at most once. When an instance already
    // exists, none of the settings below is applied again.
    synchronized(BranchSdk::class.java) {
      if (BranchSdk.instance == null) {
        if (BranchConfig.isLoggingEnabled(this)) {
          BranchLogger.level = BranchLogger.Level.VERBOSE
          BranchLogger.enabled = true
        }
        // These settings are applied before BranchSdk.init is called.
        BranchSdk.setDeferInit(BranchConfig.readDeferInit(this))
        BranchConfig.applyApiUrl(this)
        BranchConfig.applyHostConfig(this)
        BranchConfig.applyTestMode(this)
        BranchConfig.cachedConfig = BranchConfig.readConfig(this)
        BranchSdk.instance = BranchSdk.init(this, BranchConfig.readKey(this))
        BranchSystemData.load(BranchSdk.instance, this)
      }
    }
    val branchSetupDuration = System.currentTimeMillis() - branchSetupStart
    val sentryInitStart = System.currentTimeMillis()
    // When disabled, none of the setup runs and the crashReporter span records close to 0 ms.
    if (sentryInitializer.enabled) {
      val sentryApplication = sentryInitializer.application
      val configurator = SentryConfigurator(sentryInitializer)
      val logger = r_2()
      // Initializes the Sentry SDK with the Android logger and the app's configuration
      synchronized(SentryAndroid::class.java) {
        try {
          Sentry.d(K0_2(), x0_2(logger, sentryApplication, configurator))
          val hub = Sentry.b()
          if (b0_2.b.a()) {
            if (hub.options.isEnableAutoSessionTracking) {
              val hasSession = AtomicBoolean(false)
              hub.z(y0_2(hasSession))
              if (!hasSession.get()) {
                hub.x()
              }
            }
            hub.options.replayController.start()
          }
        } catch (e: IllegalAccessException) {
          logger.b(SentryLevel.FATAL, "Fatal error during SentryAndroid.init(...)", e)
          throw RuntimeException("Failed to initialize Sentry's SDK", e)
        } catch (e: InstantiationException) {
          logger.b(SentryLevel.FATAL, "Fatal error during SentryAndroid.init(...)", e)
          throw RuntimeException("Failed to initialize Sentry's SDK", e)
        } catch (e: NoSuchMethodException) {
          logger.b(SentryLevel.FATAL, "Fatal error during SentryAndroid.init(...)", e)
          throw RuntimeException("Failed to initialize Sentry's SDK", e)
        } catch (e: InvocationTargetException) {
          logger.b(SentryLevel.FATAL, "Fatal error during SentryAndroid.init(...)", e)
          throw RuntimeException("Failed to initialize Sentry's SDK", e)
        }
      }
      // Reached only when the block above did not throw.
      Sentry.h(sentryInitializer.localeResolver.locale.country)
      sentryInitializer.applyScope()
    }
    val initializeCrashReporterDuration = System.currentTimeMillis() - sentryInitStart
    val initializeDaggerDurationStart = System.currentTimeMillis()
    // Reading the lazy here forces its construction, so the "dagger" span measures that
    // construction time.
    val unused = performanceTracker
    val initializeDaggerDuration = System.currentTimeMillis() - initializeDaggerDurationStart
    performanceTracker.trackDuration(
        StateMachineDurationTraceEvent,
        durationMs = System.currentTimeMillis() - appStartMillis
    )
    performanceTracker.trackDuration(
        StateMachineDurationTraceWithoutPreOnCreateEvent,
        durationMs = System.currentTimeMillis() - applicationOnCreateStart
    )
    val stateMachineOnEventApplicationOnCreateSpan =
      performanceTracker.startSpan("stateMachineOnEventApplicationOnCreate")
    applicationStartupStateMachine.process(ActivityEvent.ApplicationOnCreate)
    stateMachineOnEventApplicationOnCreateSpan.finish()
    // The tracker did not exist yet when Branch and Sentry were set up, so these spans are given
    // the durations measured earlier.
    performanceTracker.startSpan("branchInit").recordDuration(branchSetupDuration)
    performanceTracker.startSpan("crashReporter").recordDuration(initializeCrashReporterDuration)
    performanceTracker.startSpan("dagger").recordDuration(initializeDaggerDuration)
    performanceTracker.startSpan("timeBeforeOnCreate").recordDuration(timeBeforeOnCreateDuration)
    val registerCallbacksSpan = performanceTracker.startSpan("registerActivityLifecycleCallbacks")
    // Lifecycle callbacks, including currentActivity tracking, only fire for activities created
    // after this call.
    registerActivityLifecycleCallbacks(this)
    registerCallbacksSpan.finish(PerformanceTracker.Status.Success)
    val unauthorizedEventBusSpan = performanceTracker.startSpan("setupUnauthorizedEventBus")
    populateUnauthorizedEventBusListener()
    unauthorizedEventBusSpan.finish(PerformanceTracker.Status.Success)
    fillLoggerBucket()
    // This blocks the main thread until LibrariesInitialized is reached. If that state is never
    // reached, onCreate never returns.
    applicationStartupStateMachine.execute(AppStartupState.LibrariesInitialized).blockingSubscribe()
    // The emitted value includes the wait above, so it is always at least the
    // StateMachineDurationTraceEvent duration.
    appStartTimeHolder.emit(System.currentTimeMillis() - appStartMillis)
    // Marks the end of Application.onCreate for Sentry's app start metrics
    val onCreateEndUptime = SystemClock.uptimeMillis()
    val endAppStartMetrics = d_2.b()
    if (endAppStartMetrics.h.a()) {
      val description = javaClass.name + ".onCreate"
      val onCreateSpan = endAppStartMetrics.h
      onCreateSpan.d = description
      onCreateSpan.g = onCreateEndUptime
    }
  }

  private fun fillLoggerBucket() {
    val tags = mutableMapOf<String, String>()
    // Standby buckets exist from API 28. On older devices, or when no bucket is returned, tags
    // stay empty and no event is logged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      affirmStatsManager.getBucket(this)?.let {
        tags["app_standby_bucket"] = it.standardName
      }
    }
    if (tags.isNotEmpty()) {
      trackingGateway.logEvent(AnalyticsEvent2.APP_USAGE_STATS, tags)
    }
  }

  private fun populateUnauthorizedEventBusListener() {
    // Events are handled on the main scheduler. Errors go to IGNORE, but in RxJava an error still
    // ends the stream. The Disposable is not kept, so the subscription is never disposed.
    applicationComponent.unauthorizedEventBus().subject.observeOn(applicationComponent.mainScheduler())
        .subscribe(LogoutUnauthorizedConsumer(this), IgnoreThrowableConsumer.IGNORE)
  }

  companion object {

    const val DEFAULT_FLAGS = 0
  }
}
