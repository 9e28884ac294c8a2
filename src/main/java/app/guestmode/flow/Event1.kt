package app.guestmode.flow

import analytics.events5.StandardNamed

/** A guest mode analytics event, sent under its fixed name. */
class Event1(override val standardName: String) : StandardNamed
