package android.os;

/**
 * Seen only by the test JVM's system class loader, never by Robolectric's sandbox (which takes
 * android.* from its own android-all). RxJava and Conscrypt look up android.os.Build$VERSION
 * through the system class loader to tell whether they run on Android; there the plain
 * android-all copy would fail to initialise (its natives are not loaded outside the sandbox)
 * and break every later lookup. This one answers "not Android" (SDK_INT 0).
 */
public class Build {
    public static class VERSION {
        /**
         * Not a constant expression, so readers take it from this class at run time instead of
         * inlining it.
         */
        public static final int SDK_INT = Integer.valueOf(0);
    }
}
