/*
 * Base binding for a screen with a back button, a reward button and four plan rows for one, three,
 * six and twelve months. It holds only view references and declares no variables.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAstrologySubscriptionBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final LinearLayout oneMonthPlan;

  public final Button rewardButton;

  public final LinearLayout sixMonthPlan;

  public final LinearLayout threeMonthPlan;

  public final LinearLayout twelveMonthPlan;

  /**
   * The view arguments follow alphabetical name order, not layout order, so each must be supplied
   * from its own slot of the bindings array.
   */
  protected ActivityAstrologySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, LinearLayout oneMonthPlan, Button rewardButton, LinearLayout sixMonthPlan, LinearLayout threeMonthPlan, LinearLayout twelveMonthPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.oneMonthPlan = oneMonthPlan;
    this.rewardButton = rewardButton;
    this.sixMonthPlan = sixMonthPlan;
    this.threeMonthPlan = threeMonthPlan;
    this.twelveMonthPlan = twelveMonthPlan;
  }
}
