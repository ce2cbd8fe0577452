package com.belleren.android.driver.ui.activity.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.belleren.android.driver.databinding.ActivityMainBinding
import com.belleren.android.driver.receiver.LocationBroadcastReceiver
import com.belleren.android.driver.service.WorkerTimeAlarm
import com.belleren.android.driver.ui.activity.driverMessage.DriverMessageActivity
import com.belleren.android.driver.ui.activity.profile.ProfileActivity
import com.belleren.android.driver.ui.adapter.HomePagerAdapter
import com.belleren.android.driver.ui.dialogs.CustomDialog
import com.belleren.android.driver.util.SystemUiUtils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class HomeActivity : HomeGeneratedComponentActivity<ActivityMainBinding, HomeViewModel>() {

    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding = ActivityMainBinding::inflate
    override val viewModelClass: Class<HomeViewModel> = HomeViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel

        setupClickListeners()
        setupViewPager()
        scheduleLocationWorker()

        viewModel.unreadCount.observe(this) { onMessagesChange(it) }

        val intent = Intent(applicationContext, LocationBroadcastReceiver::class.java)
        applicationContext.sendBroadcast(intent)

        try {
            // isAppLinksVerified can throw NameNotFoundException, which the catch below only logs,
            // so the activity still opens without the dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !viewModel.isAppLinksVerified()) {
                val dialog = CustomDialog(this)
                dialog.show()
                dialog.setMessageText(getString(2131886566))
                dialog.tvSubmit.text = getString(2131886561)
                // The dialog is shown first so its views exist; only the confirm action is left,
                // and it opens this package's open-by-default settings.
                dialog.myView.visibility = View.GONE
                dialog.tvCancel.visibility = View.GONE
                dialog.tvSubmit.setOnClickListener {
                    dialog.dismiss()
                    startActivity(Intent(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, Uri.parse("package:$packageName")))
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // The result callback ignores the outcome; if the user refuses, notifications stay
            // blocked and this request runs again on the next onCreate.
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { }.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the badge follows messages read in DriverMessageActivity; the
        // view model ignores calls while a fetch is still in progress.
        viewModel.fetchMessages()
    }

    private fun setupViewPager() {
        with(binding) {
            viewPager.adapter = HomePagerAdapter(this@HomeActivity)
            // Page 3 is the start page; selectTab(3) then finds the pager already on 3 and sets
            // its icon twice, which ends in the selected state.
            viewPager.currentItem = 3
            selectTab(3)
            // A limit of 3 keeps the other pages of a four-page pager alive when one is shown.
            viewPager.offscreenPageLimit = 3
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            // Tab views are not in page order: secondTab opens page 3 and homeTab opens page 2.
            bottomNav.fourthTab.setOnClickListener { selectTab(0) }
            bottomNav.thirdTab.setOnClickListener { selectTab(1) }
            bottomNav.secondTab.setOnClickListener { selectTab(3) }
            bottomNav.homeTab.setOnClickListener { selectTab(2) }

            toolbar.endIcon.setOnClickListener {
                startActivity(Intent(this@HomeActivity, ProfileActivity::class.java))
            }
            toolbar.endIcon.visibility = View.VISIBLE

            toolbar.centerIcon.setOnClickListener {
                startActivity(Intent(this@HomeActivity, DriverMessageActivity::class.java))
            }
            toolbar.centerIcon.visibility = View.VISIBLE

            this@HomeActivity.viewModel.errorMessage.observe(this@HomeActivity) { message ->
                SystemUiUtils.showToast(this@HomeActivity, message)
            }
        }
    }

    private fun onMessagesChange(count: Int) {
        with(binding) {
            toolbar.subtitleText.text = count.toString()
            // The count text is always set; a count of 0 only hides the badge.
            toolbar.contentLayout.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    private fun scheduleLocationWorker() {
        val request = OneTimeWorkRequest.Builder(WorkerTimeAlarm::class.java).build()
        // KEEP leaves an existing ".myloc" job alone, so recreating the activity never queues a
        // second WorkerTimeAlarm.
        WorkManager.getInstance(applicationContext).enqueueUniqueWork(".myloc", ExistingWorkPolicy.KEEP, request)
    }

    /**
     * selectTab reads viewPager.currentItem before changing it, so it must run before the
     * assignment below to reset the previously selected icon.
     */
    private fun selectTab(position: Int) {
        with(binding) {
            // Reset previous selection
            when (viewPager.currentItem) {
                0 -> bottomNav.fourthIcon.setImageResource(2131165420)
                1 -> bottomNav.thirdIcon.setImageResource(2131165570)
                2 -> bottomNav.homeIcon.setImageResource(2131165567)
                3 -> bottomNav.secondIcon.setImageResource(2131165568)
            }

            viewPager.currentItem = position

            // An index outside 0..3 changes no icon and leaves the toolbar title as it was.
            val titleRes: Int? = when (position) {
                0 -> {
                    bottomNav.fourthIcon.setImageResource(2131165421)
                    2131886486
                }
                1 -> {
                    bottomNav.thirdIcon.setImageResource(2131165571)
                    2131886461
                }
                2 -> {
                    bottomNav.homeIcon.setImageResource(2131165565)
                    2131886455
                }
                3 -> {
                    bottomNav.secondIcon.setImageResource(2131165569)
                    2131886459
                }
                else -> null
            }

            titleRes?.let { toolbar.titleText.setText(it) }
        }
    }
}
