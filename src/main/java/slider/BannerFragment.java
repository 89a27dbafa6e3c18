/*
 * Keeps the image address, title and link in the fragment arguments, which newInstance fills and
 * which survive recreation. onCreateView builds one cropped ImageView in code instead of inflating
 * a layout. Glide loads the image tied to the fragment's lifecycle, and the title becomes the
 * view's accessibility description.
 */
package slider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * One banner image; a tap hands the banner's link and share flag to the activity.
 */
public class BannerFragment extends Fragment {

    public interface OnBannerClickListener {
        void onBannerClick(String option, String type);
    }

    public static BannerFragment newInstance(String image, String title, String description, String link, String issharable) {
        BannerFragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        args.putString("image", image);
        args.putString("title", title);
        args.putString("description", description);
        args.putString("link", link);
        args.putString("issharable", issharable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(inflater.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setContentDescription(requireArguments().getString("title"));
        Glide.with(this).load(requireArguments().getString("image")).into(image);
        // The host is looked up at tap time, so a recreated activity still gets the call; a host
        // that does not implement OnBannerClickListener makes the tap do nothing.
        image.setOnClickListener(v -> {
            if (getActivity() instanceof OnBannerClickListener) {
                ((OnBannerClickListener) getActivity()).onBannerClick(requireArguments().getString("link"), requireArguments().getString("issharable"));
            }
        });
        return image;
    }
}
