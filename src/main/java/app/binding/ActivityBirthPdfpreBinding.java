/*
 * Base binding for a layout with a close button and a sample button, both exposed as final fields;
 * it declares no variables.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBirthPdfpreBinding extends ViewDataBinding {

  public final Button closeButton;

  public final Button sampleButton;

  protected ActivityBirthPdfpreBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, Button sampleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.sampleButton = sampleButton;
  }
}
