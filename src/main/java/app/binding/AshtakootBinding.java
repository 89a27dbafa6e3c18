package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.samvat.LayoutIds2;

public abstract class AshtakootBinding extends ViewDataBinding {

  public final ProgressBar loader;

  protected AshtakootBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  public static AshtakootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AshtakootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<AshtakootBinding>inflateInternal(inflater, LayoutIds2.fragment_ashta_koot, root, attachToRoot, component);
  }
}
