// Stand-in for the runtime library that the sources were generated against, which no registry serves.
package anywheresoftware.b4a;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** What the generated code knows of its running app: context, root view and the process-wide BA. */
public class BA {
	public static String packageName;
	public static Application applicationContext;
	/** The process-wide BA of an activity's BA; null on the process BA itself. */
	public final BA processBA;
	public Context context;
	/** The activity's root view, which PerXToCurrent and PerYToCurrent measure. */
	public final ViewGroup vg;
	/** What setLastException stored, read by Common.LastException. */
	public Exception lastException;

	public BA(Context context, ViewGroup vg, BA processBA) {
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		applicationContext = (Application) context.getApplicationContext();
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number) {
			return ((Number) o).doubleValue();
		}
		return Double.parseDouble(String.valueOf(o));
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	/** Index of the first case equal to the value, numbers compared by value; -1 if none. */
	public static int switchObjectToInt(Object value, Object... cases) {
		for (int i = 0; i < cases.length; i++) {
			if (value instanceof Number && cases[i] instanceof Number
					? ((Number) value).doubleValue() == ((Number) cases[i]).doubleValue()
					: value.equals(cases[i])) {
				return i;
			}
		}
		return -1;
	}

	/** "[Field=value, ...]" from the struct's public fields in order. */
	public static String TypeToString(Object o, boolean unused) {
		StringBuilder sb = new StringBuilder("[");
		try {
			for (Field f : o.getClass().getDeclaredFields()) {
				if (Modifier.isPublic(f.getModifiers())) {
					sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(f.get(o));
				}
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return sb.append(']').toString();
	}
}
