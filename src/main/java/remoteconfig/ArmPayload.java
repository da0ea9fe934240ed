package remoteconfig;

import org.json.JSONObject;

/**
 * A fetched personalization: per parameter key, the chosen arm (choices: choiceId,
 * personalizationId, armIndex) and the values the arms give (values).
 */
public final class ArmPayload {
    public final JSONObject choices;
    public final JSONObject values;

    public ArmPayload(JSONObject choices, JSONObject values) {
        this.choices = choices;
        this.values = values;
    }
}
