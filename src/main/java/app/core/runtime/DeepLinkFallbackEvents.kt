package app.core.runtime

import analytics.events5.StandardNamed

/** Logged when a link the app has no action for is opened as a web page instead. */
object WebLinkEvent : StandardNamed {
  override val standardName: String = "deep_link_web_link"
}

/** Logged when an app-scheme link has no action and nothing is opened. */
object AffirmSchemeLinkEvent : StandardNamed {
  override val standardName: String = "deep_link_scheme_link"
}

/** Logged when a short link is handled by navigating nowhere. */
object ShortLinkNoOpEvent : StandardNamed {
  override val standardName: String = "short_link_no_op"
}
