package cyrodex.sectionedrecycleradapter;

import java.util.HashMap;

public class RecyclerAdapterHelper {
    /**
     * A row's view type is its section id; header and footer rows carry HEADER_ROW or FOOTER_ROW
     * as theirs, so they get those types.
     */
    public static int getItemViewType(int sectionId, HashMap<Integer, Section> sectionMap) {
        return sectionId;
    }
}
