package app.dispatch2

import androidx.activity.ComponentActivity

class DispatchRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        // kind 0 runs the installations task; any other kind runs and clears the pending runnable
        when (kind) {
            0 -> (target as com.google.firebase.installations.a_2).b()
            else ->
                (target as ComponentActivity.d_2).run {
                    e?.run()
                    // Clearing after the call makes a repeated run of this wrapper a no-op.
                    e = null
                }
        }
    }
}
