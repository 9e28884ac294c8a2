/*
 * Exposes the messaging token as a Single; each subscription starts its own token lookup through
 * TokenSingleOnSubscribe.
 */
package app.util.threading

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.core.Single

class FirebaseTokenProvider(
    val messaging: FirebaseMessaging
): StringSource {

    override fun fetchString(): Single<String> = Single.create(TokenSingleOnSubscribe(this))

}
