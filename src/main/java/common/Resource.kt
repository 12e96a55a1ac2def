/*
 * Holds either Success with data or Error with a message; because Error is typed Nothing, it fits
 * every Resource<T>.
 */
package common

sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val message: String?) : Resource<Nothing>()
}
