/*
 * Lets a driver edit their profile. A view model is built from the given Driver and bound to the
 * layout, and its cancel, avatar, submit and save-result events are turned into UI actions.
 * Submitting runs a local form check before the view model is asked to save. The province and city
 * pickers are popup menus built from the view model's lists, and they write the choice back into
 * selectedProvince and selectedCity, which the form check then reads. Each save result is
 * re-emitted through resultLiveData, paired with the current driverData.
 */
package com.belleren.android.driver.ui.fragment.profile

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.belleren.android.driver.R
import com.belleren.android.driver.databinding.FragmentDriverProfileBinding
import com.belleren.android.driver.setValueOnAnyThread
import com.belleren.android.driver.models.City
import com.belleren.android.driver.models.Driver
import com.belleren.android.driver.models.Province
import com.belleren.android.driver.ui.BaseFragment
import com.belleren.android.driver.util.KeyboardUtils
import com.belleren.android.driver.util.MyImagePicker
import com.belleren.android.driver.util.SystemUiUtils
import java.util.regex.Pattern

class ProfileFragment(driver: Driver) : BaseFragment<FragmentDriverProfileBinding>() {
    companion object {
        private val imageSize = Size(1, 1)

        fun newInstance(driver: Driver): ProfileFragment = ProfileFragment(driver)
    }

    override val bindingInflater: (LayoutInflater) -> FragmentDriverProfileBinding =
        FragmentDriverProfileBinding::inflate

    /**
     * Created lazily on first access through a factory seeded with the constructor's driver.
     */
    private val viewModel: ProfileFragmentViewModel by viewModels {
        ProfileFragmentViewModel.creatorFor(
            driver
        )
    }
    private val imagePicker = MyImagePicker(asFragment)

    /**
     * Each value pairs the save outcome from saveResult with the view model's driverData at the
     * moment that result arrived.
     */
    val resultLiveData: MutableLiveData<Pair<Boolean, Driver>> = MutableLiveData()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before any observer runs, so layout bindings have the view model from the start.
        binding.viewModel = viewModel

        setupSpinnerProvince()
        setupSpinnerCity()

        viewModel.cancelEvent
            .observe(asFragment) {
                requireActivity().onBackPressed()
            }
        viewModel.avatarEvent
            .observe(asFragment) {
                // The picked image's path is handed to the view model.
                imagePicker.showPickerDialog(true, imageSize) {
                    viewModel.updateAvatar(it.path)
                }
            }

        viewModel.submitEvent
            .observe(asFragment) {
                // On a failed check, the save is skipped and only the field errors are shown.
                if (validateForm()) {
                    viewModel.saveProfile()
                }
            }

        viewModel.saveResult
            .observe(asFragment) {
                // This assumes driverData always holds a value once a save result arrives. If it is
                // null, this throws.
                resultLiveData.setValueOnAnyThread(Pair(it, viewModel.driverData.value!!))
            }
    }

    /**
     * All checks always run, so every bad field shows its error. Only the first failure takes
     * focus, because isFormValid stays true until then. For example, if the last name and phone
     * both fail, both get errors and the last name input gets focus.
     */
    private fun validateForm(): Boolean {
        var isFormValid = true
        // The avatar is required only while its card is shown.
        if (binding.cardAvatar.isVisible && viewModel.driverData.value?.avatar.isNullOrEmpty()) {
            markError(isFormValid, binding.cardAvatar).also { isFormValid = it }
            SystemUiUtils.showToast(requireContext(), getString(R.string.please_choose_avatar))
        }

        // A null text counts as length 0, so the check fails.
        if ((binding.firstNameInput.text?.length ?: 0) < 2) {
            markError(isFormValid, binding.firstNameInput).also { isFormValid = it }
            binding.firstNameInput.error = getText(R.string.please_enter_first_name)
        }

        if ((binding.lastNameInput.text?.length ?: 0) < 2) {
            markError(isFormValid, binding.lastNameInput).also { isFormValid = it }
            binding.lastNameInput.error = getText(R.string.please_enter_last_name)
        }

        // The template turns null text into "null", which fails the pattern.
        val phoneNumber = "${binding.phoneInput.text}"
        // Mobile number with a +989, 00989, 09 or 9 prefix followed by nine digits
        val pattern =
            "^((\\+989)|(00989)|(0?9))[0-9]{2}[0-9]{7}\$"

        val pt = Pattern.compile(pattern)
        if (!pt.matcher(phoneNumber).matches()) {
            markError(isFormValid, binding.phoneInput).also { isFormValid = it }
            binding.phoneInput.error = getText(R.string.please_enter_valid_phone_number)
        }

        // Only the length is checked here, not the characters.
        if ((binding.nationalCodeInput.text?.length
                ?: 0) < 10
        ) {
            markError(isFormValid, binding.nationalCodeInput).also { isFormValid = it }
            binding.nationalCodeInput.error = getText(R.string.please_enter_valid_national_code)
        }

        // Both an unset value and the INVALID placeholder count as no selection.
        if (viewModel.selectedProvince.value == null || viewModel.selectedProvince.value?.id == Province.INVALID.id) {
            markError(isFormValid, binding.spinnerProvince).also { isFormValid = it }
            binding.spinnerProvince.error = getText(R.string.select_province)
        }

        if (viewModel.selectedCity.value == null || viewModel.selectedCity.value?.id == City.INVALID.id) {
            markError(isFormValid, binding.spinnerCity).also { isFormValid = it }
            binding.spinnerCity.error = getText(R.string.select_city)
        }

        return isFormValid
    }

    /**
     * Always returns false. It requests focus only when the form was still valid, which means only
     * for the first error.
     */
    private fun markError(isFormValid: Boolean, view: View): Boolean {
        if (isFormValid) view.requestFocus()
        return false
    }

    private fun setupSpinnerCity() {
        val spinner = binding.spinnerCity
        // Each new cities list replaces the click listener, so the menu always shows the latest
        // list.
        viewModel.cities.observe(asFragment) { cities ->
            spinner.setOnClickListener { view ->
                KeyboardUtils.hideKeyboard(requireActivity())
                // A null list gives an empty menu. The pick is matched by name and by the selected
                // province's id. With duplicate names the first match wins, and with no match the
                // selection becomes null.
                showPopupMenu(view, cities?.map { city -> city.name } ?: listOf()) {
                    spinner.error = null
                    viewModel.selectedCity.setValueOnAnyThread(
                        cities?.firstOrNull { city -> city.province.id == viewModel.selectedProvince.value!!.id && city.name == it }
                    )
                }
            }
        }
    }

    private fun setupSpinnerProvince() {
        val spinner = binding.spinnerProvince
        viewModel.provinces.observe(asFragment) { provinces ->
            spinner.setOnClickListener { view ->
                KeyboardUtils.hideKeyboard(requireActivity())
                // The pick is matched by name only, and the first province with that name wins.
                showPopupMenu(view, provinces!!.map { province -> province.name }) {
                    spinner.error = null
                    viewModel.selectedProvince.setValueOnAnyThread(
                        provinces.firstOrNull { province -> province.name == it }
                    )
                }
            }
        }
    }

    /**
     * Items are added by title alone, and a click passes that title back, which is why callers
     * look the entry up by name. Returning true marks the click as handled.
     */
    private fun showPopupMenu(view: View, items: List<String>, onItemClick: (String) -> Unit) {
        PopupMenu(requireContext(), view).also {
            items.forEach { item -> it.menu.add(item) }
            it.setOnMenuItemClickListener { menuItem ->
                onItemClick(menuItem.title.toString())
                true
            }
        }.show()
    }
}
