/*
 * Uses TextUtils.equals, which compares contents and treats two nulls as equal, so binding an
 * unchanged value calls no setText at all.
 */
package adapters;

import android.text.TextUtils;
import android.widget.TextView;

/** The text binding of the layouts: sets a view's text only when it differs from what it shows. */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
