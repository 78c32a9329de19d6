/*
 * Holds one row's view together with the creator that fills it.
 */
package cyrodex.sectionedrecycleradapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cyrodex.sectionedrecycleradapter.row.IRowObject;
import cyrodex.sectionedrecycleradapter.viewCreator.IRowViewCreator;

public class SectionedRecyclerViewHolder extends RecyclerView.ViewHolder {
    private IRowViewCreator viewCreator;

    public SectionedRecyclerViewHolder(View itemView, IRowViewCreator viewCreator) {
        super(itemView);
        this.viewCreator = viewCreator;
    }

    /**
     * Passes this holder's itemView, the position and the row to the creator given at
     * construction, which does all the filling.
     */
    public void createView(int position, IRowObject iRowObject) {
        viewCreator.createView(itemView, position, iRowObject);
    }
}
