// Stand-in for the runtime library that the sources were generated against, which no registry serves.
// The sources only construct it: it plays nothing.
package anywheresoftware.b4a.audio;

public class SoundPoolWrapper {
}
