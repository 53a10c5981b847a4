// Stand-in for the runtime library that the sources were generated against, which no registry serves.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;

import anywheresoftware.b4a.BA;

/** Java reflection by names; the type names java.lang.int and java.lang.boolean mean the primitives. */
public class Reflection {
	/** The object that RunMethod4 calls on. */
	public Object Target;

	public Object GetStaticField(String className, String fieldName) throws Exception {
		return Class.forName(className).getField(fieldName).get(null);
	}

	public Object RunStaticMethod(String className, String methodName, Object[] args, String[] types) throws Exception {
		return Class.forName(className).getMethod(methodName, classes(types)).invoke(null, args);
	}

	public Object RunMethod4(String methodName, Object[] args, String[] types) throws Exception {
		return Target.getClass().getMethod(methodName, classes(types)).invoke(Target, args);
	}

	/** The activity that the BA runs in. */
	public Activity GetActivity(BA ba) {
		return (Activity) ba.context;
	}

	private static Class<?>[] classes(String[] types) throws ClassNotFoundException {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++) {
			classes[i] = types[i].equals("java.lang.int") ? int.class
					: types[i].equals("java.lang.boolean") ? boolean.class : Class.forName(types[i]);
		}
		return classes;
	}
}
