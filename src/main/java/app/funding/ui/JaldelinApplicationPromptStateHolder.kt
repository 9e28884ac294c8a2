/*
 * Seeds Compose state with the five copy values and loading off; setLoadingContent swaps in a
 * copied state so observers recompose.
 */
package app.funding.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * Holder for [GuaranteeJaldelinApplicationPromptPageState]; changing the loading flag keeps the copy.
 */
class JaldelinApplicationPromptStateHolder(
    titleText: AffirmCopy,
    amountLabel: AffirmCopy,
    bodyText: AffirmCopy,
    checkNowButtonText: AffirmCopy,
    laterButtonText: AffirmCopy,
) {
    val state: MutableState<GuaranteeJaldelinApplicationPromptPageState> = mutableStateOf(
        GuaranteeJaldelinApplicationPromptPageState(
            isLoadingContent = false,
            titleText = titleText,
            amountLabel = amountLabel,
            bodyText = bodyText,
            checkNowButtonText = checkNowButtonText,
            laterButtonText = laterButtonText
        )
    )

    fun setLoadingContent(isLoadingContent: Boolean) {
        val current = state.value
        // Assigns a new data class instance rather than mutating one. Setting false while it is
        // already false yields an equal state, which mutableStateOf's default structural equality
        // treats as no change.
        state.value = current.copy(isLoadingContent = isLoadingContent)
    }
}
