/*
 * Pops the back stack through the "rules" entry, so navigating there replaces it.
 */
package it.telronex.fantatennis

import androidx.navigation.NavOptionsBuilder

internal object RulesNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo("rules", RulesPopUpTo)
    }
}
