// Stand-in for the bank-link SDK's router state (no registry serves the SDK): one per router,
// made by the activity that builds the router.
package com.pelleza.internal

class RouterState
