// Stand-in for YandexMetricaConfig of the AppMetrica SDK (com.yandex.metrica), which no registry serves: only the
// members the app uses.
package com.yandex.metrica;

/**
 * Activation settings of {@link YandexMetrica}: the application's API key.
 */
public class YandexMetricaConfig {

    final String apiKey;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {

        private final String apiKey;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}
