/*
 * Holds a login result: revision, id, the action taken, and a verified flag that stays true unless
 * a "verified" string arrives and Utils.isVerified judges it.
 */
package com.brivivel.android.app.model.profile;

import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonProperty;

public class LoginResponse {

    public boolean isVerified = true;

    @JsonProperty("verified")
    public void setVerified(String verified) {
        isVerified = Utils.isVerified(verified);
    }

    public String rev;
    public String id;
    public Action action;

    public enum Action {
        login,
        register,
        accept,
    }
}
