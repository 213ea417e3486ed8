/*
 * Starts the settings download at launch and leaves navigation to RemoteConfigTask, which either
 * schedules a timer on this activity or opens StartActivity.
 */
package com.ixsavo.hometheater;

import android.content.Intent;
import android.os.Bundle;

import java.util.Timer;

public class SplashActivity extends f.g {

    public int tick = 0;
    public Timer timer;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        u1.f_2.o("Splash");
        try {
            String configUrl = getResources().getString(R.string.configurl);
            ActivityCallback callback = new ActivityCallback(this, 5);
            RemoteConfigTask task = new RemoteConfigTask();
            // Preset so the field is non-null before doInBackground sets it.
            task.adShowResult = "no";
            task.context = this;
            task.configUrl = configUrl;
            task.callback = callback;
            task.execute(new String[0]);
        } catch (Exception unused) {
            // If reading the URL or starting the task throws, the splash opens StartActivity right
            // away without new settings.
            startActivity(new Intent(this, StartActivity.class));
        }
    }

}
