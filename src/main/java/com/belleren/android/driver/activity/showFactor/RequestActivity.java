/*
 * Shows one delivery order to the driver as a step list and one main button, and moves the order
 * through its driver status codes on the server. Pressing the button maps the local screen state
 * to the next status code and posts it. On success the code is stored in OrderManager under the
 * key driverStatus, the order times are refetched, and applyDriverStatus redraws the screen from
 * that stored code, so the stored value decides what is shown. Each redraw starts from
 * showNewOrderState and edits the shared requests list that the adapter displays. GPS readiness, a
 * foreground location service and a local Room log of loading times support these steps.
 */
package com.belleren.android.driver.activity.showFactor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belleren.android.driver.R;
import com.belleren.android.driver.activity.MapActivity;
import com.belleren.android.driver.activity.driverComment.ActivityDriverComment;
import com.belleren.android.driver.activity.home.HomeActivity;
import com.belleren.android.driver.activity.invoice.InvoiceActivity;
import com.belleren.android.driver.adapter.RequestAdapter2;
import com.belleren.android.driver.data.db.DataBase;
import com.belleren.android.driver.service.locationChecker.ForegroundLocationService;
import com.belleren.android.driver.struct.StructData;
import com.belleren.android.driver.struct.StructRequest;
import com.belleren.android.driver.util.DateFormatter;
import com.belleren.android.driver.util.LocationHelper;
import com.belleren.android.driver.util.LocationTrackerService;
import com.belleren.android.driver.util.PriceFormatter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import core.ApiUrls;
import core.OrderManager;
import core.UiHelper;
import core.UserSession;

import entity.PendingLog;

import helper.OrderFinishHelper;

import logging.AppLogger;

import network.ApiCallback;
import network.ApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

import dialog.SendLinkDialog;

/**
 * Also serves as the click handler for the main button and the back button, and as the action
 * listener for rows in the step list.
 */
public class RequestActivity extends AppCompatActivity implements View.OnClickListener, RequestAdapter2.ActionListener  {

    private OrderManager store;
    private StructData order;
    private FrameLayout actionFrame;
    private ProgressBar spinnerBar;
    private TextView mainActionText;
    private ProgressBar loadingBar;
    private TextView callText;
    private FrameLayout secondaryFrame;
    private TextView repeatText;
    private FrameLayout bottomFrame;
    private TextView linkText;
    private ProgressBar repeatLoadingBar;
    /**
     * Trip duration in milliseconds as a decimal string. updateElapsedTime sets it and the trip
     * rows read it.
     */
    private String elapsedTime;

    private UserSession session;

    private List<StructRequest> requests = new ArrayList<>();
    private RequestAdapter2 adapter;
    /**
     * Last known position sent with each status change. It stays 0 until locationListener gets a
     * non-null fix.
     */
    private double latitude = 0;
    private double longitude = 0;

    LocationManager locationManager;
    private RecyclerView recyclerView;
    /**
     * Time of the last successful repeat request. Starting at 0 means the first long press always
     * passes the cooldown check.
     */
    private long lastRepeatTime = 0;

