/*
 * Settings-style profile screen that fills a fixed set of row layouts with text and icons,
 * attaches click listeners to each row and handles the results of two file-picking requests. Each
 * row or header is an included layout that shares the same child ids, so every lookup is scoped to
 * that row's container. Results arriving in onActivityResult are matched against moodsRequestCode
 * or entriesRequestCode. On success, each becomes a Single that reads the returned Intent, mapped
 * to a Completable, with one snackbar handler for success and another for failure. Subscriptions
 * are kept in disposables.
 */
package pl.elrono.daily.features.profile

import actions.ActionClickListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.dashboard.MultiClickListener
import app.mapper.ActionHandler
import clicks.ViewClickDispatcher
import dashboard.DashboardViewState
import fragments.BaseLayoutFragment
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_profile.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pl.elrono.daily.R
import profile.actions.ImportFileCallable
import profile.actions.MoodsImportExportUseCases
import profile.actions.NavigationClickListener
import profile.actions.IndexedClickListener
import profile.actions.ShareAndTermsClickListener
import profile.actions.ShowErrorSnackbar
import profile.actions.ShowErrorSnackbarAlt
import profile.actions.ShowImportDoneSnackbar
import profile.actions.ShowImportDoneSnackbarAlt
import profile.actions.UpdateReminderCallable

