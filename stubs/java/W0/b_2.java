// Stand-in for Google's InterstitialAdLoadCallback: b when the load failed, d with the loaded ad.
package W0;

public abstract class b_2 {
    public abstract void b(L0.i_2 error);

    public abstract void d(Object ad);
}
