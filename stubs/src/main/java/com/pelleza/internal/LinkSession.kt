// Stand-in for the bank-link SDK's session store (no registry serves the SDK): the Link session
// that is open, if any, and the component that hands the store out.
package com.pelleza.internal

import com.pelleza.link.configuration.LinkConfiguration
import io.reactivex.rxjava3.core.Single
import java.util.Optional

data class LinkSession(val configuration: LinkConfiguration, val linkSessionId: String)

class LinkSessionRepository {
    @Volatile
    private var session: LinkSession? = null

    fun getLinkSession(): Single<Optional<LinkSession>> = Single.fromCallable { Optional.ofNullable(session) }

    fun setLinkSession(session: LinkSession?) {
        this.session = session
    }
}

class PlaidComponent {
    private val linkSessionRepository = LinkSessionRepository()

    fun linkSessionRepository(): LinkSessionRepository = linkSessionRepository
}
