/*
 * Abstract binding for the fragment_astro_detail form: name and phone inputs, a religion spinner,
 * submit and cancel buttons, and the scroll view that wraps them. The inflate overloads pass a
 * parent and attachToRoot through to inflateInternal, so the form can be inflated against a
 * container without being attached. No variables are declared, so reading the inputs and handling
 * clicks is left to the code that holds these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.samvat.LayoutIds2;

public abstract class FragmentAstroDetailBinding extends ViewDataBinding {

  public final Button cancelButton;

  public final EditText nameInput;

  public final EditText phoneInput;

  public final Spinner religionSpinner;

  public final ScrollView scrollView;

  public final Button submitButton;

  /**
   * Parameters are in alphabetical order of field name. The two EditTexts and the two Buttons
   * share types, so a swapped argument would compile and bind the wrong view.
   */
  protected FragmentAstroDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, EditText nameInput, EditText phoneInput, Spinner religionSpinner, ScrollView scrollView, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.religionSpinner = religionSpinner;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
  }

  public static FragmentAstroDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAstroDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // root may be null when attachToRoot is false, in which case the view is created without
    // parent layout parameters.
    return ViewDataBinding.<FragmentAstroDetailBinding>inflateInternal(inflater, LayoutIds2.fragment_astro_detail, root, attachToRoot, component);
  }
}
