/*
 * Binds RadioActivity to a real MusicService created by Robolectric, so taps on the list and the
 * player sheet act on the service's MediaPlayer, and the tests read its state directly.
 * ShadowMediaPlayer's media info provider gives every source a duration of 60000 ms and a
 * preparation delay, which is 0 unless a test changes it. channels is read from the same asset the
 * screen lists, so the expected names and URLs come from it. tap clicks and then idles the main
 * looper so that service callbacks and UI updates land before the asserts.
 */
package com.midanor.samvat.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.AppTestRunner;
import com.midanor.samvat.radio.data.JsonRadioData;
import com.midanor.samvat.samvat.StringIds2;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.Utility;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Job 19: the channel list of the asset, played by MusicService through the mini and full player. */
@RunWith(AppTestRunner.class)
public class RadioTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * channels is parsed for each test instance from the app's radio asset, the same data the
     * adapter shows.
     */
    private final List<JsonRadioData> channels = Utility.getRadioList(Utility.getRadioData(app));
    private MusicService service;
    private RadioActivity activity;

    @Before
    public void openRadio() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Only create() is called on the service. The binder from onBind is registered for the
        // MusicService intent, so the activity's bindService connects to this very instance.
        service = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, MusicService.class),
                new ComponentName(app, MusicService.class), service.onBind(null));
        activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
        // idle delivers the service connection and the list's first layout.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String shown() {
        return activity.binding.playerSheet.miniPlayer.channelName.getText().toString();
    }

    @Test
    public void tappingAChannelOfTheAssetPlaysIt() {
        RecyclerView list = activity.binding.radioRecyclerView;
        // The asset holds four channels. getChildAt works by layout position, which equals adapter
        // position here because the list starts at the top.
        assertEquals(4, list.getAdapter().getItemCount());
        View row = list.getChildAt(1);
        assertEquals(channels.get(1).channel, ((TextView) row.findViewById(ViewIds.channelName)).getText().toString());

        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network, a tap creates no player and shows the no-internet toast. The
        // original network info is kept so it can be restored afterwards.
        shadowOf(manager).setActiveNetworkInfo(null);
        tap(row);
        assertNull(service.getPlayer());
        assertEquals(activity.getString(StringIds2.noInternet), ShadowToast.getTextOfLatestToast());

        shadowOf(manager).setActiveNetworkInfo(network);
        tap(row);
        assertTrue(service.getPlayer().isPlaying());
        assertEquals(1, service.getCurrentIndex());
        // DataSource.toDataSource wraps the URL string the same way the shadow records
        // setDataSource, so the two are compared by value.
        assertEquals(DataSource.toDataSource(channels.get(1).url), shadowOf(service.getPlayer()).getDataSource());
        assertEquals(channels.get(1).channel, shown());
        assertEquals(View.VISIBLE, activity.binding.playerSheet.bottomSheet.getVisibility());
    }

    @Test
    public void nextAndPreviousStopAtTheEndsOfTheList() {
        tap(activity.binding.radioRecyclerView.getChildAt(2));
        View next = activity.binding.playerSheet.miniPlayer.nextButton;
        View previous = activity.binding.playerSheet.miniPlayer.previousButton;
        // Starting from index 2, next reaches 3, the last channel. next then becomes INVISIBLE,
        // and a further tap leaves the index at 3.
        tap(next);
        assertEquals(3, service.getCurrentIndex());
        assertEquals(channels.get(3).channel, shown());
        assertEquals(View.INVISIBLE, next.getVisibility());
        tap(next);
        assertEquals(3, service.getCurrentIndex());

        // The loop walks back through 2, 1 and 0, checking the index and the mini player's name at
        // each step.
        for (int index = 2; index >= 0; index--) {
            tap(previous);
            assertEquals(index, service.getCurrentIndex());
            assertEquals(channels.get(index).channel, shown());
        }
        assertEquals(View.INVISIBLE, previous.getVisibility());
        // At index 0, both the mini player's previous button and the full sheet's previous button
        // are hidden.
        assertEquals(View.INVISIBLE, activity.binding.playerSheet.previousButton.getVisibility());
        tap(previous);
        assertEquals(0, service.getCurrentIndex());
        assertTrue(service.getPlayer().isPlaying());
    }

    @Test
    public void previousStaysWhileAnEarlierChannelExistsAsTheStreamPrepares() {
        tap(activity.binding.radioRecyclerView.getChildAt(2));
        // From here on every prepare takes 5000 ms, so the stream is still preparing when
        // visibility is checked. previous stays VISIBLE at index 1 because channel 0 exists, and
        // it hides once playback moves to 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 5000));
        View previous = activity.binding.playerSheet.previousButton;
        tap(previous);
        assertEquals(View.VISIBLE, previous.getVisibility());
        tap(previous);
        assertEquals(View.INVISIBLE, previous.getVisibility());
    }

    @Test
    public void playPauseTogglesThePlayer() {
        tap(activity.binding.radioRecyclerView.getChildAt(0));
        View playPause = activity.binding.playerSheet.playPauseButton;
        tap(playPause);
        assertFalse(service.getPlayer().isPlaying());
        tap(playPause);
        assertTrue(service.getPlayer().isPlaying());
    }

    @Test
    public void aReopenedScreenShowsTheChannelThatPlays() {
        tap(activity.binding.radioRecyclerView.getChildAt(2));
        // The new RadioActivity binds to the same service, which is still playing channel 2, so
        // the mini player is filled from the service's state without any tap.
        activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(channels.get(2).channel, shown());
    }
}
