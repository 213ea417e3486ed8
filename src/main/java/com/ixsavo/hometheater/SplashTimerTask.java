/*
 * Runs on each tick of SplashActivity's timer, on the Timer's background thread rather than the UI
 * thread. It moves to StartActivity once an interstitial ad is ready in DataHolder or once the
 * tick counter passes 5. Both exits cancel and purge the timer before starting StartActivity, and
 * only when timer is non-null.
 */
package com.ixsavo.hometheater;

import android.content.Intent;

import java.util.TimerTask;

public final class SplashTimerTask extends TimerTask {
    public final ActivityCallback holder;

    public SplashTimerTask(ActivityCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The tick limit is checked first, so the time-out branch is taken even when an ad is also
        // ready.
        if (((SplashActivity)this.holder.activity).tick > 5) {
             if(((SplashActivity)this.holder.activity).timer!=null){
                 ((SplashActivity)this.holder.activity).timer.cancel();
                 ((SplashActivity)this.holder.activity).timer.purge();
                 Intent act= new Intent(((SplashActivity)this.holder.activity),StartActivity.class);
                 ((SplashActivity)this.holder.activity).startActivity(act);
             }
        } else if (DataHolder.instance.interstitialAd != null) {
            if(((SplashActivity)this.holder.activity).timer!=null){
                ((SplashActivity)this.holder.activity).timer.cancel();
                ((SplashActivity)this.holder.activity).timer.purge();
                Intent act= new Intent(((SplashActivity)this.holder.activity),StartActivity.class);
                ((SplashActivity)this.holder.activity).startActivity(act);
            }
        }
        // The counter is incremented after the checks, including on the tick that leaves.
        System.out.println(((SplashActivity)this.holder.activity).tick);
        ((SplashActivity)this.holder.activity).tick +=1;
    }
}
