package app.util.threading

import androidx.camera.core.impl.J_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * Turns the task-based token lookup into an RxJava Single. Every subscription starts its own
 * lookup.
 */
class TokenSingleOnSubscribe(
    val repository: FirebaseTokenProvider
): SingleOnSubscribe<String> {

    override fun subscribe(emitter: SingleEmitter<String>) {
        val executor = DirectExecutor()
        val messaging = repository.messaging
        val instanceId = messaging.b
        val task: Task<String>
        // Both branches produce one Task<String>, so a single listener handles completion either
        // way.
        if (instanceId != null) {
            task = instanceId.getTokenTask()
        } else {
            // Otherwise resolve the token through the messaging executor
            val source = TaskCompletionSource<String>()
            messaging.g.execute(J_2(1, messaging, source))
            task = source.task
        }
        // Results arriving after disposal are dropped by TokenCompleteListener.
        task.addOnCompleteListener(executor, TokenCompleteListener(emitter))
    }

}
