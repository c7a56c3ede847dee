package sg.peltetia.string96.ext

fun String.findUserName(): List<String> {
    return this.split(" ")
        .filter { it.startsWith("@") }
        .map { it.replace("@", "") }
}
