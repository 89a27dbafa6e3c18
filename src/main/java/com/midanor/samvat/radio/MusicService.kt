/*
 * Keeps one MediaPlayer for the radio, plus a MediaSessionCompat whose callback maps session play,
 * pause, skip and stop onto the service's own methods. A client binds to reach MyBinder.service,
 * registers one PlaybackListener and calls play(index, list). The service keeps that list and
 * index so that next and previous can move within it. onStartCommand makes the service a
 * foreground service with a media-style notification tied to the session token. The ads flag on
 * CalendarApplication is true from onCreate until onDestroy.
 */
package com.midanor.samvat.radio

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import com.midanor.samvat.CalendarApplication
import com.midanor.samvat.radio.data.JsonRadioData
import com.midanor.samvat.samvat.DrawableIds
import com.midanor.samvat.samvat.StringIds2
import playback.ActionPlaying

/**
 * Plays the radio channels with one MediaPlayer: bound by RadioActivity, started as a foreground
 * media service on the "CHANNEL" notification channel, with a media session whose buttons drive
 * the same controls. Reports to the registered PlaybackListener.
 */
class MusicService : Service(), ActionPlaying {

    interface PlaybackListener {
        fun onPrepared()
        fun onPlaybackStarted()
        fun onPlaybackStopped()
        fun onPlaybackIdle()
        fun onPlaybackDismissed()
        fun onNext()
        fun onPrevious()
        fun onError()
    }

    inner class MyBinder : Binder() {
        val service: MusicService
            get() = this@MusicService
    }

    private val binder = MyBinder()
    /**
     * Only one listener is held: registering again replaces it, and with none every report is
     * dropped.
     */
    private var listener: PlaybackListener? = null
    private var channels: List<JsonRadioData> = ArrayList()
    /**
     * Created in onCreate, which the service lifecycle runs before onStartCommand and before any
     * bound call, so the token and metadata reads later always find it.
     */
    private lateinit var mediaSession: MediaSessionCompat
    var player: MediaPlayer? = null
    var currentIndex = 0
    val actionPlaying: ActionPlaying
        get() = this

    override fun onCreate() {
        super.onCreate()
        CalendarApplication.adsEnabled = true
        mediaSession = MediaSessionCompat(this, "MusicService")
        mediaSession.setCallback(object : MediaSessionCompat.Callback() {
            override fun onPlay() = play()
            override fun onPause() = pause()
            override fun onSkipToNext() = next()
            override fun onSkipToPrevious() = previous()
            // Stop from the session releases the player and ends the service, unlike pause, which
            // keeps the player so it can resume.
            override fun onStop() {
                player?.release()
                player = null
                listener?.onPlaybackDismissed()
                stopSelf()
            }
        })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = NotificationCompat.Builder(this, "CHANNEL")
            .setSmallIcon(DrawableIds.notificationIcon)
            .setContentTitle(getString(StringIds2.radioTitle))
            .setStyle(androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(mediaSession.sessionToken))
            .build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 the three-argument form declares the media playback type; earlier
            // versions have only the two-argument form.
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } else {
            startForeground(1, notification)
        }
        // Not sticky: if the system kills the process, the service is not recreated with a null
        // intent.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder = binder

    fun registerListener(listener: PlaybackListener) {
        this.listener = listener
    }

    /**
     * Replaces whatever plays with the channel at index; onPrepared or onError follows.
     */
    fun play(index: Int, list: List<JsonRadioData>) {
        channels = list
        currentIndex = index
        // The previous player is released before a new one is made, so two streams from this
        // service never play at once.
        player?.release()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setOnPreparedListener {
            it.start()
            listener?.onPrepared()
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        mediaPlayer.setOnErrorListener { _, _, _ ->
            listener?.onError()
            true
        }
        mediaPlayer.setOnCompletionListener { listener?.onPlaybackIdle() }
        // list[index] is read here, outside the try, so the index must lie within the list; a bad
        // index throws to the caller.
        mediaSession.setMetadata(
            MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, list[index].channel)
                .build()
        )
        mediaSession.isActive = true
        // A bad URL throws from setDataSource and is reported through onError. Otherwise
        // prepareAsync returns at once, and the prepared listener later starts playback.
        try {
            mediaPlayer.setDataSource(list[index].url)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            listener?.onError()
        }
    }

    override fun play() {
        player?.start()
        listener?.onPlaybackStarted()
    }

    override fun pause() {
        player?.pause()
        listener?.onPlaybackStopped()
    }

    override fun next() {
        // For example, with 5 channels, index 4 is the last, so next does nothing, while index 2
        // moves to 3. onNext is reported once the new stream starts preparing, not when it begins
        // playing.
        if (currentIndex < channels.size - 1) {
            play(currentIndex + 1, channels)
            listener?.onNext()
        }
    }

    override fun previous() {
        // At index 0 previous does nothing, and no listener call is made.
        if (currentIndex > 0) {
            play(currentIndex - 1, channels)
            listener?.onPrevious()
        }
    }

    override fun onDestroy() {
        player?.release()
        player = null
        // The player is released before the session, and the ads flag is cleared only after both.
        mediaSession.release()
        CalendarApplication.adsEnabled = false
        super.onDestroy()
    }
}
