/*
 * Starts the plugin host when the process starts: Application.onCreate passes the application
 * context to initApplication, and any failure is printed instead of crashing the app.
 */
package org.cocos2dx.plugins;

import android.support.multidex.MultiDexApplication;

public class TalneliaApplication extends MultiDexApplication {
    /*! Constructs a multi_dex enabled application context.
     */

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            IPlatUtils.getInstance().initApplication(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
} // TalneliaApplication
