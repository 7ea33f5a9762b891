/*
 * Marks a popUpTo call inclusive, so the target destination is also popped.
 */
package it.telronex.fantatennis

import androidx.navigation.PopUpToBuilder

object PopUpToInclusive : Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
