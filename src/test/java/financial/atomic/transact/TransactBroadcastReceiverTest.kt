package financial.atomic.transact

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import analytics.CombinedAnalyticsTracker
import app.bridge.JavascriptBridge
import app.sdk.init.TransactLauncherImpl
import financial.atomic.transact.activity.TransactActivity
import financial.atomic.transact.receiver.TransactBroadcastReceiver
import financial.atomic.util.b64Decode
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = Application::class)
class TransactBroadcastReceiverTest {
    @Test
    fun finishBroadcastReachesOnFinish() {
        val context = RuntimeEnvironment.getApplication()
        var finishedTask: String? = null
        val receiver = object : TransactBroadcastReceiver() {
            override fun onFinish(taskId: String) {
                finishedTask = taskId
            }
        }
        context.registerReceiver(receiver, IntentFilter(Transact.ACTION_EVENT), Context.RECEIVER_NOT_EXPORTED)

        context.sendBroadcast(
            Intent(Transact.ACTION_EVENT)
                .setPackage(context.packageName)
                .putExtra("type", Transact.Event.FINISH.name)
                .putExtra("data", """{"taskId":"task-1"}"""),
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("task-1", finishedTask)
    }

    @Test
    fun tokenCarriesTheConfig() {
        val config = Config(
            publicToken = "public-1",
            scope = Config.Scope.USER_LINK,
            tasks = listOf(Config.Task(Config.Product.DEPOSIT)),
        ).withTheme(Config.Theme(dark = true))

        val json = JSONObject(b64Decode(config.toToken()))

        assertEquals("public-1", json.getString("publicToken"))
        assertEquals("deposit", json.getJSONArray("tasks").getJSONObject(0).getString("product"))
        assertEquals(true, json.getJSONObject("theme").getBoolean("dark"))
    }

    /**
     * The switch: the launcher opens TransactActivity, which loads the web app for its token from
     * the address set; the web app's finish (through its bridge) reaches the app and ends the activity.
     */
    @Test
    fun switchLoadsTheWebAppAndItsFinishReachesTheApp() {
        System.setProperty("transact.url.production", "http://127.0.0.1:1/transact")
        val context = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val tracker = java.lang.reflect.Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(CombinedAnalyticsTracker::class.java),
        ) { _, _, _ -> null } as CombinedAnalyticsTracker
        var finishedTask: String? = null
        TransactLauncherImpl(tracker).startSession(context, "public-1", "acme", true, {}, { finishedTask = it.taskId }, {})
        val intent = shadowOf(context).nextStartedActivity
        val activity = Robolectric.buildActivity(TransactActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            "http://127.0.0.1:1/transact/initialize/" + intent.getStringExtra("token"),
            shadowOf(activity.transact._transact.webView).lastLoadedUrl,
        )
        JavascriptBridge(activity.transact).emit("finish", """{"taskId":"task-2"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("task-2", finishedTask)
        assertTrue(activity.isFinishing)
    }
}
