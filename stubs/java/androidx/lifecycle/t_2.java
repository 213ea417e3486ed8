// Stand-in for AndroidX's LifecycleRegistry: the current state c, and observers told of each change.
package androidx.lifecycle;

import c.c_2;

import java.util.ArrayList;

public class t_2 {
    public m_2 c = m_2.INITIALIZED;
    private final ArrayList<c_2> observers = new ArrayList<>();

    /** Adds an observer and tells it the current state. */
    public void a(c_2 observer) {
        observers.add(observer);
        // Observers get states here; AndroidX's registry delivers lifecycle events instead.
        observer.a(c);
    }

    /** Moves to a state and tells every observer. */
    public void b(m_2 state) {
        c = state;
        for (c_2 observer : new ArrayList<>(observers)) {
            observer.a(state);
        }
    }
}
