/*
 * Declares a singleton deep link action that stands for the personalization quiz.
 */
package com.eldarix.feed.personalizationQuiz

import app.data.providers.DeepLinkAction

object PersonalizationQuizAction : DeepLinkAction
