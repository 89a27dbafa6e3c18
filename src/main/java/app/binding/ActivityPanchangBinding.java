package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midanor.samvat.ClickHandler;

public abstract class ActivityPanchangBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final LinearLayout chandrabalamLayout;

  protected ClickHandler mClickHandler;

  public final TextView dateText;

  public final LinearLayout lagnaLayout;

  public final ImageView nextButton;

  public final LinearLayout panchakaLayout;

  public final ImageView previousButton;

  public final ImageView selectDate;

  public final ImageView shareButton;

  public final LinearLayout tarabalamLayout;

  public final ImageView whatsappShare;

  protected ActivityPanchangBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, LinearLayout chandrabalamLayout, TextView dateText, LinearLayout lagnaLayout, ImageView nextButton, LinearLayout panchakaLayout, ImageView previousButton, ImageView selectDate, ImageView shareButton, LinearLayout tarabalamLayout, ImageView whatsappShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.chandrabalamLayout = chandrabalamLayout;
    this.dateText = dateText;
    this.lagnaLayout = lagnaLayout;
    this.nextButton = nextButton;
    this.panchakaLayout = panchakaLayout;
    this.previousButton = previousButton;
    this.selectDate = selectDate;
    this.shareButton = shareButton;
    this.tarabalamLayout = tarabalamLayout;
    this.whatsappShare = whatsappShare;
  }

  public abstract void setClickHandler(ClickHandler clickHandler);
}
