// Stand-in for the runtime library that the sources were generated against, which no registry serves.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

/** A list of objects; it holds nothing until Initialize. */
public class List {
	private ArrayList<Object> items;

	public void Initialize() {
		items = new ArrayList<>();
	}

	public void Add(Object item) {
		items.add(item);
	}

	public Object Get(int index) {
		return items.get(index);
	}

	public int getSize() {
		return items.size();
	}
}
