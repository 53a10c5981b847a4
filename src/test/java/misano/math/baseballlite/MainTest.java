/*
 * Each start() clears main.processBA and so makes main treat the next screen as a new process,
 * which runs the process globals again and copies and opens the database again. Robolectric builds
 * that screen, and the main looper is then idled so the layout listener can call _activity_create
 * and load both layouts. The first test checks what the first start leaves behind and saves a
 * picture of the screen. The other two read the positions that the designer scripts gave the
 * views, measured against the root view's size.
 */
package misano.math.baseballlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start and its two layouts, on the views that main loads. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
	/** Starts the app as a new process would and lets its layout pass run. */
	static main start() {
		// With processBA null, onCreate sets isFirst to true and makes a new process BA, so
		// Activity_Create gets firsttime true.
		main.processBA = null;
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// Activity_Create runs from the global layout listener, so idling the looper lets that
		// pass finish before any test looks for views that the layouts added.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Also leaves the picture of the started screen at target/main.png (the README's start command). */
	@Test
	public void startSetsGlobalsCopiesAndOpensTheDatabase() throws Exception {
		main m = start();
		View screen = m.getWindow().getDecorView();
		// The bitmap takes the decor view's size after layout; createBitmap throws if either side
		// is zero.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The target directory must already exist, or FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		assertEquals("misano.math.baseballlite", anywheresoftware.b4a.BA.packageName);
		assertEquals(10, modutil._numberofscores);
		assertTrue(new File(modutil._dbfiledir, "mates.db").isFile());
		// Reads the version from the database that the first start copied and opened.
		assertEquals(1, modutil._getdbversion(m.activityBA, modutil._sql));
		// A new process whose first screen is gone before its layout pass: the next one still opens the database.
		main.processBA = null;
		// This screen is destroyed before any layout pass, so isFirst is still true when the next
		// screen's listener calls _activity_create, and that call copies and opens the database.
		Robolectric.buildActivity(main.class).create().destroy();
		m = Robolectric.buildActivity(main.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, modutil._getdbversion(m.activityBA, modutil._sql));
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void mainLayoutScriptPlacesTheMenu() {
		main m = start();
		int width = m.activityBA.vg.getWidth();
		int height = m.activityBA.vg.getHeight();
		View sum = m.findViewById(R.id.btnbeginsum);
		View multi = m.findViewById(R.id.btnbeginmulti);
		View exit = m.findViewById(R.id.btnexit);
		View info = m.findViewById(R.id.pnlinfo);
		// Sizes are fractions of the root's height, cut to int the way the script's casts do.
		assertEquals((int) (0.27 * height), sum.getHeight());
		assertEquals(sum.getHeight(), sum.getWidth());
		assertEquals((int) (0.07 * height), sum.getTop());
		// The multiplication button starts right where the sum button ends.
		assertEquals(sum.getBottom(), multi.getTop());
		assertEquals((int) (0.12 * width), exit.getWidth());
		assertEquals(7, exit.getLeft());
		assertEquals(View.INVISIBLE, info.getVisibility());
		// The hidden info panel still gets the root's full height.
		assertEquals(height, info.getHeight());
	}

	@Test
	public void baseLayoutScriptSpansTheTitle() {
		main m = start();
		View title = m.findViewById(R.id.pnltitle);
		assertEquals(0, title.getLeft());
		// The title runs from the left edge across the whole root, and its label gets the same
		// width.
		assertEquals(m.activityBA.vg.getWidth(), title.getWidth());
		assertEquals((int) (0.03 * m.activityBA.vg.getHeight()), title.getTop());
		assertEquals(title.getWidth(), m.findViewById(R.id.lbltarea).getWidth());
	}
}
