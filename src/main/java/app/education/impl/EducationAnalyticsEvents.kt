/*
 * Declares a zero default index as a top-level constant, compiled into a Java class named by the
 * file annotation.
 */
@file:JvmName("EducationAnalyticsEvents")

package app.education.impl

const val DEFAULT_INDEX = 0
