/*
 * Sets up the process-wide application: it builds the dependency graph on first use, hands that
 * graph to WorkManager, to Coil image loading and to any code that calls getSystemService with the
 * injector name, and times each step of startup. onCreate runs the work in a fixed order:
 * attribution and crash reporting first, then resolving the performance tracker, then recording
 * durations and spans, registering this object for activity callbacks, subscribing to the
 * unauthorized event bus, and blocking until the startup state machine reports that libraries are
 * initialized. Every lazy field uses LazyThreadSafetyMode.NONE, so each field must first be read
 * from a single thread, which in practice is the main thread during onCreate. The RootActivity
 * seen most recently is held in currentActivity, and when that activity is destroyed the Calmelia
 * client is shut down.
 */
package com.eldarix.central

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import analytics.calmelia.CalmeliaShutdownEvent
import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.work.Configuration
import app.analytics.event.StateMachineDurationTraceEvent
import app.analytics.event.StateMachineDurationTraceWithoutPreOnCreateEvent
import app.analytics5.BucketProvider
import app.di.sdk.CalmeliaGateway
import app.di2.AppComponent
import coil.ImageLoader
import coil.ImageLoaderFactory
import app.navigation.state.ActivityEvent
import app.navigation.state.AppStartupState
import app.performance.PerformanceTracker
import app.performance.PerformanceTracker.PerformanceTrackerDefaults.startSpanDefault
import app.performance.TraceSink
import app.root.CentralInitializer
import app.root.IgnoreThrowableConsumer
import app.root.LogoutUnauthorizedConsumer
import app.rx.subjects.ValueRelay
import app.sentry.SentryConfigurator
import app.sentry.SentryInitializer
import app.startup.ScreenContract
import app.work.AppWorkerFactory
import permissions.ActivityLifecycleListener
import io.branch.referral.Branch
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.performance.AppStartMetrics
import io.sentry.Sentry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CentralApplication : Application(), Application.ActivityLifecycleCallbacks, Configuration.Provider,
  ImageLoaderFactory {

  /**
   * Taken when the object is constructed, before onCreate runs. It is the baseline for
   * timeBeforeOnCreate, for the total trace event and for the start time emitted at the end of
   * onCreate.
   */
  val appStartMillis = System.currentTimeMillis()
  /**
   * Each lazy field below is resolved from the application component on first read, without
   * synchronization, so two threads reading a field for the first time at once could both run its
   * initializer.
   */
  private val solbeLixSdk by lazy(LazyThreadSafetyMode.NONE) { applicationComponent.scope() }

  private val appStartTimeHolder: ValueRelay<Long> by lazy(LazyThreadSafetyMode.NONE) { applicationComponent.provide() }
  private val fillrApplication by lazy(LazyThreadSafetyMode.NONE) { applicationComponent.trackerActionProvider() }
  private val ioScheduler by lazy(LazyThreadSafetyMode.NONE) { component().instance() }
  private val ioDispatcher: CoroutineDispatcher by lazy(LazyThreadSafetyMode.NONE) { applicationComponent.getDeeplinkResolver() }
  /**
   * The first read calls initialize() on the component before GlobalScope is returned, so that
   * call happens only once the scope is first needed, in onActivityDestroyed.
   */
  private val globalScope: CoroutineScope by lazy(LazyThreadSafetyMode.NONE) {
    getComponent().initialize()
    GlobalScope
  }
  private val affirmCalmeliaClient: CalmeliaGateway by lazy(LazyThreadSafetyMode.NONE) { getComponent().get() }
  private val firebaseInitializationDecider by lazy(LazyThreadSafetyMode.NONE) { appComponent().provider() }
  private val delegatingWorkerFactory: AppWorkerFactory by lazy(LazyThreadSafetyMode.NONE) { applicationComponent.getMerchantGateway() }
  private val affirmStatsManager: BucketProvider by lazy(LazyThreadSafetyMode.NONE) { applicationComponent.contextActionProvider() }
  private val applicationStartupStateMachine: ScreenContract by lazy(
      LazyThreadSafetyMode.NONE
  ) { applicationComponent.dependency() }
  val performanceTracker: PerformanceTracker by lazy(
      LazyThreadSafetyMode.NONE
  ) { applicationComponent.otherDependency() }
  private val sentryInitializer: SentryInitializer by lazy(
      LazyThreadSafetyMode.NONE
  ) { applicationComponent.actionDispatchProvider() }
  /**
   * Every other lazy field reads this one, so the first of them to be read builds the graph. If
   * invoke() returns something other than an AppComponent, the cast throws at that first read.
   */
  val applicationComponent: AppComponent by lazy(
      LazyThreadSafetyMode.NONE
  ) { CentralInitializer(this, 0).invoke() as AppComponent }

  /** The application component, under the names that the lazy initializers read it by. */
  fun getComponent(): AppComponent = applicationComponent

  fun component(): AppComponent = applicationComponent

  fun appComponent(): AppComponent = applicationComponent

  var currentActivity: RootActivity? = null
  /**
   * Holds a shared object, not a new instance. The paused, started, saveInstanceState, stopped and
   * resumed callbacks are forwarded to it, but created and destroyed are not.
   */
  val lifecycleCallbacks: ActivityLifecycleListener = ActivityLifecycleListener
  val trackingGateway: CombinedAnalyticsTracker by lazy(LazyThreadSafetyMode.NONE) { applicationComponent.calmeliaClient() }

  override fun newImageLoader(): ImageLoader {
    return applicationComponent.imageLoader()
  }

  override val workManagerConfiguration: Configuration
    get() {
      val builder = Configuration.Builder()
      // Reserves job IDs 200000 to 209999 (10,000 IDs) for WorkManager's JobScheduler jobs. Each
      // read of this property builds a new Configuration.
      builder.setJobSchedulerJobIdRange(200000, 209999)
      builder.setWorkerFactory(delegatingWorkerFactory)
      return builder.build()
    }

  override fun getSystemService(name: String): Any? {
    // Code that holds any Context can get the graph by asking for this service name. Every other
    // name is handled by the platform.
    return if ("com.eldarix.injector_service".contentEquals(name)) applicationComponent else super.getSystemService(name)
  }

  override fun onActivityPaused(activity: Activity) {
    lifecycleCallbacks.onActivityPaused(activity)
  }

  override fun onActivityStarted(activity: Activity) {
    lifecycleCallbacks.onActivityStarted(activity)
  }

  override fun onActivityDestroyed(activity: Activity) {
    // Only the tracked RootActivity triggers shutdown; destroying any other activity does nothing
    // here. The shutdown is launched in GlobalScope on ioDispatcher, so it is not cancelled along
    // with the activity.
    if (currentActivity == activity) {
      trackingGateway.logEvent(CalmeliaShutdownEvent)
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
    // A second RootActivity replaces the first. If the older one is destroyed later, it no longer
    // matches currentActivity, so it does not trigger shutdown.
    if (activity is RootActivity) {
      currentActivity = activity
    }
  }

  override fun onActivityResumed(activity: Activity) {
    lifecycleCallbacks.onActivityResumed(activity)
  }

  override fun onCreate() {
    // Marks the start of Application.onCreate for Sentry's app start metrics
    AppStartMetrics.onApplicationCreate(this)
    super.onCreate()
    val applicationOnCreateStart = System.currentTimeMillis()
    // The time between construction and this point, taken after super.onCreate. For example, if
    // the object was constructed at 1000 ms and this runs at 1150 ms, the value is 150.
    val timeBeforeOnCreateDuration = System.currentTimeMillis() - appStartMillis
    val branchSetupStart = System.currentTimeMillis()
    // Builds the attribution SDK's instance at most once, from the key and settings in the
    // manifest; a later call returns the existing instance unchanged.
    Branch.getAutoInstance(this)
    val branchSetupDuration = System.currentTimeMillis() - branchSetupStart
    val sentryInitStart = System.currentTimeMillis()
    // Reading sentryInitializer builds the whole application component, because this is the first
    // lazy field that onCreate touches. The time taken to build it therefore falls inside
    // initializeCrashReporterDuration.
    if (sentryInitializer.enabled) {
      val sentryApplication = sentryInitializer.application
      val configurator = SentryConfigurator(sentryInitializer)
      val logger = AndroidLogger()
      // Initializes the Sentry SDK with the Android logger and the app's configuration; a
      // failure is logged at FATAL and thrown as "Failed to initialize Sentry's SDK".
      SentryAndroid.init(sentryApplication, logger) { configurator.configure(it) }
      // Tags every Sentry event with the country of the locale that the initializer resolves.
      Sentry.setTag("country", sentryInitializer.localeResolver.locale.country)
      sentryInitializer.applyScope()
    }
    val initializeCrashReporterDuration = System.currentTimeMillis() - sentryInitStart
    val initializeDaggerDurationStart = System.currentTimeMillis()
    // This read resolves performanceTracker from the component, which already exists by now;
    // initializeDaggerDuration measures that lookup.
    val unused = performanceTracker
    val initializeDaggerDuration = System.currentTimeMillis() - initializeDaggerDurationStart
    // Two durations up to this point: one counted from construction, and one counted from the
    // start of onCreate after super.onCreate.
    performanceTracker.trackDuration(
        StateMachineDurationTraceEvent.INSTANCE,
        durationMs = System.currentTimeMillis() - appStartMillis
    )
    performanceTracker.trackDuration(
        StateMachineDurationTraceWithoutPreOnCreateEvent.INSTANCE,
        durationMs = System.currentTimeMillis() - applicationOnCreateStart
    )
    val stateMachineOnEventApplicationOnCreateSpan =
      performanceTracker.startSpanDefault("stateMachineOnEventApplicationOnCreate")
    applicationStartupStateMachine.process(ActivityEvent.ApplicationOnCreate)
    TraceSink.Defaults.applyDefaults(stateMachineOnEventApplicationOnCreateSpan)
    // Branch and Sentry ran before the tracker existed, so these spans carry the durations
    // measured earlier through setTimestamp instead of wrapping the work itself.
    performanceTracker.startSpanDefault("branchInit").setTimestamp(branchSetupDuration)
    performanceTracker.startSpanDefault("crashReporter").setTimestamp(initializeCrashReporterDuration)
    performanceTracker.startSpanDefault("dagger").setTimestamp(initializeDaggerDuration)
    performanceTracker.startSpanDefault("timeBeforeOnCreate").setTimestamp(timeBeforeOnCreateDuration)
    val registerCallbacksSpan = performanceTracker.startSpanDefault("registerActivityLifecycleCallbacks")
    // Registration has to happen before any activity is created, otherwise onActivityCreated would
    // miss RootActivity and currentActivity would stay null.
    registerActivityLifecycleCallbacks(this)
    registerCallbacksSpan.setStatus(PerformanceTracker.TrackingStatus.Success)
    val unauthorizedEventBusSpan = performanceTracker.startSpanDefault("setupUnauthorizedEventBus")
    populateUnauthorizedEventBusListener()
    unauthorizedEventBusSpan.setStatus(PerformanceTracker.TrackingStatus.Success)
    fillLoggerBucket()
    // blockingSubscribe holds the main thread, so onCreate does not return until the state machine
    // finishes handling LibrariesInitialized.
    applicationStartupStateMachine.execute(AppStartupState.LibrariesInitialized).blockingSubscribe()
    // Publishes the total startup time. For example, an object constructed at 1000 ms that reaches
    // this point at 1800 ms emits 800.
    appStartTimeHolder.emit(System.currentTimeMillis() - appStartMillis)
    // Marks the end of Application.onCreate for Sentry's app start metrics
    AppStartMetrics.onApplicationPostCreate(this)
  }

  /**
   * App standby buckets exist only from API 28. The event is logged only when a bucket was found,
   * so on older devices, or when getBucket returns null, nothing is sent.
   */
  private fun fillLoggerBucket() {
    val tags = mutableMapOf<String, String>()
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
    // Each event is delivered on the main scheduler to LogoutUnauthorizedConsumer, and errors go
    // to IgnoreThrowableConsumer.IGNORE. The subscription is not kept, so it lasts as long as the
    // process.
    applicationComponent.unauthorizedEventBus().subject.observeOn(applicationComponent.mainScheduler())
        .subscribe(LogoutUnauthorizedConsumer(this), IgnoreThrowableConsumer.IGNORE)
  }

  companion object {

    const val DEFAULT_FLAGS = 0
  }
}
