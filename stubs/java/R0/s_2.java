// Stand-in for the wrapper that hands a full-screen content callback to the ad's manager.
package R0;

public class s_2 {
    public final L0.k a;

    public s_2(L0.k a) {
        this.a = a;
    }
}
