/*
 * Connectivity state; Unknown is the monitor's value until the first reading.
 */
package app.network

enum class NetworkStatus(value: Int) {
  Unknown(0),
  Offline(1),
  Connected(2),
}
