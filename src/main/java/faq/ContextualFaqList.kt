package faq

/** The per-screen FAQ lists, held by the app-wide app.help.ScreenFaqRegistry. */
typealias ContextualFaqList = app.help.ScreenFaqRegistry
