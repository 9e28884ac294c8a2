package conversationinput

data class DatabaseDeployment(val developerName: String, val organizationId: String)
