// Stand-in for the HTSmart wristband SDK's band configuration.
package com.htsmart.wristband2.bean;

import com.htsmart.wristband2.bean.config.DrinkWaterConfig;
import com.htsmart.wristband2.bean.config.FunctionConfig;
import com.htsmart.wristband2.bean.config.HealthyConfig;
import com.htsmart.wristband2.bean.config.NotDisturbConfig;
import com.htsmart.wristband2.bean.config.NotificationConfig;
import com.htsmart.wristband2.bean.config.SedentaryConfig;
import com.htsmart.wristband2.bean.config.TurnWristLightingConfig;

/**
 * Each part is a new default object, not read from a band as in the SDK.
 */
public class WristbandConfig {
    private final WristbandVersion wristbandVersion = new WristbandVersion();
    private final FunctionConfig functionConfig = new FunctionConfig();
    private final NotificationConfig notificationConfig = new NotificationConfig();
    private final HealthyConfig healthyConfig = new HealthyConfig();
    private final DrinkWaterConfig drinkWaterConfig = new DrinkWaterConfig();
    private final SedentaryConfig sedentaryConfig = new SedentaryConfig();
    private final NotDisturbConfig notDisturbConfig = new NotDisturbConfig();
    private final TurnWristLightingConfig turnWristLightingConfig = new TurnWristLightingConfig();

    public WristbandVersion getWristbandVersion() {
        return wristbandVersion;
    }

    public FunctionConfig getFunctionConfig() {
        return functionConfig;
    }

    public NotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public HealthyConfig getHealthyConfig() {
        return healthyConfig;
    }

    public DrinkWaterConfig getDrinkWaterConfig() {
        return drinkWaterConfig;
    }

    public SedentaryConfig getSedentaryConfig() {
        return sedentaryConfig;
    }

    public NotDisturbConfig getNotDisturbConfig() {
        return notDisturbConfig;
    }

    public TurnWristLightingConfig getTurnWristLightingConfig() {
        return turnWristLightingConfig;
    }
}
