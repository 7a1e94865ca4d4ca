package com.brivivel.android.app.model.profile;

import java.util.List;

/**
 * Answer of a logout: the profile's remaining sessions.
 */
public class ProfileSessionListResponse {
    /**
     * Nothing here sets a default, so this list can be null.
     */
    public List<ProfileSession> items;
}