class Profile : BaseLayoutFragment(R.layout.fragment_profile) {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Resolved once, under a lock, on first use; getViewModel scopes it to this fragment rather
     * than to the activity.
     */
    val viewModel: MoodsImportExportUseCases by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, MoodsImportExportUseCases::class, null)
    }
    /**
     * Compared with the requestCode delivered to onActivityResult; it must differ from
     * entriesRequestCode so the two import paths stay apart.
     */
    val moodsRequestCode = 2020

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results with a known code start an import. A cancelled pick or any other
        // code falls through to the empty branch and does nothing.
        when {
            moodsRequestCode == requestCode && resultCode == Activity.RESULT_OK -> {
                // fromCallable defers reading data until subscription, and with no subscribeOn the
                // callable runs on the thread that subscribes, here the one delivering
                // onActivityResult. A throw from it, or an error from the mapped Completable,
                // reaches the error handler.
                val importMoods = Single.fromCallable(UpdateReminderCallable(this, data, 0))
                    .flatMapCompletable(DashboardViewState(this, 5))
                // subscribeBy takes the error handler first and the completion handler second, so
                // ShowErrorSnackbar runs on failure and ShowImportDoneSnackbar once the
                // Completable completes.
                disposables += importMoods.subscribeBy(ShowErrorSnackbar(this), ShowImportDoneSnackbar(this))
            }
            entriesRequestCode == requestCode && resultCode == Activity.RESULT_OK -> {
                // Same shape as the branch above, but with the entries callable, a different
                // mapping function and the Alt snackbar handlers.
                val importEntries = Single.fromCallable(ImportFileCallable(this, data, 0))
                    .flatMapCompletable(ActionHandler(this, 7) as Function<Any?, Completable>)
                disposables += importEntries.subscribeBy(ShowErrorSnackbarAlt(this), ShowImportDoneSnackbarAlt(this))
            }
            else -> {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        setHasOptionsMenu(true)
        // Lets the navigation controller update the toolbar title and show an up button for the
        // current destination.
        NavigationUI.setupWithNavController(toolbar, NavHostFragment.findNavController(this))

        // findViewById returns null when the row lacks the requested id, and the property access
        // that follows would then throw. Every included row layout must therefore contain the ids
        // looked up here.
        profile_reminders_items_header
            .findViewById<AppCompatTextView>(R.id.component_profile_item_header_name)
            .text = requireContext().getString(R.string.component_reminders_header)
        profile_reminders_item
            .findViewById<AppCompatTextView>(R.id.component_profile_item_title)
            .text = requireContext().getString(R.string.component_profile_reminders_item)
        profile_reminders_item
            .findViewById<AppCompatImageView>(R.id.component_profile_item_icon)
            .setImageResource(R.drawable.ic_notifications_black_24dp)

        profile_export_data_items_header
            .findViewById<AppCompatTextView>(R.id.component_profile_item_header_name)
            .text = requireContext().getString(R.string.component_data_header)
        profile_export_data_item
            .findViewById<AppCompatTextView>(R.id.component_profile_item_title)
            .text = requireContext().getString(R.string.component_profile_export_data_item)
        // Subtitles are switched to VISIBLE only for the export row and both import rows; the
        // other rows leave the subtitle's visibility as their layout sets it.
        profile_export_data_item
            .findViewById<AppCompatTextView>(R.id.component_profile_item_subtitle)
            .visibility = View.VISIBLE
        profile_export_data_item
            .findViewById<AppCompatTextView>(R.id.component_profile_item_subtitle)
            .text = requireContext().getString(R.string.component_profile_export_data_item_subtitle)
        profile_export_data_item
            .findViewById<AppCompatImageView>(R.id.component_profile_item_icon)
            .setImageResource(R.drawable.ic_file_download_black_24dp)

        profile_import_data_item
            .findViewById<AppCompatTextView>(R.id.component_profile_item_title)
            .text = requireContext().getString(R.string.component_profile_import_data_item)
        profile_import_data_item
            .findViewById<AppCompatTextView>(R.id.component_profile_item_subtitle)
            .text = requireContext().getString(R.string.component_profile_import_data_item_subtitle)
        profile_import_data_item
            .findViewById<AppCompatTextView>(R.id.component_profile_item_subtitle)
            .visibility = View.VISIBLE
        profile_import_data_item
            .findViewById<AppCompatImageView>(R.id.component_profile_item_icon)
            .setImageResource(R.drawable.ic_file_upload_black_24dp)

        // A second import row, with its own title and subtitle but the same upload icon as the row
        // above.
        profile_import_delio_data_item
            .findViewById<AppCompatTextView>(R.id.component_profile_item_title)
            .text = requireContext().getString(R.string.component_profile_import_delio_data_item)
        profile_import_delio_data_item
            .findViewById<AppCompatTextView>(R.id.component_profile_item_subtitle)
            .text = requireContext().getString(R.string.component_profile_import_delio_data_item_subtitle)
        profile_import_delio_data_item
            .findViewById<AppCompatTextView>(R.id.component_profile_item_subtitle)
            .visibility = View.VISIBLE
        profile_import_delio_data_item
            .findViewById<AppCompatImageView>(R.id.component_profile_item_icon)
            .setImageResource(R.drawable.ic_file_upload_black_24dp)

        profile_application_info_items_header
            .findViewById<AppCompatTextView>(R.id.component_profile_item_header_name)
            .text = requireContext().getString(R.string.component_daily_app_info_header)
        profile_application_info_share_this_app_item
            .findViewById<AppCompatTextView>(R.id.component_profile_item_title)
            .text = requireContext().getString(R.string.component_profile_share_this_app_item)
        profile_application_info_share_this_app_item
            .findViewById<AppCompatImageView>(R.id.component_profile_item_icon)
            .setImageResource(R.drawable.ic_share_black_24dp)
        profile_application_info_rate_this_app_item
            .findViewById<AppCompatTextView>(R.id.component_profile_item_title)
            .text = requireContext().getString(R.string.component_profile_rate_this_app_item)
        profile_application_info_rate_this_app_item
            .findViewById<AppCompatImageView>(R.id.component_profile_item_icon)
            .setImageResource(R.drawable.ic_star_black_24dp)

        profile_application_law_items_header
            .findViewById<AppCompatTextView>(R.id.component_profile_item_header_name)
            .text = requireContext().getString(R.string.component_profile_law_header)
        profile_application_info_oss_license_item
            .findViewById<AppCompatTextView>(R.id.component_profile_item_title)
            .text = requireContext().getString(R.string.component_profile_oss_license_item)
        profile_application_info_oss_license_item
            .findViewById<AppCompatImageView>(R.id.component_profile_item_icon)
            .setImageResource(R.drawable.ic_assignment_black_24dp)
        profile_application_info_privacy_policy_item
            .findViewById<AppCompatTextView>(R.id.component_profile_item_title)
            .text = requireContext().getString(R.string.component_profile_privacy_policy_item)
        profile_application_info_privacy_policy_item
            .findViewById<AppCompatImageView>(R.id.component_profile_item_icon)
            .setImageResource(R.drawable.ic_view_headline_black_24dp)

        // The header text comes from a format string filled with a fixed version string argument.
        profile_application_version_items_header
            .findViewById<AppCompatTextView>(R.id.component_profile_item_header_name)
            .text = requireContext().getString(R.string.component_profile_version_item, *arrayOf<Any>("1.7.0"))

        // The second argument of each listener is passed as is. NavigationClickListener and
        // ShareAndTermsClickListener are each used for two rows that differ only in that number.
        profile_reminders_item
            .setOnClickListener(NavigationClickListener(this, 0))
        profile_application_info_share_this_app_item
            .setOnClickListener(ShareAndTermsClickListener(this, 0))
        profile_application_info_rate_this_app_item
            .setOnClickListener(IndexedClickListener(this, 0))
        profile_export_data_item
            .setOnClickListener(ActionClickListener(this, 1))
        profile_import_data_item
            .setOnClickListener(MultiClickListener(this, 2))
        profile_import_delio_data_item
            .setOnClickListener(ViewClickDispatcher(this, 4))
        profile_application_info_oss_license_item
            .setOnClickListener(NavigationClickListener(this, 1))
        profile_application_info_privacy_policy_item
            .setOnClickListener(ShareAndTermsClickListener(this, 1))
    }

    /**
     * Sets the view enabled and fully opaque; alpha 1.0 is the maximum.
     */
    fun enableView(view: View) {
        view.isEnabled = true
        view.alpha = 1.0F
    }

    /**
     * Although declared last, this initialized property already holds its value when
     * onActivityResult runs, just like moodsRequestCode.
     */
    val entriesRequestCode = 2010
}

