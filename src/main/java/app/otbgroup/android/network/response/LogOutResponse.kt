/*
 * Holds the message field that Gson reads from the logout reply body.
 */
package app.otbgroup.android.network.response

data class LogOutResponse(val message: String)
