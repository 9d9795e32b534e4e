/*
 * Starts the payment-initialization request asynchronously: it builds the call from the ApiService
 * that ApiNetworkManager supplies and enqueues it, so the result reaches the given NetworkCallback
 * later rather than being returned.
 */
package legal.screenshot.app.data.network.rest.gateways

import legal.screenshot.app.data.network.rest.ApiNetworkManager
import legal.screenshot.app.data.network.rest.callbacks.NetworkCallback

object ApiGateway {

    @JvmStatic
    fun initializePayment(protocolId: String, refreshPaymentUrlToken: String, callback: NetworkCallback<Boolean>) {
        val apiService = ApiNetworkManager.getApiService()
        val request = apiService.initializePayment(protocolId, refreshPaymentUrlToken)
        request.enqueue(callback)
    }

}
