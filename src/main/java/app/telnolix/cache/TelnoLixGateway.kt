/*
 * Holds the Retrofit service and the URL that TelnoLix is fetched from.
 */
package app.telnolix.cache

class TelnoLixGateway(
    internal val telnolixService: TelnoLixService,
    internal val telnolixUrl: String
)
