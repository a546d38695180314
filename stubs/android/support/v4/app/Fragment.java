// Stand-in for the old support library's Fragment, which AndPermission 1.1.2 (served) names in one
// of its with(...) overloads: javac needs the class to choose among them. The app uses AndroidX
// fragments and never passes one of these.
package android.support.v4.app;

public class Fragment {
}
