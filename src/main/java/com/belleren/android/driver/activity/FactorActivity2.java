/*
 * Shows an order's itemized charge sheet to the driver and offers one action chosen by an int
 * extra. onCreate reads the mode, binds views, attaches a FactorAdapter to the factorItems list,
 * sets the header and button text for the mode, then requests the order detail. The response fills
 * the receiver, schedule, floor and price labels and appends header and detail rows to
 * factorItems, which the adapter already holds, so a refresh shows them. The action button assigns
 * the order, closes the screen, or opens the signature, worker or request screens; the map button
 * opens MapActivity with both endpoints. The token, the stored order and the driver status go
 * through the UserSession and OrderManager singletons.
 */
package com.belleren.android.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import common.ApiUrls;
import common.OrderManager;
import common.TimeFormatter;
import common.UiHelper;
import common.UserSession;

import network.ApiCallback;
import network.ApiRequest;

import dialog.ActionDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FactorActivity2 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Rows given to the adapter: for each section, one header row followed by its detail rows;
     * filled only by bindOrderDetail.
     */
    List<StructFactor> factorItems;
    /**
     * One row per section, carrying the same totals as that section's header row in factorItems.
     */
    List<StructFactor> summaryItems;
    private FactorAdapter factorAdapter;

    private TextView totalPriceLabel, discountedPriceLabel;
    private TextView headerLabel, scheduleCaption, floorCaption, receiverCaption, originCaption, destCaption;
    private TextView dateText, timeText, originFloorText, destFloorText, receiverNameText, originAddressText, destAddressText;
    private TextView actionButton, mapButton;

    /**
     * Picks the labels in setModeLabels and the button behavior in handleModeAction; values 0 to 4
     * are handled, and 0 is kept when the intent carries no mode.
     */
    private int modePage = 0;
    private ProgressBar progressBar;
    private RecyclerView itemsRecyclerView;

    /**
     * Order snapshot taken from OrderManager in bindViews; it supplies the id, worker data and
     * coordinates used by the confirm, worker and map actions.
     */
    private StructData orderData;
    public ActionDialog errorDialog;
    private UserSession sessionManager;
    private OrderManager orderManager;

    private FactorListener listener;

    /**
     * Requests ORDER_DETAIL for the order_id stored in OrderManager, or an empty id when none is
     * stored, with the session token as a bearer header. Status is compared as the string "200";
     * any other value passes the server message to onError, which shows it as a toast.
     */
    private void loadFactor() {
        progressBar.setVisibility(View.VISIBLE);
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                if (result.getString("status").equals("200")) {
                    progressBar.setVisibility(View.GONE);
                    JSONObject dataJSONObject = result.getJSONObject("data");
                    // Rows are appended to the same list object the adapter received in
                    // setupRecyclerView, so refresh is enough to show them.
                    bindReceiverDetail(dataJSONObject);
                    //updateView
                    factorAdapter.refresh();
                } else {
                    onError(result.getString("message"));
                }
            }

            public void onError(String message) {
                UiHelper.getInstance().showToast(FactorActivity2.this, message);
            }
        };
        String url = ApiUrls.ORDER_DETAIL + "/" + orderManager.getString("order_id", "");
        new ApiRequest(FactorActivity2.this, url, callback)
                .addHeader("Authorization", "Bearer " + sessionManager.getToken())
                .execute();
    }

    /**
     * Posts the assignment of this order to the current driver with status "2"; either "200" or
     * "201" counts as success.
     */
    private void confirmOrder() {
        progressBar.setVisibility(View.VISIBLE);
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                if (result.getString("status").equals("200") ||
                        result.getString("status").equals("201")) {
                    progressBar.setVisibility(View.GONE);
                    // The driver status comes from the order stored in OrderManager, not from the
                    // response.
                    updateDriverStatus(orderManager.getOrder().getStatus());
                    Intent intent = new Intent(FactorActivity2.this, EditWorkerActivity.class);
                    intent.putExtra("mode_page", 1);
                    // The worker index passed on is the order's worker value minus one, so "3"
                    // becomes 2; a non-numeric value makes Integer.valueOf throw.
                    intent.putExtra("workerDriver", Integer.valueOf(orderData.getBarbar_worker()) - 1);
                    intent.putExtra("tag_mode_from", 2);
                    startActivity(intent);
                    finish();
                } else {
                    progressBar.setVisibility(View.GONE);
                    // On failure the dialog keeps only its confirm button, which just dismisses
                    // it, so the driver stays on this screen.
                    errorDialog.show();
                    errorDialog.setMessage(result.getString("message"));
                    errorDialog.secondaryButton.setVisibility(View.GONE);
                    errorDialog.tertiaryButton.setVisibility(View.GONE);
                    errorDialog.confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            errorDialog.dismiss();
                        }
                    });
                }
            }
        };
        new ApiRequest(FactorActivity2.this, ApiUrls.ASSIGN_ORDER, callback)
                .addHeader("Authorization", "Bearer " + sessionManager.getToken())
                .addParam("order_id", orderData.getId())
                .addParam("driver_id", UserSession.getInstance().getDriverId())
                .addParam("status", "2")
                .execute();
    }

    /**
     * Expects "year-month-day hour:minute:second" with one space between date and time; with no
     * space, indexOf gives -1 and substring throws. The month is reduced by one because Calendar
     * months start at zero, so a month field of 7 sets Calendar month 6. All three time parts are
     * required, or the array index throws.
     */
    private String formatTime(String dateTime) {
        Calendar calendar = Calendar.getInstance();
        String dateReal = dateTime.substring(0, dateTime.indexOf(" "));
        String timeReal = dateTime.substring(dateTime.indexOf(" ") + 1);
        String[] dateSplit = dateReal.split("-");
        String[] timeSplit = timeReal.split(":");
        calendar.set(Integer.parseInt(dateSplit[0]), Integer.parseInt(dateSplit[1]) - 1, Integer.parseInt(dateSplit[2]),
                Integer.parseInt(timeSplit[0]), Integer.parseInt(timeSplit[1]), Integer.parseInt(timeSplit[2]));
        return TimeFormatter.getInstance().format(calendar.getTimeInMillis());
    }

    /**
     * getInt returns 0 for a missing key, so a missing bundle and a missing key both leave mode 0.
     */
    private void readModeExtra() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            modePage = bundle.getInt("mode_page");
        }
    }

    private void setupRecyclerView() {
        itemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        factorAdapter = new FactorAdapter(listener, factorItems);
        itemsRecyclerView.setAdapter(factorAdapter);
    }


    /**
     * Runs before setupRecyclerView, which builds the adapter from the listener and factorItems
     * made here.
     */
    private void bindViews() {
        sessionManager = UserSession.getInstance();
        orderManager = OrderManager.getInstance();
        orderData = OrderManager.getInstance().getOrder();
        // One dialog instance is created here and reused by every failed confirm.
        errorDialog = new ActionDialog(this);
        progressBar = findViewById(R.id.progress);

        headerLabel = findViewById(R.id.text_header);
        totalPriceLabel = findViewById(R.id.text_total_price);
        discountedPriceLabel = findViewById(R.id.text_discount_price);

        scheduleCaption = findViewById(R.id.text_schedule_caption);
        dateText = findViewById(R.id.text_date);
        timeText = findViewById(R.id.text_time);

        floorCaption = findViewById(R.id.text_floor_caption);
        originFloorText = findViewById(R.id.text_origin_floor);
        destFloorText = findViewById(R.id.text_dest_floor);

        receiverCaption = findViewById(R.id.text_receiver_caption);
        originCaption = findViewById(R.id.text_origin_caption);
        destCaption = findViewById(R.id.text_dest_caption);

        receiverNameText = findViewById(R.id.text_name);
        originAddressText = findViewById(R.id.text_origin_address);
        destAddressText = findViewById(R.id.text_dest_address);

        actionButton = findViewById(R.id.text_confirm_order);

        mapButton = findViewById(R.id.text_map_factor);
        actionButton.setOnClickListener(this);
        mapButton.setOnClickListener(this);

        //font
        totalPriceLabel.setTypeface(ApiUrls.FONT_MAIN);
        headerLabel.setTypeface(ApiUrls.FONT_MAIN);
        discountedPriceLabel.setTypeface(ApiUrls.FONT_MAIN);
        dateText.setTypeface(ApiUrls.FONT_MAIN);
        timeText.setTypeface(ApiUrls.FONT_MAIN);
        originFloorText.setTypeface(ApiUrls.FONT_MAIN);
        destFloorText.setTypeface(ApiUrls.FONT_MAIN);
        receiverNameText.setTypeface(ApiUrls.FONT_MAIN);
        originAddressText.setTypeface(ApiUrls.FONT_MAIN);
        destAddressText.setTypeface(ApiUrls.FONT_MAIN);
        actionButton.setTypeface(ApiUrls.FONT_MAIN);
        mapButton.setTypeface(ApiUrls.FONT_MAIN);

        scheduleCaption.setTypeface(ApiUrls.FONT_SECONDARY);
        floorCaption.setTypeface(ApiUrls.FONT_SECONDARY);
        receiverCaption.setTypeface(ApiUrls.FONT_SECONDARY);
        originCaption.setTypeface(ApiUrls.FONT_SECONDARY);
        destCaption.setTypeface(ApiUrls.FONT_SECONDARY);

        itemsRecyclerView = findViewById(R.id.list_items);
        factorItems = new ArrayList<>();
        summaryItems = new ArrayList<>();

        // Passed to FactorAdapter in setupRecyclerView; the anonymous body adds no behavior.
        listener = new FactorListener() {

        };

    }

    private void onPrimaryAction() {
        confirmOrder();
    }

    /**
     * Mode 0 assigns the order, 1 and 4 close the screen, 2 opens the signature screen and keeps
     * this one, and 3 moves on to worker handling; any other value does nothing.
     */
    private void handleModeAction() {
        switch (modePage) {
            case 0:
                //factor sample
                onPrimaryAction();
                break;
            case 1:
                finish();
                break;
            case 2:
                //go to signature activity
                startActivity(new Intent(this, SignatureActivity.class));
                break;
            case 3:
                openWorkerSelection();
                finish();
                break;
            case 4:
                finish();
                break;
        }
    }

    /**
     * Saves the driver status, then opens RequestActivity when has_workers is "1"; otherwise it
     * shows a toast and opens EditWorkerActivity with tag_mode_from 3 and the same worker index as
     * confirmOrder. The activity finishes on both paths.
     */
    private void openWorkerSelection() {
        updateDriverStatus(orderManager.getOrder().getStatus());
        if (orderData.getHas_workers().equals("1")) {
            startActivity(new Intent(this, RequestActivity.class));
        } else {
            UiHelper.getInstance().showToast(this, "لطفا ابتدا کارگر های خود را مشخص کنید");
            Intent intent = new Intent(FactorActivity2.this, EditWorkerActivity.class);
            intent.putExtra("mode_page", 1);
            intent.putExtra("workerDriver", Integer.valueOf(orderData.getBarbar_worker()) - 1);
            intent.putExtra("tag_mode_from", 3);
            startActivity(intent);

            finish();
        }
        finish();
    }

    /**
     * Coordinates are stored as strings on the order; Double.parseDouble throws on a non-numeric
     * value, so the map opens only when all four parse.
     */
    private void openMap() {
        Intent intent = new Intent(this, MapActivity.class);
        double originLat = Double.parseDouble(orderData.getStartAddressLat());
        double originLng = Double.parseDouble(orderData.getStartAddressLng());
        double destLat = Double.parseDouble(orderData.getEndAddressLat());
        double destLng = Double.parseDouble(orderData.getEndAddressLng());
        intent.putExtra("map_origin_latitude", originLat);
        intent.putExtra("map_origin_longitude", originLng);
        intent.putExtra("map_dest_latitude", destLat);
        intent.putExtra("map_dest_longitude", destLng);
        startActivity(intent);
    }


    /**
     * Statuses 1 and 2 both store 1, and 3 to 6 store themselves. Any other number stores nothing,
     * and a non-numeric status throws NumberFormatException. The key includes a trailing space, so
     * anything that reads this value must use the identical string.
     */
    private void updateDriverStatus(String status) {
        switch (Integer.parseInt(status)) {

            case 1:
            case 2:

                orderManager.putInt("driverStatus ", 1);
                break;
            case 3:
                orderManager.putInt("driverStatus ", 3);
                break;

            case 4:
                orderManager.putInt("driverStatus ", 4);
                break;


            case 5:
                orderManager.putInt("driverStatus ", 5);
                break;
            case 6:
                orderManager.putInt("driverStatus ", 6);
                break;
        }
    }

    /**
     * Modes outside 0 to 4 keep the layout's default texts; only mode 2 hides the map button.
     */
    private void setModeLabels() {
        switch (modePage) {
            case 0://FACTOR SAMPLE

                headerLabel.setText(R.string.factor_page);
                actionButton.setText(R.string.start_factor_yes);
                break;
            case 1:
                headerLabel.setText(R.string.factor_page);
                actionButton.setText(R.string.back_factor);
                break;
            case 2://SHOW SIGNATURE
                headerLabel.setText(R.string.show_signature_page);
                actionButton.setText(R.string.show_signature);
                mapButton.setVisibility(View.GONE);
                break;
            case 3:
                headerLabel.setText(R.string.factor_page);
                actionButton.setText(R.string.start_tkhlle_bar);
                break;
            case 4:
                headerLabel.setText(R.string.factor_page);
                actionButton.setText(R.string.back_factor);
                break;
        }
    }

    /**
     * Reads receiver_detail, then passes the sibling order object to bindOrderDetail; both must be
     * present, or a JSONException stops the binding.
     */
    public void bindReceiverDetail(JSONObject jsonObject) throws JSONException {
        JSONObject temp = jsonObject.getJSONObject("receiver_detail");
        receiverNameText.setText(temp.getString("name"));
        originAddressText.setText(temp.getString("origin_address"));
        destAddressText.setText(temp.getString("dest_address"));
        String dateTime = formatTime(temp.getString("time"));
        // The formatter's output is split at its first "|": the text before it becomes the date
        // and the text after it the time.
        dateText.setText(dateTime.substring(0, dateTime.indexOf("|")));
        timeText.setText(dateTime.substring(dateTime.indexOf("|") + 1));
        originFloorText.setText("مبدا" + " طبقه" + temp.getString("origin_floor"));
        destFloorText.setText("مقصد" + " طبقه " + temp.getString("dest_floor"));

        bindOrderDetail(jsonObject.getJSONObject("order"));
    }

    /**
     * Each known section (car, workers, expensive_tools, extra) adds a header row typed 1 to 4,
     * then one type-0 row per detail entry; the header's count and price are set after the loop. A
     * section that is absent adds nothing.
     */
    public void bindOrderDetail(JSONObject jsonObject) throws JSONException {

        totalPriceLabel.setText("مبلغ سفارش : " + PriceFormatter.format(jsonObject.getString("total_price")) + "ریال");
        discountedPriceLabel.setText("مبلغ قابل پرداخت : " + PriceFormatter.format(jsonObject.getString("total_price_with_discount")) + "ریال");


        if (jsonObject.has("car")) {
            JSONObject carObj = jsonObject.getJSONObject("car");
            factorItems.add(new StructFactor(carObj.getString("title"), true, true, false, 1));
            JSONArray detailTemp = carObj.getJSONArray("detail");
            // countSum counts detail rows; priceSum adds each row's price field as given, without
            // multiplying it by number.
            int countSum = 0, priceSum = 0;
            for (int i = 0; i < detailTemp.length(); i++) {
                countSum++;
                JSONObject temp = detailTemp.getJSONObject(i);
                factorItems.add(new StructFactor(
                        temp.getString("title"),
                        temp.getString("number"),
                        temp.getString("price"),
                        false,
                        false,
                        false,
                        0));
                // A non-numeric price makes Integer.valueOf throw NumberFormatException out of
                // this method; sums are plain ints and wrap on overflow.
                priceSum += Integer.valueOf(temp.getString("price"));
            }
            // The header sits countSum places before the last row: with the header at index h and
            // 3 details, size is h+4, and h+4-1-3 is h. For car, the header count is the number of
            // detail rows.
            factorItems.get(factorItems.size() - 1 - countSum).setCount(String.valueOf(countSum));
            factorItems.get(factorItems.size() - 1 - countSum).setPrice(String.valueOf(priceSum));
            summaryItems.add(new StructFactor(carObj.getString("title"), String.valueOf(countSum), String.valueOf(priceSum), true, true, false, 1));
        }
        if (jsonObject.has("workers")) {
            JSONObject workerObj = jsonObject.getJSONObject("workers");
            factorItems.add(new StructFactor(workerObj.getString("title"), true, true, false, 2));
            JSONArray detailTemp = workerObj.getJSONArray("detail");
            int countSum = 0, priceSum = 0, numberSum = 0;
            for (int i = 0; i < detailTemp.length(); i++) {
                countSum++;
                JSONObject temp = detailTemp.getJSONObject(i);
                factorItems.add(new StructFactor(
                        temp.getString("title"),
                        temp.getString("number"),
                        temp.getString("price"),
                        false,
                        false,
                        false,
                        0));
                priceSum += Integer.valueOf(temp.getString("price"));
                numberSum += Integer.valueOf(temp.getString("number"));
            }
            // Unlike car and extra, the workers header uses the sum of the number fields as its
            // count, so entries with numbers 2 and 3 and prices 100 and 200 give a header of 5 and
            // 300.
            factorItems.get(factorItems.size() - 1 - countSum).setCount(String.valueOf(numberSum));
            factorItems.get(factorItems.size() - 1 - countSum).setPrice(String.valueOf(priceSum));
            summaryItems.add(new StructFactor(workerObj.getString("title"), String.valueOf(numberSum), String.valueOf(priceSum), true, true, false, 2));
        }
        if (jsonObject.has("expensive_tools")) {
            JSONObject expensiveObj = jsonObject.getJSONObject("expensive_tools");
            factorItems.add(new StructFactor(expensiveObj.getString("title"), true, true, false, 3));

            JSONArray detailTemp = expensiveObj.getJSONArray("detail");
            int countSum = 0, priceSum = 0, numberSum = 0;
            for (int i = 0; i < detailTemp.length(); i++) {
                countSum++;
                JSONObject temp = detailTemp.getJSONObject(i);
                factorItems.add(new StructFactor(
                        temp.getString("title"),
                        temp.getString("number"),
                        temp.getString("price"),
                        false,
                        false,
                        false,
                        0));
                priceSum += Integer.valueOf(temp.getString("price"));
                numberSum += Integer.valueOf(temp.getString("number"));
            }
            // Same header update as for workers: summed numbers and summed prices.
            factorItems.get(factorItems.size() - 1 - countSum).setCount(String.valueOf(numberSum));
            factorItems.get(factorItems.size() - 1 - countSum).setPrice(String.valueOf(priceSum));
            summaryItems.add(new StructFactor(expensiveObj.getString("title"), String.valueOf(numberSum), String.valueOf(priceSum), true, true, false, 3));
        }
        if (jsonObject.has("extra")) {
            JSONObject objExtra = jsonObject.getJSONObject("extra");
            factorItems.add(new StructFactor(objExtra.getString("title"), true, true, false, 4));

            JSONArray detailTemp = objExtra.getJSONArray("detail");
            int countSum = 0, priceSum = 0;
            for (int i = 0; i < detailTemp.length(); i++) {
                countSum++;
                JSONObject temp = detailTemp.getJSONObject(i);
                factorItems.add(new StructFactor(
                        temp.getString("title"),
                        temp.getString("number"),
                        temp.getString("price"),
                        false,
                        false,
                        false,
                        0));
                priceSum += Integer.valueOf(temp.getString("price"));
            }
            // Like car, extra counts detail rows instead of summing numbers.
            factorItems.get(factorItems.size() - 1 - countSum).setCount(String.valueOf(countSum));
            factorItems.get(factorItems.size() - 1 - countSum).setPrice(String.valueOf(priceSum));
            summaryItems.add(new StructFactor(objExtra.getString("title"), String.valueOf(countSum), String.valueOf(priceSum), true, true, false, 4));
        }
        // Description lines get a header typed 5, plus rows with "-" in place of count and price;
        // the third flag is true only for these rows.
        if (jsonObject.has("extra_description")) {

            factorItems.add(new StructFactor("توضیحات کاربر", "-", "-", true, true, true, 5));
            summaryItems.add(new StructFactor("توضیحات کاربر", "-", "-", true, true, true, 5));

            JSONArray objDesc = jsonObject.getJSONArray("extra_description");

            for (int i = 0; i < objDesc.length(); i++) {

                factorItems.add(new StructFactor(objDesc.getString(i), "-", "-", false, false, true, 0));
            }
        }

    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.text_confirm_order:
                //start switch modes
                handleModeAction();
                break;
            case R.id.text_map_factor:
                openMap();
                break;
        }
    }

    /**
     * The mode is read before setModeLabels uses it, and the views and lists exist before
     * setupRecyclerView builds the adapter. loadFactor comes last because its callback writes into
     * those views and that list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factor2);

        AppLogger.log("onCreate  FactorActivity2");

        //read extra and view data bind
        readModeExtra();
        bindViews();
        setupRecyclerView();
        setModeLabels();
        //read api
        loadFactor();
    }


    /**
     * Declares no methods, so an instance gives the adapter no callbacks to invoke.
     */
    public interface FactorListener {

    }
}
