package appupdate

/**
 * Looks up the store's in-app update information for the splash's update check. The update
 * worker and the update manager hold it; neither calls it yet.
 */
interface AppUpdateInfoUsecase
