/*
 * Runs the application's startup steps in a fixed order on the calling thread and returns
 * InitializeApplicationResult.Success once all of them have run. An exception thrown by any step
 * propagates out of call instead. The steps cover night mode, Marketing Cloud push, a crash
 * handler, the user and device ids, and session state. Encryption setup is scheduled on the IO
 * scheduler, then come the RxJava plugins and Firebase in-app messaging listeners. Every service
 * comes from the AppStartupInitializer dependencies, whose disposables collection holds the
 * encryption subscription, and the TraceSink gets the Success status last.
 */
package app.startup2

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import app.crypto.EncryptionSetup
import app.security.SecurityPrefs
import app.storage.DefaultSecureStorage
import app.storage.PreferenceStore
import com.eldarix.central.startup.actions.AppStartupInitializer
import com.eldarix.central.startup.actions.InitializeApplicationResult
import com.google.firebase.Firebase
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.initialize
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import app.core.runtime.CrashTrackingExceptionHandler
import app.features.darkmode.DarkModeFeature
import app.resources4.DrawableResources
import app.engagement.ChannelListener
import app.engagement.MessageListener
import app.engagement.SubscriptionListener
import app.featureflags2.isFeatureOff
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.Callable
import net.nordedex.AuthSessionManager
import net.nordedex.ValueStore
import org.cryptonode.jncryptor.CryptorException
import rxdogtag2.RxDogTag
import app.root.StringResources
import app.performance.TraceSink
import app.performance.PerformanceTracker.TrackingStatus

/**
 * Initializes the services the application needs at startup and registers
 * the listeners that react to its events.
 */
internal class AppInitializer(dependencies: AppStartupInitializer, startupEvents: TraceSink) : Callable<InitializeApplicationResult> {
    /**
     * Supplies every service, scheduler, holder and disposable container that call uses.
     */
    private val dependencies: AppStartupInitializer
    private val startupEvents: TraceSink

    init {
        this.dependencies = dependencies
        this.startupEvents = startupEvents
    }

