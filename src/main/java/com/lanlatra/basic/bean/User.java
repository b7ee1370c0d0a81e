/*
 * Sign-in state is the sticky User value in EventManager, not a field here.
 */
package com.lanlatra.basic.bean;

import common.data.EventManager;

public class User {
    public long id;
    public String displayId;
    public UserInfo userInfo;

    /**
     * The signed-in user, as signing in published it, or null.
     */
    public static User getInstance() {
        return EventManager.instance().getSticky(User.class);
    }

    public static boolean isLogin() {
        // True once a User has been posted to EventManager.
        return getInstance() != null;
    }

    public static class UserInfo {
        public String nickname;
        public String avatarUrl;
    }
}
