/*
 * Passes a finished token Task to the Single's emitter: the result on success, otherwise the
 * task's exception or a fallback one. Once the subscriber has disposed, it emits nothing.
 */
package app.util.threading

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.SingleEmitter

class TokenCompleteListener(val emitter: SingleEmitter<String>) : OnCompleteListener<String>
{
    override fun onComplete(result: Task<String>) {
        if (!emitter.isDisposed) {
            if (result.isSuccessful) {
                emitter.onSuccess(result.result)
            }
            else {
                emitter.onError(result.exception ?: Exception("Error getting Firebase message token"))
            }
        }
    }
}
