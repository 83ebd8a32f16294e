/*
 * Collects a login's token, account id, timestamp and free-form extra pairs into one map and
 * serializes it as a JSON object with org.json. Setters overwrite earlier values, and keys never
 * set are left out.
 */
package com.pellalix.channelagent;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A login's result for the game, which gets it as JSON text.
 */
public class LoginData {
    private final Map<String, Object> data = new HashMap<>();
    private final Map<String, String> customMap = new HashMap<>();

    public LoginData() {
        // Stored once by reference, so pairs added later still appear in toString; with none added
        // it serializes as an empty object.
        data.put("CustomMap", customMap);
    }

    public void SetToken(String token) {
        data.put("Token", token);
    }

    public void SetAccountId(String accountId) {
        data.put("AccountId", accountId);
    }

    public void SetTimeStamp(String timeStamp) {
        data.put("TimeStamp", timeStamp);
    }

    public void AddCustomMap(String key, String value) {
        customMap.put(key, value);
    }

    @Override
    public String toString() {
        // An empty LoginData gives {"CustomMap":{}}.
        return new JSONObject(data).toString();
    }
}
