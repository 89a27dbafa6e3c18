/*
 * Abstract binding exposing a loader ProgressBar and a reportText TextView, both final and set
 * once by the constructor from views the implementing subclass resolves.
 */
package app.binding;

import android.view.View;

import android.widget.TextView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPapaSamayamBinding extends ViewDataBinding {

  public final ProgressBar loader;

  public final TextView reportText;

  protected FragmentPapaSamayamBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loader, TextView reportText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.reportText = reportText;
  }
}
