package adapters;

import android.widget.TextView;

/** The binding adapter that the generated bindings call to show a bound text. */
public class TextBindingAdapter {

    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
