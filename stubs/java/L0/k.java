// Stand-in for Google's FullScreenContentCallback.
package L0;

/**
 * Lacks the SDK callback's onAdClicked and onAdImpression.
 */
public abstract class k {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(i_2 error) {
    }
}
