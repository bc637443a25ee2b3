package f;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * appcompat's AlertDialog.Builder under the names R8 gave the members the app calls:
 * r the title, o the message, q the positive button, p the negative button, t shows the dialog.
 */
public class l_2 extends AlertDialog.Builder {
    public l_2(Context context) {
        super(context);
    }

    public l_2 r(int title) {
        setTitle(title);
        return this;
    }

    public l_2 o(CharSequence message) {
        setMessage(message);
        return this;
    }

    public l_2 q(int text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public l_2 p(int text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog t() {
        return show();
    }
}
