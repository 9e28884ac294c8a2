/*
 * Three-valued permission status: GRANTED, DENIED or PENDING.
 */
package app.notifications2

public enum class PermissionStatus {
     GRANTED,
     DENIED,
     PENDING
}
