/*
 * Profile screen for the signed-in driver. It shows name, national code and avatar from
 * UserSession, and opens other screens from a set of buttons. An avatar change goes from the
 * picker result through onActivityResult into a handler that sets imagePath, then into
 * uploadProfileImage, which sends the file compressImage produces. The active switch reports
 * status to DRIVER_STATUS_URL through sendDriverStatus. Switching off goes through a three-button
 * dialog, and the ConfirmDialog callbacks can also send a status. The fields session, imagePath
 * and driverStatus are shared across these paths.
 */
package com.belleren.android.driver.activity.profile;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.belleren.android.driver.R;
import com.belleren.android.driver.activity.ChangePasswordActivity;
import com.belleren.android.driver.activity.EditWorkerActivity;
import com.belleren.android.driver.activity.HistoryActivity;
import com.belleren.android.driver.ui.entrance.LoginActivity;
import com.belleren.android.driver.util.PriceFormatter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import logging.AppLogger;
import dialog.ThreeButtonDialog;
import common.ApiUrls;
import common.UiHelper;
import common.UserSession;
import org.json.JSONException;
import org.json.JSONObject;
import network.ApiCallback;
import network.ApiRequest;
import confirm.ConfirmDialog;
import model.ActivationResponse;
import picker.ImagePickerDialog;

public class ProfileActivity extends AppCompatActivity implements android.view.View.OnClickListener, ConfirmDialog.ConfirmListener {
    private TextView fullNameText, subtitleText;
    private CircleImageView avatarView;

