/*
 * Pairs developerName with organizationId, exposed to Java as plain fields through @JvmField.
 */
package conversationinput

data class DatabaseDeployment(@JvmField val developerName: String, @JvmField val organizationId: String)
