// Small replacement for the inmite form validation library (no served version; the app calls only these members).
package eu.inmite.android.lib.validations.form;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import eu.inmite.android.lib.validations.form.annotations.MinLength;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.annotations.RegExp;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

public final class FormValidator {

    private FormValidator() {
    }

    /** Checks the annotated view fields of target in annotation order; the first failure goes to the callback. */
    public static boolean validate(Object target, SimpleErrorPopupCallback callback) {
        List<Object[]> rules = new ArrayList<>();
        for (Field field : target.getClass().getDeclaredFields()) {
            for (Annotation a : field.getAnnotations()) {
                // Only NotEmpty, MinLength and RegExp are checked in this stub. Fields carrying
                // the library's other annotations, such as MaxLength or Custom, are never
                // collected, so they never fail here; the library does check them.
                if (a instanceof NotEmpty || a instanceof MinLength || a instanceof RegExp) {
                    View view = view(target, field);
                    if (view instanceof TextView) {
                        ((TextView) view).setError(null);
                    }
                    rules.add(new Object[]{view, a});
                }
            }
        }
        Collections.sort(rules, (x, y) -> Integer.compare(order((Annotation) x[1]), order((Annotation) y[1])));
        for (Object[] rule : rules) {
            View view = (View) rule[0];
            Annotation a = (Annotation) rule[1];
            if (!passes(a, value(view))) {
                callback.validationFailed(view, messageId(a));
                return false;
            }
        }
        return true;
    }

    private static View view(Object target, Field field) {
        try {
            field.setAccessible(true);
            return (View) field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String value(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        Object item = ((AdapterView<?>) view).getSelectedItem();
        return item == null ? "" : item.toString();
    }

    private static boolean passes(Annotation a, String value) {
        if (a instanceof NotEmpty) {
            return !value.isEmpty();
        }
        if (a instanceof MinLength) {
            return value.length() >= ((MinLength) a).value();
        }
        return Pattern.compile(((RegExp) a).value()).matcher(value).matches();
    }

    private static int order(Annotation a) {
        if (a instanceof NotEmpty) {
            return ((NotEmpty) a).order();
        }
        return a instanceof MinLength ? ((MinLength) a).order() : ((RegExp) a).order();
    }

    private static int messageId(Annotation a) {
        if (a instanceof NotEmpty) {
            return ((NotEmpty) a).messageId();
        }
        return a instanceof MinLength ? ((MinLength) a).messageId() : ((RegExp) a).messageId();
    }
}
