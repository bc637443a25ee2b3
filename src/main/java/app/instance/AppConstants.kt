package app.instance

import java.util.Locale

object AppConstants {
    /** The languages a post may be written in: ISO 639 codes. */
    val locales: Collection<String> = Locale.getISOLanguages().toSet()
}
