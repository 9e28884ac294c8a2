/*
 * Hosts the payment options section inside a classic Android view hierarchy. Callers set data and
 * title as plain properties, and each is backed by Compose state. Setting either one recomposes
 * Content, which wraps the section in themeProvider.dispatch and renders nothing while data is
 * null.
 */
package affirm.ui.modal

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import app.copy.compose.ArrayDispatcher

class PaymentOptionsView(
    context: Context,
    private val themeProvider: ArrayDispatcher,
) : AbstractComposeView(context) {
    private val loadingState = mutableStateOf(false)
    /**
     * data starts as null, so the view stays empty until a container is set.
     */
    private val dataState = mutableStateOf<MerchantDataV2.PaymentOptionsDataContainer?>(null)
    private val titleState = mutableStateOf<String?>("")

    var data: MerchantDataV2.PaymentOptionsDataContainer?
        get() = dataState.value
        set(value) {
            dataState.value = value
        }

    var title: String?
        get() = titleState.value
        set(value) {
            titleState.value = value
        }

    @Composable
    override fun Content() {
        // No provided values; only the content lambda is supplied.
        themeProvider.dispatch(
            content = {
                data?.let { paymentOptionsDataContainer ->
                    showPaymentOptionsSection(paymentOptionsDataContainer, title)
                }
            }
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // DisposeOnDetachedFromWindow releases the composition when the view leaves the window. A
        // later reattach composes it again from the current state values.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }
}
