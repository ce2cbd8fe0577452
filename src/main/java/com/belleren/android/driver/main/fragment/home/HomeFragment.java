/*
 * Shows the driver's order list. A delayed Handler task that reposts itself polls the orders
 * endpoint while the session is logged in with a non-empty token, and each response rebuilds the
 * shared orders list that RequestAdapter displays. Responses are parsed into StructData objects,
 * including addresses and heavy items, and kept only if they match the filter picked in the
 * segmented tab. View setup also sends the device's FCM token to the server and requests the
 * driver profile. Resuming or becoming visible while logged out shows a three-button dialog: its
 * positive choice sends an activity status of 1, and its negative choice clears the list.
 */
package com.belleren.android.driver.main.fragment.home;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.marozzi.segmentedtab.SegmentedGroup;
import com.marozzi.segmentedtab.SegmentedTab;
import com.belleren.android.driver.R;
import com.belleren.android.driver.activity.invoice.InvoiceActivity;
import com.belleren.android.driver.activity.showFactor.RequestActivity;
import com.belleren.android.driver.adapter.RequestAdapter;
import com.belleren.android.driver.struct.StructData;
import com.belleren.android.driver.struct.StructExpensiveTools;
import com.belleren.android.driver.util.DateFormatter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import a6.BaseFragment;

import k6.ApiUrls;
import k6.OrderManager;
import k6.UiHelper;
import k6.UserSession;

import mumayank.com.airlocationlibrary.AirLocation;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p6.OrderDetailDialog;

import i6.ThreeButtonDialog;

import r6.ApiCallback;
import r6.ApiRequest;

import u6.ConfirmDialog;

import w6.ActivationResponse;

import eb.AppLogger;

/**
 * The fragment is its own location, confirm-dialog and segmented-tab listener; the one-letter
 * overrides and cancel below are those callbacks.
 */
