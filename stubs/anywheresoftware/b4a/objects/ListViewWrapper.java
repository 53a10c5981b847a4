// Stand-in for the runtime library that the sources were generated against, which no registry serves.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;

/** A real ListView whose adapter holds one Row per added item. */
public class ListViewWrapper {
	private ListView listView;
	private ArrayAdapter<Row> rows;

	/** One item: its lines, its bitmap and the value it returns when chosen. */
	public static class Row {
		public final String Text1;
		public final String Text2;
		public final Bitmap Bitmap;
		public final Object Value;

		Row(String text1, String text2, Bitmap bitmap, Object value) {
			Text1 = text1;
			Text2 = text2;
			Bitmap = bitmap;
			Value = value;
		}

		@Override
		public String toString() {
			return Text2 == null ? Text1 : Text1 + "\n" + Text2;
		}
	}

	public void Initialize(BA ba, String eventName) {
		listView = new ListView(ba.context);
		rows = new ArrayAdapter<>(ba.context, android.R.layout.simple_list_item_1);
		listView.setAdapter(rows);
	}

	public ListView getObject() {
		return listView;
	}

	public void Clear() {
		rows.clear();
	}

	public void AddSingleLine2(String text, Object value) {
		rows.add(new Row(text, null, null, value));
	}

	public void AddTwoLines2(String text1, String text2, Object value) {
		rows.add(new Row(text1, text2, null, value));
	}

	public void AddTwoLinesAndBitmap2(String text1, String text2, Bitmap bitmap, Object value) {
		rows.add(new Row(text1, text2, bitmap, value));
	}
}
