/*
 * Lists deployment environments, each constant supplying its own web base URL.
 */
package app.environment

enum class Environment2 {
  PROD {
    override fun webBaseUrl() = "https://www.lender.example/"
  };

  abstract fun webBaseUrl(): String
}
