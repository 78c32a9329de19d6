/*
 * Checks under Robolectric which rows a SectionedRecyclerAdapter shows, in what order, and which
 * creator filled each. setUp adds three sections and lays the view out once; each test then
 * changes rows through the adapter and compares the texts laid out again.
 */
package cyrodex.sectionedrecycleradapter;

import static cyrodex.sectionedrecycleradapter.Example.*;
import static cyrodex.sectionedrecycleradapter.SectionedRecyclerAdapter.*;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SectionedRecyclerAdapterTest {
    /**
     * The header and footer creators write "H" and "F" and the section creators "-", "*" and "+",
     * so each expected text names the creator that filled it.
     */
    private final SectionedRecyclerAdapter adapter = new SectionedRecyclerAdapter(true, ROW, creator("H")::createView, true, ROW, creator("F")::createView);
    private RecyclerView recyclerView;

    //Section 0 has a header and a footer row, section 1 has neither, section 2 is empty
    @Before
    public void setUp() {
        adapter.addSection(new Section(0, rows(new Row(HEADER_ROW, "fruit"), new Row(0, "apple"), new Row(FOOTER_ROW, "end")), ROW, creator("-"), true, true));
        adapter.addSection(new Section(1, rows(new Row(1, "leek")), ROW, creator("*"), false, false));
        // An empty section: no expected list holds a "+" row.
        adapter.addSection(new Section(2, new ArrayList<>(), ROW, creator("+"), false, false));
        recyclerView = show(adapter);
        //Laid out before the rows change, so that the adapter's notifications are what updates it
        shown(recyclerView);
    }

    @Test
    public void showsRowsWithTheirSectionsCreatorsAndHeaderAndFooterRowsWithTheAdapters() {
        // Rows carrying HEADER_ROW or FOOTER_ROW are expected to get the adapter's creators, not
        // section 0's.
        assertEquals(List.of("H fruit", "- apple", "F end", "* leek"), shown(recyclerView));
    }

    @Test
    public void addItemAsFirstGoesAfterTheHeaderOrToTheTopAndSkipsAnEmptySection() {
        adapter.addItemAsFirst(new Row(0, "fig"));
        adapter.addItemAsFirst(new Row(1, "kale"));
        // Section 2 is empty, so "bean" is expected not to appear at all.
        adapter.addItemAsFirst(new Row(2, "bean"));
        assertEquals(List.of("H fruit", "- fig", "- apple", "F end", "* kale", "* leek"), shown(recyclerView));
    }

    @Test
    public void addItemAsLastGoesBeforeTheFooterOrToTheBottom() {
        // Expected just before section 0's footer row "end", and at the end of section 1, which
        // has no footer.
        adapter.addItemAsLast(new Row(0, "fig"));
        adapter.addItemAsLast(new Row(1, "kale"));
        assertEquals(List.of("H fruit", "- apple", "- fig", "F end", "* leek", "* kale"), shown(recyclerView));
    }

    @Test
    public void setSectionListReplacesOneSectionAndKeepsSectionsWhoseIdsDoNotStartAtZero() {
        // No header or footer creators here, and section ids 5 and 7 leave gaps from zero.
        SectionedRecyclerAdapter adapter = new SectionedRecyclerAdapter(false, false);
        adapter.addSection(new Section(5, rows(new Row(5, "apple")), ROW, creator("-"), false, false));
        adapter.addSection(new Section(7, rows(new Row(7, "leek")), ROW, creator("*"), false, false));
        RecyclerView recyclerView = show(adapter);
        // Only section 5's rows are replaced; section 7's "leek" is expected unchanged after them.
        adapter.setSectionList(rows(new Row(5, "fig"), new Row(5, "pear")), 5);
        assertEquals(List.of("- fig", "- pear", "* leek"), shown(recyclerView));
    }
}
