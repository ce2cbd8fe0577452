/*
 * Shows the final invoice of one order. onCreate binds views, reads the order id and a type flag
 * from the intent, then requests ORDER_INVOICE for that id. A "200" response fills the user, id,
 * date, amount, description and payment-type labels and lists each detail entry as a title and
 * price row; any other status hides the card and shows the server message. Tapping the invoice
 * container, which type 0 hides, opens InvoiceActivity with mode_page 2 and the same order id.
 */
package com.belleren.android.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belleren.android.driver.R;
import com.belleren.android.driver.activity.invoice.InvoiceActivity;
import com.belleren.android.driver.adapter.FinalFactorAdapter;
import com.belleren.android.driver.struct.StructFinalFactor;
import com.belleren.android.driver.util.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;
import common.ApiUrls;
import common.UiHelper;
import common.UserSession;

import network.ApiCallback;
import network.ApiRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FinalFactorActivity extends AppCompatActivity
        implements View.OnClickListener {

    TextView dateView, dateLabel, amountText, descriptionText,
            totalLabel, paymentTypeText;

    TextView userNameText, userNameLabel, orderIdText, orderIdLabel;
    RecyclerView itemsRecyclerView;
    FrameLayout invoiceContainer;
    /**
     * Set only from the intent; used in the request URL, the order id label and the
     * InvoiceActivity extras.
     */
    String orderId;
    FinalFactorAdapter factorAdapter;
    /**
     * Filled from the detail array of a successful response, then handed to a new adapter in
     * showItems.
     */
    List<StructFinalFactor> finalItems;
    private UserSession sessionManager;
    ProgressBar progressBar;
    CardView cardView;

    /**
     * Target of the back button's method reference set in bindViews.
     */
    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void openInvoice(int type) {
        //start invoice activity with order_id
        Intent i = new Intent(FinalFactorActivity.this, InvoiceActivity.class);
        i.putExtra("mode_page", type);
        i.putExtra("order_id", orderId);
        startActivity(i);
    }

    /**
     * The card keeps its layout visibility until a response arrives; a "200" status shows it and
     * hides the progress bar, and any other status hides both.
     */
    public void loadFinalFactor() {
        progressBar.setVisibility(View.VISIBLE);
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                if (result.getString("status").equals("200")) {
                    cardView.setVisibility(View.VISIBLE);
                    JSONObject dataJSONObject = result.getJSONObject("data");
                    progressBar.setVisibility(View.GONE);
                    userNameText.setText(dataJSONObject.getString("user"));
                    orderIdText.setText(orderId);
                    dateView.setText(dataJSONObject.getString("date"));
                    // amount is read with getInt, so a non-integer value throws JSONException; the
                    // formatted number gets a rial suffix.
                    amountText.setText(PriceFormatter.format(String.valueOf(dataJSONObject.getInt("amount"))) + "ریال");
                    descriptionText.setText(dataJSONObject.getString("description"));
                    paymentTypeText.setText(dataJSONObject.getString("payment_type"));
                    JSONArray factorArray = dataJSONObject.getJSONArray("detail");
                    // Each entry needs a title and an int price; a missing field throws
                    // JSONException and stops the loop.
                    for (int i = 0; i < factorArray.length(); i++) {
                        finalItems.add(new StructFinalFactor(
                                factorArray.getJSONObject(i).getString("title"),
                                factorArray.getJSONObject(i).getInt("price")
                        ));
                    }
                    showItems();
                } else {
                    progressBar.setVisibility(View.GONE);
                    cardView.setVisibility(View.GONE);
                    UiHelper.getInstance().showToast(FinalFactorActivity.this, result.getString("message"));
                }
            }
        };
        String url = ApiUrls.ORDER_INVOICE + "/" + orderId;
        new ApiRequest(FinalFactorActivity.this, url, callback)
                .addHeader("Authorization", "Bearer " + sessionManager.getToken())
                .execute();
    }

    /**
     * Logs every row, then creates a new adapter and layout manager on each call, replacing any
     * earlier adapter.
     */
    public void showItems() {
        for (int i = 0; i < finalItems.size(); i++) {
            AppLogger.log("testdatalist" + finalItems.get(i).getTitle() + " ," + finalItems.get(i).getPrice());
        }
        factorAdapter = new FinalFactorAdapter(finalItems);
        itemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsRecyclerView.setAdapter(factorAdapter);
    }

    /**
     * The type extra defaults to 1, so only an explicit 0 hides the invoice link. A missing
     * order_id leaves orderId null, which concatenation writes into the URL as the text null.
     */
    public void readIntentExtras() {
        orderId = getIntent().getStringExtra("order_id");
        if (getIntent().getIntExtra("type", 1) == 0) {
            invoiceContainer.setVisibility(View.GONE);
        }
    }


    public void bindViews() {
        userNameText = findViewById(R.id.text_user_name);
        userNameLabel = findViewById(R.id.text_username_factor_label);
        orderIdText = findViewById(R.id.text_order_id);
        orderIdLabel = findViewById(R.id.text_order_id_label);
        dateView = findViewById(R.id.text_date_factor);
        findViewById(R.id.button_back).setVisibility(View.VISIBLE);
        findViewById(R.id.button_back).setOnClickListener(FinalFactorActivity.this::onBackClicked);
        dateLabel = findViewById(R.id.header_text_final);
        amountText = findViewById(R.id.text_amount);
        descriptionText = findViewById(R.id.text_description);
        itemsRecyclerView = findViewById(R.id.items_recyclerview);
        invoiceContainer = findViewById(R.id.layout_invoice);
        sessionManager = UserSession.getInstance();

        finalItems = new ArrayList<>();

        invoiceContainer.setOnClickListener(this);

        progressBar = findViewById(R.id.progress);
        paymentTypeText = findViewById(R.id.text_payment_type);
        totalLabel = findViewById(R.id.text_total_label);
        cardView = findViewById(R.id.card_factor);

        //font
        userNameText.setTypeface(ApiUrls.FONT_MAIN);
        userNameLabel.setTypeface(ApiUrls.FONT_SECONDARY);
        orderIdText.setTypeface(ApiUrls.FONT_MAIN);
        orderIdLabel.setTypeface(ApiUrls.FONT_SECONDARY);

        dateView.setTypeface(ApiUrls.FONT_MAIN);
        dateLabel.setTypeface(ApiUrls.FONT_SECONDARY);
        amountText.setTypeface(ApiUrls.FONT_MAIN);
        descriptionText.setTypeface(ApiUrls.FONT_MAIN);
        totalLabel.setTypeface(ApiUrls.FONT_SECONDARY);
        paymentTypeText.setTypeface(ApiUrls.FONT_MAIN);

    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.layout_invoice:
                openInvoice(2);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_factor);
        AppLogger.log("onCreate  FinalFactorActivity");
        // bindViews must run first because readIntentExtras changes invoiceContainer, and
        // loadFinalFactor needs the orderId read there.
        bindViews();
        readIntentExtras();
        loadFinalFactor();

    }


}
