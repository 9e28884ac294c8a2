package financial.atomic.transact

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import financial.atomic.transact.receiver.TransactBroadcastReceiver
import financial.atomic.util.b64Decode
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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
}
