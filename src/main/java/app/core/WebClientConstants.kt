package app.core

// Request code used to recognise the results of our own chooser and camera intents
internal const val ACTIVITY_RESULT_CODE = 15645

// Request code used when asking for the camera permission
internal const val CAMERA_PERMISSION_REQUEST_CODE = 7235

/**
 * Default value emitted once [FileChooserCompletable] has completed
 */
internal const val DEFAULT_CODE = 0
