/*
 * Builds the read-only state for a deposit or transfer-out confirmation screen once, at
 * construction, from the navigation path. The flow type picks which server response to read. Its
 * title and rows are copied into a DepositConfirmState held in Compose mutable state.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw

import androidx.compose.runtime.mutableStateOf

import com.eldarix.savings.v2.api.models.depositwithdraw.DepositConfirmState
import com.eldarix.savings.v2.api.models.depositwithdraw.Item
import com.eldarix.savings.v2.implementation.depositwithdraw.path.DepositWithdrawConfirmationPath

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

import app.savings.depositwithdraw.SavingsFlowType

class DepositConfirmationViewModel(
    ioScheduler: Scheduler,
    uiScheduler: Scheduler,
    path: DepositWithdrawConfirmationPath
) {
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * The state is computed only once, so later changes to the path do not reach the screen.
     */
    val state = path.depositWithdrawFlow.let { goal ->
        val state: DepositConfirmState = when(goal) {
            SavingsFlowType.DEPOSIT -> {
                // A DEPOSIT path must carry depositConfirmResponse; if it is null, the !! throws
                // during construction.
                path.depositConfirmResponse!!.let { confirmResponse ->
                    DepositConfirmState(
                        title = confirmResponse.title,
                        items = confirmResponse.items.map {
                            Item(
                                title = it.title,
                                value = it.value
                            )
                        },
                    )
                }
            }
            SavingsFlowType.TRANSFER_OUT -> {
                // A TRANSFER_OUT path must likewise carry transferOutConfirmResponse, or
                // construction throws.
                path.transferOutConfirmResponse!!.let { confirmResponse ->
                    DepositConfirmState(
                        title = confirmResponse.title,
                        items = confirmResponse.items.map {
                            Item(
                                title = it.title,
                                value = it.value
                            )
                        },
                    )
                }
            }
        }
        mutableStateOf<DepositConfirmState>(state)
    }

    /**
     * Lets callers build a view model for each confirmation path, with the schedulers supplied by
     * the implementation.
     */
    interface DepositConfirmationViewModelFactory {
        fun create(path: DepositWithdrawConfirmationPath): DepositConfirmationViewModel
    }
}
