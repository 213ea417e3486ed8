// Stand-in for the interstitial's remote manager: keeps the content callback's wrapper.
package R0;

import android.os.RemoteException;

public class J_2 {
    public s_2 a;

    public void b2(s_2 wrapper) throws RemoteException {
        a = wrapper;
    }
}
