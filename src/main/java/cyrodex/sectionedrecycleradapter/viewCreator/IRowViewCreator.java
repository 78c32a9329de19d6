package cyrodex.sectionedrecycleradapter.viewCreator;

import android.view.View;

import cyrodex.sectionedrecycleradapter.row.IRowObject;

//Fills the inflated view of one row
public interface IRowViewCreator {
    void createView(View view, int position, IRowObject iRowObject);
}
