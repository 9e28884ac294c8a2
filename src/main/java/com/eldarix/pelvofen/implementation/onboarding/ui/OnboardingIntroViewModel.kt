/*
 * Holds the onboarding intro screen's state as one immutable data class inside a Compose
 * MutableState, and carries intro events through an Rx PublishSubject. Every setter copies the
 * current state with one field changed and writes the whole value back, so readers of mutableState
 * see each change as a new value.
 */
package com.eldarix.pelvofen.implementation.onboarding.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.card.MileZaPillState
import com.eldarix.guarantee.api.models.InstallmentInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

public class OnboardingIntroViewModel constructor() {
    public val events: PublishSubject<OnboardingIntroEvent> = PublishSubject.create()

    /**
     * hide() lets subscribers observe without being able to push events; sendEvent is the way in.
     */
    public val eventStream: Observable<OnboardingIntroEvent> = events.hide()

    public val mutableState: MutableState<OnboardingIntroState> = mutableStateOf(
        OnboardingIntroState()
    )

    public val state: OnboardingIntroState
        get() = mutableState.value

    /**
     * PublishSubject keeps no history, so only subscribers present at this call receive the event.
     */
    public fun sendEvent(event: OnboardingIntroEvent) {
        events.onNext(event)
    }

    public fun setState(state: OnboardingIntroState) {
        mutableState.value = state
    }

    /**
     * E.g. from the default state, passing true yields a state equal to the default except
     * protectAADialogVisible = true.
     */
    public fun setProtectAADialogVisible(isVisible: Boolean) {
        setState(state.copy(protectAADialogVisible = isVisible))
    }

    public fun showValuePropSection() {
        setState(state.copy(showValuePropSection = true))
    }

    public fun setViewLoading(isLoading: Boolean) {
        setState(state.copy(isViewLoading = isLoading))
    }

    public sealed class OnboardingIntroEvent {
        public data object UnlinkedOnboardingClick : OnboardingIntroEvent()

        public data object CardDisclosureClick : OnboardingIntroEvent()

        public data object VirtualCardPageDismissed : OnboardingIntroEvent()

        public data object OneTimeUseCardClick : OnboardingIntroEvent()

        public data object ProtectAABottomSheetCreateOneTimeClick : OnboardingIntroEvent()

        public data object ProtectAABottomSheetExitClick : OnboardingIntroEvent()

        public data object ShowPurchasePowerEduPage : OnboardingIntroEvent()
    }

    /**
     * All defaults are false or null, so a new model starts not loading, with no sheet and no
     * installment info.
     */
    public data class OnboardingIntroState(
        val isViewLoading: Boolean = false,
        val cardAnimationPlaying: Boolean = false,
        val protectAADialogVisible: Boolean = false,
        val installmentInfo: InstallmentInfo? = null,
        val isEligibleForOneTimeCard: Boolean = false,
        val affirmMoneyFlow: Boolean = false,
        val showValuePropSection: Boolean = false,
        val cardXOffIncentive: CardXOffIncentive? = null,
        val mileZaPillState: MileZaPillState? = null,
    )
}
