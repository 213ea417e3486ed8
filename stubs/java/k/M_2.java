// Stand-in for AndroidX's spinner drop-down popup: a tapped row selects it in the spinner K.
package k;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.ixsavo.hometheater.ItemClickDispatcher;

public class M_2 extends C0_2 {
    public final AdapterView K;
    public final ListAdapter H;

    public M_2(Context context, AdapterView K, ListAdapter H) {
        super(context);
        this.K = K;
        this.H = H;
        g.setAdapter(H);
        g.setOnItemClickListener(new ItemClickDispatcher(this, 3));
    }
}
