package app.di2

import personalization.PersonalizationQuizPathFactory

/** The personalization quiz's paths as the interface builds them: the quiz opened at its first question. */
object PersonalizationQuizPaths : PersonalizationQuizPathFactory
