/*
 * On subscription, marks a Loaded deposit prompt state as loading its metadata and leaves a
 * Loading state as it is.
 */
package app.savings.welcome

import app.savings.state.DepositSplashState
import com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class LoadingStateUpdater(private val container: DepositPromptPresenter) :
    Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        val pageState = container.pageState
        val value = pageState.value
        // This when has no else branch, so adding a DepositSplashState case forces a change here.
        pageState.value = when (value) {
            is DepositSplashState.Loaded -> value.copy(metadataLoading = true)
            DepositSplashState.Loading -> value
        }
    }
}
