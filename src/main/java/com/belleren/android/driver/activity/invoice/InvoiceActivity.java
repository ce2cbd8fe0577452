/*
 * Shows one order's invoice and lets the driver act on it according to the "mode_page" intent
 * extra. That extra sets the title and button text, and it decides whether the action button
 * accepts the order, closes the screen, opens the signature screen or completes a step. The
 * invoice comes from InvoiceViewModel as LiveData, and onChanged binds receiver details, prices,
 * floors and line items. The order used for ids, worker counts and coordinates comes from the
 * OrderManager singleton, which is also where the driver status is written. To accept an order,
 * the screen posts status "2" to the server. A 409 reply lets the driver charge the wallet, which
 * opens a payment URL in the browser. The map buttons open driving directions in Google Maps, and
 * the origin button falls back to Waze.
 */
package com.belleren.android.driver.activity.invoice;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belleren.android.driver.R;
import com.belleren.android.driver.activity.EditWorkerActivity;
import com.belleren.android.driver.activity.SignatureActivity;
import com.belleren.android.driver.activity.showFactor.RequestActivity;
import com.belleren.android.driver.struct.StructData;
import com.belleren.android.driver.struct.invoice.Invoice;
import com.belleren.android.driver.util.BaseActivity;
import com.belleren.android.driver.util.PriceFormatter;

import databinding.ActivityInvoiceBinding;

