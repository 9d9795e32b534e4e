/*
 * Declares the asynchronous price lookup for a protocol, with the result delivered as a Price
 * through a callback.
 */
package legal.screenshot.app.mvp.model.price;

import legal.screenshot.app.data.entities.Price;
import legal.screenshot.app.mvp.model.base.BaseCallback;

public interface PriceModel {
    interface PriceGettingCallback extends BaseCallback<Price> {
    }

    void getPrice(long protocolId, final PriceGettingCallback callback);
}
