/*
 * Returns the backstack key for the given context, cast to AddCardAutopayPath. A key of any other
 * type makes the cast throw.
 */
package addcard

import android.content.Context
import com.eldarix.payment.implementation.addcard.AddCardAutopayPath
import navigation3.BackstackKeys

class AddCardAutopayPathProvider(private val context: Context) : () -> AddCardAutopayPath {

    override fun invoke(): AddCardAutopayPath {
        return BackstackKeys.getKey(context) as AddCardAutopayPath
    }
}
