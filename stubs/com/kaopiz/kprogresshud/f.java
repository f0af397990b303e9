// Replacement for a progress HUD whose library is not served: the framework's ProgressDialog.
package com.kaopiz.kprogresshud;

import android.app.ProgressDialog;
import android.content.Context;

public class f {

    public enum b { SPIN_INDETERMINATE }

    private final ProgressDialog dialog;

    private f(Context context) {
        dialog = new ProgressDialog(context);
    }

    public static f a(Context context) {
        return new f(context);
    }

    public f a(b style) {
        dialog.setIndeterminate(style == b.SPIN_INDETERMINATE);
        return this;
    }

    public f a(String label) {
        dialog.setMessage(label);
        return this;
    }

    public f a(int maxProgress) {
        dialog.setMax(maxProgress);
        return this;
    }

    public f a(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public f a() {
        dialog.show();
        return this;
    }

    public void c() {
        dialog.dismiss();
    }
}
