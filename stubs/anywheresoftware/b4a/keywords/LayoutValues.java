// Stand-in for the runtime library that the sources were generated against, which no registry serves.
package anywheresoftware.b4a.keywords;

/** The display's size in pixels and its density. */
public class LayoutValues {
	public int Width;
	public int Height;
	public float Scale;
}
