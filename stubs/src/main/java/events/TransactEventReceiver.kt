// Stand-in for the direct-deposit SDK's activity receiver (not served): a CLOSE event broadcast to
// the Transact action (by the session or by the app) ends the activity.
package events

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import financial.atomic.transact.Transact
import financial.atomic.transact.activity.TransactActivity

class TransactEventReceiver(private val activity: TransactActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Transact.ACTION_EVENT && intent.getStringExtra("type") == Transact.Event.CLOSE.name) {
            activity.finish()
        }
    }
}
