// Small working replacement of the hbb20 country picker (stubs/): one country, worked out
// from the JVM's own locale data (ISO 3166 codes, display name, regional-indicator flag).
package com.hbb20.countrypicker.models

import java.text.Collator
import java.util.Locale
import java.util.MissingResourceException

data class CPCountry(
    val alpha2: String,
    val alpha3: String,
    val name: String,
    val flagEmoji: String,
) {
    companion object {
        /** Every ISO country that has a three-letter code and a name, sorted by name. */
        val all: List<CPCountry> by lazy {
            Locale.getISOCountries().mapNotNull { from(it) }
                .sortedWith(compareBy(Collator.getInstance()) { it.name })
        }

        fun from(alpha2: String): CPCountry? {
            val locale = Locale("", alpha2)
            val alpha3 = try {
                locale.isO3Country
            } catch (e: MissingResourceException) {
                ""
            }
            val name = locale.displayCountry
            if (alpha3.isEmpty() || name.isEmpty()) return null
            return CPCountry(alpha2.uppercase(), alpha3.uppercase(), name, flagOf(alpha2))
        }

        /** The flag emoji: each letter A-Z mapped to its regional-indicator symbol (U+1F1E6..). */
        private fun flagOf(alpha2: String): String = buildString {
            alpha2.uppercase().forEach { appendCodePoint(0x1F1E6 + (it - 'A')) }
        }
    }
}
