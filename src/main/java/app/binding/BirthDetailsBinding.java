/*
 * Binding base for the match birth details fragment. It exposes a ProgressBar and a report
 * TextView, and holds three variables: the MatchBirthDetails result and the male and female
 * Profile entries. It also inflates fragment_birth_details. Each setter is left to the subclass,
 * and each getter returns its field as it stands, null while nothing has assigned it, so the three
 * can be set in any order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.samvat.LayoutIds2;

public abstract class BirthDetailsBinding extends ViewDataBinding {

  public final TextView reportText;

  protected com.midanor.samvat.kundali.data.network.models.response.MatchBirthDetails mDetails;

  /**
   * Kept apart from mFemaleProfile so the two profiles are set separately instead of being passed
   * as a pair.
   */
  protected com.midanor.samvat.kundali.data.local.models.Profile mMaleProfile;

  protected com.midanor.samvat.kundali.data.local.models.Profile mFemaleProfile;

  public final ProgressBar loader;

  protected BirthDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loader, TextView reportText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportText = reportText;
    this.loader = loader;
  }

  /**
   * Uses the library's default binding component.
   */
  public static BirthDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BirthDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself, as a fragment's onCreateView expects.
    return ViewDataBinding.<BirthDetailsBinding>inflateInternal(inflater, LayoutIds2.fragment_birth_details, root, attachToRoot, component);
  }

  public com.midanor.samvat.kundali.data.network.models.response.MatchBirthDetails getDetails() {
    return mDetails;
  }

  public abstract void setDetails(com.midanor.samvat.kundali.data.network.models.response.MatchBirthDetails details);

  public com.midanor.samvat.kundali.data.local.models.Profile getMaleProfile() {
    return mMaleProfile;
  }

  public abstract void setMaleProfile(com.midanor.samvat.kundali.data.local.models.Profile maleProfile);

  public com.midanor.samvat.kundali.data.local.models.Profile getFemaleProfile() {
    return mFemaleProfile;
  }

  public abstract void setFemaleProfile(com.midanor.samvat.kundali.data.local.models.Profile femaleProfile);
}
