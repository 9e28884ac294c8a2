/*
 * Keeps declined response data in Compose state; readers of data recompose when dataState.value is
 * replaced.
 */
package app.funding.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.eldarix.guarantee.network.response.GuaranteePfDeclinedV2ResponseData

/**
 * Observable holder of the declined response data.
 */
class DeclinedDataHolder(data: GuaranteePfDeclinedV2ResponseData) {
    val dataState: MutableState<GuaranteePfDeclinedV2ResponseData> = mutableStateOf(data)

    /**
     * Reads dataState on every access rather than caching a copy.
     */
    val data: GuaranteePfDeclinedV2ResponseData
        get() = dataState.value
}
