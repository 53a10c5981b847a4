/*
 * Lays out the main screen by looking each view up by name and setting its bounds from the screen
 * width, height and scale. btnbeginsum is sized first, and the other five mode buttons copy its
 * size and reuse its top, giving three rows of square buttons. Corner buttons, the full-screen
 * info and settings panels, the settings icons, the avatar and the animation panels follow. Many
 * steps read bounds written by earlier ones, so statement order matters, and a name absent from
 * the map makes get return null and the call fail.
 */
package misano.math.baseballlite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("btnbeginsum").vw.setLeft((int)(0.35 * width - views.get("btnbeginsum").vw.getWidth()/2));
// The square size comes from the height: at 1000x600, 0.27 * 600 gives 162 pixels for both sides,
// which every mode button and pnlboom reuse.
views.get("btnbeginsum").vw.setHeight((int)(0.27 * height));
views.get("btnbeginsum").vw.setWidth(views.get("btnbeginsum").vw.getHeight());
views.get("btnbeginsum").vw.setTop((int)(0.07 * height));

views.get("btnbeginrest").vw.setLeft((int)(0.75 * width - views.get("btnbeginrest").vw.getWidth()/2));
views.get("btnbeginrest").vw.setWidth(views.get("btnbeginsum").vw.getWidth());
views.get("btnbeginrest").vw.setHeight(views.get("btnbeginsum").vw.getHeight());
views.get("btnbeginrest").vw.setTop(views.get("btnbeginsum").vw.getTop());

views.get("btnbeginmulti").vw.setLeft((int)(0.25 * width - views.get("btnbeginmulti").vw.getWidth()/2));
views.get("btnbeginmulti").vw.setWidth(views.get("btnbeginsum").vw.getWidth());
views.get("btnbeginmulti").vw.setHeight(views.get("btnbeginsum").vw.getHeight());
// The second row starts one button height below the first: 0.07 * 600 = 42, plus 162, gives 204.
views.get("btnbeginmulti").vw.setTop(views.get("btnbeginsum").vw.getTop() + views.get("btnbeginsum").vw.getHeight());

views.get("btnbegindiv").vw.setLeft((int)(0.82 * width - views.get("btnbegindiv").vw.getWidth()/2));
views.get("btnbegindiv").vw.setWidth(views.get("btnbeginsum").vw.getWidth());
views.get("btnbegindiv").vw.setHeight(views.get("btnbeginsum").vw.getHeight());
views.get("btnbegindiv").vw.setTop(views.get("btnbeginmulti").vw.getTop());

views.get("btnbeginorden").vw.setLeft(views.get("btnbeginsum").vw.getLeft());
views.get("btnbeginorden").vw.setWidth(views.get("btnbeginsum").vw.getWidth());
views.get("btnbeginorden").vw.setHeight(views.get("btnbeginsum").vw.getHeight());
// Third row: 204 + 162 = 366, so the three rows stack with no gap.
views.get("btnbeginorden").vw.setTop(views.get("btnbeginmulti").vw.getTop() + views.get("btnbeginmulti").vw.getHeight());

views.get("btnbegineq").vw.setLeft(views.get("btnbeginrest").vw.getLeft());
views.get("btnbegineq").vw.setWidth(views.get("btnbeginsum").vw.getWidth());
views.get("btnbegineq").vw.setHeight(views.get("btnbeginsum").vw.getHeight());
views.get("btnbegineq").vw.setTop(views.get("btnbeginorden").vw.getTop());

views.get("btnexit").vw.setTop((int)(0.02 * height));
views.get("btnexit").vw.setWidth((int)(0.12 * width));
views.get("btnexit").vw.setHeight(views.get("btnexit").vw.getWidth());
views.get("btnexit").vw.setLeft((int)(5d * scale));

