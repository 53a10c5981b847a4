// Stand-in for the runtime library that the sources were generated against, which no registry serves.
package anywheresoftware.b4a.keywords;

import android.os.Environment;
import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/** The keywords that the generated code calls as Common members. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	public static double Floor(double value) {
		return Math.floor(value);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat format = java.text.NumberFormat.getInstance();
		format.setMinimumIntegerDigits(minimumIntegers);
		format.setMaximumFractionDigits(maximumFractions);
		return format.format(number);
	}

	/** The exception that the process BA of ba last stored. */
	public static Exception LastException(BA ba) {
		return (ba.processBA == null ? ba : ba.processBA).lastException;
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.Initialize();
		for (Object o : array) {
			list.Add(o);
		}
		return list;
	}

	/** Display width and height in pixels, with the density as Scale. */
	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics metrics = ba.context.getResources().getDisplayMetrics();
		LayoutValues values = new LayoutValues();
		values.Width = metrics.widthPixels;
		values.Height = metrics.heightPixels;
		values.Scale = metrics.density;
		return values;
	}

	/** Percent of the root view's width, in pixels. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent * ba.vg.getWidth() / 100.0);
	}

	/** Percent of the root view's height, in pixels. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent * ba.vg.getHeight() / 100.0);
	}

	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}

		public static String Date(long ticks) {
			return new SimpleDateFormat("MM/dd/yyyy").format(new Date(ticks));
		}

		public static String Time(long ticks) {
			return new SimpleDateFormat("HH:mm:ss").format(new Date(ticks));
		}
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return java.util.regex.Pattern.compile(pattern).split(text);
		}
	}

	/** Files of the app; getDirAssets names its assets, which Exists and Copy read. */
	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static String getDirDefaultExternal() {
			return BA.applicationContext.getExternalFilesDir(null).toString();
		}

		public static boolean getExternalWritable() {
			return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
		}

		public static boolean IsDirectory(String dir, String name) {
			return new java.io.File(dir, name).isDirectory();
		}

		public static void MakeDir(String parent, String dir) {
			new java.io.File(parent, dir).mkdirs();
		}

		public static boolean Exists(String dir, String name) throws IOException {
			if (ASSETS.equals(dir)) {
				return Arrays.asList(BA.applicationContext.getAssets().list("")).contains(name);
			}
			return new java.io.File(dir, name).exists();
		}

		public static void Copy(String dirSource, String nameSource, String dirTarget, String nameTarget) throws IOException {
			try (InputStream in = ASSETS.equals(dirSource) ? BA.applicationContext.getAssets().open(nameSource)
					: new java.io.FileInputStream(new java.io.File(dirSource, nameSource));
					OutputStream out = new FileOutputStream(new java.io.File(dirTarget, nameTarget))) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;) {
					out.write(buffer, 0, n);
				}
			}
		}
	}
}
