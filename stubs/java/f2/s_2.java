// Stand-in for Material's MaterialAutoCompleteTextView: its suggestions stand in the popup i, and a
// tapped one is shown in the field.
package f2;

import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ListAdapter;

import com.ixsavo.hometheater.ItemClickDispatcher;

import k.C0_2;

public class s_2 extends AutoCompleteTextView {
    public final C0_2 i;

    public s_2(Context context) {
        super(context);
        i = new C0_2(context);
        i.g.setOnItemClickListener(new ItemClickDispatcher(this, 2));
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        i.g.setAdapter(adapter);
    }

    /** Shows the chosen item in the field. */
    public static void a(s_2 view, Object item) {
        view.setText(view.convertSelectionToString(item), false);
    }
}
