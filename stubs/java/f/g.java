// Stand-in for AndroidX's AppCompatActivity: a plain Activity that keeps its lifecycle state in e
// and hands activity results to its result registry m.
package f;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.m_2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A framework Activity: AppCompat themes, getSupportActionBar and fragment support are absent,
 * unlike AndroidX's AppCompatActivity.
 */
public class g extends Activity {
    /** Numbers the keys of result registrations. */
    public static final AtomicInteger l = new AtomicInteger();
    public final androidx.lifecycle.t_2 e = new androidx.lifecycle.t_2();
    public final androidx.activity.m_2 m = new androidx.activity.m_2(this);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        e.b(m_2.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        e.b(m_2.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        e.b(m_2.RESUMED);
    }

    @Override
    protected void onPause() {
        e.b(m_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        e.b(m_2.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        e.b(m_2.DESTROYED);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!m.a(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
