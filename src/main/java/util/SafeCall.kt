/*
 * Runs block and returns its value as Success, or the caught exception's message as Error.
 */
package util

import common.Resource

suspend fun <T> safeCall(block: suspend () -> T): Resource<T> = try {
    Resource.Success(block())
} catch (e: Exception) {
    Resource.Error(e.message)
}
