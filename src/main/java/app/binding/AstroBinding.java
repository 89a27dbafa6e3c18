/*
 * Binding base for a screen with a detail button, a header container and a nested
 * KundaliHeadBinding toolbar. Callers reach the toolbar's views through that binding rather than
 * through fields here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AstroBinding extends ViewDataBinding {

  public final Button detailButton;

  public final LinearLayout headerLayout;

  public final KundaliHeadBinding toolbar;

  protected AstroBinding(Object _bindingComponent, View _root, int _localFieldCount, Button detailButton, LinearLayout headerLayout, KundaliHeadBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailButton = detailButton;
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
  }
}
