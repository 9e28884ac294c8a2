/*
 * Three outcomes for the Jaldelin widget: an error, no widget, or Loaded with its JaldelinWidget.
 */
package com.eldarix.superapp.api.models

import com.eldarix.superapp.network.accounts.JaldelinWidget

sealed interface JaldelinWidgetState {
    data object Error : JaldelinWidgetState

    data object NoJaldelinWidget : JaldelinWidgetState

    data class Loaded(
        val jaldelinWidget: JaldelinWidget,
    ) : JaldelinWidgetState
}
