/*
 * Shows and edits a driver's vehicle profile. It binds the view model to the layout, turns
 * view-model events into image picks, previews or a submit, and reports the save outcome. The
 * carrier, worker-type and plate-letter fields open popup menus that write the choice back into
 * view-model LiveData. The feature checkboxes and selectedFeatures keep each other in sync in both
 * directions. Submitting runs validateForm over the visible fields, passes a CarPlate to
 * saveProfile, and the saveSuccess result appears as a toast and is republished through
 * resultLiveData.
 */
package com.belleren.android.driver.ui.carProfile

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.FragmentCarProfileBinding
import com.belleren.android.driver.setLiveValue
import com.belleren.android.driver.struct.CarPlate
import com.belleren.android.driver.struct.Carrier
import com.belleren.android.driver.struct.Driver
import com.belleren.android.driver.struct.WorkerType
import com.belleren.android.driver.ui.BaseFragment
import com.belleren.android.driver.util.MyImagePicker
import imageviewer.ImageViewer

/**
 * The driver argument is only read by the view-model factory below, so it matters only when the
 * view model is first created.
 */
class CarProfileFragment(driver: Driver) : BaseFragment<FragmentCarProfileBinding>() {
    companion object Factory {
        /** CarProfileFragment را برای [driver] می‌سازد. */
        fun create(driver: Driver): CarProfileFragment = CarProfileFragment(driver)

        /**
         * Passed to the picker for the driver-license and ID-card images; the car-license handlers
         * call pick without a size.
         */
        private val cardSize = Size(86, 54)
    }

    private val bindingInflater: (LayoutInflater) -> FragmentCarProfileBinding =
        FragmentCarProfileBinding::inflate
    /**
     * ownerProducer scopes the view model to this fragment. The factory lambda runs only when the
     * provider has no instance yet.
     */
    private val viewModelLazy: Lazy<CarProfileFragmentViewModel> = viewModels(ownerProducer = { this }) {
        CarProfileFragmentViewModel.create(driver)
    }
    private val viewModel: CarProfileFragmentViewModel
        get() = viewModelLazy.value

    private val imagePicker: MyImagePicker = MyImagePicker(lifecycleOwner)
    /**
     * Exposed through getResultLiveData so a caller can observe the outcome: true or false for the
     * save, paired with the driver taken from driverLiveData.
     */
    private val resultLiveData: MutableLiveData<Pair<Boolean, Driver>> = MutableLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is set on the binding before any observer is registered, so layout
        // expressions can read it from the start.
        binding.setViewModel(viewModel)

        viewModel.dismissEvent.observe(lifecycleOwner) { onBackClick() }
        setupCarrierTypeSpinner()
        setupFeatureCheckboxes()
        setupWorkerTypeSpinner()
        setupPlateCharSpinner()

