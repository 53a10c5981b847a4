// Stand-in for the runtime library that the sources were generated against, which no registry serves.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** The activity's root view, into which layouts load. */
public class ActivityWrapper {
	private final ViewGroup root;

	public ActivityWrapper(ViewGroup root) {
		this.root = root;
	}

	public void LoadLayout(String name, BA ba) throws Exception {
		LayoutBuilder.LoadLayout(name, ba, root);
	}
}
