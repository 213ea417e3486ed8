// Stand-in for AndroidX's AlertController.AlertParams: the click listener h of a dialog's list,
// and i, set when a tap leaves the dialog open.
package f;

import android.content.DialogInterface;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ixsavo.hometheater.ListItemClickListener;

public class a_2 {
    public DialogInterface.OnClickListener h;
    public boolean i;

    /** Builds the list of the controller's dialog: a tapped row reaches h. */
    public ListView a(c_2 controller, ListAdapter adapter) {
        ListView list = new ListView(controller.b.getContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new ListItemClickListener(this, 2, controller));
        return list;
    }
}
