/*
 * Loads the order detail page for one order into a WebView, sending the session's access token as
 * a Bearer header, and adds two buttons. One button opens an order-info dialog and the other opens
 * the signature screen, both keyed by the same order id. The order id and a page mode come from
 * the launching intent. Mode 3 is the only mode that reveals the signature controls.
 */
package com.belleren.android.driver.activity.finalFactor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.belleren.android.driver.R;
import com.belleren.android.driver.activity.SignatureActivity;
import com.belleren.android.driver.util.AuthWebViewClient;

import java.util.HashMap;
import java.util.Map;

import databinding.ActivityFinalFactorNewBinding;
import core.ApiUrls;
import core.UserSession;
import orderinfo.OrderInfoDialog;

public class FinalFactorNewActivity extends AppCompatActivity {

    UserSession session;
    ActivityFinalFactorNewBinding binding;
    String orderId;

    private void showOrderInfo(View view) {
        OrderInfoDialog dialog = new OrderInfoDialog(orderId);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void openSignature(View view) {
        Intent intent = new Intent(this, SignatureActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }

    /**
     * Reads the "order_id" and "type" extras. A missing "type" defaults to 1. This method touches
     * binding views, so it must run after the content view is bound. Only mode 3 makes the
     * signature area and button visible; any other mode leaves their visibility as the layout sets
     * it.
     */
    public void loadOrderExtras() {
        orderId = getIntent().getStringExtra("order_id");
        int modePage = getIntent().getIntExtra("type", 1);
        if (modePage == 3) {
            binding.signatureContainer.setVisibility(View.VISIBLE);
            binding.signatureButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = UserSession.getInstance();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_final_factor_new);
        // Runs before the URL is built, because the URL and both click handlers depend on orderId.
        loadOrderExtras();
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // Returning true consumes every long press, so the WebView never shows its own long-press
        // selection or context menu.
        binding.webView.setOnLongClickListener(v -> true);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + session.getAccessToken());
        // For an order id of "42", the page requested is ORDER_DETAIL_URL followed by "/42".
        String url = ApiUrls.ORDER_DETAIL_URL + "/" + orderId;
        binding.webView.setWebViewClient(new AuthWebViewClient(binding.progressBar));
        // The authorization header map is passed with this loadUrl call. The client is attached
        // first so that it receives this load's callbacks, with the progress bar passed in.
        binding.webView.loadUrl(url, headers);
        binding.orderInfoButton.setOnClickListener(this::showOrderInfo);
        binding.signatureButton.setOnClickListener(this::openSignature);
    }
}
