/*
 * Edits a driver's vehicle profile through popup pickers for carrier, worker type and plate
 * letter, four checkboxes for car features, and six document image slots, all backed by
 * CarProfileFragmentViewModel. onCreate binds the view model and wires every observer, so each
 * click arrives as a view-model event that the fragment answers by opening a menu, image picker or
 * viewer. Save runs isFormValid, then sends a CarPlate built from the four plate text views. The
 * view model's save result is shown as a toast and pushed into resultLiveData, paired with the
 * current driver.
 */
package com.belleren.android.driver.ui.fragment.carProfile

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.FragmentCarProfileBinding
import com.belleren.android.driver.models.CarPlate
import com.belleren.android.driver.models.Driver
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.ui.BaseFragment
import com.belleren.android.driver.util.MyImagePicker
import com.belleren.android.driver.util.SystemUiUtils
import com.squareup.picasso.Picasso
import imageviewer.ImageViewer

/**
 * The driver passed in is used only to build the view model, through the factoryProducer on
 * viewModel.
 */
class CarProfileFragment(driver: Driver) : BaseFragment<FragmentCarProfileBinding>() {
    override val bindingInflater: (LayoutInflater) -> FragmentCarProfileBinding = FragmentCarProfileBinding::inflate

    companion object {
        fun newInstance(driver: Driver): CarProfileFragment {
            return CarProfileFragment(driver)
        }
        /**
         * Crop size given to the picker for the license and ID card slots; the two car ID slots
         * pass no size.
         */
        private val CARD_SIZE = Size(86, 54)
    }

