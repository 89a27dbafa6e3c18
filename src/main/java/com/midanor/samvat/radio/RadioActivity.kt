/*
 * Shows a list of radio channels and drives a bound playback service from a bottom-sheet player.
 * On creation it loads the channel data, starts or binds the service, wires the player buttons and
 * fills the list. Tapping a channel opens a progress dialog and asks the service to play. The
 * service reports back through the listener callbacks, which show or hide the sheet, swap the play
 * and pause icons and close the dialog. currentIndex is the shared position into radioList that
 * both clicks and callbacks read and move, and musicService and actionPlaying exist only after
 * onServiceConnected runs.
 */
package com.midanor.samvat.radio

import android.app.AlertDialog
import android.app.ForegroundServiceStartNotAllowedException
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapter.RadioAdapter
import com.bumptech.glide.Glide
import com.midanor.samvat.BaseActivity
import com.midanor.samvat.CalendarApplication
import com.midanor.samvat.radio.data.JsonRadioData
import com.midanor.samvat.radio.data.RadioJsonData
import com.midanor.samvat.samvat.ColorIds
import com.midanor.samvat.samvat.DrawableIds
import com.midanor.samvat.samvat.LayoutIds2
import com.midanor.samvat.samvat.StringIds2
import com.midanor.samvat.samvat.ThemeIds
import com.midanor.samvat.samvat.ViewIds
import com.midanor.samvat.utills.Utility
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.binding.ActivityRadioBinding
import app.binding.ProgressDialogBinding
import playback.ActionPlaying
import analytics.AdManager