views.get("btnabout").vw.setTop((int)(0.02 * height));
views.get("btnabout").vw.setWidth((int)(0.12 * width));
views.get("btnabout").vw.setHeight(views.get("btnabout").vw.getWidth());
// Right-aligned with a 5 * scale margin: at width 1000 and scale 1, 1000 - 120 - 5 = 875.
views.get("btnabout").vw.setLeft((int)((1.00 * width) - views.get("btnabout").vw.getWidth() - (5d * scale)));

views.get("pnlinfo").vw.setWidth((int)(1.00 * width));
views.get("pnlinfo").vw.setTop(0);
views.get("pnlinfo").vw.setLeft(0);
views.get("pnlinfo").vw.setHeight((int)(1.00 * height));

views.get("lblinfo").vw.setWidth((int)(0.70 * width));
views.get("lblinfo").vw.setLeft((int)(0.15 * width));
views.get("lblinfo").vw.setHeight((int)(0.70 * height));
views.get("lblinfo").vw.setTop((int)(0.15 * height));

views.get("imgcloseinfo").vw.setTop(0);
views.get("imgcloseinfo").vw.setWidth((int)(0.12 * width));
views.get("imgcloseinfo").vw.setHeight(views.get("imgcloseinfo").vw.getWidth());
views.get("imgcloseinfo").vw.setLeft((int)(2d * scale));

views.get("pnlsettings").vw.setTop((int)(0.00 * height));
views.get("pnlsettings").vw.setHeight((int)(1.00 * height));
views.get("pnlsettings").vw.setWidth((int)(1.00 * width));

views.get("imgclosesettings").vw.setTop(0);
views.get("imgclosesettings").vw.setWidth((int)(0.12 * width));
views.get("imgclosesettings").vw.setHeight(views.get("imgclosesettings").vw.getWidth());
views.get("imgclosesettings").vw.setLeft((int)(2d * scale));

views.get("imgspeaker").vw.setWidth((int)(0.20 * width));
views.get("imgspeaker").vw.setHeight(views.get("imgspeaker").vw.getWidth());
views.get("imgspeaker").vw.setTop((int)(0.45 * height));
views.get("imgspeaker").vw.setLeft((int)(0.05 * width));

views.get("imgvibrate").vw.setLeft((int)(0.27 * width));
views.get("imgvibrate").vw.setTop((int)(0.30 * height));
views.get("imgvibrate").vw.setWidth((int)(0.2 * width));
views.get("imgvibrate").vw.setHeight(views.get("imgvibrate").vw.getWidth());

views.get("imglanguage").vw.setLeft((int)(0.50 * width));
views.get("imglanguage").vw.setTop((int)(0.45 * height));
views.get("imglanguage").vw.setWidth((int)(0.2 * width));
views.get("imglanguage").vw.setHeight(views.get("imglanguage").vw.getWidth());

views.get("pnlavatar").vw.setHeight((int)(0.42 * height));
views.get("pnlavatar").vw.setWidth(views.get("pnlavatar").vw.getHeight());
// Placed just right of imglanguage, so imglanguage must be laid out first: 500 + 200 + 5 = 705 at
// width 1000 and scale 1.
views.get("pnlavatar").vw.setLeft((int)(views.get("imglanguage").vw.getLeft() + views.get("imglanguage").vw.getWidth() + (5d * scale)));
views.get("pnlavatar").vw.setTop((int)(0.30 * height));

views.get("lbluser").vw.setWidth(views.get("pnlavatar").vw.getWidth());
views.get("lbluser").vw.setHeight((int)(50d*scale));
// Starts 10 * scale above the avatar's bottom edge, so the label overlaps the panel slightly.
views.get("lbluser").vw.setTop((int)(views.get("pnlavatar").vw.getTop() + views.get("pnlavatar").vw.getHeight() - (10d*scale)));
// The min keeps the label inside the right edge: with a 252-pixel avatar, 1000 - 252 = 748 exceeds
// 705, so 705 is kept.
views.get("lbluser").vw.setLeft((int)(Math.min(views.get("pnlavatar").vw.getLeft(), (1.00 * width)-views.get("pnlavatar").vw.getWidth())));

