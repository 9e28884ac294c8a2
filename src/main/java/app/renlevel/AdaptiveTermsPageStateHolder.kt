package app.renlevel

import androidx.compose.runtime.ParcelableSnapshotMutableState
import z0.n1_2

internal class AdaptiveTermsPageStateHolder(adaptiveTermsPageState: AdaptiveTermsPageState) {
    val state: ParcelableSnapshotMutableState<AdaptiveTermsPageState> = n1_2.f(adaptiveTermsPageState)
}