    private val viewModel by viewModels<CarProfileFragmentViewModel>(factoryProducer = { CarProfileFragmentViewModel.create(driver) })
    private val imagePicker = MyImagePicker(asFragment)
    /**
     * Holds (saved, driver) pairs; the getter below hands out this same mutable instance, not a
     * read-only view.
     */
    private val resultLiveData = MutableLiveData<Pair<Boolean, Driver>>()
    val resultLiveDataValue get() = resultLiveData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        viewModel.getCancelClicked().observe(asFragment) { requireActivity().onBackPressed() }
        setupSpinnerCarModel()
        setupSpinnerCarFeature()
        setupSpinnerWorkerType()
        setupSpinnerPlate()
        viewModel.getLicenseFrontClicked().observe(asFragment) { setImage(viewModel.getLicenseFront(), true, CARD_SIZE) }
        viewModel.getLicenseBackClicked().observe(asFragment) { setImage(viewModel.getLicenseBack(), true, CARD_SIZE) }
        viewModel.getCarIdFrontClicked().observe(asFragment) { setImage(viewModel.getCarIdFront(), true) }
        viewModel.getCarIdBackClicked().observe(asFragment) { setImage(viewModel.getCarIdBack(), true) }
        viewModel.getIdCardFrontClicked().observe(asFragment) { setImage(viewModel.getIdCardFront(), true, CARD_SIZE) }
        viewModel.getIdCardBackClicked().observe(asFragment) { setImage(viewModel.getIdCardBack(), true, CARD_SIZE) }
        // Nothing is sent when validation fails; isFormValid has by then set field errors or shown
        // a toast.
        viewModel.getSaveClicked().observe(asFragment) {
            if (isFormValid())
                viewModel.updateProfileOnServer(CarPlate(
                    binding.plateItem.tvStart.text.toString(),
                    binding.plateItem.tvChar.text.toString(),
                    binding.plateItem.tvMiddle.text.toString(),
                    binding.plateItem.tvEnd.text.toString()
                ))
        }
        viewModel.getSaveResult().observe(asFragment) { saved ->
            // The view model posts true once the driver is saved and false when saving failed.
            SystemUiUtils.showToast(requireContext(), getString(if (saved) R.string.data_saved else R.string.please_wait))
            // Every change is republished with the current driver; the !! makes this throw if
            // driverLive has no value yet.
            resultLiveDataValue.setValueOnAnyThread(Pair(saved, viewModel.getDriverLive().value!!))
        }
    }

    private fun setupSpinnerCarFeature() {
        val binding = binding
        // Array order maps each box to an index in getCarFeatures: thirdCheckBox is index 0 and
        // firstCheckBox is index 3, so that list must already hold at least four entries.
        val chks = arrayOf(
            binding.thirdCheckBox, binding.secondCheckBox, binding.fourthCheckBox, binding.firstCheckBox
        )
        chks.forEachIndexed { position, checkBox ->
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                val carFeature = viewModel.getCarFeatures().value!![position]
                // A copy is edited, so the list held in the LiveData is replaced rather than
                // changed in place.
                val selectedList = viewModel.getSelectedOrderTypes().value?.toMutableList() ?: mutableListOf()
                val findFeature = selectedList.find { it.id == carFeature.id }
                if (isChecked) {
                    // Added only when absent, so checking a box twice never duplicates a feature.
                    findFeature ?: selectedList.add(carFeature)
                } else {
                    findFeature?.let { selectedList.remove(it) }
                }
                // Posting the list fires the observer below, which sets isChecked on every box; a
                // box already in that state does not call its listener again, so this does not
                // loop.
                viewModel.getSelectedOrderTypes().setValueOnAnyThread(selectedList)
            }
        }
        viewModel.getSelectedOrderTypes().observe(asFragment) { selectedOrderTypes ->
            chks.forEachIndexed { index, materialCheckBox ->
                val carFeature = viewModel.getCarFeatures().value!![index]
                // Matched by id, so a feature object equal in id but not identical still counts as
                // selected.
                val isSelected = selectedOrderTypes?.find { it.id == carFeature.id } != null
                materialCheckBox.isChecked = isSelected
            }
        }
    }

    /**
     * The click listener is replaced on each list update, so the menu always shows the latest
     * worker types.
     */
    private fun setupSpinnerWorkerType() {
        binding.spinnerWorkerType.also { spinner ->
            viewModel.getWorkerTypeList().observe(asFragment) { workerTypes ->
                spinner.setOnClickListener { view ->
                    showPopupMenu(view, workerTypes.map { it.nameFa }) {
                        // The menu gives back only the title, so the type is found by nameFa; with
                        // duplicate names the first match wins.
                        viewModel.getSelectedWorkerType().value = workerTypes.find { workerType -> workerType.nameFa == it }
                    }
                }
            }
        }
    }

    /**
     * The chosen letter goes straight into the text view, which save later reads together with the
     * other plate parts.
     */
    private fun setupSpinnerPlate() {
        binding.plateItem.tvChar.also { spinner ->
            spinner.setOnClickListener { view ->
                showPopupMenu(view, CarPlate.VALID_CHARACTERS) { char ->
                    spinner.error = null
                    // Clearing the error first removes any mark left by an earlier failed
                    // validation.
                    spinner.setText(char)
                }
            }
        }
    }

    private fun setupSpinnerCarModel() {
        val spinner = binding.spinnerCarrierType
        // As with worker types, each new carrier list rebinds the click so the menu matches it.
        viewModel.getCarrierList().observe(asFragment) { carModels ->
            spinner.setOnClickListener { textView ->
                showPopupMenu(textView, carModels.map { it.name }) {
                    spinner.error = null
                    viewModel.getSelectedCarrier().value = carModels.find { carrier -> carrier.name == it }
                }
            }
        }
    }

    /**
     * Builds a fresh menu on each call, using the item strings as titles, and passes back the
     * clicked title.
     */
    private fun showPopupMenu(anchorView: View, items: List<String>, onItemClick: (String) -> Unit) {
        val popupMenu = PopupMenu(requireContext(), anchorView)
        items.forEach { popupMenu.menu.add(it) }
        popupMenu.setOnMenuItemClickListener { menuItem ->
            onItemClick(menuItem.title.toString())
            // Returning true marks the click as handled.
            true
        }
        popupMenu.show()
    }

    /**
     * Picker and plate fields are all checked, and each failing one gets an error mark. Image
     * checks run only while the form is still valid, so at most one image toast appears. For
     * example, with no carrier and no front license image, the carrier gets an error and no image
     * toast is shown.
     */
    private fun isFormValid(): Boolean {
        var formIsValid = true

        // Only the first invalid field gets the focus
        fun requestFocusIfFirst(view: View) {
            if (formIsValid) view.requestFocus()
        }

        val carrierPickerView = binding.spinnerCarrierType
        if (binding.lytSpinnerCarrierType.isVisible && viewModel.getSelectedCarrier().value == null) {
            requestFocusIfFirst(carrierPickerView)
            formIsValid = false
            carrierPickerView.error = getText(R.string.select_car)
        }

        // Missing features produce only a toast, with no focus or field error.
        if (binding.tvCarFeaturesLabel.isVisible && viewModel.getSelectedOrderTypes().value.isNullOrEmpty()) {
            SystemUiUtils.showToast(requireContext(), getString(R.string.car_features_are_required))
            formIsValid = false
        }

        val workerTypePickerView = binding.spinnerWorkerType
        if (binding.lytSpinnerWorkerType.isVisible && viewModel.getSelectedWorkerType().value == null) {
            requestFocusIfFirst(workerTypePickerView)
            formIsValid = false
            workerTypePickerView.error = getText(R.string.required_field)
        }
        // Validity comes from the view model's plate, not from the text views that save reads.
        val plateLive = viewModel.getPlateLive().value
        if (binding.lytPlateField.isVisible && (plateLive == null || !plateLive.isValid())) {
            requestFocusIfFirst(binding.plateItem.tvStart)
            formIsValid = false
            binding.plateItem.tvStart.error = getText(R.string.invalid_plate)
        }

        // Hidden slots are skipped, so only visible image items are required.
        if (binding.itemLicenseFront.root.isVisible && (viewModel.getLicenseFront().value.isNullOrBlank()) && formIsValid) {
            SystemUiUtils.showToast(requireContext(), getString(R.string.car_license_front_image_is_required))
            formIsValid = false
        }

        if (binding.itemLicenseBack.root.isVisible && (viewModel.getLicenseBack().value.isNullOrBlank()) && formIsValid) {
            SystemUiUtils.showToast(requireContext(), getString(R.string.car_license_back_image_is_required))
            formIsValid = false
        }

        if (binding.itemCarIdFront.root.isVisible && (viewModel.getCarIdFront().value.isNullOrBlank()) && formIsValid) {
            SystemUiUtils.showToast(requireContext(), getString(R.string.car_id_front_image_is_required))
            formIsValid = false
        }

        if (binding.itemCarIdBack.root.isVisible && (viewModel.getCarIdBack().value.isNullOrBlank()) && formIsValid) {
            SystemUiUtils.showToast(requireContext(), getString(R.string.car_id_back_image_is_required))
            formIsValid = false
        }

        if (binding.itemIdCardFront.root.isVisible && (viewModel.getIdCardFront().value.isNullOrBlank()) && formIsValid) {
            SystemUiUtils.showToast(requireContext(), getString(R.string.id_card_front_image_is_required))
            formIsValid = false
        }

        if (binding.itemIdCardBack.root.isVisible && (viewModel.getIdCardBack().value.isNullOrBlank()) && formIsValid) {
            SystemUiUtils.showToast(requireContext(), getString(R.string.id_card_back_image_is_required))
            formIsValid = false
        }

        return formIsValid
    }

    private fun setImage(liveData: MutableLiveData<String>, crop: Boolean, size: Size? = null) {
        // An accepted driver can only view existing images; any other status opens the picker to
        // replace them.
        if (viewModel.getDriver().driverStatus?.isAccept() == true) {
            // With an empty slot nothing happens for an accepted driver.
            liveData.value?.let {
                showImageViewer(it, null)
            }
        } else {
            // The picked file's path becomes the slot's value, which the null-or-blank checks in
            // isFormValid then see.
            imagePicker.showPickerDialog(crop, size) { selectedImageFile ->
                liveData.setValueOnAnyThread(selectedImageFile.path)
                // The result of this comparison is not used
                liveData == viewModel.getLicenseFront()
            }
        }
    }

    /**
     * Picasso loads the single path into the viewer's own image view; the imageView parameter
     * serves only as the transition origin, and null is passed by the caller.
     */
    private fun showImageViewer(imagePath: String, imageView: ImageView? = null) {
        ImageViewer.Builder<String>(context, arrayOf(imagePath)) { imageView, image ->
            Picasso.get().load(image).into(imageView)
        }.withBackgroundColorResource(R.color.black_gray).withHiddenStatusBar(false).allowZooming(true)
            .allowSwipeToDismiss(true).withTransitionFrom(imageView).show()
    }
}
