// Stand-in for the runtime library that the sources were generated against, which no registry serves.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

/** Loads a layout by name and runs its designer script on the loaded views. */
public class LayoutBuilder {
	/** The scripts here call no AutoScale, the one thing this rate would change. */
	public static void setScaleRate(double rate) {
	}

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper vw;

		ViewWrapperAndAnchor(ViewWrapper vw) {
			this.vw = vw;
		}
	}

	/**
	 * Inflates res/layout/name.xml into parent, maps every view with an id by its id name, then runs
	 * designerscripts.LS_name.LS_general with the parent's size in pixels and the display density.
	 */
	public static void LoadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		int id = ba.context.getResources().getIdentifier(name, "layout", BA.packageName);
		View layout = LayoutInflater.from(ba.context).inflate(id, parent, false);
		parent.addView(layout);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		addViews(layout, views);
		Class.forName(BA.packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, parent.getWidth(), parent.getHeight(), ba.context.getResources().getDisplayMetrics().density);
	}

	private static void addViews(View view, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		if (view.getId() != View.NO_ID) {
			views.put(view.getResources().getResourceEntryName(view.getId()), new ViewWrapperAndAnchor(new ViewWrapper(view)));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				addViews(((ViewGroup) view).getChildAt(i), views);
			}
		}
	}
}
