/*
 * Hosts the financing-offers Compose content inside a classic Android view. Writes to data go into
 * a Compose state holder, so each assignment recomposes Content. Content draws showFinancingOffers
 * inside the theme dispatcher, and only while data is non-null.
 */
package app.merchant

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.copy.compose.ArrayDispatcher
import affirm.ui.modal.showFinancingOffers
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2

class FinancingOffersView(context: Context, private val affirmThemeProvider: ArrayDispatcher) : AbstractComposeView(context, null) {

    private val loading = mutableStateOf(false)
    private val dataState = mutableStateOf<MerchantDataV2.FinancingOffersData?>(null)
    var data: MerchantDataV2.FinancingOffersData?
        get() = dataState.value
        set(value) {
            dataState.value = value
        }

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    @Composable
    override fun Content() {

        affirmThemeProvider.dispatch {
            data?.let {
                showFinancingOffers(
                    data = it
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Makes the composition be disposed each time this view is detached from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    }
}
