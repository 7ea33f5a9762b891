package it.telronex.fantatennis

import androidx.navigation.PopUpToBuilder

/**
 * Inclusive also pops the target destination itself off the back stack.
 */
internal object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
