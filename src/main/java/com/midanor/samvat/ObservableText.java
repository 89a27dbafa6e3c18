/*
 * Holds one string for data binding and notifies observers of property id 50 when set.
 */
package com.midanor.samvat;

import androidx.databinding.BaseObservable;

public class ObservableText extends BaseObservable {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(50);
    }
}
