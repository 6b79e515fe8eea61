// Small replacement for the inmite form validation library (no served version; the app calls only these members).
package eu.inmite.android.lib.validations.form.callback;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

public class SimpleErrorPopupCallback {

    private final Context context;

    public SimpleErrorPopupCallback(Context context) {
        this.context = context;
    }

    /** Shows the message on the failing field (a spinner's selected row), else as a toast. */
    public void validationFailed(View view, int messageId) {
        String message = context.getString(messageId);
        View shown = view instanceof AdapterView ? ((AdapterView<?>) view).getSelectedView() : view;
        if (shown instanceof TextView) {
            ((TextView) shown).setError(message);
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        view.requestFocus();
    }
}
