package app.language

/**
 * A language offered by the app: its tag, its name in Farsi and its name in the language itself.
 */
class Language(
    val code: String,
    val farsiName: String,
    val nativeName: String,
)
