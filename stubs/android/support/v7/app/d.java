// Stub: the shrunk name of appcompat's AlertDialog; its Builder hands each call on to the real one.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class d {

    /** AlertDialog.Builder. */
    public static class a extends AlertDialog.Builder {

        public a(Context context) {
            super(context);
        }

        public a a(CharSequence title) {
            setTitle(title);
            return this;
        }

        public a b(CharSequence message) {
            setMessage(message);
            return this;
        }

        public a a(int iconId) {
            setIcon(iconId);
            return this;
        }

        public a a(int textId, DialogInterface.OnClickListener listener) {
            setPositiveButton(textId, listener);
            return this;
        }

        public a b(int textId, DialogInterface.OnClickListener listener) {
            setNegativeButton(textId, listener);
            return this;
        }

        public AlertDialog c() {
            return show();
        }
    }
}
