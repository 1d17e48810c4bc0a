/*
 * Builds the always-on overlay screen and connects its live parts. onCreateView inflates the
 * layout and applies the stored clock, font, colour, memo, battery and brightness settings. It
 * starts the clock refresh thread when clock 1 is selected and registers the notification and
 * battery receivers. Those receivers and the thread write into this fragment's view fields, so the
 * fields must be assigned first. onDestroy stops the thread and unregisters both receivers.
 */
package always.on.display.very.good.amoled.nice.packa.usa.classes;

import always.on.display.very.good.amoled.nice.packa.usa.R;
import always.on.display.very.good.amoled.nice.packa.usa.preferences.AppPreferences;
import always.on.display.very.good.amoled.nice.packa.usa.adapters.NotificationGridAdapter;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class OverlayFragment extends Fragment {

    GestureDetector mGestureDetector;
    ImageView imgSelecticon;
    TextView tvTitleSel, tvDataSel, tvMemo, tvBatteryStatus;
    LinearLayout linearLayout_clock;
    AppPreferences sharedPreference_obj;
    ClockSettings clocksSetting_obj;
    FontSettings fontSettings_obj;
    /**
     * Set in onCreateView to the newest instance and never cleared in this class.
     */
    public static OverlayFragment overlayFragment_obj;
    GridView grv_noti;
    NotificationGridAdapter listNotifiAdapter;
    RelativeLayout rel_notifications, relBattery;
    /**
     * Set by NotificationReceiver from the broadcast extra, and its items are read as
     * NotificationItem.
     */
    ArrayList notifi_list;


    public static OverlayFragment getOverlayFragment_obj() {
        return overlayFragment_obj;
    }


    public static OverlayFragment newInstance() {
        return new OverlayFragment();
    }

    /**
     * Created with the fragment but registered only in checks_conditions, and onDestroy
     * unregisters these same instances.
     */
    private BroadcastReceiver notificationReceiver = new NotificationReceiver(this);

    private BroadcastReceiver mBatInfoReceiver = new BatteryLevelReceiver(this);

    /**
     * Read by ClockRefreshTask on its own thread. It is cleared only in onDestroy, and only when
     * clock number 1, the one that starts the thread, is selected.
     */
    volatile boolean running = true;

    /**
     * Only clock number 1 starts the refresh thread; any other number starts none.
     */
    public void check_newstyle_clock() {
        if (sharedPreference_obj.getClok_selected_number() == 1) {
            run_thread();
        }
    }

    public void checks_conditions() {
        // The placeholder text counts as no memo and empties the memo view. The memo size is
        // applied only to real memo text.
        if (sharedPreference_obj.getClock_memo_tetx().equals("write memo text")) {
            tvMemo.setText("");
        } else {
            tvMemo.setText(sharedPreference_obj.getClock_memo_tetx());
            tvMemo.setTextSize(sharedPreference_obj.getClock_memo_size());
        }
        if (sharedPreference_obj.getBabttery_status()) {
            relBattery.setVisibility(View.VISIBLE);
        } else
            relBattery.setVisibility(View.GONE);
        // From API 33 a receiver registered at runtime must declare its export state. Not exported
        // limits it to broadcasts from this app; below 33 the app's signature permission does so.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(notificationReceiver, new IntentFilter("com.noti.NOTIFICATION_LISTENER_SERVICE"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(notificationReceiver, new IntentFilter("com.noti.NOTIFICATION_LISTENER_SERVICE"), getActivity().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current level as soon as it
        // is registered, not only at the next change.
        getActivity().registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

    }


    public void finish_layout() {
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overlay, container, false);

        overlayFragment_obj = this;
        clocksSetting_obj = new ClockSettings();
        fontSettings_obj = new FontSettings();
        ScreenGestureListener screenGestureListener
                = new ScreenGestureListener(getActivity());
        mGestureDetector
                = new GestureDetector(getActivity(), screenGestureListener);

        linearLayout_clock = (LinearLayout) view.findViewById(R.id.linear_clock);
        relBattery = (RelativeLayout) view.findViewById(R.id.rel_battery);
        imgSelecticon = (ImageView) view.findViewById(R.id.img_select_icon);
        tvTitleSel = (TextView) view.findViewById(R.id.txt_select_title);
        tvDataSel = (TextView) view.findViewById(R.id.txt_select_data);
        rel_notifications = (RelativeLayout) view.findViewById(R.id.relative_notidata);
        grv_noti = (GridView) view.findViewById(R.id.grv_noti);
        tvBatteryStatus = (TextView) view.findViewById(R.id.txt_battery);
        // The preferences are needed by set_clocks_list and by the font and colour reads below, so
        // they are created before them.
        sharedPreference_obj = new AppPreferences(getActivity());

        clocksSetting_obj.set_clocks_list(sharedPreference_obj.getClok_selected_number(), linearLayout_clock, getActivity());
        tvMemo = (TextView) view.findViewById(R.id.txt_memo);
        tvMemo.setTypeface(fontSettings_obj.set_fonts_list(getActivity(), sharedPreference_obj.getClock_font_number()));
        tvBatteryStatus.setTypeface(fontSettings_obj.set_fonts_list(getActivity(), sharedPreference_obj.getClock_font_number()));
        tvMemo.setTextColor(sharedPreference_obj.getClock_color_value());
        tvBatteryStatus.setTextColor(sharedPreference_obj.getClock_color_value());
        // These calls start the thread and the receivers that write to the views, so every
        // findViewById above has to run first.
        check_newstyle_clock();
        checks_conditions();
        view.setOnTouchListener(new OverlayTouchListener(this));
        WindowManager.LayoutParams layoutpars = getActivity().getWindow().getAttributes();
        // The window's screenBrightness takes 0 to 1 for a fixed level, and the stored setting is
        // divided by 100 before it is applied.
        layoutpars.screenBrightness = sharedPreference_obj.getAmoled_scrren_brightness() / 100;
        getActivity().getWindow().setAttributes(layoutpars);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sharedPreference_obj.getClok_selected_number() == 1) {
            running = false;
        }
        // This assumes checks_conditions ran in onCreateView. unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered.
        getActivity().unregisterReceiver(notificationReceiver);
        getActivity().unregisterReceiver(mBatInfoReceiver);
    }

    /**
     * Each call starts a separate thread, which keeps looping until running is false or the
     * activity is gone.
     */
    public void run_thread() {
        Thread th = new Thread(new ClockRefreshTask(this));
        th.start();
    }
}
