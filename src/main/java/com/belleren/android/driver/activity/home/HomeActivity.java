/*
 * Hosts the driver's main screen: a four-page ViewPager driven by a custom tab bar, plus profile
 * and message buttons that launch other activities. onCreate must call initViews before
 * setupViewPager, because setupViewPager relies on the views and session found there.
 * setupViewPager opens the account page, schedules a one-time background worker and requests
 * messages. A MessageViewModel LiveData feeds onChanged, which shows the count of unseen messages
 * in a badge. A static flag records whether the activity has been destroyed.
 */
package com.belleren.android.driver.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.belleren.android.driver.R;
import com.belleren.android.driver.activity.messageServer.MessageDriverActivity;
import com.belleren.android.driver.activity.profile.ProfileActivity;
import com.belleren.android.driver.service.WorkerTimeAlarm;
import com.belleren.android.driver.models.messageServer.MessageServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import core.ApiUrls;
import core.UiHelper;
import core.UserSession;
import pager.MainPagerAdapter;
import network.ApiCallback;
import network.ApiRequest;
import message.MessageViewModel;
import model.ActivationResponse;
import logging.AppLogger;

import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener, Observer<MessageServer> {

    private UserSession session;
    private ViewPager viewPager;
    private LinearLayout tabOrders, tabMessages, tabAccount, tabInvoices;
    private ImageView iconOrders, iconMessages, iconAccount, iconInvoices;
    private TextView titleText, badgeCount;
    private RelativeLayout badgeLayout;

    MessageViewModel messageViewModel;
    /**
     * This is static, so it is shared by every instance and readable without a reference to the
     * activity. onCreate sets it to false and onDestroy sets it to true.
     */
    public static boolean isDestroyed = false;


    /**
     * Sends a request to MESSAGES_URL with the session's Bearer token and hands the JSON response
     * to the callback.
     */
    void loadMessages() {
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                ActivationResponse activationResponse = new Gson().fromJson(response.toString(), ActivationResponse.class);
                throw new NullPointerException();
            }
        };

        // ارسال درخواست به api
        new ApiRequest(getApplicationContext(), ApiUrls.MESSAGES_URL, callback).addHeader("Authorization", "Bearer " + session.getAccessToken()).execute();

    }

    private void setupViewPager() {
        // Four pages are given to the adapter, and the page indices 0 to 3 used in selectTab
        // assume that count.
        MainPagerAdapter adapter = new MainPagerAdapter(this, 4, 1);
        viewPager.setAdapter(adapter);
        // Page 3 is the account page, so the screen opens there with the account tab highlighted
        // and the fees title.
        viewPager.setCurrentItem(3);
        selectTab(R.id.tabAccount);
        // With four pages, a limit of 3 keeps every page alive while another one is shown, so
        // switching tabs never rebuilds a page.
        viewPager.setOffscreenPageLimit(3);
        // Runs once per activity creation. The unique name combined with KEEP means a pending
        // ".myloc" request is left in place, so re-creating the activity does not restart the
        // 60-second delay.
        scheduleWorker(".myloc", 60);
        loadMessages();
    }

    private void initViews() {
        // UiHelper gets this activity and its root view before anything else here uses it.
        UiHelper.getInstance().init(this, getWindow().getDecorView().getRootView());
        // The session is taken here so that setupViewPager, loadMessages and onCreate can read the
        // access token.
        session = UserSession.getInstance();

        viewPager = findViewById(R.id.viewPager);
        tabOrders = findViewById(R.id.tabOrders);
        tabMessages = findViewById(R.id.tabMessages);
        tabInvoices = findViewById(R.id.tabInvoices);
        tabAccount = findViewById(R.id.tabAccount);

        iconOrders = findViewById(R.id.iconOrders);
        iconMessages = findViewById(R.id.iconMessages);
        iconInvoices = findViewById(R.id.iconInvoices);
        iconAccount = findViewById(R.id.iconAccount);
        titleText = findViewById(R.id.titleText);
        badgeCount = findViewById(R.id.badgeCount);
        badgeLayout = findViewById(R.id.badgeLayout);
        tabOrders.setOnClickListener(this);
        tabMessages.setOnClickListener(this);
        tabAccount.setOnClickListener(this);
        tabInvoices.setOnClickListener(this);

        findViewById(R.id.profileButton).setOnClickListener(this);
        findViewById(R.id.profileButton).setVisibility(View.VISIBLE);

        findViewById(R.id.messageButton).setOnClickListener(this);
        findViewById(R.id.messageButton).setVisibility(View.VISIBLE);


    }

    /**
     * Works in two passes. The first switch resets the icon of the page that is current before the
     * change, chosen by ViewPager index. The second switch highlights the tab whose view id is n,
     * moves the pager and sets the title. Example: the current page is 3 and n is tabOrders.
     * iconAccount is reset to the invoice drawable, iconOrders becomes the report drawable, the
     * pager moves to page 0 and the title becomes order_cart.
     */
    private void selectTab(int n) {
        switch (viewPager.getCurrentItem()) {
            case 0:
                iconOrders.setImageResource(R.drawable.ic_notification);
                break;
            case 1:
                iconMessages.setImageResource(R.drawable.appointment);
                break;
            case 2:
                iconInvoices.setImageResource(R.drawable.home);
                break;
            case 3:
                iconAccount.setImageResource(R.drawable.invoice);
                break;
            default:
                break;
        }
        // The tab ids map to pages as follows: orders to 0, messages to 1, invoices to 2 and
        // account to 3. Any other id changes neither page nor title.
        switch (n) {
            case R.id.tabOrders:
                iconOrders.setImageResource(R.drawable.report);
                viewPager.setCurrentItem(0);
                titleText.setText(R.string.order_cart);
                break;
            case R.id.tabMessages:
                iconMessages.setImageResource(R.drawable.settings);
                viewPager.setCurrentItem(1);
                titleText.setText(R.string.message_notice);
                break;
            case R.id.tabAccount:
                iconAccount.setImageResource(R.drawable.fee);
                viewPager.setCurrentItem(3);
                titleText.setText(R.string.fees);
                break;
            case R.id.tabInvoices:
                iconInvoices.setImageResource(R.drawable.notif_icon);
                viewPager.setCurrentItem(2);
                titleText.setText(R.string.notification);
                break;
            default:
                break;
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        AppLogger.log("onCreate  HomeActivity");
        initViews();
        setupViewPager();

        // در اینجا ViewModel را مقداردهی می کنیم
        messageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        // Clears a true value that may have been left by an earlier instance's onDestroy.
        isDestroyed = false; //بولین مربوط به وضعیت تخریب کرد حرکت

        // The activity is both the lifecycle owner and the observer, so updates reach onChanged
        // only while it is active.
        messageViewModel.fetchMessages("Bearer " + session.getAccessToken())
                .observe(this, this);

    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
        isDestroyed = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch, onCreate and onResume both run, so fetchMessages is called twice. Every
        // later return to the foreground fetches again, so the badge refreshes.
        messageViewModel.fetchMessages("Bearer " + session.getAccessToken())
                .observe(this, this);
    }


    @Override
    public void onClick(View v) {
        // All four tab views share one branch and pass their own id to selectTab. Clicks from ids
        // not listed here are ignored.
        switch (v.getId()) {
            case R.id.tabOrders:
            case R.id.tabMessages:
            case R.id.tabAccount:
            case R.id.tabInvoices:
                selectTab(v.getId());
                break;

            case R.id.profileButton:
                startActivity(new Intent(HomeActivity.this, ProfileActivity.class));
                break;

            case R.id.messageButton:
                startActivity(new Intent(HomeActivity.this, MessageDriverActivity.class));
                break;
        }
    }

    @Override
    public void onChanged(MessageServer s) {
        // When data is null, the badge keeps its previous state. Otherwise the badge is shown even
        // when the unseen count is 0.
        if (s.data != null) {

            List<MessageServer.DataDTO> newDataDTO = new ArrayList<MessageServer.DataDTO>();
            badgeLayout.setVisibility(View.VISIBLE);
            // Loop through all the elements in the object
            for (int i = 0; i < s.data.size(); i++) {
                // Check if the 'seen' field of the current object is equal to 0
                if (s.data.get(i).seen == 0) {
                    // If it is, add the object to the new list
                    newDataDTO.add(s.data.get(i));
                }
            }
            // Example: messages with seen values 0, 1 and 0 give a badge text of "2".
            badgeCount.setText(String.valueOf(newDataDTO.size()));
        }

    }

    /**
     * Builds a one-time WorkerTimeAlarm request that starts delay seconds after enqueueing. The
     * request is registered under a unique name, so a second call with the same name is dropped
     * while the first is still pending.
     */
    public void scheduleWorker(String name, int delay) {

        Log.i("yaya", "scheduleWorker");


        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(WorkerTimeAlarm.class)
                .setInitialDelay(delay, TimeUnit.SECONDS).build();

        // Enqueue the work request as unique work, keeping an existing one
        WorkManager.getInstance(this.getApplicationContext()).enqueueUniqueWork(
                name, ExistingWorkPolicy.KEEP, workRequest);
    }
}
