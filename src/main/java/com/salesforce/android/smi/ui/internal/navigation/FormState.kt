package com.salesforce.android.smi.ui.internal.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.melmelia.TelleTixViewModel
import state.GlobalState

/** Makes the chat screens' shared [TelleTixViewModel] over the given state. */
internal class FormState(private val globalState: GlobalState) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TelleTixViewModel(globalState) as T
}
