package it.telronex.fantatennis

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

/**
 * Every call builds a fresh Post, so no two callers share the counter or the lists; it starts at
 * zero with both lists empty.
 */
private object LocalPostInitializer : () -> Post {
	override fun invoke(): Post = Post(
		mutableStateOf(0),
		mutableStateListOf(),
		mutableStateListOf()
	)
}

/** The Post of the "style" screen, provided around each draw cell. */
val localPost = compositionLocalOf(defaultFactory = LocalPostInitializer)
