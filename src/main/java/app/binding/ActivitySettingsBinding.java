/*
 * Gives typed access to the settings screen's back button, language button and notification
 * switch, and creates the binding by inflating the activity_settings layout. A concrete subclass
 * fills the three fields from the inflated view tree; callers call inflate and then read the
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.samvat.LayoutIds2;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final Button languageButton;

  public final SwitchCompat notificationSwitch;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, Button languageButton, SwitchCompat notificationSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.languageButton = languageButton;
    this.notificationSwitch = notificationSwitch;
  }

  /**
   * Uses the library's default binding component, so it behaves like the two-argument form for
   * callers without a component of their own.
   */
  public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is not inside any view
   * group and the caller places it itself.
   */
  public static ActivitySettingsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, LayoutIds2.activity_settings, null, false, component);
  }
}
