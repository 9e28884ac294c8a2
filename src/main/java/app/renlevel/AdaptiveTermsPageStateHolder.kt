package app.renlevel

import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.mutableStateOf

internal class AdaptiveTermsPageStateHolder(adaptiveTermsPageState: AdaptiveTermsPageState) {
    val state: ParcelableSnapshotMutableState<AdaptiveTermsPageState> = mutableStateOf(adaptiveTermsPageState)
}
