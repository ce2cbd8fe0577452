/*
 * Shows one order's invoice to the driver and, depending on the mode passed in the intent, lets
 * them accept it, confirm it, sign it or go on to the next work step. onCreate runs a fixed chain:
 * read the mode, bind views and build the collapse listener, attach the adapter, set the labels,
 * then request the order detail from the server. The server reply fills the receiver and address
 * views and two shared lists: factorItems holds every invoice row, and visibleFactorItems holds
 * only the rows the adapter shows. Accepting an order posts a status change. A 409 reply offers a
 * payment whose token opens the payment gateway in a viewer app.
 */
package com.belleren.android.driver.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belleren.android.driver.R;
import com.belleren.android.driver.activity.showFactor.RequestActivity;
import com.belleren.android.driver.adapter.FactorAdapter;
import com.belleren.android.driver.struct.StructData;
import com.belleren.android.driver.struct.StructFactor;
import com.belleren.android.driver.util.PriceFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import logging.AppLogger;
import dialog.ActionDialog;
import core.ApiUrls;
import core.OrderManager;
import core.TimeFormatter;
import core.UiHelper;
import core.UserSession;
import network.ApiCallback;
import network.ApiRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its one OnClickListener handles the three buttons registered in initViews, and onClick sends
 * each one on by view id.
 */