    private int delayMs = 3000;
    /**
     * Equals 300000 ms, the minimum gap between repeat requests, enforced in onRepeatLongClick.
     */
    private int repeatCooldownMs = 5 * 60 * 1000;
    /**
     * Screen state set by the show*State methods. It uses the same codes as the stored
     * driverStatus and selects the action in handleMainAction.
     */
    private int orderState;
    private void onHoldHintClick(View view) {
        showHoldToast();
    }
    /**
     * Clears the stored order before returning to the home screen with NEW_TASK and CLEAR_TOP,
     * then closes this screen.
     */
    private void goHome() {
        store.clear();
        Intent i = new Intent(this, HomeActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    /**
     * Maps the current screen state to the next server status code. The resulting flow is 1 to 2
     * (locally, through checkScheduledTime), then 2→4, 3→2, 4→9, 9→10 and 10→5. State 5 only opens
     * the survey or comment screen. For example, with orderState 4 the location service is
     * restarted and "9" is posted, and a successful reply redraws the payment state.
     */
    private void handleMainAction() {
        switch (orderState) {
            case 1: checkScheduledTime(); break;
            case 2: startLocationService(order.getId());updateDriverStatus("4"); break;
            case 3: updateDriverStatus("2"); startLocationService(order.getId()); break;
            case 4: startLocationService(order.getId()); updateDriverStatus("9"); break;
            case 5: openSurveyOrComment(); break;
            case 9:startLocationService(order.getId()); updateDriverStatus("10"); break;
            case 10: updateDriverStatus("5"); break;
        }
    }
    /**
     * The repeat request is not sent once the order is finished (state 5). It is only logged.
     */
    private void requestRepeatOrder() {
        if(orderState!=5)
            sendRepeatOrder("3");
        else AppLogger.log("REPEAT_ORDERmanageConflict: repeatrepeatrepeatrepeatrepeat" );
    }

    /**
     * After a successful repeat request, only the on-way state (2) is redrawn, and it is redrawn
     * as the pickup state (3).
     */
    private void refreshStateAfterSend() {
        if (orderState == 2) showPickupState();
    }
    private void openInvoice(int mode) {
        Intent intent = new Intent(this, InvoiceActivity.class);
        intent.putExtra("mode_page", mode);
        intent.putExtra("order_id", order.getId());
        startActivity(intent);
    }

    /**
     * Builds a driving-directions view intent whose destination is the pickup coordinates.
     * Double.parseDouble throws if the stored coordinates are not numeric.
     */
    private void openStartMap() {
        Intent s=new Intent(this, MapActivity.class);
        Double startLat = Double.parseDouble(order.getStartAddressLat());
        Double startLng = Double.parseDouble(order.getStartAddressLng());
        Double endLat = Double.parseDouble(order.getEndAddressLat());
        Double endLng = Double.parseDouble(order.getEndAddressLng());

        String uri = "https://www.google.com/maps/dir/?api=1&destination=" + startLat+","+ startLng+"&travelmode=driving";
        startActivity (new Intent (Intent.ACTION_VIEW, Uri.parse (uri)));


    }

    /**
     * Same as openStartMap, but the destination is the drop-off coordinates.
     */
    private void openEndMap() {
        String uri = "https://www.google.com/maps/dir/?api=1&destination=" + Double.parseDouble(order.getEndAddressLat())+","+ Double.parseDouble(order.getEndAddressLng())+"&travelmode=driving";
        startActivity (new Intent (Intent.ACTION_VIEW, Uri.parse (uri)));

    }


    /**
     * Flushes a saved timing log and uses the current time, formatted by DateFormatter, as the end
     * of unloading. A ParseException is only printed and the log stays stored.
     */
    public  void sendPendingLog(PendingLog pendingLog) {
        try {
            sendTimingLog(pendingLog.getOrderId(),
                    pendingLog.getStartLoading(),
                    pendingLog.getEndLoading(),
                    pendingLog.getStartDownloading(),
                    DateFormatter.format(new Date()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the Room database named "database" on each call and returns the pending log row for
     * the order, or whatever the DAO returns when there is none.
     */
    PendingLog loadPendingLog(String orderID) {
        DataBase db = Room.databaseBuilder(getApplicationContext(),
                DataBase.class,"database").e().c().d();

        return db.pendingLogDao().findByOrderId(orderID);
    }
    /**
     * Removes the order's pending log. sendTimingLog calls it after the server accepts the
     * timings.
     */
    void deletePendingLog(String orderID){
        DataBase db = Room.databaseBuilder(getApplicationContext(),
                DataBase.class,"database").e().c().d();
        db.pendingLogDao().deleteByOrderId(orderID);
    }
    /**
     * Reads the stored status code (default 1 when absent) and draws the matching screen. Codes
     * outside the switch leave the screen unchanged. The key, trailing space included, must match
     * the one every writer in this class uses.
     */
    private void applyDriverStatus() {
        switch (store.getInt("driverStatus ", 1)) {

            case 1 : showNewOrderState(); break;
            case 3: showPickupState(); break;
            case 2: showOnWayState(); break;
            case 4: showTripStartedState(); break;
            case 5: showFinishedState(); break;
            case 9: showPaymentState(); break;
            case 10: showCompletedState(); break;
        }
    }


    /**
     * Tapping a hold-only control logs a Firebase "conflict" event with value "click" and shows a
     * toast asking the driver to hold the button.
     */
    private void showHoldToast() {
        Bundle args = new Bundle();
        args.putString("conflict", "click");

        FirebaseAnalytics.getInstance(getApplication()).logEvent("conflict", args);
        Toast.makeText(this, "لطفا دکمه را نگه دارید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Repeat, link and call act only on a long press. A short tap only shows the hold hint. Each
     * long-press handler returns true, which consumes the event.
     */
    private void setClickListeners() {
        View exitButton = findViewById(R.id.toolbar_back);
        exitButton.setVisibility(View.VISIBLE);
        exitButton.setOnClickListener(this);

        actionFrame.setOnClickListener(this);
        mainActionText.setOnClickListener(this);
        repeatText.setOnLongClickListener(this::onRepeatLongClick);
        repeatText.setOnClickListener(this::onRepeatClick);
        linkText.setOnLongClickListener(this::onLinkLongClick);
        linkText.setOnClickListener(this::onLinkClick);
        callText.setOnLongClickListener(this::onCallLongClick);
        callText.setOnClickListener(this::onHoldHintClick);
    }

    /**
     * Builds the base step list of two rows, accept and reach origin, and stores status code 1.
     * Every other state calls this first, so requests.clear() here is what keeps rows from piling
     * up across redraws. The list is the same instance passed to the adapter, so
     * notifyDataSetChanged is enough to refresh it.
     */
    private void showNewOrderState() {
        requests.clear();
        actionFrame.setVisibility(View.VISIBLE);
        mainActionText.setVisibility(View.VISIBLE);
        mainActionText.setText(R.string.action_accept);
        secondaryFrame.setVisibility(View.VISIBLE);
        bottomFrame.setVisibility(View.VISIBLE);
        orderState = 1;
        store.putString("driver_status ", "0");
        store.putInt("driverStatus ", 1);

        String message = "کد سفارش : " + order.getId() + getString(R.string.onNewOrderHint);
        requests.add(new StructRequest("تایید سفارش", message, R.drawable.ic_info, R.drawable.status_bobble_yellow, R.drawable.time_2, true));
        requests.add(new StructRequest("رسیدن به مبدا ", getString(R.string.onWayHint), R.drawable.time, R.drawable.status_bobble_black, R.drawable.path2, true));
        adapter.notifyDataSetChanged();
    }

    /**
     * Starts from the two base rows, marks row 1 as current and appends a third row for starting
     * the trip, then stores code 3.
     */
    private void showPickupState() {
        showNewOrderState();
        bottomFrame.setVisibility(View.VISIBLE);
        mainActionText.setVisibility(View.VISIBLE);
        mainActionText.setText(R.string.action_start_trip);
        secondaryFrame.setVisibility(View.VISIBLE);
        orderState = 3;

        store.putString("driver_status ", "1");
        store.putInt("driverStatus ", 3);
        requests.set(1, new StructRequest("رسیدن به مبدا ", getString(R.string.onWayHint), R.drawable.ic_info, R.drawable.status_bobble_yellow, R.drawable.path2, true));
        requests.add(new StructRequest(getString(R.string.action_start_hint), getString(R.string.onStartTitle), R.drawable.person, R.drawable.status_bobble_black, R.drawable.time_2, true));
        adapter.notifyDataSetChanged();
    }
    /**
     * Like the pickup state, but it hides the back button and appends the on-way row as index 2,
     * then stores code 2. The later states rely on this three-row layout.
     */
    private void showOnWayState() {
        showNewOrderState();
        bottomFrame.setVisibility(View.VISIBLE);
        findViewById(R.id.toolbar_back).setVisibility(View.GONE);
        mainActionText.setVisibility(View.VISIBLE);
        mainActionText.setText(R.string.action_last);
        secondaryFrame.setVisibility(View.VISIBLE);
        orderState = 2;

        store.putString("driver_status ", "1");
        store.putInt("driverStatus ", 2);
        requests.set(1, new StructRequest("رسیدن به مبدا ", getString(R.string.onWayHint), R.drawable.ic_info, R.drawable.status_bobble_yellow, R.drawable.path2, true));

        requests.add(new StructRequest(getString(R.string.onWay), getString(R.string.onWaySubtitle), R.drawable.pending, R.drawable.status_bobble_black, R.drawable.path2, true));
        adapter.notifyDataSetChanged();
    }
    /**
     * Reuses the three on-way rows and replaces row 2 with an in-progress row showing the elapsed
     * time. orderState must be set to 4 before updateElapsedTime, because showOnWayState has just
     * set it to 2, which would skip the calculation.
     */
    private void showTripStartedState() {
        showNewOrderState();
        showOnWayState();

        bottomFrame.setVisibility(View.GONE);
        mainActionText.setVisibility(View.VISIBLE);
        mainActionText.setText(R.string.action_finish_trip);
        secondaryFrame.setVisibility(View.VISIBLE);
        orderState = 4;

        store.putString("driver_status ", "1");
        store.putInt("driverStatus ", 4);
        updateElapsedTime();
        requests.set(2, new StructRequest(getString(R.string.inProgress), elapsedTime, R.drawable.pending, R.drawable.status_bobble_black, true,0));
        adapter.notifyDataSetChanged();
    }
    /**
     * orderState is set to 5 after showOnWayState and before updateElapsedTime, so that the
     * end-minus-start branch runs. The duration is shown as HH:MM:SS. For example, 3,725,000 ms
     * gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, which is "01:02:05". Math.abs
     * makes a reversed start and end still show a positive time. The location service for the
     * order is stopped here.
     */
    private void showFinishedState() {
        showNewOrderState();
        showOnWayState();

        bottomFrame.setVisibility(View.GONE);
        mainActionText.setVisibility(View.VISIBLE);
        mainActionText.setText("مشاهده صورت حساب");
        secondaryFrame.setVisibility(View.GONE);
        repeatText.setText("تکرار سفارش");

        actionFrame.getBackground().setColorFilter(ContextCompat.c(this, R.color.orange), PorterDuff.Mode.MULTIPLY);
        orderState = 5;
        store.putString("driver_status ", "1");
        store.putInt("driverStatus ", 5);
        OrderFinishHelper.INSTANCE.onOrderFinished(this);
        updateElapsedTime();

        String hms;
        long millis=Math.abs(Long.parseLong(elapsedTime));

            hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
                    TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1));

        requests.set(2, new StructRequest(getString(R.string.end_trip), hms, R.drawable.ic_info, R.drawable.status_bobble_yellow, false,0));
        stopLocationService(order.getId());
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds on the trip-started rows, so the in-progress row stays, then swaps the button text
     * for payment and stores code 9.
     */
    private void showPaymentState() {
        showNewOrderState();
        bottomFrame.setVisibility(View.VISIBLE);
        showOnWayState();
        showTripStartedState();

        bottomFrame.setVisibility(View.GONE);
        mainActionText.setVisibility(View.VISIBLE);
        mainActionText.setText(R.string.action_payment);
        secondaryFrame.setVisibility(View.GONE);
        orderState = 9;
        store.putString("driver_status ", "1");
        store.putInt("driverStatus ", 9);

    }
    /**
     * Same base as the payment state, but it shows the finish action with the secondary frame
     * visible, and stores code 10.
     */
    private void showCompletedState() {
        showNewOrderState();
        bottomFrame.setVisibility(View.VISIBLE);
        showOnWayState();
        showTripStartedState();

        bottomFrame.setVisibility(View.GONE);
        mainActionText.setVisibility(View.VISIBLE);
        mainActionText.setText(R.string.action_finish);
        secondaryFrame.setVisibility(View.VISIBLE);
        orderState = 10;
        store.putString("driver_status ", "1");
        store.putInt("driverStatus ", 10);

    }

    /**
     * Only states 4 and 5 change elapsedTime. State 4 measures from the order start time to now,
     * and state 5 from start to end. Both times go through PriceFormatter.toMillisString before
     * parsing, so an unparseable time throws NumberFormatException.
     */
    private void updateElapsedTime() {
        if (orderState == 4) elapsedTime = String.valueOf(Long.valueOf(Calendar.getInstance().getTimeInMillis()) - Long.parseLong(PriceFormatter.toMillisString(order.getStartTime())));
        if (orderState == 5) elapsedTime = String.valueOf(Long.valueOf(Long.parseLong(PriceFormatter.toMillisString(order.getEndTime()))) - Long.parseLong(PriceFormatter.toMillisString(order.getStartTime())));
    }
    private void showErrorAndGoHome(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        goHome();
    }

    /**
     * A null location is ignored, so the previous coordinates stay in place.
     */
    LocationHelper.LocationCallback2 locationListener =new LocationHelper.LocationCallback2() {
        @Override
        public void onLocation(Location location) {
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }
    };

    @SuppressLint("MissingPermission")
    private void requestLocationUpdates() {
        LocationHelper helper = new LocationHelper();



        helper.requestLocation(this, locationListener);
    }


    /**
     * The dialog cannot be cancelled by touching outside it. The first button opens the system
     * location settings and the second dismisses the dialog.
     */
    private void showGpsDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(RequestActivity.this);
        alertDialogBuilder
                .g("برای شروع سفارش باید gps خود را فعال کنید. آیا مایل به فعال سازی gps هستید؟")
                .d(false)
                .j("بله", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .h("خیر", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.a();

        alertDialog.show();
    }

    /**
     * Refreshes the order start and end times, then redraws from the stored status. Both the error
     * path and the success path end in applyDriverStatus, so the screen is drawn even when the
     * request fails.
     */
    private void fetchOrderStatus() {
        ApiCallback callback  = new ApiCallback() {

            public void onError(String errorMessage) {
                // The message is skipped when it is empty or equals the generic loading error
                // string. Otherwise it is shown.
                if (errorMessage != null && errorMessage.length() > 0 && !errorMessage.equals(getString(R.string.onErrorLoading)))
                    UiHelper.getInstance().showMessage(RequestActivity.this, errorMessage);

                applyDriverStatus(); // reset status from local storage
            }

            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                if (jsonObject.getString("status").equals("200")) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    order.setStartTime(data.getString("start_time"));
                    order.setEndTime(data.getString("end_time"));
                    applyDriverStatus();
                } else {
                    onError(jsonObject.getString("message"));
                }


            }
        };

        String url = ApiUrls.ORDER_TIMES + order.getId();
        new ApiRequest(this, url, callback)
                .addHeader("Authorization", "Bearer " + session.getToken())
                .send();
    }

    /**
     * Hides the action controls while the request runs, and sends the order id, driver id, new
     * code and last coordinates. Either 200 or 201 counts as success.
     */
    private void updateDriverStatus(String statusID) {
        secondaryFrame.setVisibility(View.GONE);
        mainActionText.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);

        ApiCallback callback = new ApiCallback() {

            public void onError(String errorMessage) {
                mainActionText.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                UiHelper.getInstance().showMessage(RequestActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                if (jsonObject.getString("status").equals("200") || jsonObject.getString("status").equals("201")) {
                    loadingBar.setVisibility(View.GONE);
                    // The code is stored before fetchOrderStatus, because applyDriverStatus reads
                    // it to choose the screen.
                    store.putInt("driverStatus ", Integer.parseInt(statusID));
                    fetchOrderStatus();

                    UiHelper.getInstance().showMessage(RequestActivity.this, jsonObject.getString("message"));
                } else {
                    onError(jsonObject.getString("message"));
                }


            }
        };

        new ApiRequest(this, ApiUrls.CHANGE_STATUS, callback)
                .addHeader("Authorization", "Bearer " + session.getToken())
                .addParam("order_id", order.getId())
                .addParam("driver_id", UserSession.getInstance().getDriverId())
                .addParam("status", statusID)
                .addParam("lat", String.valueOf(latitude))
                .addParam("long", String.valueOf(longitude))
                .send();
    }

    /**
     * Posts the four loading and unloading timestamps. It uses the application context, so the
     * callback does not depend on this screen. Only a successful reply deletes the local log, and
     * any exception from the delete is swallowed.
     */
    public void sendTimingLog(String orderId,String sl, String el, String sd, String ed) {


        new ApiRequest(getApplicationContext(), ApiUrls.LOADING_TIMES, new ApiCallback() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                AppLogger.log(LocationTrackerService.class.getSimpleName() + "onLocationResult obj " + jsonObject.toString());
                Log.e("yaya","end   empty ");
                try {
                    deletePendingLog(orderId);

                } catch (Exception e) {


                }




            }


        })

                .addHeader("Authorization", "Bearer " + session.getToken())
                .addParam("order_id", ""+orderId)
                .addParam("start_loading", sl)
                .addParam("end_loading", el)
                .addParam("start_downloading", sd)
                .addParam("end_downloading", ed)

                .send();

    }
    /**
     * Asks the server to send the order again. The statusID argument is not added to the request.
     */
    private void sendRepeatOrder(String statusID) {


        repeatLoadingBar.setVisibility(View.VISIBLE);

        ApiCallback callback = new ApiCallback() {


            public void onError(String errorMessage) {
                mainActionText.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                UiHelper.getInstance().showMessage(RequestActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                if (jsonObject.getString("status").equals("200") || jsonObject.getString("status").equals("201")) {


                    // The cooldown timer starts only after the server accepts the request, so a
                    // failed attempt can be retried at once.
                    lastRepeatTime = System.currentTimeMillis();
                    repeatLoadingBar.setVisibility(View.GONE);
                    refreshStateAfterSend();
                    UiHelper.getInstance().showMessage(RequestActivity.this, jsonObject.getString("message"));


                } else {
                    onError(jsonObject.getString("message"));
                }


            }
        };

        new ApiRequest(this, ApiUrls.REPEAT_ORDER, callback)
                .addHeader("Authorization", "Bearer " + session.getToken())
                .addParam("order_id", order.getId())
                .send();
    }

    /**
     * Parses the order date as year-month-day, a space, then hour:minute:second. Calendar months
     * are zero-based, hence month - 1. A scheduled time that has already passed gives a negative
     * diff and goes to the else branch.
     */
    private void checkScheduledTime() {
        String dt = order.getDate();
        String dateWith = dt.substring(0, dt.indexOf(" "));
        String timeWith = dt.substring(dt.indexOf(" ") + 1);
        String[] s1 = dateWith.split("-");
        String[] s2 = timeWith.split(":");
        int year = Integer.parseInt(s1[0]);
        int month = Integer.parseInt(s1[1]);
        int day = Integer.parseInt(s1[2]);
        int hour = Integer.parseInt(s2[0]);
        int minute = Integer.parseInt(s2[1]);
        int second = Integer.parseInt(s2[2]);

        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, day, hour, minute, second);
        long sc = System.currentTimeMillis();
        long diff = c.getTimeInMillis() - sc;

        // more than three hours before the scheduled time
        if (diff > 10800000L) UiHelper.getInstance().showMessage(RequestActivity.this, getString(R.string.not_on_time_2));
        else {
            showOnWayState();
            startLocationService(order.getId());
        }

    }

    /**
     * Sends any stored timing log first, without waiting for its reply, then asks the survey
     * endpoint which screen follows. isSurvey true opens the invoice and false opens the comment
     * screen. Both paths close this screen. A non-200 status shows the message and stays.
     */
    private void openSurveyOrComment() {
        Intent invoiceIntent = new Intent(this, InvoiceActivity.class);
        Intent commentIntent = new Intent(this, ActivityDriverComment.class);
        PendingLog pendingLog=loadPendingLog(order.getId());
        if(pendingLog!=null)
            sendPendingLog(pendingLog);

        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                if (jsonObject.getString("status").equals("200")) {
                    if (jsonObject.getBoolean("isSurvey")) {
                        invoiceIntent.putExtra("order_id", order.getId());
                        startActivity(invoiceIntent);
                    } else {

                        commentIntent.putExtra("order_id", order.getId());
                        startActivity(commentIntent);
                    }
                    finish();
                } else {
                            UiHelper.getInstance().showMessage(RequestActivity.this, jsonObject.getString("message"));
                }
            }
        };

        String url = ApiUrls.ORDER_SURVEY + "/" + order.getId();
        new ApiRequest(this, url, callback)
                .addHeader("Authorization", "Bearer " + session.getToken())
                .send();
    }

    /**
     * Returns true only when GPS is enabled and fine or coarse location is granted, and in that
     * case it also starts location updates. A missing permission triggers a request with code 1,
     * which onRequestPermissionsResult handles.
     */
    private boolean checkLocationReady() {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGpsDialog();
            return false;
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return false;
        } else {
            requestLocationUpdates();
            return true;
        }
    }

    @SuppressLint("SetTextI18n")
    private void showOrderNumber() {
        TextView prefix = (TextView) findViewById(R.id.prefix);
        prefix.setText("#" + order.getId());
    }

    /**
     * The adapter is given the requests list itself, which every show*State method edits in place.
     */
    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = RequestAdapter2.newInstance();
        adapter.setItems(requests);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Must run before any other setup, because it loads the session, the order store and the
     * current order that everything else reads.
     */
    private void findViews() {
        UiHelper.getInstance().setupRootView(this, getWindow().getDecorView().getRootView());
        session = UserSession.getInstance();
        store = OrderManager.getInstance();
        order = store.getOrder();
        recyclerView = findViewById(R.id.recyclerView);
        actionFrame = findViewById(R.id.actionFrame);
        mainActionText = findViewById(R.id.mainAction);
        loadingBar = findViewById(R.id.loading);
        repeatText = findViewById(R.id.repeat);
        secondaryFrame = findViewById(R.id.secondaryFrame);
        callText = findViewById(R.id.call);
        bottomFrame = findViewById(R.id.bottomFrame);
        spinnerBar = findViewById(R.id.spinner);
        repeatLoadingBar = findViewById(R.id.loading_repeat);
        linkText = findViewById(R.id.link);
    }

    /**
     * For example, 200000 ms after a successful repeat the long press is refused with a toast.
     * After more than 300000 ms it calls requestRepeatOrder.
     */
    private boolean onRepeatLongClick(View view) {
        if (System.currentTimeMillis() - lastRepeatTime > repeatCooldownMs) {
            requestRepeatOrder();
        } else {
            Toast.makeText(this, "شما قبلا لینک ارسال سفارش را فرستادید تا ۵ دقیقه امکان ارسال لینک اصلاح سفارش وجود ندارد.", Toast.LENGTH_LONG).show();
        }
        return true;
    }

    private void onRepeatClick(View view) {
        showHoldToast();
    }
    /**
     * Passed to SendLinkDialog. An error reported there shows the message and returns the driver
     * to the home screen.
     */
    private void onErrorResult(String message) {
        showErrorAndGoHome(message);
    }


    private boolean onLinkLongClick(View view) {
        new SendLinkDialog(session.getToken(), order.getId(), this::onErrorResult).show(getSupportFragmentManager(), "");
        return true;
    }

    private void onLinkClick(View view) {
        showHoldToast();
    }

    /**
     * Dials the receiver's number from the order held in the store, not from the cached order
     * field.
     */
    private boolean onCallLongClick(View view) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + store.getOrder().getReciver_mobile())));
        return true;
    }
    /**
     * Stops the foreground location service. The order id extra goes along with the intent.
     */
    public void stopLocationService(String orderId) {
        Intent serviceIntent = new Intent(this, ForegroundLocationService.class);
        serviceIntent.putExtra("order", orderId);
        stopService(serviceIntent);
    }
    /**
     * Stops any running instance first, so the service restarts with this order id. From Android O
     * onward it must be started as a foreground service.
     */
    public void startLocationService(String orderId) {

        Intent serviceIntent = new Intent(this, ForegroundLocationService.class);
        serviceIntent.putExtra("order", orderId);

        stopService(serviceIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            startForegroundService(serviceIntent);
        }  else {

            startService(serviceIntent);
        }
    }
    /**
     * Row action codes from the adapter. 0 opens invoice mode 1 for this order, 1 and 2 open
     * directions to the pickup and drop-off points, and 3 opens invoice mode 4 without an order
     * id.
     */
    @Override
    public void onActionSelected(int action) {
        switch (action) {
            case 0:
                openInvoice(1);
                break;
            case 1:
                openStartMap();
                break;
            case 2:
                openEndMap();
                break;
            case 3:
                Intent intent = new Intent(this, InvoiceActivity.class);
                intent.putExtra("mode_page", 4);
                startActivity(intent);
                break;
        }

    }

    /**
     * The main button acts only after checkLocationReady passes. Otherwise a GPS warning is shown,
     * in addition to any dialog or permission prompt that the check opened.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mainAction) {
            if (checkLocationReady()) {
                handleMainAction();
            } else {
                UiHelper.getInstance().showMessage(RequestActivity.this, getString(R.string.no_access_to_gps_warn));
            }
        } else if (id == R.id.toolbar_back)
            finish();
    }

    /**
     * The order of calls matters. The views and the order load first, the list adapter is set up
     * before fetchOrderStatus can redraw into it, and locationManager is assigned before
     * checkLocationReady uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        AppLogger.log("onCreate  RequestActivity");
        findViews();
        showOrderNumber();
        setupRecycler();
        fetchOrderStatus();
        setClickListeners();

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        checkLocationReady();
    }

    /**
     * Any other request code is ignored. A grant starts location updates but does not retry the
     * main action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Either fine or coarse location is enough. The screen closes only when both are denied.
        if(requestCode == 1) {
            if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                requestLocationUpdates();

            } else {
                finish();

            }
        }
    }


}
