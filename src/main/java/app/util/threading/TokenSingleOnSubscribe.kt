package app.util.threading

import com.google.android.gms.tasks.Task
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
        // The messaging SDK's own token lookup (its instance id when there is one, else its
        // executor), as one Task<String>.
        val task: Task<String> = repository.messaging.token
        // Results arriving after disposal are dropped by TokenCompleteListener.
        task.addOnCompleteListener(executor, TokenCompleteListener(emitter))
    }

}
