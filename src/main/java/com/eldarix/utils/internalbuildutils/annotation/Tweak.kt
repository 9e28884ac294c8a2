/*
 * Runtime-retained field annotation carrying a tweak's name, group, allowed values and default
 * value.
 */
package com.eldarix.utils.internalbuildutils.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Tweak(
  val name: String,
  val group: TweakGroup = TweakGroup.Misc,
  val possibleValues: Array<String> = [],
  val defaultValue: String = "",
)
