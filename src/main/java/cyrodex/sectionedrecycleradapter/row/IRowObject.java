package cyrodex.sectionedrecycleradapter.row;

/**
 * One row of a section. Header and footer rows return SectionedRecyclerAdapter.HEADER_ROW or
 * FOOTER_ROW as their section id.
 */
public interface IRowObject {
    int getSectionId();
}
