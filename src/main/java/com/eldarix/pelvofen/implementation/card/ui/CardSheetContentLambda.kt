/*
 * Composable sheet body that draws CardPageLambda inside ProvideEnabledFlag, and only when
 * promptState is a Success whose data is CardLoadedDefault. Any other load or card state leaves
 * the sheet empty.
 */
package com.eldarix.pelvofen.implementation.card.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import theme.ProvideEnabledFlag
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import app.pelvofen.state.CardState
import app.pelvofen.state.LoadState

internal class CardSheetContentLambda(
    private val promptState: LoadState,
    private val page: CardPage,
    private val modalCallback: CoroutineScopeHolder,
    private val stateHolder: ModalBottomSheetState,
) : @Composable
ColumnScope.() -> Unit {
    @Composable
    override fun invoke(sheetScope: ColumnScope) {
        // promptState is a private val, so this check smart-casts it and data can be read without
        // a cast.
        if (promptState is LoadState.Success) {
            val loaded = promptState.data
            if (loaded is CardState.CardLoadedDefault) {
                ProvideEnabledFlag({
                    CardPageLambda(page, loaded, modalCallback, stateHolder)()
                })
            }
        }
    }
}
