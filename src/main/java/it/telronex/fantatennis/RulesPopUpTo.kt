/*
 * Marks the popUpTo target inclusive, so that entry itself is popped too.
 */
package it.telronex.fantatennis

import androidx.navigation.PopUpToBuilder

internal object RulesPopUpTo : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
