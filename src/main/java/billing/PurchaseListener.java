package billing;

/** The purchase screen's name for {@link SkuDetailsListener}. */
public interface PurchaseListener extends SkuDetailsListener {
}
