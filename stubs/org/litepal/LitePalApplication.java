/*
 * Stand-in for LitePal (org.litepal), which no registry here serves: the members this app calls,
 * working on Android's own SQLite. The application class the manifest names, so that LitePal has a Context.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
