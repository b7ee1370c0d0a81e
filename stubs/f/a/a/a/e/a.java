// Stand-in for the obfuscated router library: navigating starts an Intent whose action is the
// path, with the postcard's extras. The destinations are other parts of the program.
package f.a.a.a.e;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import java.io.Serializable;

public class a {
    private static final a INSTANCE = new a();

    public static a b() {
        return INSTANCE;
    }

    public Postcard a(String path) {
        return new Postcard(path);
    }

    public static class Postcard {
        private final Intent intent;

        Postcard(String path) {
            intent = new Intent(path);
        }

        public Postcard a(String key, int value) {
            intent.putExtra(key, value);
            return this;
        }

        public Postcard a(String key, long value) {
            intent.putExtra(key, value);
            return this;
        }

        public Postcard a(String key, String value) {
            intent.putExtra(key, value);
            return this;
        }

        public Postcard a(String key, Serializable value) {
            intent.putExtra(key, value);
            return this;
        }

        public void a(Context context) {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public void a(Fragment fragment, int requestCode) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
