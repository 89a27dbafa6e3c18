/*
 * Exposes the name text and the edit and delete buttons of a profile row as final fields, assigned
 * once by the subclass constructor from mapped views. No variables or listeners are declared here.
 */
package app.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileSearchItemBinding extends ViewDataBinding {

  public final ImageView deleteButton;

  public final ImageView editButton;

  public final TextView profileName;

  protected ProfileSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deleteButton, ImageView editButton, TextView profileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.profileName = profileName;
  }
}
