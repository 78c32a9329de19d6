package cyrodex.sectionedrecycleradapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cyrodex.sectionedrecycleradapter.row.IRowObject;
import cyrodex.sectionedrecycleradapter.viewCreator.IRowViewCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The library's example, run by `mvn test -Dtest=Example`: Robolectric plays the Android host,
 * an Activity shows two sections, and every row shown is printed in order.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    static final int ROW = android.R.layout.simple_list_item_1;

    //A row: its section id and its text
    static class Row implements IRowObject {
        final int sectionId;
        final String text;

        Row(int sectionId, String text) {
            this.sectionId = sectionId;
            this.text = text;
        }

        @Override
        public int getSectionId() {
            return sectionId;
        }
    }

    //Writes the row's text, led by a word that tells which creator filled it
    static IRowViewCreator creator(String word) {
        return (view, position, row) -> ((TextView) view).setText(word + " " + ((Row) row).text);
    }

    static List<IRowObject> rows(Row... rows) {
        return new ArrayList<>(Arrays.asList(rows));
    }

    //Shows the adapter's rows in a RecyclerView that is an Activity's content
    static RecyclerView show(SectionedRecyclerAdapter adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        return recyclerView;
    }

    //Lays the RecyclerView out and returns the text of every row shown
    static List<String> shown(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            texts.add(((TextView) recyclerView.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void run() {
        SectionedRecyclerAdapter adapter = new SectionedRecyclerAdapter(true, ROW, creator("Header:")::createView, true, ROW, creator("Footer:")::createView);
        adapter.addSection(new Section(0, rows(new Row(SectionedRecyclerAdapter.HEADER_ROW, "Fruit"), new Row(0, "apple"), new Row(0, "pear"), new Row(SectionedRecyclerAdapter.FOOTER_ROW, "2 fruits")), ROW, creator("-"), true, true));
        adapter.addSection(new Section(1, rows(new Row(1, "carrot"), new Row(1, "leek")), ROW, creator("*"), false, false));
        shown(show(adapter)).forEach(System.out::println);
    }
}
