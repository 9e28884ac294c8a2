/*
 * Hosts the body-text Compose UI inside a classic Android view. Callers push data and title
 * through the setters into Compose state, and Content re-runs inside the theme dispatcher whenever
 * those values change. The getters read the same state back.
 */
package affirm.ui.modal

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import app.copy.compose.ArrayDispatcher
import androidx.compose.ui.platform.ViewCompositionStrategy

class BodyTextComposeView(
    context: Context,
    private val affirmThemeProvider: ArrayDispatcher
) :
    AbstractComposeView(context, null) {

    private val loading = mutableStateOf(false)
    private val data = mutableStateOf<MerchantDataV2.BodyTextData?>(null)
    private val title = mutableStateOf<String?>(null)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Disposing on detach means a view that is attached again composes anew from whatever
        // state the setters last stored.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow
        )
    }

    @Composable
    override fun Content() {
        affirmThemeProvider.dispatch {
            // While data is null nothing is drawn, even if a title has been set.
            data.value?.let {
                BodyTextSection(
                    it,
                    title.value,
                )
            }
        }
    }

    fun getData(): MerchantDataV2.BodyTextData? = data.value

    fun getTitle(): String? = title.value

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    fun setData(data: MerchantDataV2.BodyTextData?) {
        this.data.value = data
    }

    fun setTitle(title: String?) {
        this.title.value = title
    }
}
