/*
 * Collects space-separated words starting with @, with every @ removed.
 */
package sg.peltetia.string96.ext

fun String.findUserNames(): List<String> {
    return this.split(" ")
        .filter { it.startsWith("@") }
        .map { it.replace("@", "") }
}
