/*
 * Parses the game's role JSON once and reads each field with org.json's opt getters. A missing or
 * unparseable field gives an empty string or 0, so a zero id or level cannot be told from an
 * absent one.
 */
package com.pellalix.channelagent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The player's role, which the game sends as JSON text.
 */
public class UserInfo {
    private final JSONObject info;

    public UserInfo(String json) throws JSONException {
        // Text that is not a JSON object throws JSONException here.
        info = new JSONObject(json);
    }

    public String GetRoleName() {
        return info.optString("RoleName");
    }

    public long GetRoleId() {
        return info.optLong("RoleId");
    }

    public int GeteRoleLevel() {
        return info.optInt("RoleLevel");
    }

    public String GetZoneName() {
        return info.optString("ZoneName");
    }

    public int GetZoneId() {
        return info.optInt("ZoneId");
    }

    public String GetRoleCreateTime() {
        // Read as text, so a numeric value such as 1700000000 comes back as its decimal string.
        return info.optString("RoleCreateTime");
    }

    public String GetPartyName() {
        return info.optString("PartyName");
    }

    public int GetVip() {
        return info.optInt("Vip");
    }

    public long GetDiamond() {
        return info.optLong("Diamond");
    }
}
