/*
 * Navigation options lambda that pops the back stack up to and including the manage route.
 */
package it.telronex.fantatennis

import androidx.navigation.NavOptionsBuilder

object ManageNavOptions : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(
            "manage",
            PopUpToInclusive
        )
    }
}
