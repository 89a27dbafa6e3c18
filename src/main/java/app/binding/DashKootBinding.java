package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.samvat.LayoutIds2;

public abstract class DashKootBinding extends ViewDataBinding {

  public final ProgressBar loader;

  protected DashKootBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  public static DashKootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DashKootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<DashKootBinding>inflateInternal(inflater, LayoutIds2.fragment_match_dash_koot, root, attachToRoot, component);
  }
}
