/*
 * Robolectric tests of the HLS audience settings sheet. The sheet is shown as a child of a plain
 * host fragment, so the quality and speed pickers it opens land in the same child fragment manager
 * and share the view model scoped to host. Callbacks append event names to log, so each test
 * checks which callbacks ran and in what order, with dismiss last. The looper is drained after
 * every show and click, because dismissals and newly shown pickers are committed through queued
 * transactions.
 */
package org.lorbelix.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.gsuite.gtv.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.HlsAudienceViewModel;
import unnamed.HlsStream;
import unnamed.QualityStore;
import unnamed.QualityTrack;
import unnamed.SpeedOption;

@RunWith(RobolectricTestRunner.class)
public class HlsAudienceSettingsFragmentTest {
    private final List<String> log = new ArrayList<>();
    /**
     * Picks made inside the sheet are read back through this store instance, so what it saves and
     * reads is the data the sheet uses.
     */
    private final QualityStore store = QualityStore.Companion.create();
    /**
     * Two tracks, 480 and 720; the boolean is true here and false in controlsAndSubtitleText,
     * where the subtitle row then reads unavailable.
     */
    private final HlsStream stream = new HlsStream(Arrays.asList(new QualityTrack(480), new QualityTrack(720)), true);
    private Fragment host;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        // Each test starts from an empty saved quality list.
        store.save(Collections.<QualityTrack>emptyList());
    }

    private Function0<Unit> logs(String event) {
        return () -> {
            log.add(event);
            return Unit.INSTANCE;
        };
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private HlsAudienceSettingsFragment show(HlsAudienceSettingsFragment sheet) {
        // A stream set before calling show is kept, as controlsAndSubtitleText relies on, and
        // otherwise the shared two-track stream is supplied.
        sheet.setHlsStream(sheet.getHlsStream() != null ? sheet.getHlsStream() : stream);
        sheet.showSheet(host.getChildFragmentManager(), "sheet");
        idle();
        return sheet;
    }

    /**
     * Every callback is set before the sheet is shown; the late sheet in
     * rowsRunTheirCallbackThenDismiss sets one only afterwards.
     */
    private HlsAudienceSettingsFragment showWithCallbacks() {
        HlsAudienceSettingsFragment sheet = new HlsAudienceSettingsFragment();
        sheet.setOnShareClick(logs("share"));
        sheet.setOnSwitchAgoraClick(logs("switch"));
        // A subtitle toggle logs its new state, and the first toggle on a fresh sheet logs true.
        sheet.setOnSubtitleToggle(enabled -> logs("subtitles " + enabled).invoke());
        sheet.setOnDismiss(logs("dismiss"));
        return show(sheet);
    }

    private String text(HlsAudienceSettingsFragment sheet, int id) {
        return ((TextView) sheet.requireView().findViewById(id)).getText().toString();
    }

    private String formatted(int labelRes) {
        return host.getString(R.string.live_room_hls_quality_format, host.getString(labelRes));
    }

    /**
     * Clicking a picker row must dismiss the sheet and show the picker under tag; the picker's
     * root view holds one child per option.
     */
    private ViewGroup openDialog(HlsAudienceSettingsFragment sheet, int row, String tag) {
        sheet.requireView().findViewById(row).performClick();
        idle();
        assertFalse(sheet.isAdded());
        return (ViewGroup) host.getChildFragmentManager().findFragmentByTag(tag).requireView();
    }

    private void touch(View view, int action, float y) {
        // Builds a single touch event at x 10 and the given y with meta state 0 and dispatches it
        // straight to view, with no down time.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, y, 0));
    }

    @Test
    public void rowsRunTheirCallbackThenDismiss() {
        // The cancel row has no event of its own, so its index lies past events and only dismiss
        // is expected for it.
        int[] rows = {R.id.settings_share, R.id.settings_video_subtitles, R.id.settings_switch_agora, R.id.cancel};
        String[] events = {"share", "subtitles true", "switch"};
        for (int i = 0; i < rows.length; i++) {
            log.clear();
            HlsAudienceSettingsFragment sheet = showWithCallbacks();
            assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.settings_switch_agora).getVisibility());
            sheet.requireView().findViewById(rows[i]).performClick();
            idle();
            // A row's callback must run before onDismiss, giving for example [share, dismiss] for
            // the first row.
            assertEquals(i < events.length ? Arrays.asList(events[i], "dismiss") : Arrays.asList("dismiss"), log);
            assertFalse(sheet.isAdded());
        }
        // Shown with no switch callback, the row is GONE, and setting the callback once the view
        // exists doesn't bring it back.
        HlsAudienceSettingsFragment late = show(new HlsAudienceSettingsFragment());
        late.setOnSwitchAgoraClick(logs("switch"));
        assertEquals(View.GONE, late.requireView().findViewById(R.id.settings_switch_agora).getVisibility());
    }

    @Test
    public void swipingTheRegionDownFarEnoughDismisses() {
        HlsAudienceSettingsFragment sheet = showWithCallbacks();
        View region = sheet.requireView().findViewById(R.id.swipe_region);
        touch(region, MotionEvent.ACTION_DOWN, 0);
        touch(region, MotionEvent.ACTION_MOVE, 20);
        // A move of 20 drags the sheet's view down by the same 20 pixels.
        assertEquals(20, sheet.requireView().getTranslationY(), 0.01);
        touch(region, MotionEvent.ACTION_UP, 20);
        idle();
        // Released after only 20, the sheet springs back to 0 and stays added.
        assertEquals(0, sheet.requireView().getTranslationY(), 0.01);
        assertTrue(sheet.isAdded());
        touch(region, MotionEvent.ACTION_DOWN, 0);
        // A release at 400 with no move in between is far enough to dismiss, and dismiss is logged
        // exactly once.
        touch(region, MotionEvent.ACTION_UP, 400);
        idle();
        assertFalse(sheet.isAdded());
        assertEquals(Arrays.asList("dismiss"), log);
    }

    @Test
    public void qualityAndSpeedPicksAreStoredAndShown() {
        HlsAudienceSettingsFragment sheet = show(new HlsAudienceSettingsFragment());
        assertEquals(formatted(R.string.live_room_speed_text_normal), text(sheet, R.id.play_speed_content));
        ViewGroup tracks = openDialog(sheet, R.id.settings_video_dimension, "hls_quality_select");
        // Three entries: the automatic one at index 0, then one per track, so index 2 is the 720
        // track.
        assertEquals(3, tracks.getChildCount());
        tracks.getChildAt(2).performClick();
        assertEquals(720, store.getSelected().getHeight());

        // A fresh sheet reads the stored 720 choice back and labels it with the HD text.
        sheet = show(new HlsAudienceSettingsFragment());
        assertEquals(formatted(R.string.live_room_hls_quality_hd), text(sheet, R.id.quality_content));
        // The speed options are laid out in SpeedOption order, so the child at X1_5's ordinal is
        // that speed.
        openDialog(sheet, R.id.settings_video_play_speed, "hls_playback_speed_select").getChildAt(SpeedOption.X1_5.ordinal()).performClick();
        idle();
        // The speed picker closes itself after a pick, and the choice lands in the
        // HlsAudienceViewModel scoped to host, where the next sheet reads it back.
        assertNull(host.getChildFragmentManager().findFragmentByTag("hls_playback_speed_select"));
        assertEquals(SpeedOption.X1_5, new ViewModelProvider(host).get(HlsAudienceViewModel.class).getSpeed().getValue());
        sheet = show(new HlsAudienceSettingsFragment());
        assertEquals(formatted(R.string.live_room_speed_text_1_5), text(sheet, R.id.play_speed_content));
        // the automatic entry stores every track of the stream
        openDialog(sheet, R.id.settings_video_dimension, "hls_quality_select").getChildAt(0).performClick();
        // With all of the stream's tracks stored, getSelected returns null, and a new sheet shows
        // that as the automatic label.
        assertNull(store.getSelected());
        assertEquals(formatted(R.string.live_room_hls_quality_auto), text(show(new HlsAudienceSettingsFragment()), R.id.quality_content));
    }

    @Test
    public void controlsAndSubtitleText() {
        int[] rows = {R.id.settings_video_dimension, R.id.settings_video_play_speed, R.id.settings_video_subtitles, R.id.settings_switch_agora};
        HlsAudienceSettingsFragment sheet = new HlsAudienceSettingsFragment();
        // A copy of the stream with the flag false, set before show so the helper keeps it.
        sheet.setHlsStream(new HlsStream(stream.getTracks(), false));
        // Disabled before show, all four rows come up disabled; applyControlsEnabled then turns
        // them back on in the live view.
        sheet.setControlsEnabled(false);
        show(sheet);
        for (int row : rows) {
            assertFalse(sheet.requireView().findViewById(row).isEnabled());
        }
        sheet.applyControlsEnabled(true);
        for (int row : rows) {
            assertTrue(sheet.requireView().findViewById(row).isEnabled());
        }
        // With the flag false, the subtitle row formats the unavailable text.
        assertEquals(formatted(R.string.live_room_subtitle_text_unavailable), text(sheet, R.id.subtitle_content));

        // Once only the 480 track is saved, a fresh sheet's subtitle row reads 480p inside the
        // quality format.
        store.save(stream.getTracks().subList(0, 1));
        assertEquals(host.getString(R.string.live_room_hls_quality_format, "480p"), text(show(new HlsAudienceSettingsFragment()), R.id.subtitle_content));
    }
}
