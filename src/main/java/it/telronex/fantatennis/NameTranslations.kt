/*
 * Holds seven optional strings, each null unless supplied when constructed.
 */
package it.telronex.fantatennis

data class NameTranslations(
    val el: String? = null,
    val en: String? = null,
    val es: String? = null,
    val fr: String? = null,
    val pt: String? = null,
    val ru: String? = null,
    val zh: String? = null
)
