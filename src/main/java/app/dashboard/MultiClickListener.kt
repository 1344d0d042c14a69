/*
 * Handles clicks for three screens, chosen by kind: 0 shares an image of the dashboard's year-dots
 * view, 1 clears the entries filter form, and any other value opens a system file picker for
 * importing from the profile screen. The target is cast to the screen that kind needs, so a
 * mismatched pairing throws ClassCastException on click. The share path captures the bitmap on the
 * click's thread, then hands it to an export callable whose result is observed on the main thread.
 */
package app.dashboard

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import app.mood.io.MoodExportCallable
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import pl.elrono.daily.R
import pl.elrono.daily.features.dashboard.Dashboard
import pl.elrono.daily.features.entries.FiltersComponent
import pl.elrono.daily.features.profile.Profile

internal class MultiClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val dashboard = target as Dashboard

                (dashboard.findCachedViewById(R.id.dots_year_view_share) as AppCompatImageView)
                    .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

                // Share and navigation controls are hidden while the year view is captured
                val imageView = dashboard.findCachedViewById(R.id.dots_year_view_share) as AppCompatImageView
                imageView.visibility = View.INVISIBLE

                (dashboard.findCachedViewById(R.id.dots_year_navigation)!!
                    .findViewById<View>(R.id.component_arrow_switcher_before) as AppCompatImageView).visibility =
                    View.INVISIBLE
                (dashboard.findCachedViewById(R.id.dots_year_navigation)!!
                    .findViewById<View>(R.id.component_arrow_switcher_next) as AppCompatImageView).visibility =
                    View.INVISIBLE

                val dotsYearView = dashboard.findCachedViewById(R.id.fragment_dashboard_dots_year)!!
                // Before layout the view's width and height are zero and Bitmap.createBitmap would
                // fail, so this fails early with a clearer message.
                if (!ViewCompat.isLaidOut(dotsYearView)) {
                    throw IllegalStateException("View needs to be laid out before calling drawToBitmap()")
                }
                val getBitmap = Bitmap.createBitmap(dotsYearView.width, dotsYearView.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(getBitmap)
                // Offsetting the canvas by the view's scroll makes the bitmap hold the region
                // currently shown rather than content at the unscrolled origin.
                canvas.translate(-dotsYearView.scrollX.toFloat(), -dotsYearView.scrollY.toFloat())
                dotsYearView.draw(canvas)

                (dashboard.findCachedViewById(R.id.dots_year_view_share) as AppCompatImageView)
                    .visibility = View.VISIBLE
                (dashboard.findCachedViewById(R.id.dots_year_navigation)!!
                    .findViewById<View>(R.id.component_arrow_switcher_before) as AppCompatImageView).visibility =
                    View.VISIBLE
                (dashboard.findCachedViewById(R.id.dots_year_navigation)!!
                    .findViewById<View>(R.id.component_arrow_switcher_next) as AppCompatImageView).visibility =
                    View.VISIBLE

                // The captured bitmap goes to the export callable; an error goes to the snackbar
                // lambda and a success to the share lambda, both observed on the main thread.
                val single = Single.fromCallable(MoodExportCallable(getBitmap, dashboard))
                    .observeOn(AndroidSchedulers.mainThread())
                // Adding the subscription to the dashboard's disposables means disposing that
                // container also drops a pending export result.
                dashboard.disposables.add(
                    single.subscribeBy(ErrorSnackbarLambda(dashboard), ShareImageLambda(dashboard))
                )
            }

            1 -> {
                val filters = target as FiltersComponent

                (filters.findCachedViewById(R.id.component_entries_filter_from_date_edit_text) as TextInputEditText)
                    .setText("")
                (filters.findCachedViewById(R.id.component_entries_filter_to_date_edit_text) as TextInputEditText)
                    .setText("")
                val chipGroup =
                    filters.findCachedViewById(R.id.component_entries_filter_activities_chip_group) as ChipGroup

                // Unchecking every chip, together with the emptied date fields, returns the form
                // to no filters before the listener is told.
                chipGroup.clearCheck()
                // The clear listener is optional; when none is set, the form is reset silently.
                filters.clearClickListener?.onClear()
            }
            else -> {
                val profile = target as Profile

                val moodsRequestCode = profile.moodsRequestCode

                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                profile.startActivityForResult(
                    Intent.createChooser(intent, profile.getString(R.string.profile_importing_title)),
                    moodsRequestCode
                )
            }
        }
    }
}
