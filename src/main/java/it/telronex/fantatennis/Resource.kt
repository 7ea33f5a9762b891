/*
 * Carries either successful data or an error message, optionally with partial data.
 */
package it.telronex.fantatennis

sealed class Resource<T>(
    val data: T? = null,
    val error: String? = null
) {

    class Success<T>(data: T) : Resource<T>(data = data)
    class Error<T>(error: String, data: T? = null) : Resource<T>(data = data, error = error)
}
