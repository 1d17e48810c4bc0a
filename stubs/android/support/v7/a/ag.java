// Stand-in: the screens' base class under the shrunk name the files use; no registry serves a
// class of that name, so it is a plain Activity.
package android.support.v7.a;

import android.app.Activity;

public class ag extends Activity {
}
