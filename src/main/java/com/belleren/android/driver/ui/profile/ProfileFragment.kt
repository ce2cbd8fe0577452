/*
 * Shows an editable driver profile form whose view model is built from the Driver passed to the
 * constructor. onCreate connects the view model's back, avatar-pick, save and submit-result events
 * to handlers here. It also turns the province and city lists into click-to-open popup menus that
 * write the chosen item back to the view model. Saving runs the form checks first and asks the
 * view model to save only when every check passes. A submit result is then published with the
 * current driver data on resultLiveData.
 */
package com.belleren.android.driver.ui.profile

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputEditText
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.FragmentDriverProfileBinding
import com.belleren.android.driver.setValueSafely
import com.belleren.android.driver.struct.City
import com.belleren.android.driver.struct.Driver
import com.belleren.android.driver.struct.Province
import com.belleren.android.driver.ui.BaseFragment
import com.belleren.android.driver.util.KeyboardUtils
import com.belleren.android.driver.util.MyImagePicker
import java.util.regex.Pattern

class ProfileFragment(driver: Driver) : BaseFragment<FragmentDriverProfileBinding>() {

    override val bindingInflater: (LayoutInflater) -> FragmentDriverProfileBinding = FragmentDriverProfileBinding::inflate

    /**
     * Created lazily on first access, through a factory that receives the constructor's driver.
     */
    private val viewModel by viewModels<ProfileFragmentViewModel> {
        ProfileFragmentViewModel.factory(driver = driver)
    }

    private val imagePicker = MyImagePicker(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hands the view model to the layout's data binding so the views can read its data and
        // send its events.
        binding.viewModel = viewModel

        observeProvinces()

        observeCities()

        viewModel.backEvent.observe(this, ::onBackClicked)

        viewModel.avatarPickEvent.observe(this, ::onAvatarClicked)

        viewModel.saveEvent.observe(this, ::onSaveClicked)

        viewModel.submitResultEvent.observe(this, ::onSubmitResult)
    }

    /**
     * The first value carries the submit result flag and the second the driver data at that
     * moment.
     */
    val resultLiveData = MutableLiveData<Pair<Boolean/*isSave*/, Driver>>()

    private fun onSubmitResult(isSave: Boolean) {

        // Needs driverData to hold a value when a result arrives; a null value throws here.
        resultLiveData.setValueSafely(isSave to viewModel.driverData.value!!)

    }

    /**
     * Runs every check even after one fails, so each bad field shows its own error. handleFocus
     * focuses only the first failing view and then clears isValid.
     */
    private fun validateForm(): Boolean {

        var isValid = true

        fun handleFocus(view: View) {

            if (isValid) {

                view.requestFocus()

            }

            isValid = false

        }

        // An avatar is required only while the avatar view is visible.
        if (binding.imageAvatar.visibility == View.VISIBLE && viewModel.driverData.value?.avatar.isNullOrEmpty()) {

            handleFocus(binding.imageAvatar)

            Toast.makeText(requireContext(), getText(R.string.error_empty_avatar), Toast.LENGTH_SHORT).show()

        }

        // Null text counts as length 0, so an empty field fails.
        if ((binding.inputFirstName.text?.length ?: 0) < 2) {

            handleFocus(binding.inputFirstName)

            binding.inputFirstName.error = getText(R.string.error_first_name_len_invalid)

        }

        if ((binding.inputLastName.text?.length ?: 0) < 2) {

            handleFocus(binding.inputLastName)

            binding.inputLastName.error = getText(R.string.error_family_len_invalid)

        }

        // Mobile number with a +989, 00989, 09 or 9 prefix
        if (!Pattern.compile("^((\\+989)|(00989)|(0?9))[0-9]{2}[0-9]{7}$").matcher(binding.inputPhoneNumber.text.toString()).matches()) {

            // For example, 09121234567 passes: the prefix takes 09, then 12 and 1234567 fill the
            // two- and seven-digit groups.
            handleFocus(binding.inputPhoneNumber)

            binding.inputPhoneNumber.error = getText(R.string.phone_number_is_invalid)

        }

        // Only the length is checked, so any ten or more characters pass.
        if ((binding.inputNationalId.text?.length ?: 0) < 10) {

            handleFocus(binding.inputNationalId)

            binding.inputNationalId.error = getText(R.string.national_id_is_invalid)

        }

        // Fails when no province is set or when the set province has the INVALID placeholder id.
        if (viewModel.province.value == null || viewModel.province.value!!.id == Province.INVALID.id) {

            handleFocus(binding.spinnerProvince)

            binding.spinnerProvince.error = getText(R.string.error_select_province)

        }

        if (viewModel.city.value == null || viewModel.city.value!!.id == City.INVALID.id) {

            handleFocus(binding.spinnerCity)

            binding.spinnerCity.error = getText(R.string.error_select_city)

        }

        return isValid

    }

    private fun onBackClicked(v: Void?) {

        requireActivity().onBackPressed()

    }


    private fun onAvatarClicked(v: Void?) {

        // The picked image's path is passed to the view model as the new avatar.
        imagePicker.pick(
            isSquare = true,
            unitSize = UNIT_SIZE
        ) {

            viewModel.updateAvatar(it.path)

        }

    }

    private fun onSaveClicked(v: Void?) {

        if (validateForm()) {

            viewModel.requestSave()

        }

    }


    private fun observeCities() {

        val spinner = binding.spinnerCity

        viewModel.cities.observe(this) { cities ->

            bindCitySpinner(spinner, cities)

        }

    }

    /**
     * Called on every emission of the city list, replacing the previous click listener. A null
     * list gives an empty menu.
     */
    private fun bindCitySpinner(spinner: TextInputEditText, cities: List<City>?) {

        spinner.setOnClickListener {

            KeyboardUtils.hideKeyboard(requireActivity())

            val menu = cities?.map { it.name }.orEmpty()

            showMenu(it, menu) {

                spinner.error = null

                // The city must match both the clicked name and the selected province's id, and a
                // province must already be set. With no match the city becomes null, which then
                // fails validation.
                viewModel.city.setValueSafely(
                    cities?.firstOrNull { city ->

                        city.province.id == viewModel.province.value!!.id && city.name == it

                    }
                )

            }

        }

    }


    private fun observeProvinces() {

        val spinner = binding.spinnerProvince

        viewModel.provinces.observe(this) { provinces ->

            bindProvinceSpinner(spinner, provinces)

        }


    }

    private fun bindProvinceSpinner(spinner: TextInputEditText, provinces: List<Province>?) {

        spinner.setOnClickListener {

            KeyboardUtils.hideKeyboard(requireActivity())

            // Requires a non-null province list at click time. With duplicate names, the first
            // match wins.
            showMenu(it, provinces!!.map { it.name }) {

                spinner.error = null

                viewModel.province.setValueSafely(
                    provinces.firstOrNull { province ->

                        province.name == it

                    }
                )

            }

        }


    }

    /**
     * Builds a popup with one item per title and passes the clicked title back. Returning true
     * marks the click as handled.
     */
    private fun showMenu(
        view: View,
        menu: List<String>,
        onItemClick: (title: String) -> Unit,
    ) {
        val popup = PopupMenu(requireContext(), view)
        menu.forEach { title ->

            popup.menu.add(title)

        }
        popup.setOnMenuItemClickListener {

            onItemClick(it.title.toString())

            true
        }
        popup.show()
    }

    companion object {

        fun newInstance(driver: Driver) = ProfileFragment(driver)

        /**
         * Passed as unitSize to the image picker together with isSquare.
         */
        private val UNIT_SIZE = Size(1, 1)

    }

}