    /**
     * Nothing here catches exceptions except the CryptorException inside the deferred encryption
     * action, so a failure in any synchronous step ends call without a result.
     */
    @Throws(Exception::class)
    override fun call(): InitializeApplicationResult {
        val deps = dependencies
        val startups = startupEvents

        // Turn off dark mode unless this feature is on.
        if (deps.experimentation.isFeatureOff(DarkModeFeature.INSTANCE) &&
            AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO
        ) {
            // The mode is set only when it differs from MODE_NIGHT_NO, so an app already in that
            // mode skips the call; with the feature on, the existing mode is left alone.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        // Set up Salesforce Marketing Cloud.
        val t1 = System.currentTimeMillis()
        val sfmcBuilder = SFMCSdkModuleConfig.Builder()

        val builder: MarketingCloudConfig.Builder = MarketingCloudConfig.builder()
        val context = deps.application
        // The application id, access token, server URL and MID are all read from the application's
        // string resources.
        builder.setApplicationId(context.resources.getString(StringResources.mc_application_id))
        builder.setAccessToken(context.resources.getString(StringResources.mc_access_token))
        builder.setSolbeLixServerUrl(context.resources.getString(StringResources.marketing_cloud_url))
        builder.setMid(context.resources.getString(StringResources.mid))
        builder.setAnalyticsEnabled(true)
        val customizationOptions = NotificationCustomizationOptions.create(
            DrawableResources.affirm_circle_logo,
            NotificationIntentProvider(),
            object : NotificationManager.NotificationChannelIdProvider {
                // Every message goes to the channel returned by createDefaultNotificationChannel,
                // whatever the message contains.
                override fun getNotificationChannelId(context: Context, message: NotificationMessage): String {
                    return NotificationManager.createDefaultNotificationChannel(context)
                }
            },
        )
        builder.setNotificationCustomizationOptions(customizationOptions)
        builder.setUrlHandler(UrlIntentHandler())
        // Push registration is held back until a contact key is set on the SDK.
        builder.setDelayRegistrationUntilContactKeyIsSet(true)
        // The push config is nested inside the module config, and the SDK is initialized with the
        // built module config and the application context.
        sfmcBuilder.pushModuleConfig = builder.build(context)
        deps.solbeLixSdk.init(context, sfmcBuilder.build())

        val then = System.currentTimeMillis()

        // register default crash handler
        val defaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The previous default handler is wrapped, not dropped. The check throws
        // IllegalStateException if the new handler already has a gateway, and the gateway is
        // attached only after installation.
        val crashHandler = CrashTrackingExceptionHandler(defaultCrashHandler)
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        check(crashHandler.trackingGateway == null)
        crashHandler.trackingGateway = deps.trackingGateway

        deps.user.setStartupPending(false)

        // Publish the user and device ids.
        val t1Analytics = System.currentTimeMillis()
        val userid = deps.user.getId()
        // With a null id, userIdHolder receives an empty string, so it gets a value every time;
        // the device id below is emitted only when it is non-null.
        val propertyId = userid ?: ""
        deps.userIdHolder.emit(propertyId)
        val t2Analytics = System.currentTimeMillis()
        val t3Analytics = System.currentTimeMillis()
        val device = deps.deviceData.getDeviceId()

        if (device != null) {
            deps.deviceIdHolder.emit(device)
        }

        val t4Analytics = System.currentTimeMillis()
        // The session is active only for a logged-in user who was not just reset; a logged-in user
        // with wasJustReset true gives false.
        deps.user.setSessionActive(
            when {
                // If we do not have a user id or it has just been reset return
                // false otherwise true
                !deps.user.isLoggedIn() -> false
                deps.user.wasJustReset() -> false
                else -> true
            },
        )

        // Run the encryption setup once on the IO scheduler.
        deps.disposables += Completable
            .fromAction {
                // This action runs on ioScheduler after subscription, so call can return before
                // encryption setup finishes.
                val fillrApplication = deps.fillrApplication
                fillrApplication.authSessionManager = AuthSessionManager.getInstance(context)
                val encryptionSetup = EncryptionSetup()
                encryptionSetup.securityPrefs = null
                encryptionSetup.valueStore = ValueStore.getInstance(context)
                val defaultSecureStorage = DefaultSecureStorage()
                // Secure storage is backed by the AuthPreferences shared preferences file, opened
                // with mode 0 (private).
                defaultSecureStorage.preferences = PreferenceStore(context.getSharedPreferences("AuthPreferences", 0))
                encryptionSetup.secureStorage = defaultSecureStorage
                encryptionSetup.securityPrefs = SecurityPrefs(context)
                encryptionSetup.context = context
                // Holding EncryptionSetup.LOCK makes the initialized check and initialize one step
                // for any code that holds the same lock; only uninitialized security prefs trigger
                // initialize.
                synchronized(EncryptionSetup.LOCK) {
                    val securityPrefs = encryptionSetup.securityPrefs
                    if (!securityPrefs.isInitialized()) {
                        try {
                            encryptionSetup.initialize()
                        } catch (e: CryptorException) {
                            // A CryptorException is only printed, so the Completable still
                            // completes normally. Other errors reach subscribeBy's default
                            // onError, which passes them to RxJava's global error handler.
                            e.printStackTrace()
                        }
                    }
                }
            }
            .subscribeOn(deps.ioScheduler)
            .subscribeBy()

        // Global RxJavaPlugin for RxDogTag.
        RxDogTag.install()

        // Global handler of undeliverable errors in RxJava.
        RxJavaPlugins.setErrorHandler(UndeliverableErrorFilter)

        // Set up Firebase and register the in-app messaging listeners.
        Firebase.initialize(context)
        // Firebase must be initialized before the in-app messaging instance is fetched; all three
        // listeners share the same dependencies.
        FirebaseInAppMessaging.getInstance().apply {
            addImpressionListener(ChannelListener(deps))
            addClickListener(SubscriptionListener(deps))
            addDismissListener(MessageListener(deps))
        }

        // Success is reported only after every step has run; an exception earlier skips both this
        // status and the result.
        startups.setStatus(TrackingStatus.Success)

        return InitializeApplicationResult.Success
    }
}
