/*
 * Ignores the Disposable and puts the MFA email PIN presenter's page into loading; the page must
 * already be set.
 */
package com.eldarix.auth.implementation.login

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoginLoadingConsumer<T>(
    val presenter: MfaEmailPinPresenter
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        presenter.page.setLoading(true)
    }
}
