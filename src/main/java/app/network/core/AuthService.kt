package app.network.core

import analytics.events5.StandardNamed

/**
 * Events that the network layer logs about calls to the auth service.
 */
enum class AuthService(override val standardName: String) : StandardNamed {
    /** A call was held back by [BackoffSingleTransformer] after earlier failures. */
    BACKOFF_DELAY("backoff_delay"),
}
