/*
 * Opens a tapped terms link by building a web path from the link string and appending it through
 * presenter.page.
 */
package com.eldarix.pelvofen.implementation.alvorio.ui

import app.alvorio.AlvoRioPresenter
import navigation3.NavigationMode

class TermsLinkFunction(
    private val presenter: AlvoRioPresenter
) : Function1<String, Unit> {

    override
    fun invoke(link: String) {
        presenter.page.showItem(
            presenter.webPathProvider.create(link),
            NavigationMode.APPEND
        )
    }
}