public class HomeFragment extends BaseFragment implements AirLocation.a_2, ConfirmDialog.ConfirmListener, SegmentedGroup.a_2 {
    int selectedIndex = -1;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Handed to RequestAdapter in setupRecyclerView. fetchOrders, the polling task, onResume and
     * the dialog clear and refill this same list in place rather than replacing it.
     */
    private List<StructData> orders;
    private List<StructData> pendingOrders;
    private RequestAdapter adapter;
    private UserSession userSession;
    private RecyclerView recyclerView;
    AirLocation airLocation;
    SegmentedGroup segmentedGroup;
    private TextView emptyStateText;
    private TextView errorText;
    /**
     * Read by matchesFilter while a response is parsed, so a new value only shows after the next
     * fetch; initViews starts it at ALl.
     */
    public TypeFilter filter;
    ConfirmDialog loadingDialog;
    private TextView headerText;
    private Switch statusSwitch;
    /**
     * Runs the polling task on the thread that created the view; onDestroyView removes everything
     * posted to it.
     */
    public Handler handler;
    private ImageView errorImage;
    private RelativeLayout requestLayout;
    ThreeButtonDialog connectionDialog;
    private int activeCount = 0;
    String defaultStatus = "1";

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Must be created before initialize, because initViews calls airLocation.start().
        airLocation = new AirLocation(getActivity(), this, true, 10, "");
        initialize();
        return rootView;
    }

    private void initialize() {
        UiHelper.getInstance().initLayout(getContext(), rootView);
        initViews();
        setupRecyclerView();
    }

    private void initViews() {
        loadingDialog = new ConfirmDialog(this);
        loadingDialog.setMessage("\u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u0631\u0648\u0634\u0646 \u06a9\u0631\u062f\u0646 \u0633\u0631\u0648\u06cc\u0633 \u0647\u0633\u062a\u06cc\u062f\u061f");
        recyclerView = rootView.findViewById(R.id.recycler_view);
        refreshLayout = rootView.findViewById(R.id.swiperefresh);
        airLocation.start();
        filter = TypeFilter.ALl;
        emptyStateText = rootView.findViewById(R.id.empty_state);
        segmentedGroup = (SegmentedGroup) rootView.findViewById(R.id.segmented_tab_request);
        errorText = rootView.findViewById(R.id.error_text);
        errorImage = rootView.findViewById(R.id.error_image);
        userSession = UserSession.getInstance();
        headerText = rootView.findViewById(R.id.header_text);
        statusSwitch = rootView.findViewById(R.id.switch_status);
        handler = new Handler();
        requestLayout = rootView.findViewById(R.id.request_layout);
        setupFirebaseMessaging();
        segmentedGroup.setOnSegmentedGroupListener(this);
        fetchProfile();
        // The first poll runs 3 s after setup and then every 10 s (3 s, 13 s, 23 s...). Each run
        // fetches and reposts itself only while logged in with a non-empty token. An empty token
        // removes the callback, and a logged-out session only clears orders without reposting, so
        // either case ends the loop until the view is created again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (userSession.isLoggedIn()) {
                    if (!userSession.getToken().isEmpty()) {
                        fetchOrders();
                        handler.postDelayed(this, 10000);
                    } else {
                        handler.removeCallbacks(this);
                    }
                } else {
                    // orders is assigned in setupRecyclerView, which runs right after initViews,
                    // so it is already set when this delayed task first runs.
                    if (orders.size() != 0)
                        orders.clear();
                }
            }
        }, 3000);

        requestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderManager.getInstance().setCurrentOrder(pendingOrders.get(selectedIndex));
                startActivity(new Intent(getContext(), RequestActivity.class));
            }
        });
    }

    private void setupRecyclerView() {
        // The third argument reverses the layout, so position 0 is drawn at the bottom of the
        // list.
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        llm.F2(true);
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
        orders = new ArrayList<>();
        pendingOrders = new ArrayList<>();
        // The adapter is built on orders, and both click overrides look up positions in that same
        // list, so positions refer to the most recent parse.
        adapter = new RequestAdapter(orders) {
            @Override
            public void onItemClick(int position) {
                // An order opens only when the session is online; otherwise ensureLoggedIn shows a
                // toast and nothing happens. Item clicks open the invoice in mode 0.
                if (ensureLoggedIn()) {
                    OrderManager.getInstance().setCurrentOrder(orders.get(position));
                    openInvoice(0, orders.get(position).getId());
                }
            }

            @Override
            public void onDetailsClick(int position) {
                OrderDetailDialog dialog = new OrderDetailDialog(orders.get(position).getId());
                dialog.show(getParentFragmentManager(), "");
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private boolean ensureLoggedIn() {
        // Uses isOnline, while the rest of the fragment gates on isLoggedIn.
        boolean isLoggedIn = UserSession.getInstance().isOnline();
        if (!isLoggedIn) {
            UiHelper.getInstance().showToast(getContext(), getString(R.string.msg_login_required));
        }
        return isLoggedIn;
    }

    private void openInvoice(int mode, String orderId) {
        Intent intent = new Intent(getContext(), InvoiceActivity.class);
        intent.putExtra("mode_page", mode);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }

    /**
     * Appends to orders without clearing it, since the caller clears first. Every key read here
     * except the special key is required. A missing key or a wrong type throws JSONException out
     * of the loop, and the orders already added stay in the list.
     */
    private void parseOrders(JSONObject response) throws JSONException {
        JSONArray dataArray = response.getJSONArray("data");
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject orderObject = dataArray.getJSONObject(i);
            StructData order = new StructData();
            order.setBarbar_worker(orderObject.getString("moving_workers"));
            order.setTech_workers(orderObject.getString("tech_workers"));
            order.setCar_id(orderObject.getString("carrier_id"));
            order.setChideman_worker(orderObject.getString("packing_workers"));
            order.setDestination_floor(orderObject.getString("dest_floor"));
            order.setDate(orderObject.getString("moving_time"));
            order.setDestination_walking(orderObject.getString("dest_walking"));
            order.setId(orderObject.getString("id"));
            order.setOrigin_floor(orderObject.getString("origin_floor"));
            order.setOrigin_walking(orderObject.getString("origin_walking"));
            order.setPrice(orderObject.getString("price"));
            order.setReciver_mobile(orderObject.getString("receiver_phone"));
            order.setReciver_name(orderObject.getString("receiver_name"));
            order.setStatus(orderObject.getString("status"));
            order.setUser_id(orderObject.getString("user_id"));
            // These three fields are read with getInt, so they must be numbers or numeric strings;
            // the other fields are read as strings.
            order.setElevator_orogin(orderObject.getInt("asansor_origin"));
            order.setElevator_dest(orderObject.getInt("asansor_dest"));
            order.setStop_in_way(orderObject.getInt("stop_inway"));
            order.setUser_description(orderObject.getString("user_description"));
            JSONObject startAddress = orderObject.getJSONObject("origin_address");
            JSONObject endAddress = orderObject.getJSONObject("dest_address");
            order.setStartAddressTitle(startAddress.getString("description"));
            order.setStartAddressLat(startAddress.getString("lat"));
            order.setStartAddressLng(startAddress.getString("long"));
            order.setEndAddressTitle(endAddress.getString("description"));
            order.setEndAddressLat(endAddress.getString("lat"));
            order.setEndAddressLng(endAddress.getString("long"));
            // If the key is absent, the flag keeps StructData's default. A JSON null comes back
            // from getString as the text "null", so both a JSON null and the literal "null" mean
            // not special, and any other value means special.
            if (orderObject.has(ApiUrls.SPECIAL_KEY)) {
                if (orderObject.getString(ApiUrls.SPECIAL_KEY).equals("null"))
                    order.setSpecial(false);
                else
                    order.setSpecial(true);
            }
            parseHeavyTools(orderObject, order);
            // A ParseException drops only this order, and the rest of the batch still gets parsed.
            try {
                if (matchesFilter(order))
                    orders.add(order);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Each heavy item needs id and pivot.count, while name is optional and the title stays unset
     * without it. Items are added to the list returned by getVasayeleHazinedar on the order.
     */
    private void parseHeavyTools(JSONObject orderObject, StructData order) throws JSONException {
        JSONArray heavyToolsArray = orderObject.getJSONArray("heavy_things");
        for (int j = 0; j < heavyToolsArray.length(); j++) {
            JSONObject toolObject = heavyToolsArray.getJSONObject(j);
            StructExpensiveTools tool = new StructExpensiveTools();
            tool.setId(toolObject.getString("id"));
            JSONObject pivot = toolObject.getJSONObject("pivot");
            tool.setCount(pivot.getString("count"));
            if (toolObject.has("name"))
                tool.setTitle(toolObject.getString("name"));
            order.getVasayeleHazinedar().add(tool);
        }
    }


    /**
     * Sends the session token as a Bearer header. The callback rebuilds orders on each response,
     * so the latest poll or filter change decides what is shown.
     */
    private void fetchOrders() {
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // Clearing first means the list never mixes the results of two polls or two
                // filters.
                orders.clear();

                // The session is checked again when the response arrives, so a response that lands
                // after logout shows the empty state instead of orders.
                if (userSession.isLoggedIn()) {
                    if (refreshLayout.h()) {
                        refreshLayout.setRefreshing(false);
                    }
                    // Status is compared as a string. "200" shows the list; "407" shows the
                    // server's message with the error image; any other value shows the empty
                    // state. Both non-200 cases hide the list.
                    if (response.getString("status").equals("200")) {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyStateText.setVisibility(View.GONE);
                        errorText.setVisibility(View.GONE);
                        errorImage.setVisibility(View.GONE);
                        parseOrders(response);
                    } else {
                        if (response.getString("status").equals("407")) {
                            orders.clear();
                            errorText.setText(response.getString("message"));
                            errorText.setVisibility(View.VISIBLE);
                            errorImage.setVisibility(View.VISIBLE);
                            emptyStateText.setVisibility(View.GONE);
                        } else {
                            orders.clear();
                            emptyStateText.setVisibility(View.VISIBLE);
                            errorText.setVisibility(View.GONE);
                            errorImage.setVisibility(View.GONE);
                        }
                        recyclerView.setVisibility(View.GONE);
                    }
                    adapter.h();
                } else {
                    orders.clear();
                    emptyStateText.setVisibility(View.VISIBLE);
                    errorText.setVisibility(View.GONE);
                    errorImage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        };

        new ApiRequest(getContext(), ApiUrls.ORDERS_URL, callback)
                .addHeader("Authorization", "Bearer " + userSession.getToken())
                .execute();
    }

    /**
     * A failed token task is ignored with no retry; on success the token is paired with the
     * device's ANDROID_ID.
     */
    private void handleFcmToken(Task<String> task) {
        if (task.isSuccessful()) {
            String fcmToken = task.getResult();
            String deviceId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            registerDevice(fcmToken, deviceId);
        }
    }

    private void registerDevice(String fcmToken, String deviceId) {
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // The FCM token is saved to the session only when the server answers status "200".
                if (response.getString("status").equals("200")) {
                    userSession.saveFcmToken(fcmToken);
                    AppLogger.log("testfirebase");
                }
            }
        };

        new ApiRequest(getContext(), ApiUrls.DEVICE_URL, callback)
                .addHeader("Authorization", "Bearer " + userSession.getToken())
                .addParam("registration_id", fcmToken)
                .addParam("device_id", deviceId)
                .execute();
    }

    /**
     * Only Today and TOMAROW parse moving_time, so a malformed date throws ParseException only
     * under those filters. ALl, and any other value, accepts every order.
     */
    private boolean matchesFilter(StructData order) throws ParseException {
        switch (filter) {
            case TOMAROW:
                return DateFormatter.isTomorrow(DateFormatter.parseDate(order.getDate()));
            case Today:
                return DateFormatter.isToday(DateFormatter.parseDate(order.getDate()));
            case ALl:
            default:
                return true;
        }
    }


    /**
     * Sends the request only when logged in. It runs at view setup and again each time the
     * fragment becomes visible while logged in.
     */
    void fetchProfile() {
        if (userSession.isLoggedIn()) {

            ApiCallback callback = new ApiCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    new Gson().fromJson(response.toString(), ActivationResponse.class);
                }
            };
            new ApiRequest(getContext(), ApiUrls.DRIVER_URL, callback)
                    .addHeader("Authorization", "Bearer " + userSession.getToken())
                    .execute();
        }
    }

    public void setupFirebaseMessaging() {
        FirebaseMessaging.getInstance().y("driver").addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
            }
        });

        // The token arrives asynchronously; handleFcmToken runs when the task completes, whether
        // it succeeded or not.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> handleFcmToken(task));

    }

    /**
     * Sends driver_activity_status as a parameter to the same driver endpoint that fetchProfile
     * uses; the dialog's positive button passes "1".
     */
    void updateActivityStatus(String status) {
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                new Gson().fromJson(response.toString(), ActivationResponse.class);
            }
        };
        new ApiRequest(getContext(), ApiUrls.DRIVER_URL, callback)
                .addHeader("Authorization", "Bearer " + userSession.getToken())
                .addParam("driver_activity_status", status)
                .execute();
    }

    /**
     * Neutral does nothing. Negative shows the same empty state as a logged-out poll response and
     * then dismisses the dialog.
     */
    ThreeButtonDialog.ThreeButtonListener dialogListener = new ThreeButtonDialog.ThreeButtonListener() {
        @Override
        public void onNeutral() {

        }

        @Override
        public void onPositive() {
            updateActivityStatus("1");
        }

        @Override
        public void onNegative() {
            if (orders.size() != 0)
                orders.clear();
            emptyStateText.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
            errorImage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            connectionDialog.dismiss();
        }
    };

    /**
     * The dialog is created on first use and then reused. The isShowing check stops onResume and
     * setUserVisibleHint, which both call this when logged out, from showing it twice.
     */
    void showConnectionDialog() {
        if (connectionDialog == null)
            connectionDialog = new ThreeButtonDialog(getContext());
        if (!connectionDialog.isShowing()) {
            connectionDialog.setup(dialogListener, getString(R.string.dialog_hint_message_confirm), getString(R.string.dialog_cancel), getString(R.string.dialog_ok), getString(R.string.dialog_hint_title));
            connectionDialog.showDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Forwarded so that airLocation, started in initViews, gets the results of the requests it
        // launched from this fragment.
        super.onActivityResult(requestCode, resultCode, data);
        airLocation.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        airLocation.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void a(SegmentedTab segmentedTabs, int rb_id) {

        switch (rb_id) {
            case R.id.third:
                filter = TypeFilter.TOMAROW;
                break;
            case R.id.first:
                filter = TypeFilter.ALl;
                break;
            case R.id.second:
                filter = TypeFilter.Today;
                break;
            default:
                return;
        }
        fetchOrders();
        recyclerView.g1(adapter.getItemCount() - 1);
    }

    enum TypeFilter {
        Today, ALl, TOMAROW
    }

    /**
     * The location callbacks f, g and j are empty, so location results and failures do not change
     * this screen.
     */
    @Override
    public void f(AirLocation.LocationFailedEnum locationFailedEnum) {

    }

    @Override
    public void g(@NotNull ArrayList<Location> hashMap) {

    }

    @Override
    public void j() {

    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending post. This ends the polling loop, so it cannot touch
        // views after they are destroyed.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reuses the fetch-or-dialog logic of setUserVisibleHint on every resume. When logged out,
        // that call already shows the dialog, so the showConnectionDialog call below does nothing
        // while the dialog is showing.
        setUserVisibleHint(true);
        if (!userSession.isLoggedIn()) {
            showConnectionDialog();
            if (orders != null & orders.size() != 0)
                orders.clear();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // getContext() is null while the fragment is detached; the check keeps the requests and
        // dialog creation, which both need a context, from running then.
        if (isVisibleToUser && getContext() != null) {
            if (userSession.isLoggedIn()) {
                fetchOrders();
                fetchProfile();
            } else {
                showConnectionDialog();
            }
        }
    }

    @Override
    public void cancel() {
        // Cancel callback of the confirm dialog; it only closes the dialog.
        loadingDialog.dismiss();
    }
}
