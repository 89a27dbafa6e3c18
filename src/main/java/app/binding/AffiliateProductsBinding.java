/*
 * Binding base for an affiliate products block: a card container, a label, a product RecyclerView
 * and a view-all text. It has no variables and only stores the four views a subclass finds.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AffiliateProductsBinding extends ViewDataBinding {

  public final LinearLayout affiliateCard;

  public final TextView amazonLabel;

  public final RecyclerView productList;

  public final TextView viewAllButton;

  /**
   * Parameter order differs from layout order, so a subclass must match each found view to the
   * right parameter.
   */
  protected AffiliateProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout affiliateCard, TextView amazonLabel, RecyclerView productList, TextView viewAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affiliateCard = affiliateCard;
    this.amazonLabel = amazonLabel;
    this.productList = productList;
    this.viewAllButton = viewAllButton;
  }
}