    private UserSession session;
    private String imagePath = null;
    /**
     * driverStatus mirrors the switch as "1" for active and "0" for inactive; setupStatusSwitch
     * and onStatusToggled keep it in step with statusText.
     */
    Switch statusSwitch;
    TextView statusText;
    String driverStatus="1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run first, because it assigns session and the views that showUserInfo and
        // setupStatusSwitch then read.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        AppLogger.log("onCreate  ProfileActivity");
        initViews();
        setClickListeners();
        showUserInfo();
        setupStatusSwitch();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Clearing the field first means an earlier pick's path is never uploaded again if the
            // new handler fails.
            imagePath = null;
            if (requestCode == 101 && data != null) {
                handleGalleryResult(data);
            } else if (requestCode == 201 && data != null) {
                handleCameraResult(data);
            } else {
                return;
            }
            // Reached only after a handler ran; imagePath is set only when it kept the image just
            // picked or taken.
            if (imagePath != null) uploadProfileImage();
        }

    }

    @Override
    public void onClick(android.view.View view) {

        // Each case matches an id registered in setClickListeners. profile_imgAvatar is registered
        // but has no case, so tapping the avatar does nothing here.
        switch (view.getId()) {
            case R.id.profile_btnBack:
                onBackPressed();
                break;
            case R.id.profile_btnEditUser:
                startActivity(new Intent(this, EditWorkerActivity.class));
                break;
            case R.id.profile_btnChangePass:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.profile_btnHistory:
                startActivity(new Intent(this, HistoryActivity.class));
                break;
            case R.id.profile_imgEditImage:
                showImagePicker();
                break;
            case R.id.profile_btnExit:
                logout();
                break;
            case R.id.connectButton:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "02100000000")));
                break;
        }
    }

    private void initViews() {
        UiHelper uiHelper = UiHelper.getInstance();
        uiHelper.setupRootView(this, getWindow().getDecorView().getRootView());
        uiHelper.setStatusBarColor(this, R.color.mainDark);
        // session is assigned here, before checkDriverStatus below reads its token and before
        // every later method uses it.
        session = UserSession.getInstance();
        subtitleText = findViewById(R.id.profile_tvNationalCode);
        fullNameText = findViewById(R.id.profile_txtFullName);

        statusText = findViewById(R.id.profile_txtActiveStatus);
        avatarView = findViewById(R.id.profile_imgAvatar);

        statusSwitch = findViewById(R.id._swActiveStatus);
        TextView version = findViewById(R.id.app_version);

        checkDriverStatus();

        version.setText("2.10.3");

    }

    private void setClickListeners() {
        android.view.View view;

        // findViewById returns null for an id missing from the layout, and setOnClickListener
        // would then throw a NullPointerException.
        int[] viewID = {R.id.profile_btnBack, R.id.profile_imgEditImage, R.id.profile_btnChangePass, R.id.profile_imgAvatar,
                R.id.profile_btnEditUser, R.id.connectButton, R.id.profile_btnHistory, R.id.profile_btnExit};

        for (int i : viewID) {
            view = findViewById(i);
            view.setOnClickListener(this);
        }

    }

    private void showUserInfo() {
        String fullName = session.getFirstName() + " " + session.getLastName();
        subtitleText.setText(session.getNationalCode());
        fullNameText.setText(fullName);
        String path = session.getImageUrl();
        // The avatar is loaded only when a URL is stored; with an empty string the layout's own
        // image stays.
        if (!path.equals("")) {
            Picasso.get().load(path).f(R.drawable.logoapp).into(avatarView);
        }
    }


    void checkDriverStatus() {


        // The response is parsed into ActivationResponse inside this callback. The switch's
        // initial state comes from session in setupStatusSwitch, not from this request.
        ApiCallback apiCallback = new ApiCallback() {
            @Override
            public void onSuccess(JSONObject Message ) {
                Gson g = new Gson();

                ActivationResponse Response = g.fromJson(Message.toString(), ActivationResponse.class);

            }
        };
        ApiRequest apiRequest = new ApiRequest(getApplicationContext(), ApiUrls.DRIVER_STATUS_URL, apiCallback);
        // Same endpoint as sendDriverStatus, but this call sends a "dd" parameter instead of
        // driver_activity_status.
        apiRequest.addHeader("Authorization", "Bearer " + session.getToken()).addParam("dd", "").send();
    }

    public void setupStatusSwitch(){

        boolean isActive = session.isActive();
        if (isActive) {

            driverStatus = "1";
            statusText.setText("شما  فعال هستید");
        }
        else {
            driverStatus = "0";
            statusText.setText("شما غیر فعال  هستید");
        }

        // The check state is set before the listener is attached, so the initial value neither
        // sends a request nor opens the deactivate dialog.
        statusSwitch.setChecked(isActive);
        statusSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onStatusToggled(buttonView, isChecked));



    }

    private void handleCameraResult(Intent data) {
        Bundle extras = data.getExtras();
        // The camera result carries its bitmap in the "data" extra. A null extras bundle would
        // throw here.
        Bitmap bitmap = (Bitmap) extras.get("data");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        // The bitmap is encoded as JPEG at quality 90 and written to a timestamp-named file in the
        // external cache, because the upload path reads a file, not a bitmap.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");

        FileOutputStream fo;

        try {
            destination.createNewFile();

            fo = new FileOutputStream(destination);

            fo.write(bytes.toByteArray());

            fo.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();

        }

        imagePath = destination.getAbsolutePath();

        avatarView.setImageBitmap(bitmap);

    }

    private void handleGalleryResult(Intent data) {
        Uri imageUri = data.getData();
        String[] path = {MediaStore.Images.Media.DATA};
        // Looks up the picked image's file path through the MediaStore DATA column; moveToFirst
        // selects the only expected row.
        Cursor cursor = getContentResolver().query(imageUri, path, null, null, null);
        cursor.moveToFirst();
        // This local shadows the field; the field is assigned explicitly through this.imagePath
        // below.
        String imagePath = cursor.getString(cursor.getColumnIndex(path[0]));
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap;
        try {
            PriceFormatter formatter = new PriceFormatter();
            bitmap = BitmapFactory.decodeFile(imagePath);
            Bitmap bitmap_ = formatter.fixRotation(bitmap, imagePath);
            avatarView.setImageBitmap(bitmap_);
            // The field is updated only after decoding and rotation succeed. On an IOException it
            // stays null and nothing is uploaded.
            this.imagePath = imagePath;
        } catch (IOException e) {
            e.printStackTrace();
        }

        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        cursor.close();
    }

    /**
     * Clearing the session drops the token. Login starts with CLEAR_TOP and NEW_TASK, and
     * finishAffinity closes every screen of this task, so back cannot return to them.
     */
    private void logout() {
        UserSession.getInstance().clear();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }

    private void showImagePicker() {
        ImagePickerDialog imagePickerDialog = new ImagePickerDialog();
        imagePickerDialog.show(getSupportFragmentManager(), "");
    }

    private void uploadProfileImage() {
        ApiCallback apiCallback = new ApiCallback() {
            public void showError(String m) {
                UiHelper.getInstance().showMessage(ProfileActivity.this, m);
            }

            @Override
            public void onSuccess(JSONObject response) throws JSONException {
                // The status is compared as the string "200", so a response carrying any other
                // status string takes the error branch.
                if (response.getString("status").equals("200")) {
                    UiHelper.getInstance().showMessage(ProfileActivity.this, response.getString("message"));
                    String url = response.getString("image");
                    // The returned path is rewritten and then prefixed with BASE_URL. For example,
                    // "storage/img/a.jpg" becomes BASE_URL + "storage/app/img/a.jpg", which is
                    // stored in the session and reloaded into the avatar.
                    url = url.replace("storage/img", "storage/app/img");
                    session.setImageUrl(ApiUrls.BASE_URL + url);
                    Picasso.get().load(session.getImageUrl()).f(R.drawable.logoapp).into(avatarView);
                } else {
                    showError(response.getString("message"));
                }
            }
        };

        ApiRequest apiRequest = new ApiRequest(ProfileActivity.this, ApiUrls.UPLOAD_IMAGE_URL, apiCallback);
        // compressImage runs while the request is built, so imagePath must already be set. If
        // compression fails, it passes null as the file.
        apiRequest.addHeader("Authorization", "Bearer " + session.getToken())
                .addFile("image", null, compressImage())
                .send();
    }

    /**
     * Downscales the image at imagePath into a new cache file and returns it. Any exception returns
     * null. imagePath must already be set by one of the result handlers.
     */
    public File compressImage() {
        File pathFile = new File(imagePath);
        try {
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            // With inJustDecodeBounds set, this first decode reads only outWidth and outHeight,
            // not the pixels.
            bitmapOptions.inJustDecodeBounds = true;
            bitmapOptions.inSampleSize = 6;
            FileInputStream fis = new FileInputStream(pathFile);
            Bitmap b = BitmapFactory.decodeStream(fis, null, bitmapOptions);
            fis.close();

            int newWidth = 50;
            int newHight = 50;

            // largest power-of-two sample size that keeps both sides at least 50px
            int scaleFactor = 1;
            // Example for an 800x600 image: scaleFactor goes 1→2 (400,300), 2→4 (200,150), 4→8
            // (100,75). At 8 the next test gives 50 and 37, and 37 is below 50, so the loop stops
            // at 8. That decodes to 100x75.
            while (true) {
                if (bitmapOptions.outWidth / scaleFactor / 2 >= newWidth && bitmapOptions.outHeight / scaleFactor / 2 >= newHight) {
                    scaleFactor *= 2;
                } else {
                    break;
                }
            }

            // Fresh options, without inJustDecodeBounds, are needed so that this decode loads
            // pixels. The stream is reopened because the first read consumed it.
            BitmapFactory.Options optionsScaled = new BitmapFactory.Options();
            optionsScaled.inSampleSize = scaleFactor;
            fis = new FileInputStream(pathFile);
            b = BitmapFactory.decodeStream(fis, null, optionsScaled);
            fis.close();

            // The downscaled JPEG goes to a new file in the external cache, so the picked original
            // is left as it was.
            File compressed = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            compressed.createNewFile();
            FileOutputStream fos = new FileOutputStream(compressed);
            // The already downsampled bitmap is written at JPEG quality 100, so the size reduction
            // comes from inSampleSize alone.
            b.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            return compressed;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onDeactivateConfirmed() {
        // If the switch is still on, setChecked(false) also fires onStatusToggled, which opens the
        // deactivate dialog.
        statusSwitch.setChecked(false)  ;
        sendDriverStatus("0") ;

    }

    private void onStatusToggled(CompoundButton buttonView, boolean isChecked) {

        // Turning on sends "1" at once. Turning off only updates driverStatus and the text
        // locally, and the request that follows depends on which dialog button is pressed.
        if (isChecked) {
            driverStatus = "1";
            statusText.setText("شما  فعال هستید") ;
            sendDriverStatus(driverStatus);

        } else {
            showDeactivateDialog() ;
            driverStatus = "0";
            statusText.setText("شما غیر فعال  هستید") ;


        }

    }

    /**
     * Posts driver_activity_status with the given value, "1" or "0" at every call site, to
     * DRIVER_STATUS_URL, with the session token as a Bearer header.
     */
    void sendDriverStatus(String s ) {

        ApiCallback apiCallback = new ApiCallback() {
            @Override
            public void onSuccess(JSONObject Message ) {
                Gson g = new Gson();

                ActivationResponse Response = g.fromJson(Message.toString(), ActivationResponse.class);


            }
        };
        ApiRequest apiRequest = new ApiRequest(getApplicationContext(), ApiUrls.DRIVER_STATUS_URL, apiCallback);
        apiRequest.addHeader("Authorization", "Bearer " + session.getToken()).addParam("driver_activity_status", s).send();
    }

    @Override
    public void cancel() {
        // The ConfirmDialog cancel path reports the driver as active again without changing the
        // switch.
        sendDriverStatus("1") ;
    }

    void showDeactivateDialog(){
        ThreeButtonDialog dialog = new ThreeButtonDialog(this);
        // Not cancelable, so the dialog closes only through one of its buttons, and the back key
        // cannot leave the status unresolved.
        dialog.setCancelable(false);

        dialog.setup(new ThreeButtonDialog.ThreeButtonListener() {
            @Override
            public void onNeutral() {

            }

            @Override
            public void onNegative() {
                sendDriverStatus("0") ;
                // The switch is normally already off after the user's toggle, so this setChecked
                // call fires no listener.
                statusSwitch.setChecked(false);


            }

            @Override
            public void onPositive() {
                sendDriverStatus("1") ;
                // Since the switch was off, setChecked(true) also fires onStatusToggled(true),
                // which restores driverStatus to "1" and brings back the active text.
                statusSwitch.setChecked(true);
                dialog.dismiss();

            }
        }, getString(R.string.delete_ra), getString(R.string.i_help), getString(R.string.cancelll), getString(R.string._continue));
        dialog.display();

    }

}