public class FactorActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView titleText;
    private RecyclerView factorList;
    private FactorAdapter factorAdapter;
    /**
     * Selects both the labels in setTitleTexts and the action in onPrimaryClick; values 0 to 4 are
     * handled, and any other value leaves the layout defaults and makes the primary button do
     * nothing.
     */
    private int modePage = 0;
    /**
     * Created in initViews and handed to the adapter in initRecyclerView, so initViews must run
     * first or the adapter gets null.
     */
    private CollapseListener collapseListener;
    /**
     * factorItems keeps every title and detail row in server order; visibleFactorItems is the list
     * given to the adapter, edited in place, so neither list may be replaced with a new object
     * after initRecyclerView.
     */
    List<StructFactor> visibleFactorItems, factorItems;
    private TextView originFloorText, destFloorText, receiverNameText,
            originAddressText, destAddressText, dateText, timeText, originLabel,
            destinationLabel, addressLabel, receiverLabel, timeLabel, primaryButton,
            totalPriceText, payablePriceText;
    /**
     * One dialog reused for every acceptOrder outcome; its button visibility, text and listeners
     * are set again on each reply.
     */
    public ActionDialog messageDialog;
    private TextView mapsButton, directionsButton;
    private UserSession session;
    /**
     * Taken from OrderManager in initViews; its id is used in the detail URL and the status
     * request.
     */
    private StructData orderData;
    private OrderManager orderManager;
    private ProgressBar progressBar;

    /**
     * position is an index into visibleFactorItems, not factorItems.
     */
    public interface CollapseListener {
        void toggleGroup(int position);
    }

    /**
     * Fetches the detail of orderData by its id with the session's bearer token, then binds it to
     * the views and the invoice lists.
     */
    private void loadOrderDetail() {
        progressBar.setVisibility(View.VISIBLE);
        ApiCallback cb = new ApiCallback() {

            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                // Only the string "200" counts as success here; any other status shows the
                // server's message as a toast.
                if (jsonObject.getString("status").equals("200")) {
                    progressBar.setVisibility(View.GONE);
                    JSONObject object = jsonObject.getJSONObject("data");
                    // bindReceiverDetail appends rows to both lists, so the adapter is notified
                    // only after binding has finished.
                    bindReceiverDetail(object);
                    factorAdapter.notifyDataChanged();
                } else
                    showError(jsonObject.getString("message"));
            }

            public void showError(String message) {
                UiHelper.getInstance().showToast(FactorActivity.this, message);

            }
        };
        // For example an order id of 57 gives ORDER_DETAIL_URL followed by "/57".
        String url = ApiUrls.ORDER_DETAIL_URL + "/" + orderData.getId();
        new ApiRequest(FactorActivity.this, url, cb)
                .addHeader("Authorization", "Bearer " + session.getToken())
                .execute();
    }

    /**
     * Removes grouping commas before sending, so "1,250,000" is sent as "1250000"; on status "200"
     * the returned token is passed to openPaymentUrl, and any other status hands the message to
     * showError.
     */
    private void requestPayment(String amount) {
        String finalAmount = amount.replaceAll(",", "");
        ApiCallback cb = new ApiCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                if (jsonObject.getString("status").equals("200")) {
                    String token = jsonObject.getJSONObject("data").getString("token");
                    openPaymentUrl(token);
                } else {
                    showError(jsonObject.getString("message"));
                }
            }

            public void showError(String message) {

            }
        };
        new ApiRequest(this, ApiUrls.PAYMENT_TOKEN_URL, cb)
                .addHeader("Authorization", "Bearer " + session.getToken())
                .addParam("type", "mobile")
                .addParam("amount", finalAmount)
                .addParam("user_id", session.getUserId())
                .addParam("user_type", "2")
                .execute();
    }

    /**
     * Posts status "2" for this order and driver, then acts on one of three reply branches:
     * success, 409, or anything else.
     */
    private void acceptOrder() {
        progressBar.setVisibility(View.VISIBLE);
        ApiCallback cb = new ApiCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                // Both "200" and "201" count as acceptance; the stored driver status is updated,
                // the worker editor opens, and this screen closes.
                if (jsonObject.getString("status").equals("200") || jsonObject.getString("status").equals("201")) {
                    progressBar.setVisibility(View.GONE);
                    updateDriverStatus(orderManager.getOrder().getStatus());
                    Intent intent = new Intent(FactorActivity.this, EditWorkerActivity.class);
                    intent.putExtra("mode_page", 1);
                    // workerDriver is barbar_worker minus one, so "3" sends 2; a non-numeric value
                    // makes Integer.valueOf throw.
                    intent.putExtra("workerDriver", Integer.valueOf(orderData.getBarbar_worker()) - 1);
                    intent.putExtra("tag_mode_from", 2);
                    startActivity(intent);
                    finish();
                } else if (jsonObject.getString("status").equals("409")) {
                    progressBar.setVisibility(View.GONE);
                    messageDialog.show();
                    messageDialog.setMessage(jsonObject.getString("message"));
                    messageDialog.extraButton.setVisibility(View.GONE);
                    messageDialog.cancelButton.setVisibility(View.VISIBLE);
                    messageDialog.confirmButton.setText(getString(R.string.inventory));
                    messageDialog.cancelButton.setOnClickListener(v -> onCloseClick(v));
                    // The lambda keeps the reply object, so needed_amount is read only when the
                    // button is tapped.
                    messageDialog.confirmButton.setOnClickListener(v -> onRequiredAmountClick(jsonObject, v));
                } else {
                    // Any other status shows only the confirm button, which just dismisses the
                    // dialog.
                    progressBar.setVisibility(View.GONE);

                    messageDialog.show();
                    messageDialog.setMessage(jsonObject.getString("message"));
                    messageDialog.extraButton.setVisibility(View.GONE);
                    messageDialog.cancelButton.setVisibility(View.GONE);
                    messageDialog.confirmButton.setOnClickListener(v -> {
                        onOkClick(v);
                    });


                }
            }

            private void onOkClick(View v) {
                messageDialog.dismiss();
            }

            private void onRequiredAmountClick(JSONObject jsonObject, View v) {
                try {

                    // Parsing and re-serialising normalises the amount, so "150000" becomes 150000
                    // and then "150000"; only JSONException is caught, so a non-integer value
                    // throws NumberFormatException out of the click handler.
                    final int NEEDED_AMOUNT = Integer.parseInt(jsonObject.getString("needed_amount"));
                    requestPayment(String.valueOf(NEEDED_AMOUNT));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            private void onCloseClick(View v) {
                messageDialog.dismiss();
            }

        };
        // The driver id comes from the UserSession singleton, which is the same object held in the
        // session field.
        new ApiRequest(this, ApiUrls.ORDER_STATUS_URL, cb)
                .addHeader("Authorization", "Bearer " + session.getToken())
                .addParam("order_id", orderData.getId())
                .addParam("driver_id", UserSession.getInstance().getDriverId())
                .addParam("status", "2")
                .execute();


    }

    /**
     * Expects "Y-M-D h:m:s" with exactly one space, numeric parts, and hyphen and colon
     * separators; the result goes to TimeFormatter, and bindReceiverDetail splits that result at
     * "|".
     */
    private String formatDateTime(String time) {
        Calendar now = Calendar.getInstance();
        // With no space, indexOf returns -1 and substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        String dateTemp = time.substring(0, time.indexOf(" "));
        String timeTemp = time.substring(time.indexOf(" ") + 1);
        String[] dateParts = dateTemp.split("-");
        String[] timeParts = timeTemp.split(":");
        // The month is reduced by one because Calendar months start at 0, so "05" becomes index 4;
        // milliseconds are not reset and keep the value of the current instant.
        now.set(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[2]),
                Integer.parseInt(timeParts[0]), Integer.parseInt(timeParts[1]), Integer.parseInt(timeParts[2]));
        return TimeFormatter.getInstance().format(now.getTimeInMillis());
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so an intent without mode_page opens in accept
     * mode 0.
     */
    private void readModeFromIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            modePage = bundle.getInt("mode_page");
        }
    }

    /**
     * Passes the adapter the same list object that bindOrderItems and the collapse listener later
     * change in place.
     */
    private void initRecyclerView() {
        factorList.setLayoutManager(new LinearLayoutManager(this));
        factorAdapter = new FactorAdapter(collapseListener, visibleFactorItems);
        factorList.setAdapter(factorAdapter);

    }

    /**
     * Binds views and listeners, applies fonts, creates both invoice lists and builds the collapse
     * listener that rewrites visibleFactorItems.
     */
    private void initViews() {
        session = UserSession.getInstance();
        orderManager = OrderManager.getInstance();
        orderData = orderManager.getInstance().getOrder();
        messageDialog = new ActionDialog(this);
        progressBar = findViewById(R.id.loading);
        findViewById(R.id.back).setVisibility(View.VISIBLE);
        findViewById(R.id.back).setOnClickListener(this::onBackClick);
        titleText = findViewById(R.id.titr_naghsh);
        totalPriceText = findViewById(R.id.total_price);
        payablePriceText = findViewById(R.id.payable_price);
        timeLabel = findViewById(R.id.time_text);
        dateText = findViewById(R.id.date);
        timeText = findViewById(R.id.time);
        originLabel = findViewById(R.id.origin);
        originFloorText = findViewById(R.id.origin_floor);
        destFloorText = findViewById(R.id.dest_floor);
        receiverLabel = findViewById(R.id.receiver_detail);
        addressLabel = findViewById(R.id.adress_text);
        destinationLabel = findViewById(R.id.destination);
        receiverNameText = findViewById(R.id.receiver_nameTv);
        originAddressText = findViewById(R.id.origin_address);
        destAddressText = findViewById(R.id.dest_address);
        primaryButton = findViewById(R.id.takhliye);
        mapsButton = findViewById(R.id.map);
        directionsButton = findViewById(R.id.show_on_map);
        directionsButton.setOnClickListener(this);
        primaryButton.setOnClickListener(this);
        mapsButton.setOnClickListener(this);
        Bundle extras = new Bundle();
        totalPriceText.setTypeface(ApiUrls.FONT_REGULAR);
        titleText.setTypeface(ApiUrls.FONT_REGULAR);
        payablePriceText.setTypeface(ApiUrls.FONT_REGULAR);
        dateText.setTypeface(ApiUrls.FONT_REGULAR);
        timeText.setTypeface(ApiUrls.FONT_REGULAR);
        originFloorText.setTypeface(ApiUrls.FONT_REGULAR);
        destFloorText.setTypeface(ApiUrls.FONT_REGULAR);
        receiverNameText.setTypeface(ApiUrls.FONT_REGULAR);
        originAddressText.setTypeface(ApiUrls.FONT_REGULAR);
        destAddressText.setTypeface(ApiUrls.FONT_REGULAR);
        primaryButton.setTypeface(ApiUrls.FONT_REGULAR);
        mapsButton.setTypeface(ApiUrls.FONT_REGULAR);
        timeLabel.setTypeface(ApiUrls.FONT_MEDIUM);
        originLabel.setTypeface(ApiUrls.FONT_MEDIUM);
        receiverLabel.setTypeface(ApiUrls.FONT_MEDIUM);
        addressLabel.setTypeface(ApiUrls.FONT_MEDIUM);
        destinationLabel.setTypeface(ApiUrls.FONT_MEDIUM);
        // Looked up here because initRecyclerView, which runs next in onCreate, uses it.
        factorList = findViewById(R.id.factor_list);
        factorItems = new ArrayList<>();
        visibleFactorItems = new ArrayList<>();
        collapseListener = new CollapseListener() {
            // Hides or shows the detail rows that follow the title row at groupPos
            @Override
            public void toggleGroup(int groupPos) {
                // Collapsing removes the detail rows after the title until the next title or the
                // end; i does not advance because remove shifts the next row into slot i. For
                // example [T1, a, b, T2] with groupPos 0 becomes [T1, T2].
                if (!visibleFactorItems.get(groupPos).isCollapsed()) {
                    for (int i = groupPos + 1; i != visibleFactorItems.size(); ) {
                        if (!visibleFactorItems.get(i).isTitle())
                            visibleFactorItems.remove(i);
                        else break;
                    }
                    visibleFactorItems.get(groupPos).setCollapsed(true);
                } else {
                    // Expanding first finds the matching title in factorItems by titleNumber;
                    // detail rows are built with titleNumber 0 and titles with 1 to 5, so the
                    // match lands on a title, and if none matches the search falls back to index
                    // 0.
                    int titleNumber = 0;
                    for (int i = 0; i < factorItems.size(); i++) {
                        if (factorItems.get(i).getTitleNumber() == visibleFactorItems.get(groupPos).getTitleNumber()) {
                            titleNumber = i;
                            break;
                        }
                    }
                    // copy is the insertion point just after the visible title, so details keep
                    // their server order. For example factorItems [T1, a, b, T2] with visible [T1,
                    // T2] and groupPos 0 inserts a at index 1 and b at index 2.
                    int copy = groupPos + 1;
                    for (int i = titleNumber + 1; i != factorItems.size(); ) {
                        if (!factorItems.get(i).isTitle()) {

                            visibleFactorItems.add(copy, factorItems.get(i));
                            copy++;
                            i++;
                        } else
                            break;

                    }


                    // The collapsed flag lives on the visible title object, which is a separate
                    // object from the title row in factorItems.
                    visibleFactorItems.get(groupPos).setCollapsed(false);
                }
                // One notification after the whole change redraws the list once.
                factorAdapter.notifyDataChanged();
            }

        };

    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void startAcceptOrder() {
        acceptOrder();
    }

    /**
     * Only "token=" plus the token is appended, so PAYMENT_GATEWAY_URL must already end with its
     * query separator; for example token abc gives that base followed by "token=abc".
     */
    private void openPaymentUrl(String token) {
        String url = ApiUrls.PAYMENT_GATEWAY_URL + "token=" + token;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Mode 0 accepts the order, modes 1 and 4 just close the screen, mode 2 opens the signature
     * screen, and mode 3 goes on to workers or the request screen.
     */
    private void onPrimaryClick() {
        switch (modePage) {
            case 0: {
                startAcceptOrder();
                break;
            }
            case 1:
            case 4: {
                finish();
                break;
            }
            case 2: {
                Intent intent = new Intent(FactorActivity.this, SignatureActivity.class);
                startActivity(intent);
                break;

            }
            case 3: {

                openWorkerOrRequest();
                finish();
                break;
            }

        }
    }

    /**
     * hasWorker stays 0 if barbar_worker cannot be parsed. Workers must be chosen first when
     * has_workers is not "1" and barbar_worker is at least 2. For example "3" opens the editor
     * with workerDriver 2, while "1" or an unparseable value opens RequestActivity.
     */
    private void openWorkerOrRequest() {
        int hasWorker = 0;
        // The stored driver status is refreshed from the order before leaving, the same step
        // acceptOrder takes on success.
        updateDriverStatus(orderManager.getOrder().getStatus());

        try {
            hasWorker = Integer.parseInt(orderData.getBarbar_worker());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!orderData.getHas_workers().equals("1") && hasWorker - 1 >= 1) {
            UiHelper.getInstance().showToast(FactorActivity.this, "لطفا ابتدا کارگر های خود را مشخص کنید");
            Intent workerIntent = new Intent(FactorActivity.this, EditWorkerActivity.class);
            workerIntent.putExtra("mode_page", 1);
            // In this branch hasWorker - 1 is at least 1, so the ternary always yields hasWorker -
            // 1.
            workerIntent.putExtra("workerDriver", (hasWorker - 1) >= 0 ? (hasWorker - 1) : 0);
            workerIntent.putExtra("tag_mode_from", 3);
            startActivity(workerIntent);
            finish();
        } else {
            Intent startActIntent = new Intent(FactorActivity.this, RequestActivity.class);
            startActivity(startActIntent);
        }


        finish();
    }

    /**
     * Parses all four coordinates with Double.parseDouble, so a missing or non-numeric value
     * throws before anything is logged. It then logs a Firebase event holding "lat,lng" for the
     * end address and opens driving directions to it.
     */
    private void openDestinationMap() {
        Double lat1 = Double.parseDouble(orderData.getStartAddressLat());
        Double lal2 = Double.parseDouble(orderData.getStartAddressLng());
        Double lat3 = Double.parseDouble(orderData.getEndAddressLat());
        Double lal4 = Double.parseDouble(orderData.getEndAddressLng());
        Bundle googleMapdriver = new Bundle();
        googleMapdriver.putString("Destination_map", String.valueOf(lat3+","+lal4));
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
        mFirebaseAnalytics.logEvent("Destination_map", googleMapdriver);

        // With no origin parameter, the Google Maps directions URL routes from the device's
        // current location.
        String uri = "https://www.google.com/maps/dir/?api=1&destination="
                        + lat3 + "," + lal4 + "&travelmode=driving";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));

                startActivity(intent);
    }

    /**
     * Same flow as openDestinationMap, but it targets the start address and falls back to a Waze
     * link when startActivity throws ActivityNotFoundException.
     */
    private void openOriginMap() {
        //Launch a Map with Route using Location Coordinates


        Double lat1 = Double.parseDouble(orderData.getStartAddressLat());
        Double lal2 = Double.parseDouble(orderData.getStartAddressLng());
        Double lat3 = Double.parseDouble(orderData.getEndAddressLat());
        Double lal4 = Double.parseDouble(orderData.getEndAddressLng());

       Bundle googleMaporigin = new Bundle();
        googleMaporigin.putString("origin_map", String.valueOf(lat1 + "," + lal2));
       FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
       mFirebaseAnalytics.logEvent("origin_map", googleMaporigin);


        try {
            String uri = "https://www.google.com/maps/dir/?api=1&destination="
                    + lat1 + "," + lal2 + "&travelmode=driving";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            startActivity(intent);

        }

        catch (ActivityNotFoundException ex  ){

            // Waze's ll parameter takes "lat,lng"; if no app handles this link either, the second
            // startActivity throws and nothing catches it.
            String uri = "https://waze.com/ul?" +
                    "ll=" + lat1+"," + lal2;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            startActivity(intent);
        }

    }

    /**
     * Maps order status to the value stored under the key "driverStatus " (trailing space
     * included, so readers must use the identical string). Statuses 1 and 2 both store 1, statuses
     * 3 to 6 store themselves, other numbers leave the value unchanged, and a non-numeric status
     * throws NumberFormatException.
     */
    private void updateDriverStatus(String status) {
        switch (Integer.parseInt(status)) {
            case 1:
            case 2: {
                orderManager.setValue("driverStatus ", 1);
                break;
            }
            case 3: {
                orderManager.setValue("driverStatus ", 3);
                break;
            }
            case 4: {
                orderManager.setValue("driverStatus ", 4);
                break;
            }
            case 5: {
                orderManager.setValue("driverStatus ", 5);
                break;
            }
            case 6: {
                orderManager.setValue("driverStatus ", 6);
                break;
            }

        }
    }

    /**
     * Mode 2 also hides both map buttons; modes 0, 1, 3 and 4 keep them visible.
     */
    private void setTitleTexts() {
        switch (modePage) {
            case 0: {
                titleText.setText(R.string.naghshe_safar);
                primaryButton.setText(R.string.qabool);
                break;
            }
            case 1: {
                titleText.setText(R.string.naghshe_safar);
                primaryButton.setText(R.string.ok);
                break;
            }
            case 2: {
                titleText.setText(R.string.factor_faal);
                primaryButton.setText(R.string.qaboole_safar);
                mapsButton.setVisibility(View.GONE);
                directionsButton.setVisibility(View.GONE);
                break;
            }
            case 3: {

                titleText.setText(R.string.naghshe_safar);
                primaryButton.setText(R.string.next_working_part);
                break;
            }
            case 4: {

                titleText.setText(R.string.naghshe_safar);
                primaryButton.setText(R.string.ok);
                break;
            }

        }
    }

    /**
     * Every field is read with getString or getJSONObject, so a missing key throws JSONException
     * out to the request callback before the remaining views are filled.
     */
    public void bindReceiverDetail(JSONObject object) throws JSONException {
        JSONObject receiverObject = object.getJSONObject("receiver_detail");
        receiverNameText.setText(receiverObject.getString("name"));
        originAddressText.setText(receiverObject.getString("origin_address"));
        destAddressText.setText(receiverObject.getString("dest_address"));
        String savedDit = formatDateTime(receiverObject.getString("time"));
        // A formatted value "X|Y" puts X in the date view and Y in the time view; without "|",
        // indexOf returns -1 and substring(0, -1) throws.
        dateText.setText(savedDit.substring(0, savedDit.indexOf("|")));
        timeText.setText(savedDit.substring(savedDit.indexOf("|") + 1));
        originFloorText.setText("مبدا طبقه: " + receiverObject.getString("origin_floor"));
        destFloorText.setText("مقصد طبقه: " + receiverObject.getString("dest_floor"));
        JSONObject orderObject = object.getJSONObject("order");
        bindOrderItems(orderObject);
    }

    /**
     * Builds up to four priced groups (car, workers, expensive_tools, extra) plus a description
     * group. Each group appends a title row and its detail rows to factorItems, then writes the
     * totals onto that title. Only a separate title object with the same totals goes into
     * visibleFactorItems, so priced groups start collapsed in the visible list.
     */
    public void bindOrderItems(JSONObject orderObject) throws JSONException {


        totalPriceText.setText("مبلغ سفارش : " + PriceFormatter.format(orderObject.getString("total_price")) + "ریال");
        payablePriceText.setText("مبلغ قابل دریافت : " + PriceFormatter.format(orderObject.getString("total_price_with_discount")) + "ریال");

        if (orderObject.has("car")) {

            JSONObject carObject = orderObject.getJSONObject("car");
            factorItems.add(new StructFactor(carObject.getString("title"), true, true, false, 1));
            JSONArray detaiArray = carObject.getJSONArray("detail");
            int subGroupCount = 0;
            int valuePrice = 0;
            for (int i = 0; i < detaiArray.length(); i++) {
                subGroupCount++;
                JSONObject detailObject = detaiArray.getJSONObject(i);
                factorItems.add(new StructFactor(detailObject.getString("title"), detailObject.getString("number"), detailObject.getString("price"), false, false, false, 0));
                // Prices are summed as int, so "200000" and "350000" give 550000; a non-numeric
                // price throws NumberFormatException, and a sum above Integer.MAX_VALUE wraps.
                valuePrice += Integer.valueOf(detailObject.getString("price"));
            }
            // Details are appended right after their title, so size - 1 - subGroupCount points
            // back to it. For example a title at index 0 with 3 details gives size 4, and 4 - 1 -
            // 3 = 0.
            factorItems.get(factorItems.size() - 1 - subGroupCount).setCount(String.valueOf(subGroupCount));
            factorItems.get(factorItems.size() - 1 - subGroupCount).setPrice(String.valueOf(valuePrice));
            visibleFactorItems.add(new StructFactor(carObject.getString("title"), String.valueOf(subGroupCount), String.valueOf(valuePrice), true, true, false, 1));
        }
        if (orderObject.has("workers")) {
            JSONObject workerObject = orderObject.getJSONObject("workers");
            factorItems.add(new StructFactor(workerObject.getString("title"), true, true, false, 2));
            JSONArray detailArray1 = workerObject.getJSONArray("detail");
            int subGroupCount = 0;
            int valuePrice = 0;
            int valueNumber = 0;
            for (int i = 0; i < detailArray1.length(); i++) {
                subGroupCount++;
                JSONObject detailObject1 = detailArray1.getJSONObject(i);
                factorItems.add(new StructFactor(detailObject1.getString("title"), detailObject1.getString("number"), detailObject1.getString("price"), false, false, false, 0));
                valuePrice += Integer.valueOf(detailObject1.getString("price"));
                valueNumber += Integer.valueOf(detailObject1.getString("number"));

            }
            // Unlike car and extra, the workers count is the sum of the number fields, so numbers
            // "2" and "1" give 3 rather than the 2 detail rows.
            factorItems.get(factorItems.size() - 1 - subGroupCount).setCount(String.valueOf(valueNumber));
            factorItems.get(factorItems.size() - 1 - subGroupCount).setPrice(String.valueOf(valuePrice));
            visibleFactorItems.add(new StructFactor(workerObject.getString("title"), String.valueOf(valueNumber), String.valueOf(valuePrice), true, true, false, 2));
        }
        if (orderObject.has("expensive_tools")) {
            JSONObject toolObject = orderObject.getJSONObject("expensive_tools");
            factorItems.add(new StructFactor(toolObject.getString("title"), true, true, false, 3));
            JSONArray detailArray1 = toolObject.getJSONArray("detail");
            int subGroupCount = 0;
            int valuePrice = 0;
            int valueNumber = 0;
            for (int i = 0; i < detailArray1.length(); i++) {
                subGroupCount++;
                JSONObject detailObject1 = detailArray1.getJSONObject(i);
                factorItems.add(new StructFactor(detailObject1.getString("title"), detailObject1.getString("number"), detailObject1.getString("price"), false, false, false, 0));
                valuePrice += Integer.valueOf(detailObject1.getString("price"));
                valueNumber += Integer.valueOf(detailObject1.getString("number"));
            }
            // As with workers, the expensive_tools count totals the number fields rather than
            // counting rows.
            factorItems.get(factorItems.size() - 1 - subGroupCount).setCount(String.valueOf(valueNumber));
            factorItems.get(factorItems.size() - 1 - subGroupCount).setPrice(String.valueOf(valuePrice));
            visibleFactorItems.add(new StructFactor(toolObject.getString("title"), String.valueOf(valueNumber), String.valueOf(valuePrice), true, true, false, 3));


        }
        if (orderObject.has("extra")) {
            JSONObject extraObject = orderObject.getJSONObject("extra");
            factorItems.add(new StructFactor(extraObject.getString("title"), true, true, false, 4));
            JSONArray detailArray1 = extraObject.getJSONArray("detail");
            int subGroupCount = 0;
            int valuePrice = 0;
            for (int i = 0; i < detailArray1.length(); i++) {
                subGroupCount++;
                JSONObject detailObject1 = detailArray1.getJSONObject(i);
                factorItems.add(new StructFactor(detailObject1.getString("title"), detailObject1.getString("number"), detailObject1.getString("price"), false, false, false, 0));
                valuePrice += Integer.valueOf(detailObject1.getString("price"));
            }
            // As with car, the extra count is the number of detail rows.
            factorItems.get(factorItems.size() - 1 - subGroupCount).setCount(String.valueOf(subGroupCount));
            factorItems.get(factorItems.size() - 1 - subGroupCount).setPrice(String.valueOf(valuePrice));
            visibleFactorItems.add(new StructFactor(extraObject.getString("title"), String.valueOf(subGroupCount), String.valueOf(valuePrice), true, true, false, 4));
        }
        // Description rows are added to both lists, so this group starts with its lines showing;
        // every row has "-" as count and price.
        if (orderObject.has("extra_description")) {
            factorItems.add(new StructFactor("توضیحات کاربر", "-", "-", true, false, true, 5));
            visibleFactorItems.add(new StructFactor("توضیحات کاربر", "-", "-", true, false, true, 5));
            JSONArray descriptionArray = orderObject.getJSONArray("extra_description");
            for (int i = 0; i < descriptionArray.length(); i++) {
                factorItems.add(new StructFactor(descriptionArray.getString(i), "-", "-", false, false, true, 0));
                visibleFactorItems.add(new StructFactor(descriptionArray.getString(i), "-", "-", false, false, true, 0));
            }
            // Runs only when extra_description is present and toggles whichever group sits at
            // position 0 of the visible list: the first present group in the order car, workers,
            // expensive_tools, extra, description.
            collapseListener.toggleGroup(0);

        }


    }

    /**
     * The map button opens the origin route, show_on_map opens the destination route, and takhliye
     * runs the mode-dependent primary action.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id != R.id.map) {
            if (id == R.id.takhliye) {
                onPrimaryClick();
            } else if (id == R.id.show_on_map) {
                openDestinationMap();
            }
        } else {
            openOriginMap();
        }

    }

    /**
     * The call order matters: the mode must be read before setTitleTexts, and the views, lists and
     * listener must exist before the adapter is built and the detail request can bind rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factor);
        AppLogger.log("onCreate  FactorActivity");
        readModeFromIntent();
        initViews();
        initRecyclerView();
        setTitleTexts();
        loadOrderDetail();


    }
}
