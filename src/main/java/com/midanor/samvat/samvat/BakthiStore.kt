/*
 * Shows a four-column grid of store items passed in through the "data" intent extra and opens the
 * item the user taps. onCreate reads the items, builds the click listener, then builds the
 * RecyclerView, which needs that listener to exist already. A tap first checks connectivity.
 * Amazon items with a link open in an installed Amazon app or, failing that, in BakthiShop with
 * the link and an affiliate flag, while other items open BakthiShop at a categoryItems URL built
 * from the API base URL and the item id. System-bar inset and colour handling matches BakthiShop.
 */
package com.midanor.samvat.samvat

import store.ItemAdapter
import store.StoreViewModel

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import app.binding.BakthiStoreBinding
import com.hindicalender.horoscope_lib.web_service.ApiClient
import com.midanor.samvat.BaseActivity
import com.midanor.samvat.bakthi_affiliate.data.UIModel
import com.midanor.samvat.utills.Utility

class BakthiStore : BaseActivity() {
    /**
     * Null when the extra is missing or is not a List; the adapter receives it unchanged.
     */
    private var items: List<UIModel>? = null
    /**
     * Set in createItemClickListener and read with !! in setupRecyclerView, so that creation must
     * come first.
     */
    private var itemClickListener: ItemAdapter.ItemClickListener? = null
    private lateinit var binding: BakthiStoreBinding
    lateinit var viewModel: StoreViewModel
    lateinit var adapter: ItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_bakthi_store
        )
        // ViewModelProvider returns the same StoreViewModel instance for this activity across
        // configuration changes.
        viewModel = ViewModelProvider(this).get<StoreViewModel>(StoreViewModel::class.java)

        readItemsFromIntent()
        // Must run before setupRecyclerView, which dereferences itemClickListener with !!.
        createItemClickListener()
        setupRecyclerView()
        setupClickListeners()
        setupWindowInsets()
    }


    private fun setupRecyclerView() {
        adapter = ItemAdapter(null, this, itemClickListener!!)
        // Four items per row; ten items, for example, fill rows of 4, 4 and 2.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        // The grid gets a new ItemAdapter holding the items read from the intent and the shared
        // click listener.
        binding.recyclerView.adapter = ItemAdapter(items, this, itemClickListener!!)
    }

    private fun setupWindowInsets() {
        val rootView: View = binding.root
        // Sets margins equal to the system bar insets on the root, as in BakthiShop, and returns
        // the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(
            rootView
        ) { v: View, windowInsets: WindowInsetsCompat ->
            val systemBars: Insets =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val bottom = systemBars.bottom
            val top = systemBars.top
            var layoutParams = v.getLayoutParams()
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, top, 0, bottom)
            v.setLayoutParams(layoutParams)
            windowInsets
        }
        val currentapiVersion = Build.VERSION.SDK_INT
        val window = this.getWindow()
        // Set the status bar color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_color))
        // Set the navigation bar (bottom bar) color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.navigation_bar_color))

        // If API level is 29 or higher, update navigation bar contrast settings
        if (currentapiVersion >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false)
        }

        // If API level is 30 or higher, adjust system bar appearance
        if (currentapiVersion >= Build.VERSION_CODES.R) {
            val insetsController = window.getInsetsController()
            // Clearing APPEARANCE_LIGHT_NAVIGATION_BARS gives light navigation bar icons on API 30
            // and up.
            insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else if (currentapiVersion >= Build.VERSION_CODES.O) {
            // API level 26 to 29: clears the light navigation bar flag and keeps the others
            val decor = window.getDecorView()
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv())
        }
    }

    private fun setupClickListeners() {
        // The back button closes the store directly; there is no page history to walk here.
        binding.backButton.setOnClickListener({ v -> finish() })
    }

    private fun readItemsFromIntent() {
        // The as? cast yields null for a missing extra or a non-List value; element types are not
        // checked, since generics are erased at runtime.
        items = intent.getSerializableExtra("data") as? List<UIModel>
    }

    private fun createItemClickListener() {
        itemClickListener = object : ItemAdapter.ItemClickListener {
            override fun onItemClick(position: Int, item: UIModel?) {
                // Every tap starts with a connectivity check; offline taps only show a short
                // toast.
                if (Utility.isOnline(this@BakthiStore)) {
                    // amazon == true treats a null flag as false, so items without it take the
                    // categoryItems branch below.
                    if (item != null && item.amazon == true) { // Amazon affiliate item
                        // An Amazon item with a null or empty link does nothing when tapped.
                        if (!item.link.isNullOrEmpty()) { // Check if product link is not empty
                            if (Utility.isOnline(this@BakthiStore)) {
                                val isAppInstalled = Utility.isPackageInstalled(
                                    this@BakthiStore, "in.amazon.mShop.android.shopping"
                                )
                                // Two Amazon app package names are checked; if either is
                                // installed, the link opens through Utility.redirectToAmazonApp.
                                if (isAppInstalled || Utility.isPackageInstalled(
                                        this@BakthiStore, "com.amazon.mShop.android"
                                    )
                                ) {
                                    Utility.redirectToAmazonApp(item.link, this@BakthiStore)
                                } else {
                                    val intent = Intent(
                                        this@BakthiStore,
                                        BakthiShop::class.java
                                    )
                                    intent.putExtra(
                                        "url", item.link
                                    )
                                    // Marks this launch as an affiliate link alongside the url
                                    // extra.
                                    intent.putExtra("affiliate", true)
                                    startActivity(intent)
                                }
                            } else {
                                Toast.makeText(
                                    this@BakthiStore,
                                    getString(R.string.no_internet_connection),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }else{
                        // The URL is the API base URL followed by categoryItems/ and the item id,
                        // so a base ending in / and id abc give that base plus categoryItems/abc;
                        // trim strips leading and trailing whitespace.
                        val productLink=ApiClient.baseUrl()+"categoryItems/"+item?._id
                        val productUrl = productLink.trim()
                        val intent = Intent(
                            this@BakthiStore,
                            BakthiShop::class.java
                        )
                        intent.putExtra(
                            "url", productUrl
                        )
                        startActivity(intent)
                    }
                } else {
                    Toast.makeText(
                        this@BakthiStore,
                        this@BakthiStore.getString(R.string.no_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
