/*
 * Pairs an optional protocol id with an optional authentication token.
 */
package legal.screenshot.app.data.entities

data class ProtocolInitialization(
    val protocolId: Int?,
    val authToken: String?
)
