package app.activities.ui2

import android.content.Context
import events.UiEventHandler
import navigation3.BackstackKeys
import com.eldarix.auth.implementation.login.CreateUserPage
import com.eldarix.payment.implementation.addach.EditAddAchPaymentPath
import savings.home.SavingsHomePresenter.HomeEvent

/**
 * Zero-argument callbacks selected by [kind] that may return a value.
 */
class PageAccessor(
    private val kind: Int,
    private val target: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        val e = target
        // The returned value depends on [kind]: 0 gives the result of send, 1 the backstack key,
        // anything else the result of navigateBack.
        return when (kind) {
            0 -> (e as UiEventHandler<HomeEvent>).send(HomeEvent.HideBottomSheet)
            // Reads the current backstack key as the edit-payment path.
            1 -> {
                // Throws if the current key is not an EditAddAchPaymentPath.
                BackstackKeys.getKey2(e as Context) as EditAddAchPaymentPath
            }
            else -> (e as CreateUserPage).isDismissible()
        }
    }
}