        viewModel.workerTypeEvent.observe(lifecycleOwner) { onDriverLicenseFrontClick() }
        viewModel.carrierEvent.observe(lifecycleOwner) { onDriverLicenseBackClick() }
        viewModel.featureEvent.observe(lifecycleOwner) { onCarLicenseFrontClick() }
        viewModel.plateEvent.observe(lifecycleOwner) { onCarLicenseBackClick() }
        viewModel.retryEvent.observe(lifecycleOwner) { onIdCardFrontClick() }
        viewModel.errorEvent.observe(lifecycleOwner) { onIdCardBackClick() }
        viewModel.successEvent.observe(lifecycleOwner) { onSubmitClick() }
        viewModel.saveSuccess.observe(lifecycleOwner) { onSaveResult(it) }
    }

    /**
     * Checks every visible field in order and returns false if any fails. Only the first missing
     * or invalid field takes focus. The image checks also need isValid to still be true, so at
     * most one image toast appears, and only when everything above passed. Example: with no
     * carrier and an invalid plate, the carrier spinner gets focus and an error, the plate field
     * gets error text without focus, the image checks are skipped, and the method returns false.
     */
    private fun validateForm(): Boolean {
        var isValid = true

        // Only the first invalid field takes the focus.
        fun focusFirstError(
            view: View,
        ) {
            if (isValid) {
                view.requestFocus()
            }
        }

        val carrierSpinner = binding.spinnerCarrierType
        if (binding.lytSpinnerCarrierType.visibility == View.VISIBLE && viewModel.carrier.value == null) {
            focusFirstError(carrierSpinner)
            isValid = false
            carrierSpinner.error = getText(R.string.car_type_error)
        }
        // This check shows a toast instead of focusing, but it still clears isValid. A later
        // worker-type or plate error after it therefore gets error text but no focus.
        if (binding.tvCarFeaturesLabel.visibility == View.VISIBLE) {
            if (viewModel.selectedFeatures.value.isNullOrEmpty()) {
                Toast.makeText(requireContext(), getText(R.string.car_feature_error), Toast.LENGTH_SHORT).show()
                isValid = false
            }
        }
        val workerTypeSpinner = binding.spinnerWorkerType
        if (binding.lytSpinnerWorkerType.visibility == View.VISIBLE && viewModel.workerType.value == null) {
            focusFirstError(workerTypeSpinner)
            isValid = false
            workerTypeSpinner.error = getText(R.string.worker_type_error)
        }
        val plate = viewModel.plate.value
        if (binding.lytPlateField.visibility == View.VISIBLE && plate?.isValid() != true) {
            focusFirstError(binding.lytPlate.tvStart)
            isValid = false
            binding.lytPlate.tvStart.error = getText(R.string.plate_error)
        }
        val licenseFront = viewModel.licenseFront.value
        // A value counts as missing when it is null, empty or whitespace only. The trailing
        // isValid test stops these toasts from stacking on an earlier failure.
        if (binding.lytDriverLicenseFront.root.visibility == View.VISIBLE && licenseFront.isNullOrBlank() && isValid) {
            Toast.makeText(requireContext(), getText(R.string.driver_license_front_error), Toast.LENGTH_SHORT).show()
            isValid = false
        }
        val licenseBack = viewModel.licenseBack.value
        if (binding.lytDriverLicenseBack.root.visibility == View.VISIBLE && licenseBack.isNullOrBlank() && isValid) {
            Toast.makeText(requireContext(), getText(R.string.driver_license_back_error), Toast.LENGTH_SHORT).show()
            isValid = false
        }
        val carIdFront = viewModel.carIdFront.value
        if (binding.lytCarLicenseFront.root.visibility == View.VISIBLE && carIdFront.isNullOrBlank() && isValid) {
            Toast.makeText(requireContext(), getText(R.string.car_license_front_error), Toast.LENGTH_SHORT).show()
            isValid = false
        }
        val carIdBack = viewModel.carIdBack.value
        if (binding.lytCarLicenseBack.root.visibility == View.VISIBLE && carIdBack.isNullOrBlank() && isValid) {
            Toast.makeText(requireContext(), getText(R.string.car_license_back_error), Toast.LENGTH_SHORT).show()
            isValid = false
        }
        val idCardFront = viewModel.idCardFront.value
        if (binding.lytIdCardFront.root.visibility == View.VISIBLE && idCardFront.isNullOrBlank() && isValid) {
            Toast.makeText(requireContext(), getText(R.string.id_card_front_error), Toast.LENGTH_SHORT).show()
            isValid = false
        }
        val idCardBack = viewModel.idCardBack.value
        if (binding.lytIdCardBack.root.visibility == View.VISIBLE && idCardBack.isNullOrBlank() && isValid) {
            Toast.makeText(requireContext(), getText(R.string.id_card_back_error), Toast.LENGTH_SHORT).show()
            isValid = false
        }

        return isValid
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentCarProfileBinding = bindingInflater

    fun getResultLiveData(): MutableLiveData<Pair<Boolean, Driver>> = resultLiveData

    private fun onBackClick() {
        requireActivity().onBackPressed()
    }

    private fun onDriverLicenseFrontClick() {

        // Once the status is accepted, a tap only previews the stored image, and nothing happens
        // if no value is stored. Otherwise a new image is picked, startUpload is called, and only
        // then is the picked path written into licenseFront.
        if (viewModel.driver.driverStatus?.isAccept() == true) viewModel.licenseFront.value
            ?.let { showImagePreview(it) }
        else imagePicker.pick(true, cardSize) {
            viewModel.startUpload()
            viewModel.licenseFront.setLiveValue(it.path)
        }
    }

    private fun onDriverLicenseBackClick() {

        if (viewModel.driver.driverStatus?.isAccept() == true) viewModel.licenseBack.value
            ?.let { showImagePreview(it) }
        else imagePicker.pick(true, cardSize) {
            viewModel.startUpload()
            viewModel.licenseBack.setLiveValue(it.path)
        }
    }

    private fun onCarLicenseFrontClick() {
        // Follows the same preview-or-pick rule as the license handlers, but calls pick without
        // cardSize.
        if (viewModel.driver.driverStatus?.isAccept() == true) viewModel.carIdFront.value
            ?.let { showImagePreview(it) }

        else imagePicker.pick(true) {
            viewModel.startUpload()
            viewModel.carIdFront.setLiveValue(it.path)
        }
    }

    private fun onCarLicenseBackClick() {
        if (viewModel.driver.driverStatus?.isAccept() == true) viewModel.carIdBack.value
            ?.let { showImagePreview(it) }
        else imagePicker.pick(true) {
            viewModel.startUpload()
            viewModel.carIdBack.setLiveValue(it.path)
        }
    }

    private fun onIdCardFrontClick() {
        if (viewModel.driver.driverStatus?.isAccept() == true) viewModel.idCardFront.value
            ?.let { showImagePreview(it) }
        else imagePicker.pick(true, cardSize) {
            viewModel.startUpload()
            viewModel.idCardFront.setLiveValue(it.path)
        }
    }

    private fun onIdCardBackClick() {
        if (viewModel.driver.driverStatus?.isAccept() == true) viewModel.idCardBack.value
            ?.let { showImagePreview(it) }
        else imagePicker.pick(true, cardSize) {
            viewModel.startUpload()
            viewModel.idCardBack.setLiveValue(it.path)
        }
    }

    private fun onSubmitClick() {
        // Nothing is sent unless every visible field passes validation.
        if (!validateForm()) return

        // The plate is rebuilt from the four text views of the plate layout, in the order start,
        // letter, middle, end.
        viewModel.saveProfile(
            CarPlate(
                binding.lytPlate.tvStart.text.toString(),
                binding.lytPlate.tvChar.text.toString(),
                binding.lytPlate.tvMiddle.text.toString(),
                binding.lytPlate.tvEnd.text.toString(),
            )
        )
    }

    private fun onSaveResult(success: Boolean) {
        Toast.makeText(
            requireContext(),
            if (success) getText(R.string.car_profile_save_success) else getText(
                R.string.car_profile_save_failed
            ),
            Toast.LENGTH_SHORT
        ).show()
        // driverLiveData must hold a value by now, because the !! throws otherwise.
        resultLiveData.setLiveValue(success to viewModel.driverLiveData.value!!)
    }

    /**
     * With imageView left null, the viewer opens with no transition origin. Glide loads the single
     * URL into the viewer's page.
     */
    private fun showImagePreview(url: String, imageView: ImageView? = null) {
        ImageViewer.Builder<String>(context, arrayOf(url)) { view, model ->
            Glide.with(requireContext()).load(model).into(view)
        }.withBackgroundColorResource(R.color.colorPrimary).withHiddenStatusBar(false).allowZooming(true)
            .allowSwipeToDismiss(true).withTransitionFrom(imageView).show()
    }

    private fun setupFeatureCheckboxes() {
        val boxes = arrayOf(
            binding.chkFirstFeature,
            binding.chkSecondFeature,
            binding.chkThirdFeature,
            binding.chkFourthFeature
        )

        // Each checkbox is tied by position to featureOptions, so that list must already be loaded
        // with at least four entries before a box changes.
        boxes.forEachIndexed { index, checkBox ->
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                val adapterOptions = viewModel.featureOptions.value!!
                val featureName = adapterOptions[index]
                // Works on a copy, so the list stored in selectedFeatures is replaced rather than
                // changed in place.
                val current = viewModel.selectedFeatures.value.orEmpty().toMutableList()
                val existingFeature = current.find { it.id == featureName.id }

                if (isChecked) {
                    // Entries are matched by id, so checking a box whose feature is already
                    // selected adds no duplicate.
                    if (existingFeature == null) current.add(featureName)
                } else if (existingFeature != null) {
                    current.remove(existingFeature)
                }

                viewModel.selectedFeatures.setLiveValue(current)
            }
        }

        // Pushes the selection back onto the boxes. setChecked notifies listeners only when the
        // state actually changes, so re-applying the same selection does not loop back through the
        // listener above.
        viewModel.selectedFeatures.observe(lifecycleOwner) { selected ->
            boxes.forEachIndexed { index, checkBox ->
                val options = viewModel.featureOptions.value!!
                val name = options[index]
                // A null selection leaves every box unchecked.
                checkBox.isChecked = selected?.any { it.id == name.id } == true
            }
        }
    }

    private fun setupCarrierTypeSpinner() {
        val targetSpinner = binding.spinnerCarrierType
        // The click listener is replaced each time carriers emits, so the menu always shows the
        // latest list. Until the first emission, this code sets no listener.
        viewModel.carriers.observe(lifecycleOwner) { modelList ->
            targetSpinner.setOnClickListener { view ->
                showCarModelMenu(modelList, targetSpinner, view)
            }
        }
    }

    private fun setupPlateCharSpinner() {
        val targetSpinner = binding.lytPlate.tvChar
        // The plate letter needs no data to load, so its listener is set right away.
        targetSpinner.setOnClickListener { view ->
            showPlateCharMenu(targetSpinner, view)
        }
    }

    private fun setupWorkerTypeSpinner() {
        // Like the carrier field, clicks open the menu only after workerTypes has emitted, and
        // always with the latest list.
        viewModel.workerTypes.observe(lifecycleOwner) { types ->
            binding.spinnerWorkerType.setOnClickListener { view ->
                showWorkerTypeMenu(types, view)
            }
        }
    }

    private fun showCarModelMenu(
        carTypeList: List<Carrier>,
        targetSpinner: TextInputEditText,
        anchor: View,
    ) {
        // The chosen title is mapped back to a Carrier by name. If several carriers share a name,
        // the first one wins, and the field's error text is cleared.
        showPopupMenu(anchor, carTypeList.map { it.name }, onItemClick = {
            targetSpinner.error = null
            viewModel.carrier.setLiveValue(carTypeList.firstOrNull { type -> type.name == it })
        })
    }

    private fun showPlateCharMenu(
        targetSpinner: androidx.appcompat.widget.AppCompatEditText,
        anchor: View,
    ) {
        // The chosen letter is written straight into the text view. onSubmitClick later reads it
        // from there.
        showPopupMenu(anchor, CarPlate.VALID_CHARACTERS,
            onItemClick = {
                targetSpinner.error = null
                targetSpinner.setText(it)
            }
        )
    }

    private fun showWorkerTypeMenu(workerTypeList: List<WorkerType>, anchor: View) {
        // Matches on nameFa, with the first match winning. Unlike the carrier menu, this does not
        // clear the spinner's error text.
        showPopupMenu(anchor, workerTypeList.map { it.nameFa }, onItemClick = {
            viewModel.workerType.setLiveValue(workerTypeList.firstOrNull { type -> type.nameFa == it })
        })
    }

    /**
     * Adds one menu item per string, in list order, and hands back only the clicked item's title.
     * Callers therefore have to map the title back to their own objects.
     */
    private fun showPopupMenu(anchor: View, items: List<String>, onItemClick: (String) -> Unit) {
        androidx.appcompat.widget.PopupMenu(requireContext(), anchor).apply {
            items.forEach { menuText ->
                menu.add(menuText)
            }
            setOnMenuItemClickListener {
                onItemClick("${it.title}")
                // Returning true marks the click as handled.
                true
            }
        }.show()
    }
}
