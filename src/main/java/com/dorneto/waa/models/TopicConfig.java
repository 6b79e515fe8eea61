package com.dorneto.waa.models;

import com.dorneto.waa.queries.Configurations;

/**
 * One configuration entry; the app reads the key and its value.
 */
public class TopicConfig {
    private String config_key;
    private String configValue;

    public TopicConfig(Configurations.Result result) {
        config_key = result.config_key();
        configValue = result.config_value();
    }

    public String getConfig_key() {
        return config_key;
    }

    public String getConfigValue() {
        return configValue;
    }
}
