package billing;

/** The home screen's name for {@link BillingErrorListener}. */
public interface BillingListener extends BillingErrorListener {
}
