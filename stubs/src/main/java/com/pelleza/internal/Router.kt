// Stand-in for the bank-link SDK's router type (no registry serves the SDK): what a router
// activity shows.
package com.pelleza.internal

import android.view.View

interface Router {
    val view: View
}