views.get("btnsettings").vw.setWidth((int)(0.12 * width));
views.get("btnsettings").vw.setHeight(views.get("btnsettings").vw.getWidth());
views.get("btnsettings").vw.setLeft((int)(2d * scale));
// Bottom-left corner with a 2 * scale margin: 600 - 120 - 2 = 478.
views.get("btnsettings").vw.setTop((int)(1.00 * height - views.get("btnsettings").vw.getHeight() - (2d*scale)));

views.get("btnapps").vw.setWidth((int)(0.12 * width));
views.get("btnapps").vw.setHeight(views.get("btnapps").vw.getWidth());
views.get("btnapps").vw.setLeft(views.get("btnabout").vw.getLeft());
// btnapps mirrors btnsettings at the bottom right by taking btnabout's left and btnsettings' top.
views.get("btnapps").vw.setTop(views.get("btnsettings").vw.getTop());

views.get("pnlanimate").vw.setWidth((int)(0.55 * width));
views.get("pnlanimate").vw.setHeight(views.get("pnlanimate").vw.getWidth());
// Centers the panel on the midpoint between the centers of btnbeginsum and btnbeginrest, which
// share a width; with lefts 269 and 669 and width 162, 269 + 81 + 200 - 275 = 275.
views.get("pnlanimate").vw.setLeft((int)(views.get("btnbeginsum").vw.getLeft() + views.get("btnbeginsum").vw.getWidth()/2d + ((views.get("btnbeginrest").vw.getLeft() - views.get("btnbeginsum").vw.getLeft())/2.00 ) - views.get("pnlanimate").vw.getWidth()/2));
// The 40 * scale term pushes the bottom past the screen edge: 600 - 550 + 40 = 90, so the panel
// ends at 640.
views.get("pnlanimate").vw.setTop((int)( 1.00 * height - views.get("pnlanimate").vw.getHeight() + 40d * scale  ));

// Its top offset is pnlanimate's height, read after that height is set above.
views.get("pnlbalsa").vw.setTop(views.get("pnlanimate").vw.getHeight());
views.get("pnlbalsa").vw.setLeft((int)(0.48 * width - views.get("pnlbalsa").vw.getWidth() / 2));
views.get("pnlbalsa").vw.setWidth((int)(0.50 * width));
// Height is half the width just set: 0.50 * 1000 = 500 gives 250.
views.get("pnlbalsa").vw.setHeight((int)(views.get("pnlbalsa").vw.getWidth() / 2.0));

views.get("pnlboom").vw.setHeight((int)( views.get("btnbeginsum").vw.getHeight() + (15d * scale)));
// Only the size is set here, 15 * scale larger than a mode button on each axis; pnlboom's position
// is left as it was.
views.get("pnlboom").vw.setWidth((int)( views.get("btnbeginsum").vw.getWidth() + (15d * scale)));

views.get("btnrate").vw.setTop(views.get("imgclosesettings").vw.getTop());
views.get("btnrate").vw.setWidth((int)(0.30 * width));
views.get("btnrate").vw.setLeft((int)(0.50 * width - views.get("btnrate").vw.getWidth()/2));
// Takes its height from lbluser, that is 50 * scale, so lbluser must be sized first.
views.get("btnrate").vw.setHeight(views.get("lbluser").vw.getHeight());

views.get("btnbuy").vw.setTop((int)(0.02 * height));
views.get("btnbuy").vw.setWidth((int)(0.12 * width));
views.get("btnbuy").vw.setHeight(views.get("btnbuy").vw.getWidth());
// Same top, width and left formula as btnabout, so both occupy the same bounds.
views.get("btnbuy").vw.setLeft((int)((1.00 * width) - views.get("btnbuy").vw.getWidth() - (5d * scale)));
}
}
