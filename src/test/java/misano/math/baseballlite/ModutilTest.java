/*
 * Calls modutil's helpers on the activity BA of a main screen that is started again before each
 * test, so every test begins with fresh process globals and a freshly opened database. The helpers
 * cover the high score table, localized strings and medals, device type, the placement and size of
 * items, and small text and bitmap helpers. Several tests change modutil's static fields
 * (_elengua, _ambiente, _devicetype) directly and then read the results that depend on them.
 * Expected values are worked out on the default root unless a @Config qualifier changes the
 * display.
 */
package misano.math.baseballlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.ListAdapter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What modutil does, called on the app that main started (a 320 by 470 root at density 1 unless set). */
@RunWith(RobolectricTestRunner.class)
public class ModutilTest {
	private main m;
	private BA ba;

	@Before
	public void start() {
		m = MainTest.start();
		ba = m.activityBA;
	}

	private String[] column(String column, String activity) throws Exception {
		anywheresoftware.b4a.objects.collections.List rows = modutil._executememotable(ba, modutil._sql,
				"SELECT " + column + " FROM highscore WHERE actividad=? ORDER BY id", new String[] {activity}, 0);
		String[] values = new String[rows.getSize()];
		for (int i = 0; i < values.length; i++) {
			values[i] = ((String[]) rows.Get(i))[0];
		}
		return values;
	}

	@Test
	public void copyDbKeepsAnExistingDatabase() throws Exception {
		modutil._addscore(ba, "Ana", 50, "sumar", "");
		// Copying again returns the same directory and leaves the existing file in place, so Ana's
		// score is still there.
		assertEquals(modutil._dbfiledir, modutil._copydbfromassets(ba, modutil._dbfilename));
		assertArrayEquals(new String[] {"Ana"}, column("name", "sumar"));
	}

	@Test
	public void dbVersionIsZeroWithoutItsTable() throws Exception {
		SQL empty = new SQL();
		// true creates the file, and the new database has no table to read a version from.
		empty.Initialize(modutil._dbfiledir, "empty.db", true);
		assertEquals(0, modutil._getdbversion(ba, empty));
	}

