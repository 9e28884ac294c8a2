package app.capture

/** The text for one "{{key}}" placeholder of a template, and the spans laid over that text. */
data class TemplateArg(val key: String, val value: String, val spans: List<Any>? = null)

object TemplateFormatter {

  /**
   * Replaces each "{{key}}" of the template by the value of the argument with that key; the
   * argument's spans cover the value in the result. Placeholders with no argument stay as they are.
   */
  @JvmStatic
  fun format(template: CharSequence, vararg args: TemplateArg): CharSequence =
    buildReplacedSpannable(
      template.toString(),
      *args.map { StyleStringReplacement(it.key, it.value, it.spans) }.toTypedArray(),
    )
}

/** [TemplateFormatter.format] with this text as the template. */
fun CharSequence.formatTemplate(vararg args: TemplateArg): CharSequence =
  TemplateFormatter.format(this, *args)

@JvmName("formatTemplateOf")
fun formatTemplate(template: CharSequence, vararg args: TemplateArg): CharSequence =
  TemplateFormatter.format(template, *args)
