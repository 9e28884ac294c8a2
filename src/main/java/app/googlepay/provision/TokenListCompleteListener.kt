/*
 * Bridges completion of the wallet client's token list task into an RxJava Single, emitting the
 * list on success and an empty list on failure, so listTokens never emits an error.
 */
package app.googlepay.provision

import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.SingleEmitter

internal class TokenListCompleteListener(private val emitter: SingleEmitter<List<TokenInfo>>) : OnCompleteListener<List<TokenInfo>> {

    override fun onComplete(task: Task<List<TokenInfo>>) {
        if (task.isSuccessful)
            emitter.onSuccess(task.result as List<TokenInfo>)
        else
            emitter.onSuccess(listOf())
    }
}