	@Test
	public void addScoreRanksShiftsAndTrimsToTen() throws Exception {
		// A score under another activity checks that ranking and trimming stay within a single
		// actividad.
		modutil._addscore(ba, "other", 5, "restar", "");
		for (int score = 10; score <= 100; score += 10) {
			modutil._addscore(ba, "p" + score, score, "sumar", "");
		}
		assertEquals(10, modutil._getlowestscore(ba, "sumar"));
		// 75 goes in between 80 and 70, so the ten rows lose 10.
		modutil._addscore(ba, "first75", 75, "sumar", "");
		// A second 75 is placed ahead of the earlier 75, the table loses 20, and the lowest kept
		// score becomes 30.
		modutil._addscore(ba, "tie75", 75, "sumar", "");
		// 3 is the count of rows above tie75 (p100, p90, p80).
		assertEquals(3, modutil._getposition(ba));
		// Ids are renumbered 1 to 10 in rank order after each insert.
		assertArrayEquals(new String[] {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"}, column("id", "sumar"));
		assertArrayEquals(new String[] {"p100", "p90", "p80", "tie75", "first75", "p70", "p60", "p50", "p40", "p30"},
				column("name", "sumar"));
		assertEquals(30, modutil._lowestscore);
		// Restar holds one row that scored 5, yet its lowest score reads 0, while sumar, with ten
		// rows, gave its tenth.
		assertEquals(0, modutil._getlowestscore(ba, "restar"));
		assertArrayEquals(new String[] {"1"}, column("id", "restar"));
		// The reset returns an empty string on success and empties the table for every activity.
		assertEquals("", modutil._resetscores(ba));
		assertEquals("0", modutil._sql.ExecQuerySingleResult("SELECT count(*) FROM highscore"));
	}

	@Test
	public void scoreErrorsAreLoggedAndSwallowed() throws Exception {
		modutil._sql.ExecNonQuery("DROP TABLE highscore");
		// With the table gone, each helper returns its fallback instead of throwing: "" from
		// _addscore, 0 from _getlowestscore and "0" from _resetscores.
		assertEquals("", modutil._addscore(ba, "Ana", 50, "sumar", ""));
		assertEquals(0, modutil._getlowestscore(ba, "sumar"));
		assertEquals("0", modutil._resetscores(ba));
		// The error is stored on the process BA, which is where LastException reads it.
		assertTrue(Common.LastException(ba).getMessage().contains("no such table"));
	}

	private ListViewWrapper scoreList(boolean doubleLine, boolean numbered, boolean markRow) throws Exception {
		ListViewWrapper list = new ListViewWrapper();
		list.Initialize(ba, "lst");
		// The stale row checks that _executelstview clears the list before it fills it.
		list.AddSingleLine2("stale", null);
		modutil._executelstview(ba, modutil._sql, "SELECT id, name, score FROM highscore WHERE actividad=? ORDER BY id",
				new String[] {"sumar"}, 0, list, doubleLine, numbered, markRow, 1);
		return list;
	}

	private static String row(ListViewWrapper list, int index) {
		// Row.toString joins the two lines with a newline and shows only Text1 when there is no
		// second line.
		return ((ListViewWrapper.Row) list.getObject().getAdapter().getItem(index)).toString();
	}

	@Test
	public void scoreListFillsAListViewRowByRow() throws Exception {
		modutil._addscore(ba, "Ana", 90, "sumar", "");
		modutil._addscore(ba, "Bob", 80, "sumar", "");
		modutil._addscore(ba, "Cai", 70, "sumar", "");
		ListViewWrapper single = scoreList(false, false, false);
		ListAdapter rows = single.getObject().getAdapter();
		assertEquals(3, rows.getCount());
		assertEquals("1", row(single, 0));
		// A single-line row shows the first column, and its value is the whole row as a String[].
		assertArrayEquals(new String[] {"1", "Ana", "90"}, (String[]) ((ListViewWrapper.Row) rows.getItem(0)).Value);
		// A numbered two-line row puts the first column as "2. " before the name and the score on
		// the second line; without numbering, the two lines are the first two columns.
		assertEquals("2. Bob\n80", row(scoreList(true, true, false), 1));
		assertEquals("2\nBob", row(scoreList(true, false, false), 1));
		// With markRow on and 1 as the last argument, only the row at index 1 takes the two-line
		// form, while row 0 stays single-line.
		ListViewWrapper marked = scoreList(false, true, true);
		assertEquals("1", row(marked, 0));
		assertEquals("2. Bob\n80", row(marked, 1));
		assertEquals("2\nBob", row(scoreList(false, false, true), 1));
		assertEquals(2, modutil._executememotable(ba, modutil._sql, "SELECT name FROM highscore", null, 2).getSize());
		SQL other = new SQL();
		other.Initialize(modutil._dbfiledir, "other.db", true);
		other.ExecNonQuery("CREATE TABLE names(name TEXT)");
		other.ExecNonQuery("INSERT INTO names VALUES ('Dan')");
		// A query on another database with a single column replaces the list's rows with that
		// database's one name.
		modutil._executelstview(ba, other, "SELECT name FROM names", null, 0, single, false, false, false, 0);
		assertEquals("Dan", row(single, 0));
	}

	@Test
	public void stringsComeInTheChosenLanguageElseTheDefault() throws Exception {
		modutil._sql.ExecNonQuery2("INSERT INTO Strings VALUES (?, ?, ?)", Common.ArrayToList(new Object[] {"CA", "title", "Taules"}));
		// The Catalan row added above is what _getstring returns while the default language code
		// is CA.
		assertEquals("CA", modutil._getcntlanguaje(ba));
		assertEquals("Taules", modutil._getstring(ba, "title", "Tables"));
		modutil._elengua = modutil._elangl;
		assertEquals("EN", modutil._getcntlanguaje(ba));
		// In English, _getstring returns the given default text, not a stored row.
		assertEquals("Tables", modutil._getstring(ba, "title", "Tables"));
		modutil._elengua = 11;
		// A language number outside the known ones gives an empty code.
		assertEquals("", modutil._getcntlanguaje(ba));
	}

	@Test
	public void medalDropsAStepWhenTimeRunsOut() throws Exception {
		modutil._medalla gold = modutil._getmedalla(ba, modutil._medor, false);
		assertEquals("medalla_or.png", gold.sFile);
		assertEquals("Medalla d'OR!", gold.sTitle);
		assertEquals("Enhorabona!", gold.sMsg);
		modutil._elengua = modutil._elangl;
		// With the late flag, silver drops to bronze and the message changes to the one about
		// time.
		modutil._medalla late = modutil._getmedalla(ba, modutil._medplata, true);
		assertEquals("medalla_bronze.png", late.sFile);
		assertEquals("BRONZE medal!", late.sTitle);
		assertEquals("It took you too long.", late.sMsg);
		modutil._medalla paper = modutil._getmedalla(ba, modutil._medpaper, false);
		assertEquals("super_misano.png", paper.sFile);
		assertEquals("Try again", paper.sMsg);
		// Paper with the late flag drops past the last medal, and the result has no image or
		// title.
		modutil._medalla past = modutil._getmedalla(ba, modutil._medpaper, true);
		assertEquals(4, past.Color);
		assertEquals("", past.sFile);
		assertEquals("", past.sTitle);
	}

	@Test
	public void medalInALanguageWithoutTextsHasOnlyItsImage() throws Exception {
		modutil._elengua = modutil._eldeutsch;
		// German has no medal texts, so only the image is set and every text stays empty.
		modutil._medalla gold = modutil._getmedalla(ba, modutil._medor, false);
		assertEquals("medalla_or.png", gold.sFile);
		assertEquals("", gold.sTitle);
		assertEquals("", gold.sMsg);
		assertEquals("", gold.sPositive);
	}

	private String deviceType() throws Exception {
		modutil._checkdevicetype(ba);
		return modutil._devicetype;
	}

	@Test
	public void smallMdpiDisplayIsAPhone() throws Exception {
		// The default 320 by 470 mdpi display is a 3.5 inch phone without big text.
		assertFalse(modutil._istablet(ba));
		assertEquals("Smartphone 3.5", modutil._devicetype);
		assertFalse(modutil._blnsizetextbig);
	}

	@Test
	@Config(qualifiers = "w1280dp-h800dp-mdpi")
	public void wideMdpiDisplayIsATenInchTablet() throws Exception {
		// At mdpi, a 1280 by 800 dp display counts as a ten inch tablet and turns on big text.
		assertTrue(modutil._istablet(ba));
		assertEquals("Tablet 10", modutil._devicetype);
		assertTrue(modutil._blnsizetextbig);
	}

	@Test
	@Config(qualifiers = "w800dp-h600dp-mdpi")
	public void middleMdpiDisplayIsASevenInchTablet() throws Exception {
		assertEquals("Tablet 7", deviceType());
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void smallHdpiDisplayIsAPhone() throws Exception {
		assertEquals("Smartphone 3.5", deviceType());
	}

	@Test
	@Config(qualifiers = "w800dp-h1280dp-hdpi")
	public void largeHdpiDisplayIsASevenInchTablet() throws Exception {
		// At hdpi, 800 by 1280 dp is only a seven inch tablet, yet big text is still on.
		assertEquals("Tablet 7", deviceType());
		assertTrue(modutil._blnsizetextbig);
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void xhdpiDisplayIsAFiveInchPhone() throws Exception {
		assertEquals("Smartphone 5", deviceType());
	}

	@Test
	@Config(qualifiers = "ldpi")
	public void ldpiDisplayIsAThreeInchPhone() throws Exception {
		assertEquals("Smartphone 3", deviceType());
	}

	@Test
	@Config(qualifiers = "xxhdpi")
	public void otherDensityLeavesTheTypeUnsetAndNoTablet() throws Exception {
		// At xxhdpi no type is matched, so _devicetype stays empty and _istablet is false.
		assertEquals("", deviceType());
		assertFalse(modutil._istablet(ba));
	}

	private static String box(modutil._tyview view) {
		// Formats a box as "left,top widthxheight" so a whole placement can be compared in one
		// string.
		return view.Left + "," + view.Top + " " + view.Width + "x" + view.Height;
	}

	@Test
	public void itemsArePlacedAsSquaresOfTheirLayout() throws Exception {
		assertEquals("41,47 211x211", box(modutil._getposview(ba, 4, 0)));
		// An index past the count keeps the size but places the item at 0,0.
		assertEquals("0,0 211x211", box(modutil._getposview(ba, 4, 7)));
		// A count of 7 gives an empty box.
		assertEquals("0,0 0x0", box(modutil._getposview(ba, 7, 0)));
		assertEquals("102,267 94x94", box(modutil._getposview(ba, 20, 19)));
		assertEquals("112,352 108x108", box(modutil._getposdiferents(ba, 6, 3)));
		assertEquals("105,94 108x108", box(modutil._getposviewcount(ba, 14, 13)));
	}

	@Test
	public void itemsGrowForDinosaursAndOnTablets() throws Exception {
		assertEquals("118,122 173x173", box(modutil._getposview(ba, 5, 2)));
		assertEquals("150,235 131x131", box(modutil._getposview(ba, 8, 6)));
		assertEquals("105,235 131x131", box(modutil._getposview(ba, 10, 6)));
		assertEquals("57,329 131x131", box(modutil._getposview(ba, 8, 2)));
		assertEquals("48,79 117x117", box(modutil._getposview(ba, 14, 0)));
		// The dinosaur setting enlarges items: 14 items grow from 117 to 126 pixels.
		modutil._ambiente = modutil._ambdinos;
		assertEquals("118,122 188x188", box(modutil._getposview(ba, 6, 2)));
		assertEquals("48,79 126x126", box(modutil._getposview(ba, 14, 0)));
		// Setting _devicetype directly skips _checkdevicetype, so the tablet size applies on the
		// same phone-sized root: 14 items grow from 126 to 164 pixels.
		modutil._devicetype = "Tablet 7";
		assertEquals("48,79 164x164", box(modutil._getposview(ba, 14, 0)));
		assertEquals("57,314 164x164", box(modutil._getposview(ba, 10, 2)));
	}

	@Test
	public void itemSizeFollowsTheImageAndTheItemCount() throws Exception {
		assertEquals(126f, modutil._getsize(ba, 14, "balena.png"), 0);
		assertEquals(75f, modutil._getsize(ba, 20, "estrella.png"), 0);
		assertEquals(141f, modutil._getsize(ba, 5, "poma.png"), 0);
		// A count of 7 gives size 0 here too, the same as its empty box.
		assertEquals(0f, modutil._getsize(ba, 7, "balena.png"), 0);
	}

	@Test
	public void textHelpers() throws Exception {
		// _cint and _clng round down: -1.5 gives -2 and "2.9" gives 2.
		assertEquals(-2, modutil._cint(ba, -1.5));
		assertEquals(2, modutil._cint(ba, "2.9"));
		assertEquals(12345678901L, modutil._clng(ba, "12345678901.7"));
		assertEquals("5", modutil._cstr(ba, 5));
		assertEquals("Ho", modutil._left(ba, "Hola", 2));
		assertEquals("Hola", modutil._left(ba, "Hola", 10));
		assertEquals("Hola", modutil._right(ba, "Hola", 10));
		assertEquals("ola", modutil._right(ba, "Hola", 3));
		// _mid counts from 1: start 5 with length 4 in "Baseball" gives "ball".
		assertEquals("ball", modutil._mid(ba, "Baseball", 5, 4));
		assertEquals(8, modutil._len(ba, "Baseball"));
		// _instr counts from 0: searching "abcabc" from 3 finds the second c at 5.
		assertEquals(5, modutil._instr(ba, "abcabc", "c", 3));
		assertArrayEquals(new String[] {"1", "2", "3"}, modutil._split(ba, "1.2.3", "\\."));
		// The separator is a regex, so "." matches every character, and the empty pieces at the
		// end are dropped, which leaves nothing.
		assertEquals(0, modutil._split(ba, "1.2.3", ".").length);
		assertEquals("02:05", modutil._converttotimeformat(ba, 125));
		// Minutes do not roll over into hours: 6005 seconds is 100 minutes and 5 seconds.
		assertEquals("100:05", modutil._converttotimeformat(ba, 6005));
		modutil._tyview view = new modutil._tyview();
		view.Initialize();
		view.Left = 3;
		// The struct's text lists IsInitialized before its own fields.
		assertEquals("[IsInitialized=true, Left=3, Top=0, Width=0, Height=0]", view.toString());
	}

	@Test
	public void scaledBitmapHasTheNewSize() throws Exception {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		bitmap.setObject(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
		Bitmap scaled = modutil._createscaledbitmap(ba, bitmap, 10, 5, true).getObject();
		assertEquals(10, scaled.getWidth());
		assertEquals(5, scaled.getHeight());
	}

	@Test
	public void animationIsSetOnTheRunningActivity() throws Exception {
		modutil._setanimation(ba, "enter", "exit");
		// The enter and exit names resolve to anim resources that are set as the pending
		// transition of m, the running activity.
		assertEquals(R.anim.enter, shadowOf(m).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.exit, shadowOf(m).getPendingTransitionExitAnimationResourceId());
	}
}
