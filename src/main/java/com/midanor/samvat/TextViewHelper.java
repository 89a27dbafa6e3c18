/*
 * Fills a TextView with a list of strings joined by a comma and line break. When the list is null,
 * empty or starts with the localized none string, it shows a fallback instead.
 */
package com.midanor.samvat;

import android.widget.TextView;

import com.midanor.samvat.samvat.StringIds2;

import java.util.List;

public abstract class TextViewHelper {

    public static void setJoinedText(TextView view, List values, String emptyFallback) {
        StringBuilder builder = new StringBuilder();
        if (values != null && values.size() > 0 && !((String) values.get(0)).equalsIgnoreCase(view.getContext().getString(StringIds2.none))) {
            int i = 0;
            while (i < values.size()) {
                String value = (String) values.get(i);
                if (builder.length() > 0) {
                    builder.append(",\n");
                }
                builder.append(value);
                i++;
            }
            view.setText(builder.toString());
            return;
        }
        // A null fallback shows the localized none string itself. For example, values A and B show
        // as "A," with "B" on the next line.
        if (emptyFallback != null) {
            view.setText(emptyFallback);
        } else {
            view.setText(view.getContext().getString(StringIds2.none));
        }
    }
}
