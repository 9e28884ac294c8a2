package user

import app.user2.User2

/**
 * The signed-in user's stored record, as the settings and home pages name it. It is the same
 * thing as User2 (implemented by UserSessionDelegate over UserPreferences).
 */
typealias StoredUser = User2
