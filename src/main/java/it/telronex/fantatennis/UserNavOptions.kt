/*
 * Pops the back stack through the "user" entry, so navigating there replaces it.
 */
package it.telronex.fantatennis

import androidx.navigation.NavOptionsBuilder

internal object UserNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo("user", UserPopUpTo)
    }
}
