package com.kingkong.common;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Application base of the common module. The app calls initCommon from its onCreate.
 */
public class BaseApplication extends Application {

    /**
     * Sets up what the common module's helpers rely on: the log adapter that Logger.t(...) output
     * goes through.
     */
    public void initCommon() {
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
