/*
 * Holds one section: its id, its rows, a layout resource id and the creator that fills its rows,
 * plus two flags saying whether its first and last rows are header and footer. Everything is set
 * by the constructor, and only the row list can be replaced later.
 */
package cyrodex.sectionedrecycleradapter;

import cyrodex.sectionedrecycleradapter.row.IRowObject;
import cyrodex.sectionedrecycleradapter.viewCreator.IRowViewCreator;

import java.util.List;

/**
 * The rows of one section. With isHasHeader its first row is its header row, with isHasFooter its
 * last row is its footer row.
 */
public class Section {
    private int sectionId;
    private List<IRowObject> sectionList;
    private int rowResId;
    private IRowViewCreator rowViewCreator;
    private boolean isHasHeader;
    private boolean isHasFooter;

    public Section(int sectionId, List<IRowObject> sectionList, int rowResId, IRowViewCreator rowViewCreator, boolean isHasHeader, boolean isHasFooter) {
        this.sectionId = sectionId;
        // The list is kept as passed, not copied, so later changes the caller makes to it show in
        // this section.
        this.sectionList = sectionList;
        this.rowResId = rowResId;
        this.rowViewCreator = rowViewCreator;
        this.isHasHeader = isHasHeader;
        this.isHasFooter = isHasFooter;
    }

    public int getSectionId() {
        return sectionId;
    }

    public List<IRowObject> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<IRowObject> sectionList) {
        this.sectionList = sectionList;
    }

    public int getRowResId() {
        return rowResId;
    }

    public IRowViewCreator getRowViewCreator() {
        return rowViewCreator;
    }

    public boolean isHasHeader() {
        return isHasHeader;
    }

    public boolean isHasFooter() {
        return isHasFooter;
    }
}
