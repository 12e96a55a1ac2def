/*
 * Carries the signed-in user's id, which is sent as the author filter for posts.
 */
package session

data class Session(val userId: String)
