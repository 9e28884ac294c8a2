package app.activities.ui3

/**
 * The activities list path's provider that TransactionAllActivityDeepLinkHandler is built with;
 * the handler itself builds the UserActivitiesListPath, so no member is called on it.
 */
class UserActivitiesListPathProvider
