package com.ixsavo.hometheater;

import android.content.Intent;

import androidx.lifecycle.D_2;

import java.util.TimerTask;

/**
 * Splash poll that opens StartActivity once data is loaded or tick passes 5.
 */
public final class SplashTimerTask extends TimerTask {
    public final D_2 holder;

    public SplashTimerTask(D_2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // tick is checked before it is raised, so tick 5 still waits and tick 6 opens
        // StartActivity even if nothing loaded.
        if (((SplashActivity)this.holder.f).tick > 5) {
             // With no timer, nothing is started. cancel stops later runs, but this run still
             // finishes and raises tick.
             if(((SplashActivity)this.holder.f).timer!=null){
                 ((SplashActivity)this.holder.f).timer.cancel();
                 ((SplashActivity)this.holder.f).timer.purge();
                 Intent act= new Intent(((SplashActivity)this.holder.f),StartActivity.class);
                 ((SplashActivity)this.holder.f).startActivity(act);
             }
        } else if (DataHolder.instance.interstitialAd != null) {
            if(((SplashActivity)this.holder.f).timer!=null){
                ((SplashActivity)this.holder.f).timer.cancel();
                ((SplashActivity)this.holder.f).timer.purge();
                Intent act= new Intent(((SplashActivity)this.holder.f),StartActivity.class);
                ((SplashActivity)this.holder.f).startActivity(act);
            }
        }
        System.out.println(((SplashActivity)this.holder.f).tick);
        ((SplashActivity)this.holder.f).tick +=1;
    }
}
