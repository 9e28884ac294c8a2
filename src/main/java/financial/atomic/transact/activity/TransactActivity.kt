/*
 * Hosts a transaction screen. Before resources are used, it loads the installed splits into its
 * context. onCreate builds a TransactController from intent extras, embeds its browser view,
 * subscribes close and finish handlers and registers a receiver for transact events. onDestroy
 * reverses this.
 */
package financial.atomic.transact.activity

import android.content.Context
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.eldarix.central.R
import events.CloseHandler
import events.FinishHandler
import events.TransactEventReceiver
import financial.atomic.transact.Config
import financial.atomic.transact.HandlerItem
import financial.atomic.transact.TransactController
import io.sentry.android.core.SentryLogcatAdapter
import splits.SplitLoader
import splits.SplitStorage
import java.io.File
import kotlinx.coroutines.cancel

class TransactActivity : AppCompatActivity() {

    lateinit var transact: TransactController
    private val receiver = TransactEventReceiver(this)

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Load the installed splits into this activity's context
        val loader = SplitLoader.instanceRef.get()
        // Without a loader, install runs for the application context when present, then for this
        // activity.
        if (loader == null) {
            if (applicationContext != null) {
                SplitLoader.install(applicationContext, false)
            }
            SplitLoader.install(this, false)
        } else {
            val installer = loader.installer
            // Copies the split names under their lock, so the loop below works on a snapshot.
            val splits = synchronized(loader.splitNames) { HashSet(loader.splitNames) }
            synchronized(installer) {
                // Disk access is allowed for the directory setup and installSplits, and the old
                // policy is kept so the finally block can restore it.
                var policy: StrictMode.ThreadPolicy? = null
                try {
                    policy = StrictMode.getThreadPolicy()
                    StrictMode.allowThreadDiskReads()
                    StrictMode.allowThreadDiskWrites()
                } catch (e: Exception) {
                }
                try {
                    val splitFiles = HashSet<File>()
                    for (split in splits) {
                        // Each split is looked up as <name>.apk inside verified-splits under the
                        // installer's storage root.
                        val directory = File(installer.storage.rootDirectory(), "verified-splits")
                        SplitStorage.ensureDirectory(directory)
                        splitFiles.add(SplitStorage.childFile(directory, "$split.apk"))
                    }
                    installer.installSplits(this, splitFiles)
                } catch (e: Exception) {
                    // The error is logged and swallowed, so the activity still starts when a split
                    // fails to load.
                    SentryLogcatAdapter.e("SplitCompat", "Error installing additional splits", e)
                } finally {
                    if (policy != null) {
                        StrictMode.setThreadPolicy(policy)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ignores the orientation sensor, so turning the device does not rotate the screen.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        setContentView(R.layout.activity_transact)

        val intent = this.intent
        // environment and token are required: a missing extra throws NullPointerException, and an
        // unknown environment name makes valueOf throw IllegalArgumentException.
        val environment = intent.getStringExtra("environment")!!
        val environmentURL = intent.getStringExtra("environmentURL")
        val token = intent.getStringExtra("token")!!
        val clearCookies = intent.getBooleanExtra("clearCookies", false)

        val config =
            Config(
                "",
                Config.Scope.NONE,
                Config.Environment.valueOf(environment),
                clearCookies = clearCookies,
                rawToken = token,
                environmentURL = environmentURL,
            )
        // show defaults to true, and a missing mode falls back to Mode.DEFAULT.
        val show = intent.getBooleanExtra("show", true)
        val mode = intent.getStringExtra("mode")

        transact =
            TransactController(
                this,
                config,
                show,
                if (mode == null) TransactController.Mode.DEFAULT else TransactController.Mode.valueOf(mode)
            )
        val container = findViewById<FrameLayout>(R.id.TransactLayout)!!
        container.addView(transact.browserView.value.container)

        // Event Handlers
        transact.subscribe(TransactController.EventType.CLOSE.name, HandlerItem(CloseHandler(this, null)))
        transact.subscribe(TransactController.EventType.FINISH.name, HandlerItem(FinishHandler(this, null)))
        // Event Listener
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            ContextCompat.registerReceiver(
                this,
                receiver,
                IntentFilter("financial.atomic.transact.EVENT"),
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )
        else
            registerReceiver(receiver, IntentFilter("financial.atomic.transact.EVENT"))
    }

    override fun onDestroy() {
        // Stop listening for transact events
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // which is ignored here.
            unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) { }

        // The controller exists only if onCreate got that far, so its page is closed and its
        // coroutine scope cancelled only then.
        if (::transact.isInitialized) {
            transact.webViewPage?.close()
            transact.scope.cancel()
        }
        super.onDestroy()
    }
}
