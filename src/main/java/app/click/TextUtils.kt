/*
 * Cleans user-entered names and supplies constant blank strings on String's companion.
 */
@file:JvmName("TextUtilsKt")

package app.click

fun sanitizeName(name: String): String {
    // Drops every char outside ASCII letters, Hangul compatibility consonants, Hangul syllables,
    // digits and whitespace.
    var rawReplaced = Regex("[^a-zA-Z\u3131-\u314e\uac00-\ud7a30-9\\s]").replace(name, "")
    // The length is counted after filtering, so 60 kept chars are cut to the first 50.
    if (rawReplaced.length > 50) {
        rawReplaced = rawReplaced.substring(0, 50)
    }
    return rawReplaced
}

fun String.Companion.getEmptyText(): String = ""

val String.Companion.EMPTY: String
    get() = ""

fun String.Companion.empty(): String = ""

fun String.Companion.getSpaceText(): String = " "

fun removeSpaces(text: String): String {
    // Removes only the space character; tabs and newlines stay.
    return Regex(" ").replace(text, "")
}
