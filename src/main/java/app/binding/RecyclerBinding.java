/*
 * Abstract binding for a view with a RecyclerView grid and a close image. inflate builds it from a
 * fixed layout with no parent, so the caller receives a detached root and must place it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.samvat.LayoutIds2;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView emojiGrid;
    public final androidx.appcompat.widget.AppCompatImageView closeButton;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , AppCompatImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor takes the RecyclerView first and the image second, and stores them as
        // emojiGrid and closeButton.
        this.emojiGrid = recyclerView;
        this.closeButton = imageView;
    }

    public static RecyclerBinding inflate (LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    public static RecyclerBinding inflate (LayoutInflater inflater, Object component) {
        return (RecyclerBinding)ViewDataBinding
                .inflateInternal(inflater, LayoutIds2.recycler, null, false, component);
    }
}