class RadioActivity : BaseActivity(), RadioAdapter.OnItemClickListener, View.OnClickListener,
    ServiceConnection, MusicService.PlaybackListener {
    lateinit var binding: ActivityRadioBinding
    /**
     * Set true by the first tap in onItemClick that reaches the service, and cleared only by
     * onError and onPlaybackDismissed. While it is true, later taps take the shorter branch that
     * skips the icon and channel-info updates.
     */
    private var loading = false


    lateinit var radioAdapter: RadioAdapter
    /**
     * Position in radioList of the channel shown in the player. onItemClick, onNext and onPrevious
     * change it, and so does onServiceConnected when the service is already playing.
     * showPlayerPanel reads it to decide which next and previous buttons to show.
     */
    private var currentIndex = 0

    lateinit var data: RadioJsonData

    /**
     * Assigned only in onServiceConnected, so reading it earlier throws
     * UninitializedPropertyAccessException. onDestroy checks isInitialized before it unbinds.
     */
    lateinit var musicService: MusicService


    lateinit var bottomSheetBehaviour: BottomSheetBehavior<*>

    lateinit var mediaSession: MediaSessionCompat

    lateinit var serviceIntent: Intent

    lateinit var analytics: AdManager
    lateinit var actionPlaying: ActionPlaying

    /* ****************************
          PROGRESS DIALOG
         **************************** */
    private var progressDialog: AlertDialog? = null

    /**
     * The same list instance goes to the adapter and to musicService.play, so an adapter position,
     * currentIndex and the service's index all point to the same entry.
     */
    private var radioList: MutableList<JsonRadioData> = ArrayList()

    /**
     * binding must already be set, because the bottom-sheet lookup and the click listeners read
     * views; onCreate sets it before calling this method. When ads are enabled the service is only
     * bound. Otherwise it is also started, as a foreground service on Android 8.0 and above, or as
     * a plain service on older versions.
     */
    private fun initialize() {
        analytics = AdManager(this)
        this.serviceIntent = Intent(this, MusicService::class.java)
        data = Utility.getRadioData(this)
        radioList = Utility.getRadioList(data)
        if (CalendarApplication.adsEnabled) {
            bindService(serviceIntent, this, BIND_AUTO_CREATE)
        } else {
            // Android 8.0 and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    startForegroundService(serviceIntent)
                } catch (e: Exception) {
                    // ForegroundServiceStartNotAllowedException exists only from API 31, so the
                    // SDK check comes first in the condition. Either failure is logged and
                    // swallowed, and the activity carries on with the binding below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                        e is ForegroundServiceStartNotAllowedException
                    ) {
                        Log.e(
                            "MusicService",
                            "Foreground service not allowed: ${e.message}"
                        )
                    } else {
                        Log.e("MusicService", "Error starting service: ${e.message}")
                    }
                }
            } else {
                startService(serviceIntent)
            }
        }

        // Released in onDestroy.
        mediaSession = MediaSessionCompat(this, "playerAudio")
        bottomSheetBehaviour = BottomSheetBehavior.from(binding.playerSheet.bottomSheet)

        binding.backButton.setOnClickListener(this)
        binding.playerSheet.nextButton.setOnClickListener(this)
        binding.playerSheet.miniPlayer.nextButton.setOnClickListener(this)
        binding.playerSheet.collapseButton.setOnClickListener(this)
        binding.playerSheet.playPauseButton.setOnClickListener(this)
        binding.playerSheet.miniPlayer.playPauseButton.setOnClickListener(this)
        binding.playerSheet.previousButton.setOnClickListener(this)
        binding.playerSheet.miniPlayer.previousButton.setOnClickListener(this)
        binding.playerSheet.miniPlayer.playerLayout.setOnClickListener(this)
        // The sheet stays hidden until a playback callback calls showPlayerPanel.
        binding.playerSheet.bottomSheet.visibility = View.GONE

        // Keeps the mini player and the full sheet from showing together: the mini player is
        // hidden while the sheet is dragged or expanded and shown again only when the sheet is
        // collapsed. The hidden state also removes the sheet view.
        bottomSheetBehaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.playerSheet.miniPlayer.playerLayout.visibility = View.GONE
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.playerSheet.miniPlayer.playerLayout.visibility = View.GONE
                        // Logs a full-player view every time the sheet reaches the expanded state.
                        analytics.logEvent(ViewIds.radioFullPlayer, "radio_fullplayer")
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> binding.playerSheet.miniPlayer.playerLayout.visibility = View.VISIBLE

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.playerSheet.bottomSheet.visibility = View.GONE
                    }
                }
            }
        })
        // The binding delivers onServiceConnected, where musicService and actionPlaying are set.
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(serviceIntent, this, BIND_AUTO_CREATE)


        // The adapter gets this activity as its click listener, so taps land in onItemClick with
        // the row position.
        radioAdapter = RadioAdapter(radioList, this)
        binding.radioRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.radioRecyclerView.adapter = radioAdapter
    }


    /**
     * Called from onPrepared, onPlaybackStarted and onServiceConnected. It fills in the channel
     * info for currentIndex, shows the sheet collapsed with pause icons because playback is
     * running, then sets the arrows by position.
     */
    private fun showPlayerPanel() {
        updateChannelInfo(currentIndex)
        binding.playerSheet.bottomSheet.visibility = View.VISIBLE
        dismissProgressDialog()
        bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED)
        binding.playerSheet.playPauseButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                DrawableIds.pauseIcon
            )
        )
        binding.playerSheet.miniPlayer.playPauseButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                DrawableIds.pauseIcon
            )
        )

        // With five channels: index 0 hides both previous buttons, index 4 hides both next
        // buttons, and index 2 shows all four.
        if (currentIndex == 0)
        {
            binding.playerSheet.nextButton.visibility = View.VISIBLE
            binding.playerSheet.miniPlayer.nextButton.visibility = View.VISIBLE
            binding.playerSheet.previousButton.visibility = View.INVISIBLE
            binding.playerSheet.miniPlayer.previousButton.visibility = View.INVISIBLE
        }

        else if (currentIndex == radioList.size - 1)
        {
            binding.playerSheet.nextButton.visibility = View.INVISIBLE
            binding.playerSheet.miniPlayer.nextButton.visibility = View.INVISIBLE
            binding.playerSheet.previousButton.visibility = View.VISIBLE
            binding.playerSheet.miniPlayer.previousButton.visibility = View.VISIBLE
        }
        else
        {
            binding.playerSheet.nextButton.visibility = View.VISIBLE
            binding.playerSheet.miniPlayer.nextButton.visibility = View.VISIBLE
            binding.playerSheet.previousButton.visibility = View.VISIBLE
            binding.playerSheet.miniPlayer.previousButton.visibility = View.VISIBLE
        }
        // The cast requires the list's parent to be a LinearLayout; any other parent would throw
        // ClassCastException here.
        val layoutParams = binding.radioRecyclerView.layoutParams as LinearLayout.LayoutParams
        binding.playerSheet.miniPlayer.playerLayout.visibility = View.VISIBLE
        // The margin update waits 1000 ms so the mini player, just made visible, has been laid out
        // and reports its real height. Read right away, the height could still be 0.
        Handler(Looper.getMainLooper()).postDelayed({
            adjustListMargins(this, layoutParams)
        }, 1000)
    }

    /**
     * Sets the list's bottom margin to the mini player's height so the last rows are not hidden
     * behind it, and keeps the other three margins. For example, a 180 px player gives a 180 px
     * bottom margin.
     */
    private fun adjustListMargins(
        activity: RadioActivity,
        marginLayoutParams: LinearLayout.LayoutParams
    ) {
        val playerHeight = activity.binding.playerSheet.miniPlayer.playerLayout.height


        marginLayoutParams.setMargins(
            marginLayoutParams.marginStart,
            marginLayoutParams.topMargin,
            marginLayoutParams.marginEnd,
            playerHeight
        )
        activity.binding.radioRecyclerView.setLayoutParams(marginLayoutParams)
        activity.binding.radioRecyclerView.requestLayout()

    }


    /**
     * Writes the name and image into both the full and mini players, and the frequency into the
     * full sheet only. index must be within radioList, or an IndexOutOfBoundsException is thrown.
     */
    private fun updateChannelInfo(index: Int) {
        binding.playerSheet.channelName.text = radioList[index].channel
        binding.playerSheet.miniPlayer.channelName.text = radioList[index].channel
        binding.playerSheet.frequency.text = radioList[index].frequency
        binding.playerSheet.channelImage.setImageDrawable(
            Utility.getDrawable(
                radioList[index].image_name
            )
        )
        binding.playerSheet.miniPlayer.channelImage.setImageDrawable(
            Utility.getDrawable(
                radioList[index].image_name
            )
        )
    }



    /**
     * Both window.apply blocks return the same Window, so statusWindow and navWindow are one
     * object. It sets both bar colors, turns off the navigation-bar contrast scrim on API 29 and
     * above, and clears the light-navigation-bar appearance so the bar uses light icons.
     */
    private fun setupSystemBars()
    {
        // Every inset dispatch recomputes the root's margins from the current system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            applyWindowInsets(v, insets)
        }

        val sdkInt = Build.VERSION.SDK_INT
        val statusWindow = window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@RadioActivity, ColorIds.statusBar)
        }
        val navWindow = window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = ContextCompat.getColor(this@RadioActivity, ColorIds.navigationBar)

            if (sdkInt >= Build.VERSION_CODES.Q) {
                isNavigationBarContrastEnforced = false
            }
        }
        // Configure system bars appearance based on Android version
        when {
            // Passing 0 as the value with that flag as the mask clears only the light-navigation
            // flag and leaves the other appearance flags as they are.
            sdkInt >= Build.VERSION_CODES.R -> {
                // Android 11+ (API 30+)
                navWindow.insetsController?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }

            // On 8.0 to 10 this clears the light navigation bar flag and keeps the other
            // systemUiVisibility flags.
            sdkInt >= Build.VERSION_CODES.O -> {
                // Android 8.0 - 10 (API 26-29)
                navWindow.apply {
                    decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                }
            }
        }

    }
    /**
     * Gives the root top and bottom margins equal to the system bar insets and resets the sides to
     * 0. For example, a 63 px status bar and a 126 px navigation bar give margins of 0, 63, 0 and
     * 126. The insets are returned unconsumed, so children still receive them. The root's layout
     * params must be MarginLayoutParams.
     */
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        val bottomInset = systemBars.bottom
        val topInset = systemBars.top

        val params = v.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, topInset, 0, bottomInset)
        v.layoutParams = params

        return insets
    }

    override fun onPlaybackStarted()
    {
        showPlayerPanel()
    }

    /**
     * Does nothing when no dialog has been created yet or the current one is already closed.
     */
    fun dismissProgressDialog() {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Resetting loading sends the next tap down the full path again, and hiding the sheet removes
     * the failed channel's player.
     */
    override fun onError()
    {
        dismissProgressDialog()
        loading = false
        Toast.makeText(this@RadioActivity, getString(StringIds2.playbackError), Toast.LENGTH_LONG).show()
        binding.playerSheet.bottomSheet.visibility = View.GONE
    }

    /**
     * The dialog cannot be cancelled, so it closes only through dismissProgressDialog, which the
     * playback callbacks call. Each call builds a new dialog and overwrites progressDialog, so
     * only the latest one can be dismissed.
     */
    fun showProgressDialog() {

        val builder = AlertDialog.Builder(this, ThemeIds.progressDialog)

        val customView = ProgressDialogBinding.inflate(layoutInflater)
        builder.setCancelable(false)

        builder.setView(customView.root)

        // Build the dialog
        progressDialog = builder.create()

        progressDialog!!.show()


    }

    /**
     * Logs two events before anything else. For example, position 3 logs "radio3_play", plus one
     * event built from the current language.
     */
    override fun onItemClick(postion: Int)
    {
        analytics.logEvent(postion, "radio" + postion + "_play")
        analytics.logEvent(postion, "radio_" + Utility.getLanguage() + "_play")
        // The index is updated before the connectivity check, so an offline tap still moves
        // currentIndex.
        currentIndex = postion
        if (Utility.isOnline(this)) {
            if (!loading) {

                showProgressDialog()

                loading = true
                musicService.play(postion, radioList)
                binding.playerSheet.playPauseButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        DrawableIds.pauseIcon
                    )
                )
                binding.playerSheet.miniPlayer.playPauseButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        DrawableIds.pauseIcon
                    )
                )
                binding.playerContainer.visibility = View.VISIBLE
                updateChannelInfo(postion)

            } else
            {
                // This repeat-tap path shows the dialog and plays, but leaves the icons and
                // channel text to the later callbacks.
                binding.playerContainer.visibility = View.VISIBLE
                showProgressDialog()
                musicService.play(postion, radioList)
            }

        } else {
            Toast.makeText(this@RadioActivity, getString(StringIds2.noInternet), Toast.LENGTH_LONG).show()
        }

    }





    /**
     * Keeps the sheet visible so playback can be resumed, and switches both buttons to the play
     * icon.
     */
    override fun onPlaybackStopped()
    {
        dismissProgressDialog()

        binding.playerSheet.bottomSheet.visibility = View.VISIBLE

        binding.playerSheet.playPauseButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                DrawableIds.playIcon
            )
        )
        binding.playerSheet.miniPlayer.playPauseButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                DrawableIds.playIcon
            )
        )
    }

    /**
     * Moves forward only when a later channel exists. With five channels, index 3 becomes 4, and
     * at index 4 nothing changes. The image is loaded through Glide, using image_name as the
     * model, with a placeholder shown while it loads.
     */
    override fun onNext()
    {
        if (Utility.isOnline(this))
        {
            if (currentIndex < radioList.size - 1) {
                currentIndex++
                binding.playerSheet.channelName.text = radioList[currentIndex].channel
                binding.playerSheet.frequency.text = radioList[currentIndex].frequency

                Glide.with(applicationContext).load(radioList[currentIndex].image_name).centerCrop()
                    .placeholder(DrawableIds.placeholder).into(binding.playerSheet.channelImage)
                dismissProgressDialog()
            }
        }
        else
        {
            dismissProgressDialog()
        }
    }

    /**
     * Steps currentIndex back by one, then hides the full player's previous button on reaching the
     * first channel. For example, index 1 becomes 0 and the button is hidden. Both channel images
     * are refreshed.
     */
    override fun onPrevious()
    {
        if (Utility.isOnline(this))
        {
            currentIndex--
            if (currentIndex == 0) {
                binding.playerSheet.previousButton.visibility = View.INVISIBLE
            } else {
                binding.playerSheet.previousButton.visibility = View.VISIBLE
            }
            binding.playerSheet.channelName.text = radioList[currentIndex].channel
            binding.playerSheet.frequency.text = radioList[currentIndex].frequency

            binding.playerSheet.channelImage.setImageDrawable(
                Utility.getDrawable(
                    radioList[currentIndex].image_name
                )
            )

            binding.playerSheet.miniPlayer.channelImage.setImageDrawable(
                Utility.getDrawable(
                    radioList[currentIndex].image_name
                )
            )

            dismissProgressDialog()
        }
        else
        {
            dismissProgressDialog()
        }
    }

    /**
     * The idle state needs no UI change here.
     */
    override fun onPlaybackIdle()
    {
    }
    /**
     * Clears loading and hides the sheet, which brings the activity back to its state before any
     * channel was chosen.
     */
    override fun onPlaybackDismissed() {
        dismissProgressDialog()
        loading = false
        binding.playerSheet.bottomSheet.visibility = View.GONE

    }

    /**
     * While the sheet is expanded, the first back press only collapses it, and a later press
     * leaves the activity.
     */
    override fun onBackPressed()
    {

        if (bottomSheetBehaviour.state == BottomSheetBehavior.STATE_EXPANDED)
        {
            bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        else
        {
              super.onBackPressed()
        }
    }

    /**
     * The buttons of both the full and mini players arrive here and are matched by view id. view!!
     * throws if the view is null.
     */
    override fun onClick(view: View?)
    {
        when (view!!.id)
        {

            ViewIds.backButton ->
            {
                 onBackPressed()
            }

            ViewIds.playPauseButton ->
            {

                if (Utility.isOnline(this))
                {
                    showProgressDialog()
                    // Chooses pause or play from the service player's current state; a null player
                    // counts as not playing, so play is sent.
                    if (musicService.player?.isPlaying == true) actionPlaying.pause() else actionPlaying.play()
                }
                else
                {
                    Toast.makeText(this@RadioActivity, getString(StringIds2.noInternet), Toast.LENGTH_LONG).show()
                }

            }

            ViewIds.collapseButton ->
            {
                bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED)
            }

            ViewIds.nextButton ->
            {
                // Next is ignored at the last channel.
                if (currentIndex < radioList.size - 1)
                {
                    if (Utility.isOnline(this))
                    {
                        actionPlaying.next()
                        showProgressDialog()
                    }
                    else
                    {
                        Toast.makeText(this@RadioActivity, getString(StringIds2.noInternet), Toast.LENGTH_LONG).show()
                    }
                }
            }

            ViewIds.previousButton ->
            {
                // Previous is ignored at the first channel.
                if (currentIndex > 0)
                {
                    if (Utility.isOnline(this))
                    {
                        actionPlaying.previous()
                        showProgressDialog()
                    }
                    else
                    {
                        Toast.makeText(this@RadioActivity, getString(StringIds2.noInternet), Toast.LENGTH_LONG).show()
                    }
                }
            }


            // Tapping the mini player opens the full sheet.
            ViewIds.playerLayout ->
            {
                bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }


    /**
     * binding must be set before initialize and setupSystemBars, because both read views from it.
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            LayoutIds2.activityRadio
        )

        initialize()
        setupSystemBars()

    }

    /**
     * The service is unbound and stopped only if it connected. stopService ends playback even when
     * the service was started as a foreground service.
     */
    override fun onDestroy() {
        CalendarApplication.isInForeground = false
        if (progressDialog != null) {
            dismissProgressDialog()

        }
        Glide.with(applicationContext).pauseRequests()
        mediaSession.release()
        if (::musicService.isInitialized) {
            unbindService(this);

            stopService(Intent(this, MusicService::class.java));
        }
        super.onDestroy()
    }

    /**
     * Marks the app as in the foreground; onDestroy clears the flag.
     */
    override fun onStart() {
        CalendarApplication.isInForeground = true
        super.onStart()
    }

    override fun onPrepared() {
        showPlayerPanel()
    }




    /**
     * Casts the binder to get the service and its actionPlaying, then registers for callbacks. If
     * ads are enabled and the service is already playing, the activity adopts the service's index
     * and shows the panel. The second check shows the panel when currentIndex is 0 and something
     * is playing.
     */
    override fun onServiceConnected(name: ComponentName?, iBinder: IBinder?) {


        val binder = iBinder as MusicService.MyBinder?
        this.musicService = binder!!.service
        this.actionPlaying = musicService.actionPlaying

        musicService.registerListener(this)
        if (CalendarApplication.adsEnabled) {
            val mediaPlayer: MediaPlayer? = musicService.player
            if (mediaPlayer != null && mediaPlayer.isPlaying) {

                currentIndex = musicService.currentIndex
                showPlayerPanel()
            }
        }

        if (currentIndex == 0) {
            val mediaPlayer: MediaPlayer? = musicService.player
            if (mediaPlayer != null && mediaPlayer.isPlaying) {

                showPlayerPanel()
            }
        }
        Log.e("service", "connected")
    }

    /**
     * Only logs; musicService keeps its last reference after a disconnect.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        Log.e("nothing", "nothing")
    }
}
