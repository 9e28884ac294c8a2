/*
 * Common type for the slide kinds that a story's slides list holds.
 */
package com.eldarix.user.education.network.models

sealed interface EducationSlide
