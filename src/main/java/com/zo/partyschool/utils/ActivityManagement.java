/*
 * Lets every open login screen be closed in one call: getInstance lazily creates the shared
 * instance, whose constructor creates the static list, addActivityLogin appends screens, and
 * removeLoginAll drains the list.
 */
package com.zo.partyschool.utils;

import com.zo.partyschool.activity.LoginActivity;

import java.util.LinkedList;

/**
 * 登录界面activity管理
 */

public class ActivityManagement {

    public ActivityManagement() {
        if (activityListLogin == null) {
            activityListLogin = new LinkedList<>();
        }
    }

    /**
     * Static, and created only by the constructor, so getInstance must have run before
     * removeLoginAll touches it.
     */
    private static LinkedList<LoginActivity> activityListLogin;
    private static ActivityManagement instance;

    public static ActivityManagement getInstance() {
        if (instance == null) {
            instance = new ActivityManagement();
        }
        return instance;
    }

    public void addActivityLogin(LoginActivity activity) {
        activityListLogin.add(activity);
    }

    public static void removeLoginAll() {
        while (activityListLogin.size() != 0) {
            LoginActivity activity = activityListLogin.poll();

            // Screens already finishing are skipped, but each is still removed from the list.
            if (activity != null && !activity.isFinishing())
                activity.finish();
        }
    }
}
