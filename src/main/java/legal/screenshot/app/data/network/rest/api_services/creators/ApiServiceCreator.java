package legal.screenshot.app.data.network.rest.api_services.creators;

import legal.screenshot.app.R;
import legal.screenshot.app.application.App;
import legal.screenshot.app.data.network.rest.api_services.ApiService;

/**
 * Builds the REST ApiService. All relative endpoint paths resolve against the base URL of the app's
 * settings (settings.xml).
 */
public class ApiServiceCreator implements ServiceCreator {

    @Override
    public ApiService create() {
        return NetworkServiceCreator.createService(ApiService.class, App.getContext().getResources().getString(R.string.settings_rest_base_url));
    }
}
