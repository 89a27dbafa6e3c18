package design;

// Material Components ids used by the app.
public abstract class DesignIds {
    public static int bottomSheet = com.google.android.material.R.id.design_bottom_sheet;
}
