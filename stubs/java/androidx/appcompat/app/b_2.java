// Stand-in: androidx.appcompat.app.b_2, the shrunk name of androidx.appcompat.app.AlertDialog (a_2 is
// its Builder, whose params the code sets by field); builds a real AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class b_2 extends AlertDialog {

    protected b_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    // setMessage
    public void f(CharSequence message) {
        setMessage(message);
    }

    // setButton
    public void e(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(whichButton, text, listener);
    }

    // getButton
    public android.widget.Button c(int whichButton) {
        return getButton(whichButton);
    }

    // AlertDialog.Builder
    public static class a_2 {
        public final Params a;
        private final int theme;

        public a_2(Context context) {
            this(context, 0);
        }

        public a_2(Context context, int themeResId) {
            this.a = new Params(context);
            this.theme = themeResId;
        }

        // setTitle
        public a_2 g(int titleId) {
            a.e = a.a.getText(titleId);
            return this;
        }

        // setMessage
        public a_2 c(int messageId) {
            a.g = a.a.getText(messageId);
            return this;
        }

        // setPositiveButton
        public a_2 e(int textId, DialogInterface.OnClickListener listener) {
            return f(a.a.getText(textId), listener);
        }

        // setNegativeButton
        public a_2 d(int textId, DialogInterface.OnClickListener listener) {
            a.j = a.a.getText(textId);
            a.k = listener;
            return this;
        }

        // setPositiveButton
        public a_2 f(CharSequence text, DialogInterface.OnClickListener listener) {
            a.h = text;
            a.i = listener;
            return this;
        }

        // create
        public b_2 a() {
            b_2 dialog = new b_2(a.a, theme);
            a.apply(dialog);
            return dialog;
        }
    }

    // AlertDialog's builder params, under the field names the code sets
    public static class Params {
        public final Context a;
        public CharSequence e;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        public boolean l = true;
        // setOnKeyListener
        public DialogInterface.OnKeyListener m;
        public int q;
        public View r;

        Params(Context context) {
            this.a = context;
        }

        void apply(b_2 dialog) {
            if (e != null) {
                dialog.setTitle(e);
            }
            if (g != null) {
                dialog.setMessage(g);
            }
            if (h != null) {
                dialog.setButton(BUTTON_POSITIVE, h, i);
            }
            if (j != null) {
                dialog.setButton(BUTTON_NEGATIVE, j, k);
            }
            if (r != null) {
                dialog.setView(r);
            } else if (q != 0) {
                dialog.setView(android.view.LayoutInflater.from(a).inflate(q, null));
            }
            dialog.setCancelable(l);
            if (m != null) {
                dialog.setOnKeyListener(m);
            }
        }
    }
}
