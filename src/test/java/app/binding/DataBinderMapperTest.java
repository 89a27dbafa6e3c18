/*
 * Inflates layouts through DataBindingUtil and checks the bindings DataBinderMapperImpl returns:
 * their classes, bound views, click handlers, included layouts and rejected tags. It also reads
 * the mapper's private layout table by reflection and inflates every entry. Adding or removing a
 * mapped layout therefore changes the expected count.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.midanor.samvat.samvat.DataBinderMapperImpl;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.R;
import com.midanor.samvat.samvat.ViewIds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DataBindingUtil reaches the app's mapper, which builds each layout's binding from its tags. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    /**
     * The app theme is applied so that layouts using its attributes can inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void inflatedLayoutGetsItsBindingWithBoundViewsAndClicks() {
        LanguageBinding binding = DataBindingUtil.inflate(inflater, LayoutIds2.languageSelection, null, false);
        assertTrue(binding instanceof ActivityLanguageSelectionBindingImpl);
        // Binding clears the root's tag, and bind on the same root returns the existing binding
        // rather than making a new one.
        assertNull(binding.getRoot().getTag());
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
        assertEquals(ViewIds.englishOption, binding.englishOption.getId());
        assertSame(binding.loadingLayout, binding.getRoot().findViewById(R.id.loading_layout));

        List<Integer> clicked = new ArrayList<>();
        binding.setHandler(v -> clicked.add(v.getId()));
        // setHandler only schedules a rebind; idling the main looper runs it, so the click
        // listeners exist before the clicks.
        shadowOf(Looper.getMainLooper()).idle();
        binding.teluguOption.performClick();
        binding.backButton.performClick();
        assertEquals(List.of(ViewIds.teluguOption, ViewIds.backButton), clicked);
    }

    @Test
    public void includedLayoutGetsItsOwnBindingAndTheParentsListener() {
        ViewGroup parent = new FrameLayout(inflater.getContext());
        HomeTabsContentBinding binding =
                DataBindingUtil.inflate(inflater, LayoutIds2.fragment_holiday_month, parent, true);
        // Attached to the parent, the binding's root is the parent's first child, and the included
        // header sits directly inside that root.
        assertSame(parent.getChildAt(0), binding.getRoot());
        assertTrue(binding.headLayout instanceof HeadLayoutFragmentBindingImpl);
        assertNotNull(binding.headLayout.monthSpinner);
        assertSame(binding.getRoot(), binding.headLayout.getRoot().getParent());

        binding.setListener(v -> { });
        // executePendingBindings applies the listener at once, without idling, and passes it into
        // the included header's binding.
        binding.executePendingBindings();
        assertNotNull(((HeadLayoutFragmentBindingImpl) binding.headLayout).mListener);

        // ShubMuhuruthFragment reads its layout through a placeholder id pinned to that layout.
        HomeTabsBinding tabs = DataBindingUtil.inflate(inflater, LayoutIds2.layoutPhil1, null, false);
        assertTrue(tabs instanceof HomeTabsBindingImpl);
        assertTrue(tabs.headLayout instanceof HeadLayoutFragmentBindingImpl);
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        java.lang.reflect.Field field = DataBinderMapperImpl.class.getDeclaredField("layoutIds");
        field.setAccessible(true);
        android.util.SparseIntArray layouts = (android.util.SparseIntArray) field.get(null);
        // The mapper knows 115 layouts. The loop inflates each one and uses its resource name as
        // the failure message, so a failing layout is named.
        assertEquals(115, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            String name = inflater.getContext().getResources().getResourceEntryName(layouts.keyAt(i));
            assertNotNull(name, DataBindingUtil.inflate(inflater, layouts.keyAt(i), null, false));
        }
    }

    @Test
    public void viewTaggedForAnotherLayoutIsRejected() {
        // Plain inflation leaves theme_dialog's data binding tag on its root, which the mapper
        // then receives under another layout's id.
        View other = inflater.inflate(LayoutIds2.theme_dialog, null, false);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, other, LayoutIds2.activity_main));
        assertEquals("The tag for activity_main is invalid. Received: layout/theme_dialog_0", e.getMessage());
        // A view with no tag at all also fails, and a layout id the mapper does not know gives
        // null instead of an error.
        assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, new View(inflater.getContext()), LayoutIds2.activity_main));
        assertNull(mapper.getDataBinder(null, other, android.R.layout.simple_list_item_1));
    }
}
