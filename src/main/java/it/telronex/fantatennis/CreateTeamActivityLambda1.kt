package it.telronex.fantatennis

import androidx.compose.runtime.Composable

// Anonymous class originally defined in CreateTeamActivity.kt
internal object CreateTeamActivityLambda1 : @Composable () -> Unit {
    /**
     * Used as FantaTennisTheme content, so the theme wraps an empty body.
     */
    @Composable
    override fun invoke() {
        // Emits no content
    }
}
