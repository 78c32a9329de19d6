/*
 * An adapter that flattens the rows of several sections into one list for a RecyclerView. It uses
 * each row's section id as its view type, so a new holder takes its layout and view creator from
 * the matching Section, while the header and footer view types use layouts set at adapter level.
 * Sections are registered with addSection, and single rows are put at a section's start or end so
 * that the section's own list and the flat list stay in step. setSectionList rebuilds the flat
 * list in section id order.
 */
package cyrodex.sectionedrecycleradapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cyrodex.sectionedrecycleradapter.row.IRowObject;
import cyrodex.sectionedrecycleradapter.viewCreator.IFooterViewCreator;
import cyrodex.sectionedrecycleradapter.viewCreator.IHeaderViewCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class SectionedRecyclerAdapter extends RecyclerView.Adapter<SectionedRecyclerViewHolder> {
    /**
     * onCreateViewHolder tests these view types before looking up a section, so while a header or
     * footer creator is set, a view type of 9999 or 9998 gets that layout instead of a section's.
     */
    public static final int HEADER_ROW = 9999;
    public static final int FOOTER_ROW = 9998;
    /**
     * Rows in display order: an adapter position is the index into this list, read directly by
     * onBindViewHolder and getItemCount.
     */
    private List<IRowObject> allObjectsList;
    /**
     * Keyed by section id. Adding a second section with the same id replaces its entry here, but
     * the first section's rows stay in allObjectsList.
     */
    private HashMap<Integer, Section> sectionMap;
    private boolean isHasHeader;
    private int headerRowId;
    private IHeaderViewCreator headerViewCreator;
    private boolean isHasFooter;
    private int footerRowId;
    private IFooterViewCreator footerViewCreator;

    public SectionedRecyclerAdapter(boolean isHasHeader, int headerRowId, IHeaderViewCreator headerViewCreator, boolean isHasFooter, int footerRowId, IFooterViewCreator footerViewCreator) {
        this.isHasHeader = isHasHeader;
        this.headerRowId = headerRowId;
        this.headerViewCreator = headerViewCreator;
        this.isHasFooter = isHasFooter;
        this.footerRowId = footerRowId;
        this.footerViewCreator = footerViewCreator;

        allObjectsList = new ArrayList<>();
        sectionMap = new HashMap<>();
    }

    /**
     * footerRowId stays 0 and footerViewCreator stays null, so the footer branch of
     * onCreateViewHolder is never taken even when isHasFooter is true.
     */
    public SectionedRecyclerAdapter(boolean isHasHeader, int headerRowId, IHeaderViewCreator headerViewCreator, boolean isHasFooter) {
        this.isHasHeader = isHasHeader;
        this.headerRowId = headerRowId;
        this.headerViewCreator = headerViewCreator;
        this.isHasFooter = isHasFooter;

        allObjectsList = new ArrayList<>();
        sectionMap = new HashMap<>();
    }

    /**
     * Both creators stay null, so header and footer view types fall through to the section lookup.
     */
    public SectionedRecyclerAdapter(boolean isHasHeader, boolean isHasFooter) {
        this.isHasHeader = isHasHeader;
        this.isHasFooter = isHasFooter;

        allObjectsList = new ArrayList<>();
        sectionMap = new HashMap<>();
    }

    @Override
    public SectionedRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isHasHeader && viewType == HEADER_ROW && headerViewCreator != null) {
            return new SectionedRecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(headerRowId, null), headerViewCreator);
        }
        if (isHasFooter && viewType == FOOTER_ROW && footerViewCreator != null) {
            return new SectionedRecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(footerRowId, null), footerViewCreator);
        }
        //View Type is equal to sectionId
        Section section = sectionMap.get(viewType);
        if (section != null) {
            return new SectionedRecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(section.getRowResId(), null), section.getRowViewCreator());
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(SectionedRecyclerViewHolder holder, final int position) {
        holder.createView(position, allObjectsList.get(position));
    }

    @Override
    public int getItemCount() {
        return allObjectsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        //View Type of ViewHolder is equal to its sectionId
        return RecyclerAdapterHelper.getItemViewType(allObjectsList.get(position).getSectionId(), sectionMap);
    }

    /**
     * Rows are appended after all earlier rows whatever the id, so the display follows call order
     * until refreshAll sorts by id.
     */
    public void addSection(Section section) {
        sectionMap.put(section.getSectionId(), section);
        if (section.getSectionList() != null) {
            allObjectsList.addAll(section.getSectionList());
        }
        notifyDataSetChanged();
    }

    /**
     * Does nothing for an empty section. It finds the flat index of the section's first row. When
     * both the section and the adapter have headers, that row counts as the header: if it sits at
     * 3, the new row goes to flat index 4 and section index 1.
     */
    public void addItemAsFirst(IRowObject iRowObject) {
        Section itemSection = sectionMap.get(iRowObject.getSectionId());
        if (itemSection.getSectionList().size() > 0) {
            int index = allObjectsList.indexOf(itemSection.getSectionList().get(0));
            if (itemSection.isHasHeader() && isHasHeader) {
                //Insert right after the section header
                allObjectsList.add(index + 1, iRowObject);
                itemSection.getSectionList().add(1, iRowObject);
                notifyItemInserted(index + 1);
            } else {
                allObjectsList.add(index, iRowObject);
                itemSection.getSectionList().add(0, iRowObject);
                notifyItemInserted(index);
            }
        }
    }

    /**
     * Does nothing for an empty section. If the section's last row sits at flat index 5 and
     * footers are on, that row counts as the footer: the new row takes index 5 and pushes the
     * footer to 6. Otherwise the new row goes to 6.
     */
    public void addItemAsLast(IRowObject iRowObject) {
        Section itemSection = sectionMap.get(iRowObject.getSectionId());
        if (itemSection.getSectionList().size() > 0) {
            int index = allObjectsList.indexOf(itemSection.getSectionList().get(itemSection.getSectionList().size() - 1));
            if (itemSection.isHasFooter() && isHasFooter) {
                //Insert right before the section footer
                allObjectsList.add(index, iRowObject);
                itemSection.getSectionList().add(itemSection.getSectionList().size() - 1, iRowObject);
                notifyItemInserted(index);
            } else {
                allObjectsList.add(index + 1, iRowObject);
                // Adding at size appends to the section's list.
                itemSection.getSectionList().add(itemSection.getSectionList().size(), iRowObject);
                notifyItemInserted(index + 1);
            }
        }
    }

    //Replaces the items of the given section and rebuilds the whole list
    public void setSectionList(List<IRowObject> objectList, int sectionId) {
        Section section = sectionMap.get(sectionId);
        section.setSectionList(objectList);
        // Rebuilding the whole list means every section then appears in id order, not in the order
        // the sections were added.
        refreshAll();
        notifyDataSetChanged();
    }

    /**
     * Takes every section in section id order, so the flat list follows section id order. This
     * only matches addSection's order when sections are added in ascending id order.
     */
    private void refreshAll() {
        allObjectsList.clear();
        // A TreeMap copy sorts by the Integer key, so ids 2, 0, 1 come out as 0, 1, 2. Sections
        // whose list is null are skipped.
        for (Section section : new TreeMap<>(sectionMap).values()) {
            if (section.getSectionList() != null) {
                allObjectsList.addAll(section.getSectionList());
            }
        }
        notifyDataSetChanged();
    }
}
