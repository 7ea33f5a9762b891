/*
 * Pops the back stack through the "ladder" entry, so navigating there replaces it instead of
 * stacking another.
 */
package it.telronex.fantatennis

import androidx.navigation.NavOptionsBuilder

internal object LadderNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo("ladder", LadderPopUpTo)
    }
}
