/*
 * Contract for reporting the current network transport as one of three enum values.
 */
package analytics.context

interface ConnectionTypeProvider {

    enum class ConnectionType {
        WIFI,
        CELLULAR,
        UNKNOWN
    }

    fun currentConnectionType(): ConnectionType
}
