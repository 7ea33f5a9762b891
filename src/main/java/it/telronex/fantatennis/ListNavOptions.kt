/*
 * Pops the back stack through the "list" entry, so navigating there replaces it.
 */
package it.telronex.fantatennis

import androidx.navigation.NavOptionsBuilder

internal object ListNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo("list", ListPopUpTo)
    }
}
