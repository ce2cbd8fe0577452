/*
 * Takes a signed-in driver with no profile through registration: the driver form, then the car
 * form, then a check of what the server received. Native graphics mode gives real Bitmap encoding
 * and decoding, which the PNG photo and the cropper depend on. choose picks entries from pop-up
 * lists. pickPhoto runs the whole photo path: picker dialog, gallery result, cropper activity, and
 * the cropper's result passed back to the registration screen. Server, sign-in, waiting and dialog
 * helpers come from SignInTestBase.
 */
package com.belleren.android.driver.ui.activity.register

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.FragmentDriverProfileBinding
import com.belleren.android.driver.ui.activity.SignInTestBase
import com.belleren.android.driver.ui.fragment.carProfile.CarProfileFragment
import com.belleren.android.driver.ui.fragment.profile.ProfileFragment
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import stub.server.State
import java.io.File

/** Registration: the driver form, then the car form with its six document photos, sent to the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegisterActivityTest : SignInTestBase() {
    private lateinit var register: RegisterActivity
    private lateinit var controller: ActivityController<RegisterActivity>

    /**
     * Built once per test instance on first use: a solid 120x80 PNG in the app's files directory.
     * Quality 100 has no effect on PNG, which is lossless.
     */
    private val photo: File by lazy {
        File(app.filesDir, "photo.png").also { file ->
            val bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /** Taps [field] until its pop-up list has entries, then picks the entry at [index]. */
    private fun choose(field: View, index: Int = 0) {
        var list: ListView? = null
        // The click is repeated on every round because the list may only fill after its data
        // arrives. The list must hold more than index entries, so index 1 needs at least 2.
        waitUntil("choices") {
            field.performClick()
            list = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.let { findList(it) }
                ?.takeIf { (it.adapter?.count ?: 0) > index }
            list != null
        }
        list!!.performItemClick(list!!.adapter.getView(index, null, list), index, list!!.adapter.getItemId(index))
        // Dismissing the pop-up stops the next choose from finding this old one still showing as
        // the latest pop-up window.
        shadowOf(app).latestPopupWindow?.dismiss()
    }

    /**
     * Depth-first search that returns the first ListView found in the pop-up's view tree.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    /** Taps [item], picks "Gallery", hands back [file] and lets the cropper cut it. */
    private fun pickPhoto(item: View, file: File = photo) {
        item.performClick()
        waitUntil("picker dialog") { latestDialog() is AlertDialog }
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var gallery: Intent? = null
        // The request intent is kept because receiveResult matches it to the request code the
        // screen used.
        waitUntil("gallery") { shadowOf(register).nextStartedActivityForResult?.also { gallery = it.intent } != null }
        shadowOf(register).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        var crop: Intent? = null
        waitUntil("cropper") { shadowOf(register).nextStartedActivityForResult?.also { crop = it.intent } != null }
        // The cropper is only created, and whatever result it has set by then is handed back
        // unchanged.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop).create().get()
        shadowOf(register).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        // Waiting for the dialog to close keeps the next pickPhoto from mistaking this dialog for
        // its own.
        waitUntil("photo taken") { latestDialog() == null }
    }

    /** Signs in a driver who has no profile yet and opens registration on its driver form. */
    private fun openDriverForm(): FragmentDriverProfileBinding {
        // The driver must exist in the server state before signIn, with a user id and phone but no
        // profile.
        server.state().drivers.add(State.Driver().apply { userId = 150; phone = "09121112233" })
        signIn(150)
        controller = Robolectric.buildActivity(RegisterActivity::class.java).setup()
        register = controller.get()
        // The form fragment appears asynchronously, so the test polls for it instead of reading it
        // right away.
        waitUntil("driver form") { register.currentFragment is ProfileFragment }
        return (register.currentFragment as ProfileFragment).binding
    }

    @Test
    fun avatarPictureOpensThePickerInsteadOfSaving() {
        openDriverForm().avatarImage.performClick()
        waitUntil("picker dialog") { latestDialog() is AlertDialog }
    }

    @Test
    fun recreatedRegistrationKeepsOneDriverFormAndBackLeaves() {
        openDriverForm()
        register = controller.recreate().get()
        waitUntil("restored") { register.currentFragment is ProfileFragment }
        // Exactly one ProfileFragment after recreation means the restored form was not added a
        // second time.
        assertEquals(1, register.supportFragmentManager.fragments.count { it is ProfileFragment })
        register.onBackPressed()
        register.onBackPressed()
        assertTrue(register.isFinishing)
    }

    @Test
    fun driverAndCarFormsAreSentAndTheSentDialogShows() {
        val form = openDriverForm()
        form.firstNameInput.setText("Sara")
        form.lastNameInput.setText("Moradi")
        form.phoneInput.setText("09121112233")
        form.nationalCodeInput.setText("0011223345")
        choose(form.spinnerProvince)
        choose(form.spinnerCity)
        // A photo named .heic goes through the HEIC converter before the cropper.
        pickPhoto(form.cardAvatar, photo.copyTo(File(app.filesDir, "avatar.heic"), true))
        form.saveButton.performClick()
        waitUntil("car form") { register.currentFragment is CarProfileFragment }

        val car = (register.currentFragment as CarProfileFragment).binding
        choose(car.spinnerCarrierType)
        choose(car.spinnerWorkerType)
        car.firstCheckBox.performClick()
        car.plateItem.tvStart.setText("12")
        choose(car.plateItem.tvChar, 1)
        car.plateItem.tvMiddle.setText("345")
        car.plateItem.tvEnd.setText("67")
        listOf(car.itemLicenseFront, car.itemLicenseBack, car.itemCarIdFront, car.itemCarIdBack, car.itemIdCardFront, car.itemIdCardBack)
            .forEach { pickPhoto(it.root) }
        car.saveButton.performClick()

        waitUntil("sent dialog") { latestDialog()?.let { dialogMessage(it) } == app.getString(R.string.text_confirm_dialog_message) }
        val sent = server.requests("/api/driver/driver").single()
        assertEquals("Sara", sent.field("first_name"))
        assertEquals("0011223345", sent.field("national_code"))
        // The plate parts map to numbered fields: tvEnd "67" goes to 1, tvStart "12" goes to 2,
        // and tvMiddle "345" goes to 4. The letter picked at index 1 is not checked.
        assertEquals(listOf("67", "12", "345"), listOf(1, 2, 4).map { sent.field("pelak_number_$it") })
        // The six files are the six document photos. The avatar is sent on its own request,
        // checked on the next line.
        assertEquals(6, sent.files.size)
        assertEquals(1, server.requests("/api/general/profile_image").size)
        assertEquals("pending", server.state().drivers.single { it.userId == 150 }.status)
    }
}
