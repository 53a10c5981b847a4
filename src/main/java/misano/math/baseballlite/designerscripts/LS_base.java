/*
 * Positions two views by name: pnltitle sits 3% of the height down and lbltarea at the top, and
 * each ends up spanning the full width.
 */
package misano.math.baseballlite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_base{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnltitle").vw.setTop((int)(0.03 * height));
views.get("pnltitle").vw.setLeft((int)(0.50 * width - views.get("pnltitle").vw.getWidth() / 2));
views.get("pnltitle").vw.setWidth((int)(1.00 * width));
// Once the width equals the full screen width, a left of 0 makes the view cover the screen
// horizontally.
views.get("pnltitle").vw.setLeft(0);

views.get("lbltarea").vw.setTop(0);
views.get("lbltarea").vw.setLeft((int)(0.50 * width - views.get("lbltarea").vw.getWidth() / 2));
views.get("lbltarea").vw.setWidth((int)(1.00 * width));
views.get("lbltarea").vw.setLeft(0);
}
}
