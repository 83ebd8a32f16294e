/*
 * Parses the game's purchase JSON once and reads fields with org.json's opt getters, which give an
 * empty string or 0 when a key is missing.
 */
package com.pellalix.channelagent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase that the game asks for, sent as JSON text.
 */
public class MaiRequest {
    private final JSONObject request;

    /**
     * Text that is not a JSON object throws JSONException here, never in a getter.
     */
    public MaiRequest(String json) throws JSONException {
        request = new JSONObject(json);
    }

    public String GetOrderId() {
        return request.optString("OrderId");
    }

    public int GetMoneyAmount() {
        // A numeric string such as "25" is coerced to 25.
        return request.optInt("MoneyAmount");
    }

    public String GetCurrencyName() {
        return request.optString("CurrencyName");
    }
}
