package com.eldarix.pelvofen.implementation.alvorio.ui

import app.alvorio.AlvoRioPresenter
import navigation3.NavigationMode

/**
 * Opens a tapped terms link as a web page appended on top of the current flow.
 */
class TermsLinkFunction(
    private val receiver: AlvoRioPresenter
) : Function1<String, Unit> {

    override
    fun invoke(link: String) {
        receiver.page.showItem(
            receiver.webPathProvider.create(link),
            NavigationMode.APPEND
        )
    }
}