import dialog.ActionDialog;
import core.ApiUrls;
import core.OrderManager;
import core.UiHelper;
import core.UserSession;
import network.ApiCallback;
import network.ApiRequest;
import invoicing.InvoiceItemsAdapter;
import invoicing.InvoiceViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceActivity extends BaseActivity<ActivityInvoiceBinding, InvoiceViewModel> implements Observer<Invoice>, View.OnClickListener {

    /**
     * Created once in onCreate and reused by both dialog branches in acceptOrder.
     */
    public ActionDialog messageDialog;
    /**
     * A snapshot of OrderManager's order, taken in onCreate. Later methods read it for the id, the
     * worker count, has_workers and the coordinates.
     */
    private StructData order;
    private UserSession session;
    private OrderManager driverStatusManager;//کنترل وضعیت راننده برای نمایش صفحه و انجام کار مربوطه
    /**
     * Stays 0 (accept mode) when the intent has no extras. Bundle.getInt also returns 0 when
     * "mode_page" is absent.
     */
    private int modePage = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    public Class<InvoiceViewModel> getViewModelClass() {
        return InvoiceViewModel.class;
    }

    /**
     * A null invoice is ignored. Each price line is the label string, then the formatted amount,
     * then the currency-unit string. For example, a total of 150000 is formatted from "150000" and
     * placed between the clearance_amount label and the tooman text.
     */
    @Override
    public void onChanged(Invoice o) {
        if (o != null) {
            binding.setReceiverDetail(o.getData().getReceiverDetail());
            binding.setTotalText(getString(R.string.clearance_amount) + PriceFormatter.format(String.valueOf(o.getData().getOrder().getTotalPrice())) + getResources().getString(R.string.tooman));
            binding.setDiscountText(getString(R.string.your_discount) + PriceFormatter.format(String.valueOf(o.getData().getOrder().getTotalPriceWithDiscount())) + getResources().getString(R.string.tooman));
            binding.itemsList.setAdapter(new InvoiceItemsAdapter(viewModel.buildItems(o.getData().getOrder())));
            // A "special" value of exactly "true" shows the row, any other value hides it, and
            // null leaves the layout's visibility unchanged.
            if (o.getData().getOrder().getSpecial() != null) {
                if (o.getData().getOrder().getSpecial().equals("true")) {
                    binding.specialRow.setVisibility(View.VISIBLE);
                } else {
                    binding.specialRow.setVisibility(View.INVISIBLE);
                }
            }

            binding.setDestFloor(o.getData().getReceiverDetail().getDestFloor());
            binding.setOriginFloor(o.getData().getReceiverDetail().getOriginFloor());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addressButton:
                openDestinationMap();
                break;

            case R.id.actionButton:
                onActionClick();
                break;

            case R.id.originAddressButton:
                openOriginMap();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = UserSession.getInstance();

        String orderId = getIntent().getStringExtra("order_id");
        // Must come after super.onCreate, because applyModeTexts writes into binding views.
        readIntentExtras();
        viewModel.fetchInvoice("Bearer " + session.getAccessToken(), orderId).observe(this, this);
        binding.itemsList.setLayoutManager(new LinearLayoutManager(this));
        messageDialog = new ActionDialog(InvoiceActivity.this);

        binding.orderLabelText.setText(getString(R.string.order_number) + getIntent().getStringExtra("order_id"));
        // The floor and price texts start empty until the invoice arrives and onChanged fills
        // them.
        binding.setDestFloor("");
        binding.setOriginFloor("");
        binding.setDiscountText("");
        binding.setTotalText("");
        driverStatusManager = OrderManager.getInstance();
        order = OrderManager.getInstance().getOrder();//گرفتن object درخواست
        binding.addressButton.setOnClickListener(this);
        binding.originAddressButton.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);


    }

    /**
     * Shows the loading overlay and posts order_id, driver_id and status "2". The reply's "status"
     * field is compared as a string. On "200" or "201", the driver status is synced from
     * OrderManager's order, EditWorkerActivity opens and this screen finishes. Example: a
     * barbar_worker value of "3" sends workerDriver 2.
     */
    private void acceptOrder() {
        binding.loadingOverlay.setVisibility(View.VISIBLE);

        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                if (response.getString("status").equals("200") || response.getString("status").equals("201")) {

                    binding.loadingOverlay.setVisibility(View.GONE);

                    updateDriverStatus(driverStatusManager.getOrder().getStatus());//سینک وضعیت راننده حین اعطای درخواست

                    Intent intent = new Intent(getApplicationContext(), EditWorkerActivity.class);
                    intent.putExtra("mode_page", 1);
                    intent.putExtra("workerDriver", Integer.valueOf(order.getBarbar_worker()) - 1);
                    intent.putExtra("tag_mode_from", 2);
                    startActivity(intent);
                    finish();


                } else if (response.getString("status").equals("409")) {
                    binding.loadingOverlay.setVisibility(View.GONE);
                    messageDialog.show();
                    messageDialog.setMessage(response.getString("message"));
                    messageDialog.extraButton.setVisibility(View.GONE);
                    messageDialog.cancelButton.setVisibility(View.VISIBLE);
                    messageDialog.primaryButton.setText(getString(R.string.charge_wallet));
                    messageDialog.cancelButton.setOnClickListener(v -> onCancelClick(v));
                    messageDialog.primaryButton.setOnClickListener(v -> onRetryClick(response, v));
                } else {
                    binding.loadingOverlay.setVisibility(View.GONE);
                    messageDialog.show();
                    messageDialog.setMessage(response.getString("message"));
                    messageDialog.extraButton.setVisibility(View.GONE);
                    messageDialog.cancelButton.setVisibility(View.GONE);
                    messageDialog.primaryButton.setOnClickListener(v -> onDismissClick(v));

                }

            }

            private void onDismissClick(View v) {
                messageDialog.dismiss();
            }

            // needed_amount must be an integer string. It is parsed and turned back into a string,
            // so "05000" is sent as "5000".
            private void onRetryClick(JSONObject response, View v) {

                try {
                    int ammount = Integer.parseInt(response.getString("needed_amount"));
                    requestCharge(String.valueOf(ammount));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            private void onCancelClick(View v) {
                messageDialog.dismiss();
            }
        };
        // ارسال اطلاعات به سرور و گرفتن پاسخ
        new ApiRequest(this, ApiUrls.ORDER_STATUS_URL, callback).addHeader("Authorization", "Bearer " + session.getAccessToken()).addParam("order_id", order.getId()).addParam("driver_id", UserSession.getInstance().getDriverId()).addParam("status", "2").execute();

    }

    /**
     * Strips commas before sending, so "12,500" becomes "12500". The request posts type "mobile",
     * the amount, the user id and user_type "2". A "200" reply passes data.token to
     * openPaymentUrl; any other reply passes the message to showError.
     */
    private void requestCharge(String ammount) {
        String amount = ammount;

        amount = amount.replaceAll(",", "");

        ApiCallback callback = new ApiCallback() {
            public void showError(String message) {
            }

            @Override
            public void onSuccess(JSONObject response) throws JSONException {

                if (response.getString("status").equals("200")) {
                    JSONObject purchase = response.getJSONObject("data");
                    String token = purchase.getString("token");
                    openPaymentUrl(token);
                } else {
                    showError(response.getString("message"));
                }

            }
        };
        // ارسال اطلاعات به سرور و گرفتن پاسخ
        new ApiRequest(this, ApiUrls.CHARGE_URL, callback).addHeader("Authorization", "Bearer " + session.getAccessToken()).addParam("type", "mobile").addParam("amount", amount).addParam("user_id", session.getUserId()).addParam("user_type", "2").execute();
    }

    /**
     * When there are no extras, modePage stays 0 and the title and button keep the layout's text.
     */
    private void readIntentExtras() {
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            modePage = extras.getInt("mode_page");
            applyModeTexts();
        }
    }

    private void onAcceptClick() {
        acceptOrder();
    }

    private void openPaymentUrl(String token) {
        // The token is appended straight after PAYMENT_URL, so that constant must already end with
        // the query separator. The URL is then opened by whatever app handles ACTION_VIEW for it.
        String url = ApiUrls.PAYMENT_URL + "token=" + token;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Modes 1 and 4 only close the screen. Mode 2 opens the signature screen without extras. Mode
     * 3 completes the step and finishes. Other values do nothing.
     */
    private void onActionClick() {
        switch (modePage) {
            case 0:
                onAcceptClick();
                break;
            case 1:
            case 4:
                finish();
                break;
            case 2:
                Intent intent = new Intent(this, SignatureActivity.class);
                startActivity(intent);
                break;
            case 3:
                finishStepAndNavigate();
                finish();
                break;
        }
    }

    /**
     * Syncs the driver status, then reads the worker count, using 0 if it cannot be parsed. When
     * has_workers is not "1", one is subtracted. Example: a count of 3 leaves 2, so
     * EditWorkerActivity opens with workerDriver 2. A count of 1 leaves 0, and an unparsable count
     * leaves -1; both go to RequestActivity. When has_workers is "1", the screen always goes to
     * RequestActivity.
     */
    private void finishStepAndNavigate() {
        updateDriverStatus(driverStatusManager.getOrder().getStatus());
        int workerCount;
        try {
            workerCount = Integer.parseInt(order.getBarbar_worker());
        } catch (Exception e) {
            workerCount = 0;
            e.printStackTrace();
        }
        Intent intent;
        int remainingWorkers, workerDriver;
        boolean hasWorkers = order.getHas_workers().equals("1");
        if (!hasWorkers) {
            remainingWorkers = workerCount - 1;
            if (remainingWorkers >= 1) {
                UiHelper.getInstance().showMessage(this, getResources().getString(R.string.msg_order_last_step));
                intent = new Intent(InvoiceActivity.this, EditWorkerActivity.class);
                intent.putExtra("mode_page", 1);
                workerDriver = remainingWorkers >= 0 ? remainingWorkers : 0;
                intent.putExtra("workerDriver", workerDriver);
                intent.putExtra("tag_mode_from", 3);
                startActivity(intent);
                finish();

            } else {
                startActivity(new Intent(InvoiceActivity.this, RequestActivity.class));
            }
        } else {
            startActivity(new Intent(InvoiceActivity.this, RequestActivity.class));
        }
        finish();
    }

    /**
     * The destination coordinates are parsed as doubles, so a non-numeric string throws
     * NumberFormatException. A Firebase event records the pair as "lat,lng". Example: "35.7" and
     * "51.4" give destination=35.7,51.4 in a Google Maps driving-directions link.
     */
    private void openDestinationMap() {
        String latitude = order.getEndAddressLat();
        String longitude = order.getEndAddressLng();
        double lat, lng;
        lat = Double.parseDouble(latitude);
        lng = Double.parseDouble(longitude);

        Bundle params = new Bundle();
        params.putString("Destination_map", String.valueOf(lat + "," + lng));
        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("Destination_map", params);




        String uri = "https://www.google.com/maps/dir/?api=1&destination=" + lat + "," + lng + "&travelmode=driving";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        startActivity(intent);
    }

    /**
     * Uses the order's start coordinates as the directions destination, so the route leads to the
     * pickup point.
     */
    private void openOriginMap() {
        String latitude = order.getStartAddressLat();
        String longitude = order.getStartAddressLng();
        double lat, lng;
        lat = Double.parseDouble(latitude);
        lng = Double.parseDouble(longitude);

        Bundle params = new Bundle();
        params.putString("origin_map", String.valueOf(lat + "," + lng));
        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("origin_map", params);



        // falls back to Waze when no app can open the Google Maps link
        try {

            String uri = "https://www.google.com/maps/dir/?api=1&destination=" + lat + "," + lng + "&travelmode=driving";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            String uri = "https://waze.com/ul?ll=" + lat + "," + lng;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            startActivity(intent);
        }
    }

    /**
     * Order statuses 1 and 2 both store driver status 1, and statuses 3 to 6 store the same
     * number. Other numbers store nothing, and a non-numeric status throws NumberFormatException.
     * The key is written with its trailing space, and any reader must use that identical string.
     */
    private void updateDriverStatus(String status) {
        switch (Integer.parseInt(status)) {
            case 1:
            case 2:
                driverStatusManager.put("driverStatus ", 1);
                break;
            case 3:
                driverStatusManager.put("driverStatus ", 3);
                break;
            case 4:
                driverStatusManager.put("driverStatus ", 4);
                break;
            case 5:
                driverStatusManager.put("driverStatus ", 5);
                break;
            case 6:
                driverStatusManager.put("driverStatus ", 6);
                break;
        }
    }

    /**
     * Modes 0, 1, 3 and 4 set only the title and button text. Mode 2 also hides both address
     * buttons. Unknown modes keep the layout's text.
     */
    private void applyModeTexts() {
        switch (modePage) {
            case 0:
                binding.titleText.setText(R.string.barbar_fee);
                binding.actionButton.setText(R.string.accept);
                break;
            case 1:
                binding.titleText.setText(R.string.barbar_fee);
                binding.actionButton.setText(R.string.continue_serv);
                break;
            case 2:
                binding.titleText.setText(R.string.final_fee);
                binding.actionButton.setText(R.string.sign);
                binding.addressButton.setVisibility(View.GONE);
                binding.originAddressButton.setVisibility(View.GONE);
                break;
            case 3:
                binding.titleText.setText(R.string.barbar_fee);
                binding.actionButton.setText(R.string.complete);
                break;
            case 4:
                binding.titleText.setText(R.string.barbar_fee);
                binding.actionButton.setText(R.string.continue_serv);
                break;
        }
    }


}
