// Stand-in for the Fillr autofill SDK's manager (no registry serves the SDK). It holds the
// activity and the listeners the app hands it and fills no forms.
package fillr

import android.app.Activity

class FillrManager {
    var activity: Activity? = null
    var fillListener: Any? = null
    var profileListener: Any? = null
    var authListener: Any? = null
}
