package app.core

/**
 * Given a local path, returns its full URL.
 *
 * @param path A local path without domain, e.g. /checkout/<id>/
 * @return The full url for that path.
 */
fun resolveUrl(path: String): String {
    val urlStub = "https://www.company.example/"

    // Join the root url and the `path` with exactly one forward slash between them.
    val sb = StringBuilder()
    val lastCharOfRoot = urlStub[urlStub.length - 1]
    // An empty path throws here because it has no first character.
    val firstCharOfPath = path[0]

    // Root ending in "/" plus path starting with "/" keeps one slash, not "//".
    if (lastCharOfRoot == '/' && firstCharOfPath == '/') {
        sb.append(urlStub, 0, urlStub.length - 1)
    } else {
        sb.append(urlStub)

        if (lastCharOfRoot != '/' && firstCharOfPath != '/') {
            sb.append('/')
        }
    }

    sb.append(path)
    return sb.toString()
}
