/*
 * Default values let Firebase build a Draw without constructor arguments.
 */
package it.telronex.fantatennis

data class Draw(val ROUNDS: List<Rounds> = emptyList())
